package com.milevio.norberen.been;

import java.io.InputStream;

/**
 * A .norberen backup in Google Drive, or a file picked in the Drive picker (then its stream is
 * read instead of downloading by id). Status is the localized syning / finish / try_again label.
 */
public class GoogleDriveNote {
    private String name;
    private String id;
    private boolean check;
    private String status;
    private int position;
    private long createTime;
    private InputStream inputStream;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public void setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
    }
}
