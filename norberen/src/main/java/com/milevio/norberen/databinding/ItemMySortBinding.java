/*
 * Keeps direct references to the views of one row layout, resolved once by inflate. inflate checks
 * six required children in a fixed order, and on the first null it throws with that view's
 * resource name. Five of the children are also exposed under a second field name that refers to
 * the same object, so callers may use either name.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 排序item
 */
public final class ItemMySortBinding implements ViewBinding {
    /**
     * The inflated row, which is the value getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final CardView cardView;

    /**
     * Typed as plain View, so any widget with the matching ID is accepted.
     */
    @NonNull
    public final View childView;

    @NonNull
    public final CardView vColor;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView imgRename;

    @NonNull
    public final ImageView imgDelete;

    /**
     * Aliases: vColor is cardView, nameText is textView, divider is childView, imgRename is
     * secondImageView and imgDelete is firstImageView; reordering the image arguments would swap
     * rename and delete for every caller.
     */
    public ItemMySortBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout,
            @NonNull ImageView firstImageView, @NonNull ImageView secondImageView, @NonNull TextView textView,
            @NonNull CardView cardView, @NonNull View childView) {
        this.rootView = rootView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.textView = textView;
        this.cardView = cardView;
        this.childView = childView;
        this.vColor = cardView;
        this.nameText = textView;
        this.divider = childView;
        this.imgRename = secondImageView;
        this.imgDelete = firstImageView;
    }

    @NonNull
    public static ItemMySortBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attach leaves the row detached and drops parent-dependent layout
        // params.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMySortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach false so the row root comes back; the optional attach follows and
        // needs a non-null parent.
        View view = inflater.inflate(2131427461, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // i is reassigned before each lookup, so when a nested if fails, i is the ID that was not
        // found; for example, a missing text view leaves i at the fourth ID.
        int i = 2131230939;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131230939);
        if (constraintLayout != null) {
            i = 2131231175;
            ImageView firstImageView = (ImageView) ViewBindings.findChildViewById(view, 2131231175);
            if (firstImageView != null) {
                i = 2131231204;
                ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(view, 2131231204);
                if (secondImageView != null) {
                    i = 2131231831;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231831);
                    if (textView != null) {
                        i = 2131231864;
                        CardView cardView = (CardView) ViewBindings.findChildViewById(view, 2131231864);
                        if (cardView != null) {
                            i = 2131231865;
                            // No cast is applied here, so this lookup only checks that the view
                            // exists.
                            View childView = ViewBindings.findChildViewById(view, 2131231865);
                            if (childView != null) {
                                // The root must be a ConstraintLayout for this cast to succeed.
                                return new ItemMySortBinding((ConstraintLayout) view, constraintLayout,
                                        firstImageView, secondImageView, textView, cardView, childView);
                            }
                        }
                    }
                }
            }
        }
        // Builds the error text from the resource name of the missing ID and ends the call with a
        // NullPointerException.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
