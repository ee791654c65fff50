package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.widget.RectLayout;

public final class ActivityOcrSingleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final RectLayout cropRect;

    /**
     * Parameters map to fields as captureButton to actionButton and cameraRect to cropRect.
     */
    public ActivityOcrSingleBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentFrame,
                                    @NonNull Button captureButton, @NonNull RectLayout cameraRect) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.actionButton = captureButton;
        this.cropRect = cameraRect;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOcrSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOcrSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(2131427369, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // id is assigned before each lookup, so the error below names whichever view was missing
        // first.
        missingId: {
            id = 2131230906;
            FrameLayout canvas = ViewBindings.findChildViewById(root, id);
            if (canvas == null) {
                break missingId;
            }

            id = 2131231130;
            Button captureButton = ViewBindings.findChildViewById(root, id);
            if (captureButton == null) {
                break missingId;
            }

            id = 2131231516;
            RectLayout rect = ViewBindings.findChildViewById(root, id);
            if (rect == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityOcrSingleBinding((LinearLayout) root, canvas, captureButton, rect);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
