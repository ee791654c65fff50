/*
 * Full-screen camera screen that takes a photo and returns its path to the caller. The view
 * binding is inflated lazily on first access and set as the content in onCreate. Clicks from the
 * five controls are all routed to onClick, which tells them apart by comparing against the
 * binding's views. Confirm sends the path of photoFile as the activity result and closes, and
 * closing plays the slide-down transition set in finish.
 */
package com.quaravan.quaravan.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import camera.CaptureListener;

import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.databinding.ActivityCameraBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class CameraActivity extends BaseActivity implements View.OnClickListener {
    public static final Companion Companion = new Companion();

    public final Lazy binding;

    public File photoFile;

    public CameraActivity() {
        final class BindingInitializer extends Lambda implements Function0 {
            BindingInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ActivityCameraBinding.inflate(CameraActivity.this.getLayoutInflater());
            }
        }
        // Lazy creation makes every getBinding call return the same binding instance, which is
        // what lets the identity checks in onClick match the views on screen.
        binding = LazyKt.lazy(new BindingInitializer());
    }

    @Override
    public final void applyOrientation() {
    }

    @Override
    public final void finish() {
        super.finish();
        // Applied after super.finish so this exit animation replaces the default one, whichever
        // path calls finish.
        overridePendingTransition(com.milevio.norberen.R.anim.anim_none, com.milevio.norberen.R.anim.anim_slide_out_bottom);
    }

    public final ActivityCameraBinding getBinding() {
        return (ActivityCameraBinding) binding.getValue();
    }

    @Override
    public void onClick(View view) {
        if (Intrinsics.areEqual(view, getBinding().ivClose)) {
            finish();
        } else if (Intrinsics.areEqual(view, getBinding().ivCapture)) {
            // The picture is delivered asynchronously to the camera listener added in onCreate,
            // not returned here.
            getBinding().cameraView.takePicture();
        } else if (Intrinsics.areEqual(view, getBinding().ivSwitchCamera)) {
            // toggle between the two camera facings
            CameraView cameraView = getBinding().cameraView;
            int ordinal = cameraView.getFacing().ordinal();
            // Ordinal 0 switches to FRONT and ordinal 1 to BACK; any other facing is left
            // unchanged.
            if (ordinal == 0) {
                cameraView.setFacing(Facing.FRONT);
            } else if (ordinal == 1) {
                cameraView.setFacing(Facing.BACK);
            }
        } else if (Intrinsics.areEqual(view, getBinding().tvRecapture)) {
            // INVISIBLE hides the result views while keeping their layout space; photoFile is not
            // cleared.
            getBinding().ivResult.setVisibility(View.INVISIBLE);
            getBinding().layoutResult.setVisibility(View.INVISIBLE);
        } else if (Intrinsics.areEqual(view, getBinding().tvConfirm)) {
            // photoFile is not assigned in this class, and while it is null the confirm tap does
            // nothing.
            File file = photoFile;
            if (file != null) {
                Intent intent = new Intent();
                intent.putExtra("returnData", file.getAbsolutePath());
                // -1 is Activity.RESULT_OK; the caller reads the path from the returnData extra.
                setResult(-1, intent);
                finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen(false);
        setContentView(getBinding().getRoot());
        // Binding the camera view to this activity's lifecycle lets it open and close the camera
        // as the activity resumes and pauses.
        getBinding().cameraView.setLifecycleOwner(this);
        getBinding().cameraView.addCameraListener(new CaptureListener(this));
        getBinding().ivCapture.setOnClickListener(new ActivityClickListener(this));
        getBinding().ivClose.setOnClickListener(new ActivityClickListener(this));
        getBinding().ivSwitchCamera.setOnClickListener(new ActivityClickListener(this));
        getBinding().tvRecapture.setOnClickListener(new ActivityClickListener(this));
        getBinding().tvConfirm.setOnClickListener(new ActivityClickListener(this));
    }

    public static final class Companion {
    }

}
