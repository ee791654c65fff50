/*
 * Keeps direct references to the views of one thumbnail row, resolved once by inflate. inflate
 * checks six required children, including a nested ConstraintLayout, in a fixed order and throws
 * naming the first that is absent. Each view is stored under a single field name, with no second
 * names.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 笔记缩略图item
 */
public final class ItemNoteThumbnailBinding implements ViewBinding {
    /**
     * The inflated row, returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final ImageView thirdImageView;

    @NonNull
    public final ImageView fourthImageView;

    @NonNull
    public final TextView textView;

    /**
     * Argument order is image, nested layout, then three images and the text; the fields mirror
     * it, so mixing up the image arguments silently swaps which widget each field controls.
     */
    public ItemNoteThumbnailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImageView,
            @NonNull ConstraintLayout constraintLayout, @NonNull ImageView secondImageView,
            @NonNull ImageView thirdImageView, @NonNull ImageView fourthImageView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.firstImageView = firstImageView;
        this.constraintLayout = constraintLayout;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.fourthImageView = fourthImageView;
        this.textView = textView;
    }

    @NonNull
    public static ItemNoteThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must add the returned root to a container.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNoteThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach false so the row root comes back; the optional attach follows, and
        // it needs a non-null parent.
        View view = inflater.inflate(2131427464, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // i always holds the ID under lookup, so on a null the exception names it; for example, if
        // only the text view is missing, i is the sixth ID.
        int i = 2131230843;
        ImageView firstImageView = (ImageView) ViewBindings.findChildViewById(view, 2131230843);
        if (firstImageView != null) {
            i = 2131230950;
            // This child must be a ConstraintLayout, separate from the root; another type throws
            // on the cast.
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131230950);
            if (constraintLayout != null) {
                i = 2131231165;
                ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(view, 2131231165);
                if (secondImageView != null) {
                    i = 2131231198;
                    ImageView thirdImageView = (ImageView) ViewBindings.findChildViewById(view, 2131231198);
                    if (thirdImageView != null) {
                        i = 2131231215;
                        ImageView fourthImageView = (ImageView) ViewBindings.findChildViewById(view, 2131231215);
                        if (fourthImageView != null) {
                            i = 2131231813;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231813);
                            if (textView != null) {
                                // The root must itself be a ConstraintLayout.
                                return new ItemNoteThumbnailBinding((ConstraintLayout) view, firstImageView,
                                        constraintLayout, secondImageView, thirdImageView, fourthImageView, textView);
                            }
                        }
                    }
                }
            }
        }
        // Converts the failed ID to its full resource name and throws NullPointerException, so no
        // binding is built.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
