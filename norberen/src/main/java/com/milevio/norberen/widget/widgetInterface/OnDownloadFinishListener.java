/*
 * Two-outcome callback; no error details are passed on failure.
 */
package com.milevio.norberen.widget.widgetInterface;

public interface OnDownloadFinishListener {
    void onDownloadFinish();//当前笔记下载成功
    void onFail();//当前笔记下载失败
}
