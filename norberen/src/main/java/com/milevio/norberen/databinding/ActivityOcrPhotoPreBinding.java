/*
 * Binds the OCR photo preview layout, a LinearLayout root with a ViewPager2, two Buttons, a
 * TextView and a FrameLayout below it. inflate looks each view up in turn and throws a
 * NullPointerException naming the first one missing. Otherwise it hands the views to the
 * constructor, which stores them under field names that differ from the lookup names.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

public final class ActivityOcrPhotoPreBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout pageFrame;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final TextView enterCropBtn;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final ViewPager2 pager;

    /**
     * Parameters map to fields as cancelBtn to pageFrame, delBtn to firstButton and getTextBtn to
     * secondButton.
     */
    public ActivityOcrPhotoPreBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout cancelBtn,
                                      @NonNull Button delBtn, @NonNull TextView enterCropBtn,
                                      @NonNull Button getTextBtn, @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.pageFrame = cancelBtn;
        this.firstButton = delBtn;
        this.enterCropBtn = enterCropBtn;
        this.secondButton = getTextBtn;
        this.pager = pager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOcrPhotoPreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOcrPhotoPreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; attaching happens in the next step, and only
        // when requested.
        View root = inflater.inflate(2131427368, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Set before each lookup so the throw below can name the missing view.
        int id;
        // Breaking out skips the return, so the binding is built only when all five lookups
        // succeed.
        missingId: {
            id = 2131230906;
            FrameLayout cancelBtn = ViewBindings.findChildViewById(root, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = 2131231016;
            Button delBtn = ViewBindings.findChildViewById(root, id);
            if (delBtn == null) {
                break missingId;
            }

            id = 2131231070;
            TextView enterCropBtn = ViewBindings.findChildViewById(root, id);
            if (enterCropBtn == null) {
                break missingId;
            }

            id = 2131231130;
            Button getTextBtn = ViewBindings.findChildViewById(root, id);
            if (getTextBtn == null) {
                break missingId;
            }

            id = 2131231881;
            // The local is named viewer but ends up in the pager field; a view of another class
            // here throws ClassCastException rather than reaching the null check.
            ViewPager2 viewer = ViewBindings.findChildViewById(root, id);
            if (viewer == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so the layout's top view must be of that class.
            return new ActivityOcrPhotoPreBinding((LinearLayout) root, cancelBtn, delBtn,
                    enterCropBtn, getTextBtn, viewer);
        }
        // Example: if getTextBtn is absent, id still holds its ID, so the message names that
        // resource and the ViewPager2 is never looked up.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
