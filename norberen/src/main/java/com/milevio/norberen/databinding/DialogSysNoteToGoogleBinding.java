/*
 * Inflates a dialog whose FrameLayout root contains a ProgressBar and a status TextView, and
 * exposes only the root, through the rootView field and getRoot. inflate requires both children,
 * loading indicator first, before constructing.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSysNoteToGoogleBinding implements ViewBinding {

    @NonNull public final FrameLayout rootView;

    public DialogSysNoteToGoogleBinding(@NonNull FrameLayout rootView,
        @NonNull ProgressBar loadingIndicator, @NonNull TextView statusText) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSysNoteToGoogleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSysNoteToGoogleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. Attaching is left to addView below, so the
        // root is added to parent at most once, and only when attachToParent is true.
        View root = inflater.inflate(2131427436, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            id = 2131231679;
            ProgressBar loadingIndicator = ViewBindings.findChildViewById(root, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = 2131231727;
            // If only the status text is missing, the message names it, because loadingIndicator
            // was found and id has moved on to this lookup.
            TextView statusText = ViewBindings.findChildViewById(root, id);
            if (statusText == null) {
                break missingId;
            }

            // Changing the layout's root to another ViewGroup type would make this FrameLayout
            // cast throw ClassCastException.
            return new DialogSysNoteToGoogleBinding((FrameLayout) root, loadingIndicator,
                statusText);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
