/*
 * Reacts to new scan results for the selected photos. When the list is non-empty it opens
 * ManyScanResultActivity with the photo paths under "pht_path" and the results under
 * "scan_result", asking for a result with request code 102. The loading indicator is hidden in
 * every case, including a null or empty list.
 */
package app.listener;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;

import com.milevio.norberen.activity.ManyScanResultActivity;
import com.milevio.norberen.activity.PhotoSelectActivity;

import java.util.ArrayList;
import java.util.List;

public class PhotoSelectObserver implements Observer {
    public final PhotoSelectActivity activity;
    public final ArrayList photoPaths;

    public PhotoSelectObserver(PhotoSelectActivity activity, ArrayList photoPaths) {
        this.activity = activity;
        this.photoPaths = photoPaths;
    }

    @Override
    public void onChanged(Object obj) {
        List list = (List) obj;
        if (list != null && list.size() > 0) {
            ComponentActivity context = this.activity;
            ArrayList paths = this.photoPaths;
            // putStringArrayListExtra needs an ArrayList, so any other List type posted here
            // throws ClassCastException.
            ArrayList results = (ArrayList) list;
            Intent intent = new Intent(context, ManyScanResultActivity.class);
            intent.putStringArrayListExtra("pht_path", paths);
            intent.putStringArrayListExtra("scan_result", results);
            context.startActivityForResult(intent, 102);
        }
        this.activity.hideLoading();
    }
}
