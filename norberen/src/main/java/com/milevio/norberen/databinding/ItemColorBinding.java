/*
 * Gives typed access to the item_color layout, whose root is a FrameLayout. The longer inflate
 * method inflates the layout and confirms, one lookup after another, that four CardViews and a
 * Button are present before building the binding. The binding stores the root, which getRoot
 * returns.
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

public final class ItemColorBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public ItemColorBinding(
            @NonNull FrameLayout rootView,
            @NonNull CardView cardView,
            @NonNull CardView colorCard,
            @NonNull CardView colorCard2,
            @NonNull CardView colorCard3,
            @NonNull Button filledButton2) {
        this.rootView = rootView;

    }

    @NonNull
    public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only. The flag below decides whether the root is
        // added to it, and a true flag with a null parent throws on addView.
        View root = inflater.inflate(R.layout.item_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // id tracks the lookup in progress so the exception can name the missing view; the four
        // CardViews are checked before the Button.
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
                            // The root must be a FrameLayout for this cast to succeed. The found
                            // views go to the constructor in lookup order.
                            return new ItemColorBinding((FrameLayout) root, colorCard, colorCard2, colorCard3, colorCard4, filledButton2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
