/*
 * Row-level record for a note: ids, timestamps, status, description, icon path, theme name, a
 * favorites value and the serialized note body in content. It also holds two flags used only by
 * the UI. getNote parses content back into a Note with Gson and builds a new object on every call.
 */
package com.milevio.norberen.been;

import com.google.gson.Gson;

public class NoteInfo {
    int noteId;
    int themeId;
    long createTime;
    long updateTime;
    long upTime;
    long deleteTime;
    int status;
    String styleFilePath;
    String noteDesc;
    String iconPath;
    /**
     * The note body as JSON, read only by getNote.
     */
    String content;
    String themeName;
    int favorites;

    /**
     * No constructor sets isCheck or hasRadio. They start false and change only through their
     * setters.
     */
    boolean isCheck = false;
    boolean hasRadio = false;

    /**
     * The argument order differs from the field order: upTime comes after content, and themeName
     * and favorites come last. Because the three timestamps are all long, swapping them compiles
     * without error. This form leaves styleFilePath null.
     */
    public NoteInfo(int noteId, int themeId, long createTime, long updateTime, long deleteTime, int status, String noteDesc, String iconPath, String content, long upTime, String themeName, int favorites) {
        this.noteId = noteId;
        this.themeId = themeId;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.deleteTime = deleteTime;
        this.status = status;
        this.noteDesc = noteDesc;
        this.iconPath = iconPath;
        this.content = content;
        this.themeName = themeName;
        this.updateTime = updateTime;
        this.upTime = upTime;
        this.favorites = favorites;
    }

    /**
     * Takes the same arguments as the previous constructor plus styleFilePath, which sits just
     * before favorites.
     */
    public NoteInfo(int noteId, int themeId, long createTime, long updateTime, long deleteTime, int status, String noteDesc, String iconPath, String content, long upTime, String themeName, String styleFilePath, int favorites) {
        this.noteId = noteId;
        this.themeId = themeId;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.deleteTime = deleteTime;
        this.status = status;
        this.noteDesc = noteDesc;
        this.iconPath = iconPath;
        this.content = content;
        this.themeName = themeName;
        this.updateTime = updateTime;
        this.upTime = upTime;
        this.styleFilePath = styleFilePath;
        this.favorites = favorites;
    }

    /**
     * Only noteId is set. Every other field keeps its Java default of 0, null or false.
     */
    public NoteInfo(int noteId) {
        this.noteId = noteId;
    }

    public int getNoteId() {
        return noteId;
    }

    public void setNoteId(int noteId) {
        this.noteId = noteId;
    }

    public int getThemeId() {
        return themeId;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getDeleteTime() {
        return deleteTime;
    }

    public void setDeleteTime(long deleteTime) {
        this.deleteTime = deleteTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNoteDesc() {
        return noteDesc;
    }

    public void setNoteDesc(String noteDesc) {
        this.noteDesc = noteDesc;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public long getUpTime() {
        return upTime;
    }

    public void setUpTime(long upTime) {
        this.upTime = upTime;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getStyleFilePath() {
        return styleFilePath;
    }

    public void setStyleFilePath(String styleFilePath) {
        this.styleFilePath = styleFilePath;
    }

    public boolean isHasRadio() {
        return hasRadio;
    }

    public void setHasRadio(boolean hasRadio) {
        this.hasRadio = hasRadio;
    }

    public int getFavorites() {
        return favorites;
    }

    public void setFavorites(int favorites) {
        this.favorites = favorites;
    }

    /**
     * Gson builds the Note through its public no-arg constructor, so newChar runs first and the
     * JSON fields then overwrite text and styles. Fields missing from the JSON keep those starting
     * values. A null content yields null, and malformed JSON throws.
     */
    public Note getNote() {
        return new Gson().fromJson(content,Note.class);
    }
}
