/*
 * Keeps direct references to the views of one row layout, found once when the row is inflated so
 * callers do not look them up again. The two-argument inflate builds the view tree, checks six
 * required children in a fixed order, and throws with the name of the first one that is missing.
 * The one-argument inflate delegates with no parent. Each child view is reachable under two field
 * names that point to the same object, so a change made through either name shows on one view.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 文件移动item
 */
public final class ItemFileMoveBinding implements ViewBinding {
    /**
     * The inflated row itself, returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout innerLayout;

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final ImageFilterView imageFilterView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    /**
     * arrowImage through contentLayout are second names for the views above: arrowImage is
     * firstImageView, avatar is imageFilterView, titleText and subtitleText are the two text
     * views, iconImage is secondImageView and contentLayout is innerLayout.
     */
    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ImageFilterView avatar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Only stores references; inflate passes the inflated root as both rootView and rootLayout, so
     * getRoot returns that same view.
     */
    public ItemFileMoveBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout innerLayout, @NonNull ImageView firstImageView,
            @NonNull ImageFilterView imageFilterView, @NonNull ImageView secondImageView,
            @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
        this.rootView = rootView;
        this.innerLayout = innerLayout;
        this.firstImageView = firstImageView;
        this.imageFilterView = imageFilterView;
        this.secondImageView = secondImageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.arrowImage = firstImageView;
        this.avatar = imageFilterView;
        this.titleText = firstTextView;
        this.subtitleText = secondTextView;
        this.iconImage = secondImageView;
        this.contentLayout = innerLayout;
    }

    @NonNull
    public static ItemFileMoveBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's XML layout params have no parent to resolve against and
        // the row is not attached; the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFileMoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against parent so its layout params apply, but always with attach false;
        // attaching is done by hand below, so inflate returns the row root and not the parent.
        View view = inflater.inflate(2131427459, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // i always holds the ID of the lookup in progress, so when one returns null the nested ifs
        // fall through with that ID; for example, if innerLayout and firstImageView are found but
        // imageFilterView is not, i ends as the third ID and the message names that view.
        int i = 2131230944;
        ConstraintLayout innerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131230944);
        if (innerLayout != null) {
            i = 2131231163;
            ImageView firstImageView = (ImageView) ViewBindings.findChildViewById(view, 2131231163);
            if (firstImageView != null) {
                i = 2131231170;
                ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(view, 2131231170);
                if (imageFilterView != null) {
                    i = 2131231177;
                    ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(view, 2131231177);
                    if (secondImageView != null) {
                        i = 2131231794;
                        TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, 2131231794);
                        if (firstTextView != null) {
                            i = 2131231795;
                            TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, 2131231795);
                            if (secondTextView != null) {
                                // Reached only when all six lookups return non-null.
                                return new ItemFileMoveBinding(rootLayout, rootLayout, innerLayout,
                                        firstImageView, imageFilterView, secondImageView, firstTextView,
                                        secondTextView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name; the NullPointerException ends
        // the call, and no binding is returned.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
