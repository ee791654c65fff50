/*
 * Binds the import screen's inflated layout to typed fields, so callers reach its views without
 * repeated lookups. The one-argument inflate forwards to the full overload with no parent. The
 * full overload inflates the layout, attaches it if asked, then looks up each child view in a
 * fixed order and hands them to the constructor. If a required view is missing, the lookups stop
 * and a NullPointerException names that view's resource. clLayout and vOutside may be absent, and
 * their fields are then null.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

public final class ActivityNorberenImportBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final TextView tertiaryText;

    /**
     * Null when the inflated layout has no clLayout view, so callers must check before using it.
     */
    @Nullable
    public final ConstraintLayout optionalLayout;

    /**
     * Holds vOutside, and is null when the layout lacks that view.
     */
    @Nullable
    public final View optionalDivider;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final TextView captionText;

    /**
     * Parameters map to fields as btnCancel to primaryText, btnImportToNewNote to secondaryText,
     * btnImportToNote to tertiaryText and tvFileName to captionText. pathTopHorizontalGuideline and
     * tvTitle are taken but kept in no field.
     */
    public ActivityNorberenImportBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull TextView btnCancel, @NonNull TextView btnImportToNewNote,
                                        @NonNull TextView btnImportToNote, @Nullable ConstraintLayout clLayout,
                                        @NonNull Guideline pathTopHorizontalGuideline, @NonNull ImageView iconImage,
                                        @NonNull ConstraintLayout bodyLayout, @NonNull TextView tvFileName,
                                        @NonNull TextView tvTitle, @Nullable View vOutside) {
        this.rootView = rootView;
        this.primaryText = btnCancel;
        this.secondaryText = btnImportToNewNote;
        this.tertiaryText = btnImportToNote;
        this.optionalLayout = clLayout;
        this.optionalDivider = vOutside;
        this.iconImage = iconImage;
        this.bodyLayout = bodyLayout;
        this.captionText = tvFileName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNorberenImportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNorberenImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from the
        // parent without adding the view; the addView below then attaches it only when the caller
        // asks.
        View root = inflater.inflate(2131427367, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Holds the ID of the view being looked up, so after a break it names the one that was
        // missing.
        int id;
        // Any break out of this labelled block skips the return and falls through to the throw
        // below, so reaching the return means every required view was found.
        missingId: {
            id = 2131230847;
            // findChildViewById searches the views below root, not root itself, and returns null
            // when none matches; the generic result is cast to the declared type on assignment.
            TextView btnCancel = ViewBindings.findChildViewById(root, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = 2131230853;
            TextView btnImportToNewNote = ViewBindings.findChildViewById(root, id);
            if (btnImportToNewNote == null) {
                break missingId;
            }

            id = 2131230854;
            TextView btnImportToNote = ViewBindings.findChildViewById(root, id);
            if (btnImportToNote == null) {
                break missingId;
            }

            // Optional view: may be absent in some layout variants
            ConstraintLayout clLayout = ViewBindings.findChildViewById(root, 2131230945);

            // The guideline must be present for inflate to succeed, even though the constructor
            // does not keep it.
            id = R.id.guideline;
            Guideline pathTopHorizontalGuideline = ViewBindings.findChildViewById(root, id);
            if (pathTopHorizontalGuideline == null) {
                break missingId;
            }

            id = 2131231176;
            ImageView iconImage = ViewBindings.findChildViewById(root, id);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131231302;
            ConstraintLayout bodyLayout = ViewBindings.findChildViewById(root, id);
            if (bodyLayout == null) {
                break missingId;
            }

            id = 2131231793;
            TextView tvFileName = ViewBindings.findChildViewById(root, id);
            if (tvFileName == null) {
                break missingId;
            }

            id = 2131231836;
            TextView tvTitle = ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Like clLayout, vOutside is looked up with no null check and without setting id, so
            // its absence never reaches the throw and the message can never name it.
            View vOutside = ViewBindings.findChildViewById(root, 2131231869);

            // The root is cast to ConstraintLayout only here, after every required view has been
            // found.
            return new ActivityNorberenImportBinding((ConstraintLayout) root, btnCancel,
                    btnImportToNewNote, btnImportToNote, clLayout, pathTopHorizontalGuideline,
                    iconImage, bodyLayout, tvFileName, tvTitle, vOutside);
        }
        // Example: if btnImportToNewNote is absent, id still holds the value set just before its
        // lookup, so getResourceName turns it into that view's full resource name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
