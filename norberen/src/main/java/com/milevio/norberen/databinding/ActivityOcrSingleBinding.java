/*
 * Inflates one layout and binds its LinearLayout root and three required children to typed fields.
 * The three-argument inflate looks each child up by ID in a fixed order, and on the first miss it
 * throws a NullPointerException naming that view. Only when every lookup succeeds does it call the
 * constructor. The one-argument inflate is that path with no parent and no attaching.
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

import com.milevio.norberen.widget.RectLayout;

public final class ActivityOcrSingleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout cancelBtn;

    @NonNull
    public final Button getTextBtn;

    @NonNull
    public final RectLayout cropRect;

    /**
     * The cameraRect parameter is stored as cropRect.
     */
    public ActivityOcrSingleBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout cancelBtn,
                                    @NonNull Button getTextBtn, @NonNull RectLayout cameraRect) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.getTextBtn = getTextBtn;
        this.cropRect = cameraRect;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOcrSingleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOcrSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(2131427369, parent, false);
        // Attaching by hand, not through the inflater, keeps root as the inflated view rather than
        // the parent, which the lookups and the LinearLayout cast rely on.
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // id is assigned before each lookup, so the error below names whichever view was missing
        // first.
        missingId: {
            id = 2131230906;
            FrameLayout cancelBtn = ViewBindings.findChildViewById(root, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = 2131231130;
            Button getTextBtn = ViewBindings.findChildViewById(root, id);
            if (getTextBtn == null) {
                break missingId;
            }

            id = 2131231516;
            // This is the last required lookup, so a missing view with this ID is reported only
            // when both earlier views exist.
            RectLayout rect = ViewBindings.findChildViewById(root, id);
            if (rect == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityOcrSingleBinding((LinearLayout) root, cancelBtn, getTextBtn, rect);
        }
        // getResourceName turns the integer ID into its package:type/entry name, and throws
        // Resources.NotFoundException if the ID is unknown.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
