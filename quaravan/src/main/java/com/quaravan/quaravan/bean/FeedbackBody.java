/*
 * Feedback request body that holds user content and contact text, plus an app name and version.
 */
package com.quaravan.quaravan.bean;

public final class FeedbackBody {
    private String app_version;
    private String app_name;
    private String connection;
    private String content;

    public FeedbackBody() {
        super();
        this.content = "";
        this.connection = "";
        // app_version and app_name have no setters, so every instance carries these constants;
        // content and connection start empty.
        this.app_version = "1.3.4";
        this.app_name = "QuaraVan";
    }

    public final String getConnection() {
        return this.connection;
    }

    public final String getContent() {
        return this.content;
    }

    public final void setConnection(final String s) {
        this.connection = s;
    }

    public final void setContent(final String s) {
        this.content = s;
    }
}
