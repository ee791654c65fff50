/*
 * Keeps direct references to the views of one layout whose root is a FrameLayout, resolved once by
 * inflate. inflate looks up six required children in order and throws naming the first one that is
 * absent, then builds the binding from them. The button and the two text views are each exposed
 * under two names that refer to the same object, while the two image views each appear under one
 * name.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 引导item
 */
public final class ItemGuideBinding implements ViewBinding {
    /**
     * The inflated FrameLayout, returned by getRoot.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    /** The names GuideAdapter reads: the same views (btn_action, img_gui, tv_message, tv_title). */
    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView titleText;

    /**
     * firstImageView is stored under its own name and secondImageView only as iconImage;
     * descriptionText is firstTextView and titleText is secondTextView, so swapping these
     * arguments swaps what callers write into.
     */
    public ItemGuideBinding(@NonNull FrameLayout rootView, @NonNull Button button, @NonNull ImageView firstImageView,
            @NonNull ImageView secondImageView, @NonNull FrameLayout frameLayout, @NonNull TextView firstTextView,
            @NonNull TextView secondTextView) {
        this.rootView = rootView;
        this.button = button;
        this.firstImageView = firstImageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.actionButton = button;
        this.iconImage = secondImageView;
        this.descriptionText = firstTextView;
        this.titleText = secondTextView;
    }

    @NonNull
    public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the caller must place the returned root
        // in a container.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here, so the returned view is the guide root; any attaching
        // happens in the next step.
        View view = inflater.inflate(2131427460, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(view);
        }
        // i tracks the ID being looked up so that the exception below names the first missing
        // view; the lookups run button, two images, frame, then two texts.
        int i = 2131230840;
        Button button = (Button) ViewBindings.findChildViewById(view, 2131230840);
        if (button != null) {
            i = 2131231167;
            ImageView firstImageView = (ImageView) ViewBindings.findChildViewById(view, 2131231167);
            if (firstImageView != null) {
                i = 2131231178;
                ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(view, 2131231178);
                if (secondImageView != null) {
                    i = 2131231482;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131231482);
                    if (frameLayout != null) {
                        i = 2131231807;
                        TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, 2131231807);
                        if (firstTextView != null) {
                            i = 2131231836;
                            TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, 2131231836);
                            if (secondTextView != null) {
                                // The root cast assumes the layout's top view is a FrameLayout;
                                // any other type throws ClassCastException.
                                return new ItemGuideBinding((FrameLayout) view, button, firstImageView,
                                        secondImageView, frameLayout, firstTextView, secondTextView);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; the message ends with the resource name of that
        // ID.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
