/*
 * Gives typed access to the item_draw_color_picker_pad layout, whose root is a FrameLayout. The
 * longer inflate method inflates the layout and checks for four CardViews and a Button, using the
 * same ids as ItemDrawColorPickerBinding. It then builds the binding, which keeps the root that
 * getRoot returns.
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

public final class ItemDrawColorPickerPadBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public ItemDrawColorPickerPadBinding(
            @NonNull FrameLayout rootView,
            @NonNull CardView cardView,
            @NonNull CardView colorCard,
            @NonNull CardView colorCard2,
            @NonNull CardView colorCard3,
            @NonNull Button filledButton2) {
        this.rootView = rootView;

    }

    @NonNull
    public static ItemDrawColorPickerPadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add the returned root to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDrawColorPickerPadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_draw_color_picker_pad, parent, false);
        // A true flag requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }

        // id is reassigned before each lookup so the exception names whichever view was absent;
        // after a miss, the later lookups are skipped.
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
                            // Reached only when all five lookups succeeded. The cast requires the
                            // layout's top element to be a FrameLayout.
                            return new ItemDrawColorPickerPadBinding((FrameLayout) root, colorCard, colorCard2, colorCard3, colorCard4, filledButton2);
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing id into its name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
