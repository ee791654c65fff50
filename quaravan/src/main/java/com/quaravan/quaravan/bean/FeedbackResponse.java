/*
 * Mutable reply to a feedback request holding a numeric code and a message; the message starts as
 * an empty string and the code as 0.
 */
package com.quaravan.quaravan.bean;

public final class FeedbackResponse {
    private int code;
    private String msg;

    public FeedbackResponse() {
        super();
        msg = "";
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setCode(final int code) {
        this.code = code;
    }

    public final void setMsg(final String s) {
        this.msg = s;
    }
}
