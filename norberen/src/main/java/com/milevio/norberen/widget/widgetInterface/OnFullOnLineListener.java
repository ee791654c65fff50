/*
 * Callback passing an Editable together with the current EditText.
 */
package com.milevio.norberen.widget.widgetInterface;

import android.text.Editable;
import android.widget.EditText;

public interface OnFullOnLineListener {
    void fullOnLineListener(Editable editable,EditText currentEdit);
}
