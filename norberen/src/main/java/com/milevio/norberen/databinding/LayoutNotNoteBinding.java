/*
 * Wraps the inflated layout_not_note view tree, which only exposes its root through getRoot.
 * inflate builds the views, and bind checks that an icon_view descendant exists and casts the root
 * to ConstraintLayout. Both inflate overloads end in bind, so every binding handed out has passed
 * the same check.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

public final class LayoutNotNoteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    // iconView is only required to exist; it is not kept.
    public LayoutNotNoteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView) {
        this.rootLayout = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutNotNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNotNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent here while attachToParent is false lets the inflater build layout params
        // from the parent without adding the view to it. The view is attached below only when the
        // caller asks for it.
        View root = inflater.inflate(R.layout.layout_not_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNotNoteBinding bind(@NonNull View rootView) {
        int id = R.id.icon_view;
        ImageView iconView = ViewBindings.findChildViewById(rootView, R.id.icon_view);
        if (iconView != null) {
            // The cast runs only after icon_view is found. A root of another type therefore raises
            // ClassCastException rather than the missing-view error.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            return new LayoutNotNoteBinding(rootLayout, iconView);
        }
        // id holds the only lookup made here, so the message names icon_view in the resource's
        // package:type/entry form.
        String resourceImage = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceImage));
    }
}
