package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the version update dialog. It has two buttons, a title and a message.
 */
public final class DialogVersionUpdataBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;

    @NonNull public final Button confirmButton;

    @NonNull public final Button cancelButton;

    @NonNull public final TextView titleText;

    @NonNull public final TextView messageText;

    public DialogVersionUpdataBinding(@NonNull ConstraintLayout rootView,
        @NonNull Button confirmButton, @NonNull Button cancelButton, @NonNull TextView titleText,
        @NonNull TextView messageText) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVersionUpdataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVersionUpdataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so root is the layout's top view. Attaching happens
        // only when asked, and then parent must be non-null.
        View root = inflater.inflate(2131427438, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // A null lookup breaks out with id holding that view's ID, so the exception names the
        // first missing view.
        missingId: {
            id = 2131230878;
            // confirmButton and cancelButton share a type, so swapping their IDs or constructor
            // arguments still compiles but binds each button to the other's field.
            Button confirmButton = ViewBindings.findChildViewById(root, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = 2131230901;
            Button cancelButton = ViewBindings.findChildViewById(root, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = 2131231775;
            TextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131231836;
            TextView messageText = ViewBindings.findChildViewById(root, id);
            if (messageText == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout at the top of the layout.
            return new DialogVersionUpdataBinding((ConstraintLayout) root, confirmButton,
                cancelButton, titleText, messageText);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
