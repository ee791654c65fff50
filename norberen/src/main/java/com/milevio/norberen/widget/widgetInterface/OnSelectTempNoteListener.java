/*
 * Gives a Note and a page number on success, or an argumentless error.
 */
package com.milevio.norberen.widget.widgetInterface;

import com.milevio.norberen.been.Note;

public interface OnSelectTempNoteListener {
    void onSuccess(Note newMeasureNote,int selectTempNotePage);
    void onError();
}
