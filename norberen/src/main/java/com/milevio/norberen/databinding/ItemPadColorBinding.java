/*
 * Inflates a layout with a FrameLayout root and requires two CardView children to exist, throwing
 * with the resource name of the first that is absent. Only the root is kept as a field.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 颜色item
 */
public final class ItemPadColorBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Keeps only rootView; the two CardViews are checked for presence in inflate but are not
     * reachable through this binding.
     */
    public ItemPadColorBinding(@NonNull FrameLayout rootView, @NonNull CardView firstCardView,
            @NonNull CardView secondCardView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ItemPadColorBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPadColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so the root comes back, and a true attachToParent needs a non-null
        // parent.
        View view = inflater.inflate(2131427466, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // i names the card under lookup, so if the first card is found and the second is not, the
        // exception names the second ID.
        int i = 2131230833;
        CardView firstCardView = (CardView) ViewBindings.findChildViewById(view, 2131230833);
        if (firstCardView != null) {
            i = 2131231340;
            CardView secondCardView = (CardView) ViewBindings.findChildViewById(view, 2131231340);
            if (secondCardView != null) {
                // The root must be a FrameLayout, or this cast throws.
                return new ItemPadColorBinding((FrameLayout) view, firstCardView, secondCardView);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
