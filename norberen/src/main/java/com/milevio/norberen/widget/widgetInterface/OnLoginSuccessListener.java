/*
 * Login result: a DriveServiceHelper on success, the thrown Exception on failure.
 */
package com.milevio.norberen.widget.widgetInterface;

import com.milevio.norberen.utils.DriveServiceHelper;

public interface OnLoginSuccessListener {
    void onSuccess(DriveServiceHelper helper);
    void onFail(Exception e);
}
