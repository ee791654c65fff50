/*
 * Binds a dialog layout made of a ShadowLayout from the app's widget package, an ImageView and a
 * RecyclerView under a ConstraintLayout root, and keeps all four views as fields. inflate looks
 * the three children up in that order and builds the binding only when each is found. The first
 * absent one is named in a NullPointerException.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.widget.ShadowLayout;

public final class DialogTextColorBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;

    @NonNull public final ShadowLayout shadowContainer;

    @NonNull public final ImageView colorIcon;

    @NonNull public final RecyclerView colorList;

    public DialogTextColorBinding(@NonNull ConstraintLayout rootView,
        @NonNull ShadowLayout shadowContainer, @NonNull ImageView colorIcon,
        @NonNull RecyclerView colorList) {
        this.rootView = rootView;
        this.shadowContainer = shadowContainer;
        this.colorIcon = colorIcon;
        this.colorList = colorList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTextColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTextColorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131427437, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            id = 2131230980;
            // The ShadowLayout type is checked at this assignment. If the layout puts a view of
            // another class under this ID, ClassCastException is thrown here rather than a
            // missing-view error.
            ShadowLayout shadowContainer = ViewBindings.findChildViewById(root, id);
            if (shadowContainer == null) {
                break missingId;
            }

            id = 2131231162;
            // The same number serves as appIcon in FragmentAppVersionBinding, so both layouts
            // share one resource name for their icon.
            ImageView colorIcon = ViewBindings.findChildViewById(root, id);
            if (colorIcon == null) {
                break missingId;
            }

            id = 2131231551;
            RecyclerView colorList = ViewBindings.findChildViewById(root, id);
            if (colorList == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout for this cast to succeed; any other root class
            // throws ClassCastException.
            return new DialogTextColorBinding((ConstraintLayout) root, shadowContainer,
                colorIcon, colorList);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
