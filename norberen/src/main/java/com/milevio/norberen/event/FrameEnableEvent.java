package com.milevio.norberen.event;

/**
 * Tells subscribers whether the drawing frame may take touches.
 */
public class FrameEnableEvent {
    boolean enable;

    public FrameEnableEvent(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }
}
