/*
 * Callback handing over the Note for the next page; no failure path.
 */
package com.milevio.norberen.widget.widgetInterface;

import com.milevio.norberen.been.Note;

public interface OnFullPageListener {
    void onFullPage(Note pageNext);//页面装满
}
