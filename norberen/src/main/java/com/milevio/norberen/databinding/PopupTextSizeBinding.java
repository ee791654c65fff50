/*
 * Binds a layout whose root is a FrameLayout holding one required RecyclerView. Inflate builds the
 * tree, can attach it, then finds the RecyclerView by id and throws a NullPointerException naming
 * that id if it is absent.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupTextSizeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public PopupTextSizeBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupTextSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach false returns the layout root itself so it can be cast to FrameLayout; with
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(2131427570, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // With one lookup, a break can only mean the RecyclerView is missing, so id always holds
        // its id when the throw runs.
        missingId: {
            id = 2131231712;
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a FrameLayout.
            return new PopupTextSizeBinding((FrameLayout) root, recyclerView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
