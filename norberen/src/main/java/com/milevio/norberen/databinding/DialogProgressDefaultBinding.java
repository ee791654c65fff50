/*
 * Inflates the dialog_progress_default layout and exposes its top ConstraintLayout, a
 * RotateLoading indicator and a message TextView. The static inflate methods inflate, optionally
 * attach to a parent, and require both children before building the binding. The first missing
 * child raises a NullPointerException naming its ID.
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

import com.milevio.norberen.R;
import com.victor.loading.rotate.RotateLoading;

public final class DialogProgressDefaultBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RotateLoading loadingIndicator;
    @NonNull
    public final TextView loadingMessage;

    public DialogProgressDefaultBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RotateLoading loadingIndicator,
            @NonNull TextView loadingMessage
    ) {
        this.rootView = rootView;
        this.loadingIndicator = loadingIndicator;
        this.loadingMessage = loadingMessage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProgressDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProgressDefaultBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot false keeps root as the layout's own top view, which the ConstraintLayout
        // cast below needs.
        View root = inflater.inflate(R.layout.dialog_progress_default, parent, false);
        // Attaching with a null parent throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // id holds the first required view that could not be found
        int id;
        // loading_indicator is checked first, so if both children are missing the message names
        // loading_indicator.
        missingId: {
            id = R.id.loading_indicator;
            RotateLoading loadingIndicator = ViewBindings.findChildViewById(root, id);
            if (loadingIndicator == null) {
                break missingId;
            }
            id = R.id.loading_message;
            TextView loadingMessage = ViewBindings.findChildViewById(root, id);
            if (loadingMessage == null) {
                break missingId;
            }
            return new DialogProgressDefaultBinding((ConstraintLayout) root, loadingIndicator, loadingMessage);
        }
        // id still holds the ID whose lookup returned null.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
