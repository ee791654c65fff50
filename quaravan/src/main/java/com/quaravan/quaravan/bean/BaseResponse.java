/*
 * Response envelope with a status code and a message field of any type; success means a status
 * code of exactly 200.
 */
package com.quaravan.quaravan.bean;

import utils.DimenUtils;

public class BaseResponse {
    private Object message;
    private int statusCode;

    public final String getMessage() {
        final Object message = this.message;
        if (message == null) {
            return null;
        }
        if (message instanceof String) {
            return (String) message;
        }
        // A message that is not a string is converted through DimenUtils.asString; a null message
        // yields null.
        return DimenUtils.asString(message);
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final boolean isSuccess() {
        return this.statusCode == 200;
    }
}
