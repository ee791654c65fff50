/*
 * Inflates the pop_operate layout and wraps its LinearLayout root, exposing only that root through
 * getRoot. There is no bind method, so the required-view checks run inside the three-argument
 * inflate. The one-argument form delegates to it with no parent and no attachment.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

public final class PopOperateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    // The child views are only required to exist; they are not kept.
    public PopOperateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout spareLayout,
            @NonNull ImageView addIcon, @NonNull ImageView historyIcon, @NonNull RecyclerView operateRecyclerView) {
        this.rootLayout = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PopOperateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_operate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast happens before any lookup. A root of another type fails with ClassCastException
        // even when all the children exist.
        LinearLayout rootLayout = (LinearLayout) root;
        // id is updated before each lookup, so after a miss it holds the first missing id. For
        // example, if add_icon is found but history_icon is not, the message names history_icon
        // and operate_recycler_view is never searched.
        int id = R.id.add_icon;
        ImageView addIcon = ViewBindings.findChildViewById(root, R.id.add_icon);
        if (addIcon != null) {
            id = R.id.history_icon;
            ImageView historyIcon = ViewBindings.findChildViewById(root, R.id.history_icon);
            if (historyIcon != null) {
                id = R.id.operate_recycler_view;
                RecyclerView operateRecyclerView = ViewBindings.findChildViewById(root, R.id.operate_recycler_view);
                if (operateRecyclerView != null) {
                    // The root itself is passed as the spareLayout argument, so no separate lookup
                    // is made for that parameter.
                    return new PopOperateBinding(rootLayout, rootLayout, addIcon, historyIcon, operateRecyclerView);
                }
            }
        }
        String resourceId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }
}
