/*
 * Gives typed access to the item_color_card layout: a RelativeLayout root holding one CardView.
 * The longer inflate method inflates the layout, requires the card, and passes the root in twice.
 * As a result, rootView, layoutColor and containerLayout all refer to one RelativeLayout.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

public final class ItemColorCardBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final RelativeLayout layoutColor;

    @NonNull
    public final RelativeLayout containerLayout;

    /**
     * layoutColor and containerLayout both take the relativeLayout argument, so they always name
     * the same view.
     */
    public ItemColorCardBinding(
            @NonNull RelativeLayout rootView,
            @NonNull CardView cardView,
            @NonNull RelativeLayout relativeLayout) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.layoutColor = relativeLayout;
        this.containerLayout = relativeLayout;
    }

    @NonNull
    public static ItemColorCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemColorCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false gives the root fitting layout parameters without attaching
        // it; the flag below attaches it.
        View root = inflater.inflate(R.layout.item_color_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // The card is the only child looked up, and if it is missing the exception names it.
        int id = 2131230966;
        CardView cardView = ViewBindings.findChildViewById(root, id);
        if (cardView != null) {
            // The root layout doubles as the colour layout
            RelativeLayout relativeLayout = (RelativeLayout) root;
            return new ItemColorCardBinding(relativeLayout, cardView, relativeLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
