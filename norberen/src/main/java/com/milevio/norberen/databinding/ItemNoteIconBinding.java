/*
 * Keeps direct references to the views of one note row layout, looked up once when it is inflated.
 * inflate checks nine required children in a fixed order; the first null stops the chain and
 * throws with that view's resource name. The constructor stores eight of them under generic names
 * and seven of those again under a second name, so each pair points to the same view and writes
 * through either name affect one widget.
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
 * 笔记图标item
 */
public final class ItemNoteIconBinding implements ViewBinding {
    /**
     * The inflated ConstraintLayout, returned by getRoot.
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
     * Held under this name only; it has no second name.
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
     * Mapping of second names: imgBulkOperationsSelecet is firstImageView, imgFolder is
     * secondImageView, imgMore is thirdImageView, previewImage is imageFilterView, imgStar is
     * fourthImageView, titleText is firstTextView and dateText is secondTextView. shadowLayout is
     * required by inflate but gets no field here.
     */
    public ItemNoteIconBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImageView,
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
    public static ItemNoteIconBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the caller owns placing the returned root.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNoteIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is passed as false so inflate returns the row root; attaching, if asked, is done
        // next, and a true attachToParent needs a non-null parent.
        View view = inflater.inflate(2131427462, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // i follows the lookup order (four images with the filter view among them, shadow layout,
        // two texts, plain view); after a null, i is that view's ID. For example, with the first
        // five found and the ShadowLayout missing, i is the sixth ID.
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
                    // This view must be an ImageFilterView, not just any ImageView, or the cast
                    // throws.
                    ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(view, 2131231186);
                    if (imageFilterView != null) {
                        i = 2131231214;
                        ImageView fourthImageView = (ImageView) ViewBindings.findChildViewById(view, 2131231214);
                        if (fourthImageView != null) {
                            i = 2131231392;
                            // The view with this ID must be a ShadowLayout; a different type
                            // throws ClassCastException instead of the missing-view error.
                            ShadowLayout shadowLayout = (ShadowLayout) ViewBindings.findChildViewById(view, 2131231392);
                            if (shadowLayout != null) {
                                i = 2131231809;
                                TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, 2131231809);
                                if (firstTextView != null) {
                                    i = 2131231834;
                                    TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, 2131231834);
                                    if (secondTextView != null) {
                                        i = 2131231863;
                                        // Returned uncast, so only its presence matters.
                                        View childView = ViewBindings.findChildViewById(view, 2131231863);
                                        if (childView != null) {
                                            // The root must be a ConstraintLayout for this cast.
                                            return new ItemNoteIconBinding((ConstraintLayout) view, firstImageView,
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
        // Turns the last-tried ID into its full resource name for the message, then throws a
        // NullPointerException so no partial binding is returned.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
