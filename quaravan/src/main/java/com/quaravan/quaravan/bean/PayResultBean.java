/*
 * Builds a payment result from a string map. Only the resultStatus, result and memo entries are
 * copied, into fields that default to empty strings.
 */
package com.quaravan.quaravan.bean;

import android.text.TextUtils;

import java.util.Map;
import java.util.Objects;

public final class PayResultBean {
    private String memo;
    private String result;
    private String resultStatus;

    public PayResultBean(final Map<String, String> map) {
        super();
        this.resultStatus = "";
        this.result = "";
        this.memo = "";
        // A null map leaves all three fields as empty strings.
        if (map == null) {
            // Do nothing
        } else {
            // Iterates over keys rather than looking up the three names, so key order has no
            // effect; each known key sets its own field.
            for (final String key : map.keySet()) {
                if (TextUtils.equals(key, "resultStatus")) {
                    // A known key that maps to null throws NullPointerException here, so the
                    // constructor fails instead of storing null.
                    resultStatus = Objects.requireNonNull(map.get(key));
                } else if (TextUtils.equals(key, "result")) {
                    result = Objects.requireNonNull(map.get(key));
                } else {
                    // Any key other than resultStatus, result and memo is skipped.
                    if (!TextUtils.equals(key, "memo")) {
                        continue;
                    }
                    memo = Objects.requireNonNull(map.get(key));
                }
            }
        }
    }

    public final String getMemo() {
        return this.memo;
    }

    public final String getResult() {
        return this.result;
    }

    public final String getResultStatus() {
        return this.resultStatus;
    }

    public final void setMemo(final String s) {
        this.memo = s;
    }

    public final void setResult(final String s) {
        this.result = s;
    }

    public final void setResultStatus(final String s) {
        this.resultStatus = s;
    }
}
