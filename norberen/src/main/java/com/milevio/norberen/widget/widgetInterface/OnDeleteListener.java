/*
 * Callback receiving an Editable together with the id of a view.
 */
package com.milevio.norberen.widget.widgetInterface;

import android.text.Editable;

public interface OnDeleteListener {
    void deleteListener(Editable editable,int viewId);
}
