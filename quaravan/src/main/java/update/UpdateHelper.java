package update;

import android.content.Context;

import helper.UpdateListener;

/**
 * Settings of the app update (XUpdate): where downloads go and who hears failures. The check
 * itself starts from the version answer of the server (App.checkVersion).
 */
public final class UpdateHelper {
    private static final UpdateHelper instance = new UpdateHelper();

    public String downloadPath;
    public UpdateListener listener;
    public Context context;

    public static UpdateHelper getInstance() {
        return instance;
    }
}
