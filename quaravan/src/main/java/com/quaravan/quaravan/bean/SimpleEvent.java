/*
 * Immutable event pairing an integer code with an optional payload, both fixed once in the
 * constructor. The static constants name the codes 1000 and 1002 through 1006, and the nested
 * Companion holds no state.
 */
package com.quaravan.quaravan.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SimpleEvent {

    public static final Companion Companion = new Companion(null);

    public static final int FINISH_BIND = 1005;

    public static final int FINISH_CHANGE_PWD = 1006;

    public static final int FINISH_LOGIN = 1003;

    public static final int FINISH_RESET_PWD = 1004;

    public static final int JUMP_TO_UNCLASSIFIED = 1002;

    public static final int REFRESH_FOLDER = 1000;

    /**
     * Typed as Object, so a receiver must cast it before use; it may be null.
     */
    private final Object data;

    private final int event;

    public SimpleEvent(int event, Object data) {
        this.event = event;
        this.data = data;
    }

    public final Object getData() {
        return this.data;
    }

    public final int getEvent() {
        return this.event;
    }

    // Default-arguments constructor: bit 2 of the mask leaves data as null
    public SimpleEvent(int event, Object data, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(event, (mask & 2) != 0 ? null : data);
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Ignores the marker argument and delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
