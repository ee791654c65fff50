/*
 * Mutable error payload holding a message and a status code.
 */
package com.quaravan.quaravan.bean;

public final class ErrorResponse {
    private String message;
    private int statusCode;

    public ErrorResponse() {
        super();
        // The message starts as an empty string and statusCode as 0, so an untouched instance
        // returns those defaults.
        message = "";
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final void setMessage(final String s) {
        this.message = s;
    }

    public final void setStatusCode(final int statusCode) {
        this.statusCode = statusCode;
    }
}
