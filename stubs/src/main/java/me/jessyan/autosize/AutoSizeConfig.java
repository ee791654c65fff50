// Stand-in for the AndroidAutoSize library (me.jessyan.autosize, not served): only the members
// NorbeRen calls. Holds the screen size the app measured and the design size the layouts were
// drawn for (read from the application's meta-data design_width_in_dp / design_height_in_dp).
package me.jessyan.autosize;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class AutoSizeConfig {
    private static volatile AutoSizeConfig sInstance;

    private int mScreenWidth;
    private int mScreenHeight;
    private int mDesignWidthInDp;
    private int mDesignHeightInDp;
    private boolean mMetaRead;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        if (sInstance == null) {
            synchronized (AutoSizeConfig.class) {
                if (sInstance == null) {
                    sInstance = new AutoSizeConfig();
                }
            }
        }
        return sInstance;
    }

    public int getScreenWidth() {
        return mScreenWidth;
    }

    public AutoSizeConfig setScreenWidth(int screenWidth) {
        mScreenWidth = screenWidth;
        return this;
    }

    public int getScreenHeight() {
        return mScreenHeight;
    }

    public AutoSizeConfig setScreenHeight(int screenHeight) {
        mScreenHeight = screenHeight;
        return this;
    }

    public int getDesignWidthInDp() {
        return mDesignWidthInDp;
    }

    public int getDesignHeightInDp() {
        return mDesignHeightInDp;
    }

    /** Reads the design size from the manifest meta-data once; 0 where it is not given. */
    void readMetaData(Context context) {
        if (mMetaRead) return;
        mMetaRead = true;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                mDesignWidthInDp = meta.getInt("design_width_in_dp", 0);
                mDesignHeightInDp = meta.getInt("design_height_in_dp", 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // no meta-data: the density is left as the system gives it
        }
    }
}
