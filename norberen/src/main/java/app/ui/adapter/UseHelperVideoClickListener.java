/*
 * Click handler for a help-video row of UseHelperVideoAdapter. It reads the adapter's listener
 * when clicked and gives it the view, the bound position and the URL of the captured VideoData.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.milevio.norberen.adapter.UseHelperVideoAdapter;
import com.milevio.norberen.bean.VideoData;

import app.callback.ItemClickListener;

/**
 * Forwards a help-video click to the adapter's listener, passing only the video URL, not the
 * VideoData.
 */
public final class UseHelperVideoClickListener implements View.OnClickListener {

    public final UseHelperVideoAdapter adapter;

    public final int position;

    public final VideoData videoData;

    public UseHelperVideoClickListener(UseHelperVideoAdapter adapter, int position, VideoData videoData) {
        this.adapter = adapter;
        this.position = position;
        this.videoData = videoData;
    }

    @Override
    public void onClick(View view) {
        UseHelperVideoAdapter adapter = this.adapter;
        int position = this.position;
        VideoData videoData = this.videoData;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // A null VideoData throws here, before the listener is looked up, so getUrl below is never
        // called on null.
        Intrinsics.checkNotNullParameter(videoData, "$videoData");
        // The listener field is read at click time, so one set after binding still receives the
        // click.
        ItemClickListener itemClickListener = adapter.listener;
        if (itemClickListener != null) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            // Does nothing when no listener is set.
            itemClickListener.onItemClick(view, position, videoData.getUrl());
        }
    }
}
