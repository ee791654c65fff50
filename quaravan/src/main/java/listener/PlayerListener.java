package listener;

import android.view.View;

import com.google.android.exoplayer2.Player;
import com.quaravan.quaravan.ui.square.DrawPromote2Dialog;

/**
 * When the promotion video has played to its end, its last frame stays under the replay button;
 * playing again hides both.
 */
public final class PlayerListener implements Player.Listener {
    private final DrawPromote2Dialog dialog;

    public PlayerListener(DrawPromote2Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        int visibility = playbackState == Player.STATE_ENDED ? View.VISIBLE : View.GONE;
        dialog.getBinding().ivPause.setVisibility(visibility);
        dialog.getBinding().ivLastFrame.setVisibility(visibility);
    }
}
