/*
 * Binds the open-touch layout, a FrameLayout root with an ImageView, a FrameLayout and two Buttons
 * below it, to typed fields. inflate looks up those four views in order and throws a
 * NullPointerException naming the first missing one; otherwise it builds the binding. The
 * constructor stores the same FrameLayout in both contentFrame and cancelBtn and keeps no field
 * for the image.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOpenTouchBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Same object as cancelBtn, because both fields receive the one FrameLayout passed to the
     * constructor.
     */
    @NonNull
    public final FrameLayout contentFrame;

    /** The cancel_btn view, which OpenTouchActivity reads under this name. */
    @NonNull
    public final FrameLayout cancelBtn;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    /**
     * bgImg is required at inflate but kept in no field. The others map as cancelBtn to
     * contentFrame, jumpBtn to firstButton and synOpenTouchBtn to secondButton.
     */
    public ActivityOpenTouchBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgImg,
                                    @NonNull FrameLayout cancelBtn, @NonNull Button jumpBtn,
                                    @NonNull Button synOpenTouchBtn) {
        this.rootView = rootView;
        this.contentFrame = cancelBtn;
        this.cancelBtn = cancelBtn;
        this.firstButton = jumpBtn;
        this.secondButton = synOpenTouchBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOpenTouchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOpenTouchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching applies its layout params; addView then
        // attaches the view only on request.
        View root = inflater.inflate(2131427370, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Tracks the ID being looked up so the throw can name whichever view was missing.
        int id;
        missingId: {
            // This is the first check, so a missing bgImg aborts inflate before the other
            // views are looked up.
            id = 2131230832;
            ImageView bgImg = ViewBindings.findChildViewById(root, id);
            if (bgImg == null) {
                break missingId;
            }

            id = 2131230906;
            FrameLayout cancelBtn = ViewBindings.findChildViewById(root, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = 2131231243;
            // A view with this ID that is not a Button makes the assignment throw
            // ClassCastException instead of reaching the null check.
            Button jumpBtn = ViewBindings.findChildViewById(root, id);
            if (jumpBtn == null) {
                break missingId;
            }

            id = 2131231678;
            Button synOpenTouchBtn = ViewBindings.findChildViewById(root, id);
            if (synOpenTouchBtn == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only here, once all four views have been found.
            return new ActivityOpenTouchBinding((FrameLayout) root, bgImg, cancelBtn, jumpBtn,
                    synOpenTouchBtn);
        }
        // Example: with jumpBtn missing, id holds the value set just before its lookup, so the
        // message names it and synOpenTouchBtn is never looked up.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
