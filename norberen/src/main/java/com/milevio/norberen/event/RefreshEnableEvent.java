package com.milevio.norberen.event;

/**
 * Tells subscribers whether pull-to-refresh may be used.
 */
public class RefreshEnableEvent {
    boolean enable;

    public RefreshEnableEvent(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }
}
