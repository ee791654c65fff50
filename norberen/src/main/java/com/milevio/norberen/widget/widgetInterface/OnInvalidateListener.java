/*
 * Single-method callback carrying one int value named visible.
 */
package com.milevio.norberen.widget.widgetInterface;

public interface OnInvalidateListener {
    void invalidateListener(int visible);
}
