/*
 * Argumentless completion callback with no failure path.
 */
package com.milevio.norberen.widget.widgetInterface;

public interface OnSuccessListener {
    void onSuccess();
}
