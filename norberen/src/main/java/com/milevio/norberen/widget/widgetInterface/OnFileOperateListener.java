/*
 * Reports a file operation: a file URL on success, a message on failure.
 */
package com.milevio.norberen.widget.widgetInterface;

public interface OnFileOperateListener {
    void onSuccess(String fileUrl);
    void onFail(String message);
}
