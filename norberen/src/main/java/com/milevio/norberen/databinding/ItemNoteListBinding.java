/*
 * Keeps direct references to the views of one list row, resolved once by inflate. inflate uses the
 * same child IDs, types and order as ItemNoteIconBinding but inflates a different layout. It
 * throws naming the first required view that is absent. Seven of the stored views also have a
 * second field name that points to the same object, so callers may use either name.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.widget.ShadowLayout;

/**
 * 笔记列表item
 */
public final class ItemNoteListBinding implements ViewBinding {
    /**
     * The inflated row returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final ImageView thirdImageView;

    @NonNull
    public final ImageFilterView imageFilterView;

    @NonNull
    public final ImageView fourthImageView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    /**
     * Held under one name only; it is the last lookup in inflate.
     */
    @NonNull
    public final View childView;

    /** Names the adapters read for the same views. */
    @NonNull
    public final ImageView imgBulkOperationsSelecet;

    @NonNull
    public final ImageView imgFolder;

    @NonNull
    public final ImageView imgMore;

    @NonNull
    public final ImageFilterView previewImage;

    @NonNull
    public final ImageView imgStar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView dateText;

    /**
     * The second names follow the same mapping as ItemNoteIconBinding: imgBulkOperationsSelecet is
     * the first image, imgFolder the second, imgMore the third, previewImage the filter view,
     * imgStar the fourth, titleText the first text and dateText the second. shadowLayout is
     * checked by inflate but not stored.
     */
    public ItemNoteListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImageView,
            @NonNull ImageView secondImageView, @NonNull ImageView thirdImageView,
            @NonNull ImageFilterView imageFilterView, @NonNull ImageView fourthImageView,
            @NonNull ShadowLayout shadowLayout, @NonNull TextView firstTextView, @NonNull TextView secondTextView,
            @NonNull View childView) {
        this.rootView = rootView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.imageFilterView = imageFilterView;
        this.fourthImageView = fourthImageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.childView = childView;
        this.imgBulkOperationsSelecet = firstImageView;
        this.imgFolder = secondImageView;
        this.imgMore = thirdImageView;
        this.previewImage = imageFilterView;
        this.imgStar = fourthImageView;
        this.titleText = firstTextView;
        this.dateText = secondTextView;
    }

    @NonNull
    public static ItemNoteListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attach returns a detached row.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNoteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false in the inflate call so the returned view is the row root; a true
        // attachToParent then needs a non-null parent for addView.
        View view = inflater.inflate(2131427463, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // i starts at the first ID and is reassigned before each of the nine lookups, so a failure
        // leaves it naming the missing view; for example, a missing date text leaves i at the
        // eighth ID.
        int i = 2131231166;
        ImageView firstImageView = (ImageView) ViewBindings.findChildViewById(view, 2131231166);
        if (firstImageView != null) {
            i = 2131231177;
            ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(view, 2131231177);
            if (secondImageView != null) {
                i = 2131231181;
                ImageView thirdImageView = (ImageView) ViewBindings.findChildViewById(view, 2131231181);
                if (thirdImageView != null) {
                    i = 2131231186;
                    // This view must be an ImageFilterView, or the cast throws ClassCastException
                    // rather than reporting it as missing.
                    ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(view, 2131231186);
                    if (imageFilterView != null) {
                        i = 2131231214;
                        ImageView fourthImageView = (ImageView) ViewBindings.findChildViewById(view, 2131231214);
                        if (fourthImageView != null) {
                            i = 2131231392;
                            // A view with this ID that is not a ShadowLayout fails on the cast,
                            // not on the null check.
                            ShadowLayout shadowLayout = (ShadowLayout) ViewBindings.findChildViewById(view, 2131231392);
                            if (shadowLayout != null) {
                                i = 2131231809;
                                TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, 2131231809);
                                if (firstTextView != null) {
                                    i = 2131231834;
                                    TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, 2131231834);
                                    if (secondTextView != null) {
                                        i = 2131231863;
                                        // No cast is applied here, so any view type with this ID
                                        // passes.
                                        View childView = ViewBindings.findChildViewById(view, 2131231863);
                                        if (childView != null) {
                                            // The root must be a ConstraintLayout for this cast to
                                            // succeed.
                                            return new ItemNoteListBinding((ConstraintLayout) view, firstImageView,
                                                    secondImageView, thirdImageView, imageFilterView, fourthImageView,
                                                    shadowLayout, firstTextView, secondTextView, childView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the resource name of the failed ID; the NullPointerException
        // means callers never receive a partly filled binding.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
