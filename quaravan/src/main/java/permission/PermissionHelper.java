/*
 * Checks and requests the media-read permissions of a ComponentActivity. On API 33 and later it
 * asks for READ_MEDIA_IMAGES and READ_MEDIA_VIDEO, and before that READ_EXTERNAL_STORAGE. request
 * runs granted at once when every permission is already held. Otherwise it registers a one-off
 * launcher, asks the system, and calls granted or denied from the answer.
 */
package permission;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Asks for a group of permissions and runs one action when all are granted, the other when any is
 * refused. Type 2 is reading pictures and videos.
 */
public final class PermissionHelper {
    private final ComponentActivity activity;
    private final String[] permissions;

    public PermissionHelper(ComponentActivity activity, int type) {
        this.activity = activity;
        this.permissions = Build.VERSION.SDK_INT >= 33
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    public void request(Function0<?> granted, Function0<?> denied) {
        boolean all = true;
        for (String p : permissions) {
            // The &= keeps checking every permission. A single missing one sends the whole set to
            // the request.
            all &= ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
        }
        if (all) {
            granted.invoke();
            return;
        }
        // The one-element array lets the callback reach its own launcher, so the launcher can
        // unregister itself after the first answer.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("PermissionHelper",
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    // An empty result map counts as refused, as does any single false value.
                    if (!result.isEmpty() && !result.containsValue(false)) granted.invoke();
                    else denied.invoke();
                });
        launcher[0].launch(permissions);
    }
}
