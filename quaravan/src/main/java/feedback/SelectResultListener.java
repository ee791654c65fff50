/*
 * Receives the picker's result and appends it to the feedback screen's media list, then asks that
 * screen to redraw its thumbnails.
 */
package feedback;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.quaravan.quaravan.ui.setting.FeedbackActivity;

import java.util.ArrayList;

/** adds the picked items after the ones the feedback screen already shows */
public final class SelectResultListener implements OnResultCallbackListener<LocalMedia> {
    private final FeedbackActivity activity;

    public SelectResultListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // Appends, so items picked earlier stay in front.
        activity.mediaList.addAll(result);
        activity.refreshMediaViews();
    }

    /**
     * A cancelled pick leaves the list and the views as they were.
     */
    @Override
    public void onCancel() {
    }
}
