package logging;

import android.util.Log;

/**
 * Debug log of the note editor's bridge messages.
 */
public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        Log.d("QuaraVan", message);
    }
}
