package com.milevio.norberen.been;

/**
 * A folder of the SQLite generation (folder_info_tb).
 */
public class FolderBeen {
    private int folderId;
    private String folderName;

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
}
