/*
 * Success-only callback receiving a method string; there is no failure path.
 */
package com.milevio.norberen.widget.widgetInterface;

public interface OnPostCopyNoteListener {
    void success(String method);
}
