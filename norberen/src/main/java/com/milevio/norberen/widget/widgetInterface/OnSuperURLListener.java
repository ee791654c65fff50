/*
 * Callback passing a URL string together with an int type code.
 */
package com.milevio.norberen.widget.widgetInterface;

public interface OnSuperURLListener {
    void superURLListener(String url,int type);
}
