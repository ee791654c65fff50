package utils;

/**
 * The note whose assets the editor shows now; update(null) forgets it.
 */
public final class AssetCache {
    private static String noteId;

    private AssetCache() {
    }

    public static synchronized void update(String id) {
        noteId = id;
    }

    public static synchronized String getNoteId() {
        return noteId;
    }
}
