package com.milevio.norberen.been;

import java.util.List;

/**
 * A folder of the SQLite generation (folder_info_tb).
 */
public class FolderBeen {
    private int folderId;
    private String folderName;
    private List<ThemeBeen> themeBs;

    public int getFolderId() {
        return folderId;
    }

    public void setFolderId(int folderId) {
        this.folderId = folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    /** The folder's themes, filled by the screens that list them. */
    public List<ThemeBeen> getThemeBs() {
        return themeBs;
    }

    public void setThemeBs(List<ThemeBeen> themeBs) {
        this.themeBs = themeBs;
    }
}
