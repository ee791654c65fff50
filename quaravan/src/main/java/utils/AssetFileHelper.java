package utils;

import java.io.File;

import data.NoteRepository;

/**
 * Paths of a note's assets: the page names them "assets/&lt;name&gt;", the files lie in the note's
 * folder under assets/.
 */
public final class AssetFileHelper {
    private static final String PREFIX = "assets/";

    private AssetFileHelper() {
    }

    public static boolean isAssetPath(String path) {
        return path != null && path.startsWith(PREFIX);
    }

    public static File getAssetDir(String noteId) {
        File dir = new File(NoteRepository.instance.getNoteDir(noteId), "assets");
        dir.mkdirs();
        return dir;
    }

    /** whether the asset that the page names exists in the open note (null when none is open) */
    public static Boolean isAssetFileExists(String path) {
        String noteId = AssetCache.getNoteId();
        if (noteId == null || !isAssetPath(path)) return null;
        return new File(getAssetDir(noteId), path.substring(PREFIX.length())).exists();
    }
}
