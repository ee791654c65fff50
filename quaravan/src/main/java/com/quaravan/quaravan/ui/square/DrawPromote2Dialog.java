/*
 * Shows a promotional dialog that opens on an image and, once the user confirms, switches to a
 * video played by ExoPlayer with a link the user can open to download. The image, video and link
 * come from the app's global config and are read once in the constructor. An observer on the
 * host's lifecycle pauses the video while the host is paused and resumes it afterwards, sharing
 * the wasPlayingOnPause flag between the two callbacks. Closing the dialog unregisters that
 * observer, stops and releases the player and sets it to null, then dismisses. Each click also
 * logs an analytics event.
 */
package com.quaravan.quaravan.ui.square;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.quaravan.quaravan.App;
import com.quaravan.quaravan.bean.ConfigResponse;
import com.quaravan.quaravan.bean.PromoteConfigureBean;
import com.quaravan.quaravan.databinding.DialogDrawPromote2Binding;
import com.quaravan.quaravan.widget.ActivityClickListener;
import com.umeng.analytics.MobclickAgent;

import listener.PlayerListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import utils.DimenUtils;

import dialog.BaseDialog;

/**
 * 画图引流弹窗2
 */
public final class DrawPromote2Dialog extends BaseDialog implements View.OnClickListener {

    /**
     * Inflates the layout on the first getBinding call and reuses that instance afterwards. The
     * constructor's setContentView is therefore the call that creates it.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new Function0<DialogDrawPromote2Binding>() {
        @Override
        public DialogDrawPromote2Binding invoke() {
            return DialogDrawPromote2Binding.inflate(getLayoutInflater());
        }
    });

    /**
     * Becomes null once the dialog is closed, which is why every later use checks it.
     */
    public ExoPlayer player;
    /**
     * Keeps this default when the config, its data or its promote configuration is absent.
     */
    public String downloadUrl = "";
    /**
     * Set only by onPause when the video was actually playing, and cleared by onResume.
     */
    public boolean wasPlayingOnPause;
    private Lifecycle hostLifecycle;
    private DefaultLifecycleObserver lifecycleObserver;

    public DrawPromote2Dialog(Context context, Lifecycle lifecycle) {
        super(context);

        setContentView(getBinding().getRoot());
        Window window = getWindow();
        // Fixes the width at 300dp. The -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height
        // follows the content.
        if (window != null) window.setLayout(DimenUtils.dp2px(context, 300),-2);
        setCanceledOnTouchOutside(false);
        ExoPlayer.Builder builder = new ExoPlayer.Builder(getContext());
        this.player = builder.build();
        this.player.setVideoTextureView(getBinding().textureView);
        if (player != null) {
            // playWhenReady stays false, so prepare only buffers while the image is shown.
            // Playback starts only from the confirm click.
            player.setPlayWhenReady(false);
        }
        if (player != null) {
            player.addListener(new PlayerListener(this));
        }

        // Each level of the config is checked for null before the next is read.
        App app = App.AppSettings;
        if (app.config != null) {
            ConfigResponse response = app.config;
            ConfigResponse.Data data = response.getData();
            if (data != null) {
                PromoteConfigureBean content = data.getPromote_configure();
                if (content != null) {
                    PromoteConfigureBean.PromoteContent2 promoteB = content.getPromote_b();
                    Glide.with(getContext()).load(promoteB.getImage_url()).into(getBinding().imageView);
                    if (this.player != null) {
                        // Adds the one promo video and prepares it right away, so it is buffered
                        // before the user reaches the video stage.
                        this.player.addMediaItem(new MediaItem.Builder().setUri(promoteB.getVideo_url()).build());
                    }
                    if (this.player != null) {
                        this.player.prepare();
                    }
                    this.downloadUrl = promoteB.getDownload_url();
                }
            }
        }
        // Each of the four views gets its own ActivityClickListener built on this dialog. onClick
        // tells them apart by comparing against the binding's views.
        getBinding().tvConfirm.setOnClickListener(new ActivityClickListener(this));
        getBinding().ivClose.setOnClickListener(new ActivityClickListener(this));
        getBinding().ivPause.setOnClickListener(new ActivityClickListener(this));
        getBinding().tvDownload.setOnClickListener(new ActivityClickListener(this));
        // The lifecycle and the observer are kept in fields so the close click can unregister the
        // observer.
        this.hostLifecycle = lifecycle;
        lifecycle.addObserver(lifecycleObserver = new DefaultLifecycleObserver() {

            @Override
            public final void onCreate(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onCreate(owner);
            }

            @Override
            public final void onPause(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onPause(owner);
                // pause the video while the host is paused and remember to resume it
                if (player != null && player.isPlaying()) {
                    player.setPlayWhenReady(false);
                    wasPlayingOnPause = true;
                }
            }

            @Override
            public final void onResume(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onResume(owner);
                // Resumes only what onPause stopped, then clears the flag, so a second onResume
                // with no pause in between does nothing.
                if (wasPlayingOnPause) {
                    if (player != null) {
                        player.setPlayWhenReady(true);
                    }
                    wasPlayingOnPause = false;
                }
            }

            @Override
            public final void onStart(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStart(owner);
            }

            @Override
            public final void onStop(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStop(owner);
            }

            @Override
            public final void onDestroy(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onDestroy(owner);
            }
        });

    }

    public final DialogDrawPromote2Binding getBinding() {
        return (DialogDrawPromote2Binding) bindingLazy.getValue();
    }

    @Override
    public final void onClick(View view) {
        if (java.util.Objects.equals(view, getBinding().tvConfirm)) {
            MobclickAgent.onEvent(App.AppSettings.getContext(), "imagepromote_pop2_knowmore");
            // Hides the image layout, shows the video layout and starts the already prepared
            // video.
            getBinding().layoutImage.setVisibility(View.GONE);
            getBinding().layoutVideo.setVisibility(View.VISIBLE);
            if (this.player != null) {
                this.player.setPlayWhenReady(true);
            }
        } else if (java.util.Objects.equals(view, getBinding().ivPause)) {
            if (this.player != null) {
                // Despite the view's name, this click jumps back to the current item's default
                // position and leaves the play/pause state as it is.
                this.player.seekToDefaultPosition();
            }
        } else if (java.util.Objects.equals(view, getBinding().ivClose)) {
            // Picks the analytics event by stage: a visible image layout means the user closed the
            // dialog before opening the video.
            if (getBinding().layoutImage.getVisibility() == View.VISIBLE) {
                MobclickAgent.onEvent(App.AppSettings.getContext(), "imagepromote_pop2_close");
            } else {
                MobclickAgent.onEvent(App.AppSettings.getContext(), "imagepromote_pop2vedio_close");
            }

            // The observer is removed before the player is released so later host pauses and
            // resumes no longer act on this dialog.
            if (hostLifecycle != null && lifecycleObserver != null) {
                hostLifecycle.removeObserver(lifecycleObserver);
            }
            if (this.player != null) {
                this.player.stop();
                this.player.release();
                // After release the field is set to null, so the null checks in onClick skip any
                // click that comes after it.
                this.player = null;
            }
            dismiss();
        } else if (java.util.Objects.equals(view, getBinding().tvDownload)) {
            MobclickAgent.onEvent(App.AppSettings.getContext(), "imagepromote_pop2vedio_download");
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.downloadUrl));
            // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when the dialog's context is not
            // an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                // If no installed app handles the link, the exception is swallowed and the dialog
                // stays open.
                getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No app can open the download link.
            }
        }
    }


}
