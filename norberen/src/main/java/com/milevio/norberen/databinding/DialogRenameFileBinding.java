/*
 * Inflates the rename-file dialog layout and keeps its ConstraintLayout root and child views in
 * final fields, so callers reach the name EditText, the icon, the title and the cancel and ok
 * texts without their own lookups. Instances come from the static inflate overloads. The
 * one-argument form forwards with a null parent and no attaching. The three-argument form
 * inflates, optionally attaches, then finds each required child in a fixed order before calling
 * the constructor, and any missing child makes it throw rather than return a partly filled
 * binding.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRenameFileBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;

    @NonNull public final EditText nameEdit;

    @NonNull public final EditText nameEditText;

    @NonNull public final ImageView icon;

    @NonNull public final TextView titleText;

    @NonNull public final TextView tvCancel;

    @NonNull public final TextView tvOk;

    /**
     * nameEdit and nameEditText are both assigned from the one EditText argument, so they always
     * point at the same view, and text set through either field shows in that one view.
     */
    public DialogRenameFileBinding(@NonNull ConstraintLayout rootView, @NonNull EditText nameEdit,
        @NonNull ImageView icon, @NonNull TextView titleText, @NonNull TextView tvCancel,
        @NonNull TextView tvOk, @NonNull View dialogButtonContainer) {
        this.rootView = rootView;
        this.nameEdit = nameEdit;
        this.nameEditText = nameEdit;
        this.icon = icon;
        this.titleText = titleText;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRenameFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRenameFileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // False goes to the inflater so that parent only supplies layout parameters. Attaching
        // happens just below, and attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(2131427432, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Each step sets id before its lookup, so a break leaves id on the first view not found,
        // and the exception names exactly that view.
        missingId: {
            id = 2131231076;
            EditText nameEdit = ViewBindings.findChildViewById(root, id);
            if (nameEdit == null) {
                break missingId;
            }

            id = 2131231168;
            ImageView icon = ViewBindings.findChildViewById(root, id);
            if (icon == null) {
                break missingId;
            }

            // The title is tv_title, the cancel button tv_cancel, the ok button tv_ok.
            id = 2131231836;
            TextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131231772;
            TextView tvCancel = ViewBindings.findChildViewById(root, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = 2131231811;
            TextView tvOk = ViewBindings.findChildViewById(root, id);
            if (tvOk == null) {
                break missingId;
            }

            id = 2131231862;
            View dialogButtonContainer = ViewBindings.findChildViewById(root, id);
            if (dialogButtonContainer == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout at the top of the layout; any other root type
            // throws ClassCastException here.
            return new DialogRenameFileBinding((ConstraintLayout) root, nameEdit, icon,
                titleText, tvCancel, tvOk, dialogButtonContainer);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
