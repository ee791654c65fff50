/*
 * Click callback passing the clicked RecordBeen together with its RecordLayout view.
 */
package com.milevio.norberen.widget.widgetInterface;

import com.milevio.norberen.been.RecordBeen;
import com.milevio.norberen.widget.RecordLayout;

public interface OnRecordItemClickListener {
    void onRecordItemClick(RecordBeen recordBeen,RecordLayout layout);
}
