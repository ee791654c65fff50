/*
 * Inflates the same-name tips dialog and wraps its ConstraintLayout root. inflate requires the
 * got-it text and then a hint text, and throws naming the first one that is absent.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the same-name tips dialog. tvGotIt is the only child exposed as a field.
 */
public final class DialogSameNameTipsBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;

    @NonNull public final TextView tvGotIt;

    public DialogSameNameTipsBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView tvGotIt, @NonNull TextView hintText) {
        this.rootView = rootView;
        this.tvGotIt = tvGotIt;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSameNameTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSameNameTipsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // A null parent, as passed by the one-argument overload, means the layout_ attributes on
        // the root element are ignored, and the view takes whatever parameters the container that
        // later adds it assigns.
        View root = inflater.inflate(2131427433, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            id = 2131231796;
            TextView tvGotIt = ViewBindings.findChildViewById(root, id);
            if (tvGotIt == null) {
                break missingId;
            }

            id = 2131231835;
            // The hint text is required as well: a layout without it makes inflate throw, even
            // though tvGotIt was already found.
            TextView hintText = ViewBindings.findChildViewById(root, id);
            if (hintText == null) {
                break missingId;
            }

            return new DialogSameNameTipsBinding((ConstraintLayout) root, tvGotIt,
                hintText);
        }
        // getResourceName turns the numeric id into a package:type/name string, so the message
        // shows the view's resource name rather than a number.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
