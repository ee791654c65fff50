/*
 * Event object carrying an id and the bounds of the view that raised it.
 */
package com.milevio.norberen.event;

public class FrameMoveEvent {
    /**
     * 触发事件的ID
     */
    private int id;
    /**
     * Bounds of the view that raised the event, held as an EventView.
     */
    private EventView eventView;

    public FrameMoveEvent(int id, EventView eventView) {
        this.id = id;
        this.eventView = eventView;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public EventView getEventView() {
        return eventView;
    }

    public void setEventView(EventView eventView) {
        this.eventView = eventView;
    }

    /**
     * 触发事件控件的位置.
     */
    public static class EventView {
        public int left;
        public int top;
        public int right;
        public int bottom;

        /**
         * Arguments come as left, right, top, bottom, not in field order, so callers must pass the
         * horizontal edges first.
         */
        public EventView(int left, int right, int top, int bottom) {
            this.left = left;
            this.right = right;
            this.top = top;
            this.bottom = bottom;
        }
    }
}
