/*
 * Binds a dialog layout with a ConstraintLayout root, a cancel Button, a FrameLayout title
 * container and a RecyclerView size list, exposing the button and the list as fields. The inflate
 * overloads inflate the layout and require all three children in that order. Only then do they
 * construct the binding; otherwise they throw a NullPointerException that names the first missing
 * child.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSharePdfImgPageSizeBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;

    @NonNull public final Button cancelBtn;

    @NonNull public final RecyclerView sizeList;

    public DialogSharePdfImgPageSizeBinding(@NonNull ConstraintLayout rootView,
        @NonNull Button cancelBtn, @NonNull FrameLayout titleContainer,
        @NonNull RecyclerView sizeList) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.sizeList = sizeList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSharePdfImgPageSizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSharePdfImgPageSizeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131427434, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            id = 2131230906;
            // The local's declared type fixes the generic return of findChildViewById. A view of
            // another class under this ID therefore throws ClassCastException here instead of
            // yielding null.
            Button cancelBtn = ViewBindings.findChildViewById(root, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = 2131231119;
            FrameLayout titleContainer = ViewBindings.findChildViewById(root, id);
            if (titleContainer == null) {
                break missingId;
            }

            // Checks stop at the first failure: with both the title container and the list
            // missing, the message names only the title container.
            id = 2131231555;
            RecyclerView sizeList = ViewBindings.findChildViewById(root, id);
            if (sizeList == null) {
                break missingId;
            }

            return new DialogSharePdfImgPageSizeBinding((ConstraintLayout) root, cancelBtn,
                titleContainer, sizeList);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
