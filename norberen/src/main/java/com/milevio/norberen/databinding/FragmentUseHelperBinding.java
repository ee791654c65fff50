/*
 * Gives typed access to the fragment_use_helper layout: a ConstraintLayout root holding a
 * RecyclerView and a TextView. The longer inflate method inflates the layout, requires both
 * children to be present, and passes them with the root to the constructor. getRoot returns that
 * root.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

public final class FragmentUseHelperBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    public FragmentUseHelperBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @NonNull
    public static FragmentUseHelperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUseHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false leaves attachment to the check below, while the parent still shapes the root's
        // layout parameters.
        View root = inflater.inflate(R.layout.fragment_use_helper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // The RecyclerView is looked up first. If it is missing, the TextView is never searched
        // and the message names the RecyclerView.
        int id = 2131231561;
        RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
        if (recyclerView != null) {
            id = 2131231774;
            TextView textView = ViewBindings.findChildViewById(root, id);
            if (textView != null) {
                return new FragmentUseHelperBinding((ConstraintLayout) root, recyclerView, textView);
            }
        }
        // id holds the id of whichever lookup failed, either the RecyclerView's or the TextView's.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
