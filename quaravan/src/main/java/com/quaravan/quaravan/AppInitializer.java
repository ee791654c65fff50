package com.quaravan.quaravan;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.umeng.commonsdk.UMConfigure;

/**
 * Start-up work after the Application is set: the utility library gets the application, and
 * analytics are pre-initialised (Umeng sends nothing before a full init, which needs the user's
 * consent).
 */
public final class AppInitializer {
    public static void init(Application application) {
        Utils.init(application);
        UMConfigure.preInit(application, null, "default");
        App.loadConfig();
    }
}
