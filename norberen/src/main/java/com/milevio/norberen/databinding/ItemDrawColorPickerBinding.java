/*
 * Gives typed access to the item_draw_color_picker layout, whose root is a FrameLayout. The longer
 * inflate method inflates the layout and checks that four CardViews and a Button exist before
 * building the binding, which keeps the root for getRoot. The ids looked up are the same as in
 * ItemColorBinding and ItemDrawColorPickerPadBinding, so all three layouts must define these views
 * or inflate throws.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

public final class ItemDrawColorPickerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public ItemDrawColorPickerBinding(
            @NonNull FrameLayout rootView,
            @NonNull CardView cardView,
            @NonNull CardView colorCard,
            @NonNull CardView colorCard2,
            @NonNull CardView colorCard3,
            @NonNull Button filledButton2) {
        this.rootView = rootView;

    }

    @NonNull
    public static ItemDrawColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDrawColorPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout parameters here. Attaching is left to the flag below, so
        // the root is added at most once.
        View root = inflater.inflate(R.layout.item_draw_color_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // Each lookup runs only if the one before succeeded, and id is set first so a failure
        // names the right view.
        int id = 2131230966;
        CardView colorCard = ViewBindings.findChildViewById(root, id);
        if (colorCard != null) {
            id = 2131230979;
            CardView colorCard2 = ViewBindings.findChildViewById(root, id);
            if (colorCard2 != null) {
                id = 2131230981;
                CardView colorCard3 = ViewBindings.findChildViewById(root, id);
                if (colorCard3 != null) {
                    id = 2131230982;
                    CardView colorCard4 = ViewBindings.findChildViewById(root, id);
                    if (colorCard4 != null) {
                        id = 2131231016;
                        Button filledButton2 = ViewBindings.findChildViewById(root, id);
                        if (filledButton2 != null) {
                            return new ItemDrawColorPickerBinding((FrameLayout) root, colorCard, colorCard2, colorCard3, colorCard4, filledButton2);
                        }
                    }
                }
            }
        }
        // id holds the last tried id, so the message names the first missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
