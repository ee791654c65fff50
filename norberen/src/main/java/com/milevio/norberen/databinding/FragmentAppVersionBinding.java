/*
 * Binds an app-version screen layout: a ConstraintLayout root holding an icon ImageView, a
 * LinearLayout info container and a version TextView. The root, the container and the version text
 * are exposed as fields. inflate requires all three children, icon first, before it builds the
 * binding, and throws naming the first one missing.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAppVersionBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;

    @NonNull public final LinearLayout infoContainer;

    @NonNull public final TextView versionText;

    public FragmentAppVersionBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView appIcon, @NonNull LinearLayout infoContainer,
        @NonNull TextView versionText) {
        this.rootView = rootView;
        this.infoContainer = infoContainer;
        this.versionText = versionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppVersionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout parameters from it without
        // attaching; the explicit addView below does the attaching.
        View root = inflater.inflate(2131427445, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            // This icon ID is the same number used for colorIcon in DialogTextColorBinding, so
            // both layouts name their icon view alike.
            id = 2131231162;
            ImageView appIcon = ViewBindings.findChildViewById(root, id);
            if (appIcon == null) {
                break missingId;
            }

            id = 2131231278;
            LinearLayout infoContainer = ViewBindings.findChildViewById(root, id);
            if (infoContainer == null) {
                break missingId;
            }

            id = 2131231762;
            TextView versionText = ViewBindings.findChildViewById(root, id);
            if (versionText == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout at the layout's top; any other root class fails
            // here with ClassCastException.
            return new FragmentAppVersionBinding((ConstraintLayout) root, appIcon,
                infoContainer, versionText);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
