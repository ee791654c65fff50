/*
 * Binds a dialog whose LinearLayout root holds one Button and three FrameLayout options, and keeps
 * the root and all four children as fields. inflate finds the button and then the options first to
 * last. It constructs the binding only once every one is present; otherwise it throws
 * NullPointerException naming the first missing ID.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogShareTypeSelectBinding implements ViewBinding {

    @NonNull public final LinearLayout rootView;

    @NonNull public final Button actionButton;

    @NonNull public final FrameLayout firstOption;

    @NonNull public final FrameLayout secondOption;

    @NonNull public final FrameLayout thirdOption;

    /**
     * The three FrameLayout parameters share one type, so the call in inflate has to keep first,
     * second, third order. A reordered call still compiles but puts each option in the wrong
     * field.
     */
    public DialogShareTypeSelectBinding(@NonNull LinearLayout rootView,
        @NonNull Button actionButton, @NonNull FrameLayout firstOption,
        @NonNull FrameLayout secondOption, @NonNull FrameLayout thirdOption) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131427435, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            // This is the same number looked up for cancelBtn in DialogSharePdfImgPageSizeBinding,
            // so both layouts give their button one resource name, and renaming it there changes
            // this lookup too.
            id = 2131230906;
            Button actionButton = ViewBindings.findChildViewById(root, id);
            if (actionButton == null) {
                break missingId;
            }

            id = 2131231390;
            FrameLayout firstOption = ViewBindings.findChildViewById(root, id);
            if (firstOption == null) {
                break missingId;
            }

            id = 2131231468;
            FrameLayout secondOption = ViewBindings.findChildViewById(root, id);
            if (secondOption == null) {
                break missingId;
            }

            id = 2131231549;
            FrameLayout thirdOption = ViewBindings.findChildViewById(root, id);
            if (thirdOption == null) {
                break missingId;
            }

            // The cast needs the layout's top-level view to stay a LinearLayout; a different root
            // class throws ClassCastException.
            return new DialogShareTypeSelectBinding((LinearLayout) root, actionButton,
                firstOption, secondOption, thirdOption);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
