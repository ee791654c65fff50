// Stands in for com.xuexiang.xupdate.entity.UpdateError (XUpdate by xuexiang, not served here): an update error
// with a code; init() keeps the context that the messages are read from.
package com.xuexiang.xupdate.entity;

import android.content.Context;

public class UpdateError extends Throwable {
    private static Context context;
    private final int code;

    public UpdateError(int code, String message) {
        super(message);
        this.code = code;
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public int getCode() {
        return code;
    }
}
