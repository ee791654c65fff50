/*
 * Inflates a layout with a ConstraintLayout root and requires a CardView and an ImageView child,
 * throwing with the resource name of the first that is missing. Only the root and the ImageView
 * are kept; the image is reachable as imageView and as thumbnailImage, which are the same object.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * PDF图片item
 */
public final class ItemPdfImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView thumbnailImage;

    /**
     * The CardView is only passed in; the fields are the root and the one image under both names.
     */
    public ItemPdfImageBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
            @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.thumbnailImage = imageView;
    }

    @NonNull
    public static ItemPdfImageBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attach, so the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPdfImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so the row root comes back; attaching is done next and needs a non-null
        // parent.
        View view = inflater.inflate(2131427467, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // i tracks the lookup in progress, so a missing card leaves the first ID and a missing
        // image the second.
        int i = 2131230912;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, 2131230912);
        if (cardView != null) {
            i = 2131231200;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131231200);
            if (imageView != null) {
                // The layout root must be a ConstraintLayout for this cast.
                return new ItemPdfImageBinding((ConstraintLayout) view, cardView, imageView);
            }
        }
        // Uses the resource name of the failed ID in the message; the exception means no binding
        // is returned.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
