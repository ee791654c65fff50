/*
 * Color callback; two flags mark text or highlight color, and finish marks a final choice.
 */
package com.milevio.norberen.widget.widgetInterface;

public interface OnPickerColorListener {
    void pickerColorListener(boolean isTextColor,boolean isHighLightColor,int color,boolean finish);
}
