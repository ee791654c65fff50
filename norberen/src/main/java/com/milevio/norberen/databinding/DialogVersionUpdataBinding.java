/*
 * Binds a dialog with a ConstraintLayout root, two Buttons and two TextViews (content and title),
 * and keeps each view in a field. inflate finds the refuse button, the update button, the content
 * text and the title text in that order. It throws NullPointerException with the resource name of
 * the first one not found, so the constructor is reached only when all four are present.
 */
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

public final class DialogVersionUpdataBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;

    @NonNull public final Button btnRefuse;

    @NonNull public final Button btnUpdata;

    @NonNull public final TextView tvContent;

    @NonNull public final TextView tvTitle;

    public DialogVersionUpdataBinding(@NonNull ConstraintLayout rootView,
        @NonNull Button btnRefuse, @NonNull Button btnUpdata, @NonNull TextView tvContent,
        @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnRefuse = btnRefuse;
        this.btnUpdata = btnUpdata;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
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
        // The root is inflated without attaching. When attachToParent is true, the caller must
        // pass a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(2131427438, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            id = 2131230878;
            // btnRefuse and btnUpdata share a type, so swapping their IDs or constructor
            // arguments still compiles but binds each button to the other's field.
            Button btnRefuse = ViewBindings.findChildViewById(root, id);
            if (btnRefuse == null) {
                break missingId;
            }

            id = 2131230901;
            Button btnUpdata = ViewBindings.findChildViewById(root, id);
            if (btnUpdata == null) {
                break missingId;
            }

            id = 2131231775;
            TextView tvContent = ViewBindings.findChildViewById(root, id);
            if (tvContent == null) {
                break missingId;
            }

            // The same number is looked up for titleText in DialogRenameFileBinding, so both
            // layouts share the title view's resource name.
            id = 2131231836;
            TextView tvTitle = ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogVersionUpdataBinding((ConstraintLayout) root, btnRefuse,
                btnUpdata, tvContent, tvTitle);
        }
        // Reached only through a break, with id left on the failed lookup. For example, a layout
        // lacking only the content text reports that ID, even though both buttons were found.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
