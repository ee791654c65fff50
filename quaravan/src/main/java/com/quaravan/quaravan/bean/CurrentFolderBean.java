/*
 * Identifies which folder view is current: the singletons UNCLASSIFIED and RECYCLE both carry a
 * null folderId, while FOLDER carries a given id.
 */
package com.quaravan.quaravan.bean;

public class CurrentFolderBean {
    private final String folderId;

    public CurrentFolderBean(String folderId) {
        super();
        this.folderId = folderId;
    }

    public final String getFolderId() {
        return this.folderId;
    }

    /**
     * Because folderId is null for both singletons, tell them apart by type or identity, not by
     * getFolderId.
     */
    public static final class UNCLASSIFIED extends CurrentFolderBean {
        public static final UNCLASSIFIED INSTANCE = new UNCLASSIFIED();

        private UNCLASSIFIED() {
            super(null);
        }
    }

    public static final class RECYCLE extends CurrentFolderBean {
        public static final RECYCLE INSTANCE = new RECYCLE();

        private RECYCLE() {
            super(null);
        }
    }

    public static final class FOLDER extends CurrentFolderBean {

        public FOLDER(String folderId) {
            super(folderId);
        }
    }
}
