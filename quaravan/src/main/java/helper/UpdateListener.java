package helper;

import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateError;

/**
 * Hears the update helper's failures; they are only logged, the app goes on.
 */
public final class UpdateListener {
    public void onFailure(UpdateError error) {
        Log.w("UpdateHelper", "update failed: " + error.getCode() + " " + error.getMessage());
    }
}
