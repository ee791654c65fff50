/*
 * Gives typed access to the fragment_webview layout, whose root ConstraintLayout is the only view
 * bound. The longer inflate method inflates the layout and wraps the root, so container and
 * rootView end up as the same object.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milevio.norberen.R;

import java.util.Objects;

public final class FragmentWebviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    public FragmentWebviewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // No child lookups happen here, so a null root is the only failure checked, and it is
        // reported with the message rootView.
        Objects.requireNonNull(root, "rootView");
        // The root itself serves as container, so the cast requires the layout's top element to be
        // a ConstraintLayout.
        ConstraintLayout container = (ConstraintLayout) root;
        return new FragmentWebviewBinding((ConstraintLayout) root, container);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
