/*
 * Event object carrying a single scroll height value, set at construction and changeable through
 * its setter.
 */
package com.milevio.norberen.event;

public class NoteScrollEvent {
    int scrollHeight;

    public NoteScrollEvent(int scrollHeight) {
        this.scrollHeight = scrollHeight;
    }

    public int getScrollHeight() {
        return scrollHeight;
    }

    public void setScrollHeight(int scrollHeight) {
        this.scrollHeight = scrollHeight;
    }
}
