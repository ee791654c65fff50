/*
 * Update result: the updated count on success, or a bare error.
 */
package com.milevio.norberen.widget.widgetInterface;

public interface OnUpdateFinishListener {
    void updateSuccessListener(int updateCount);
    void onError();
}
