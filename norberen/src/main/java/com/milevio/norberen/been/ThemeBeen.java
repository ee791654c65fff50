/*
 * Data holder for one theme: its id, the folder it belongs to, its display name and its note
 * count, each with a getter and setter. ThemeOrder keys its ordering on themeId.
 */
package com.milevio.norberen.been;

public class ThemeBeen {
    int themeId;
    int folderId;
    String themeName;
    int noteCount;

    public int getThemeId() {
        return themeId;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public int getFolderId() {
        return folderId;
    }

    public void setFolderId(int folderId) {
        this.folderId = folderId;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public int getNoteCount() {
        return noteCount;
    }

    public void setNoteCount(int noteCount) {
        this.noteCount = noteCount;
    }
}
