/*
 * Callback passing an int type code, the TextStyle, and the affected item View.
 */
package com.milevio.norberen.widget.widgetInterface;

import android.view.View;

import com.milevio.norberen.been.TextStyle;

/**
 * 局部文字样式改变接口
 */
public interface OnPartStyleChangListener {
    void partStyleChangListener(int type, TextStyle textStyle, View itemView);
}
