/*
 * Callback delivering one Note, passed as newPagePre, to its implementer.
 */
package com.milevio.norberen.widget.widgetInterface;

import com.milevio.norberen.been.Note;

public interface OnMeasureTextListener {
    void measureTextListener(Note newPagePre);
}
