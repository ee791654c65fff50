/*
 * Binds a scrolling feedback form. Its NestedScrollView root holds a submit text, contact and
 * feedback EditTexts, three image slots with three badge ImageViews and three RelativeLayout
 * sections, a LinearLayout grid container and two footer texts. The inflate overloads inflate the
 * layout and look up fifteen children in a fixed order. They construct the binding only when every
 * one is present; otherwise they throw a NullPointerException named after the first missing view.
 * getRoot returns the scroll view.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFeedbackBinding implements ViewBinding {

    /**
     * scrollView is the inflated root itself, not a child, so inflate gets it by casting rather
     * than by an ID lookup.
     */
    @NonNull public final NestedScrollView scrollView;

    @NonNull public final TextView btnSubmit;

    @NonNull public final EditText etContactDetails;

    @NonNull public final EditText etFeedbackContent;

    @NonNull public final ImageFilterView imageOne;

    @NonNull public final ImageFilterView imageTwo;

    @NonNull public final ImageFilterView imageThree;

    @NonNull public final ImageView badgeOne;

    @NonNull public final ImageView badgeTwo;

    @NonNull public final ImageView badgeThree;

    @NonNull public final RelativeLayout sectionOne;

    @NonNull public final RelativeLayout sectionTwo;

    @NonNull public final RelativeLayout sectionThree;

    @NonNull public final TextView footerTextOne;

    @NonNull public final TextView footerTextTwo;
    /** The three picked-file slots (img_or_video_01..03): the same views as imageOne..imageThree. */
    @NonNull public final ImageFilterView imgOrVideo01;
    @NonNull public final ImageFilterView imgOrVideo02;
    @NonNull public final ImageFilterView imgOrVideo03;

    /**
     * The image, badge and section parameters are three runs of three views of the same type, so
     * the call at the end of inflate must follow this order. A misplaced argument still compiles
     * but binds the wrong view.
     */
    public FragmentFeedbackBinding(@NonNull NestedScrollView scrollView,
        @NonNull TextView btnSubmit, @NonNull EditText etContactDetails, @NonNull EditText etFeedbackContent,
        @NonNull ImageFilterView imageOne, @NonNull ImageFilterView imageTwo,
        @NonNull ImageFilterView imageThree, @NonNull ImageView badgeOne,
        @NonNull ImageView badgeTwo, @NonNull ImageView badgeThree,
        @NonNull RelativeLayout sectionOne, @NonNull RelativeLayout sectionTwo,
        @NonNull RelativeLayout sectionThree, @NonNull LinearLayout gridContainer,
        @NonNull TextView footerTextOne, @NonNull TextView footerTextTwo) {
        this.scrollView = scrollView;
        this.btnSubmit = btnSubmit;
        this.etContactDetails = etContactDetails;
        this.etFeedbackContent = etFeedbackContent;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.badgeOne = badgeOne;
        this.badgeTwo = badgeTwo;
        this.badgeThree = badgeThree;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.footerTextOne = footerTextOne;
        this.footerTextTwo = footerTextTwo;
        this.imgOrVideo01 = imageOne;
        this.imgOrVideo02 = imageTwo;
        this.imgOrVideo03 = imageThree;
    }

    @Override
    @NonNull
    public View getRoot() {
        return scrollView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): no parent supplies layout parameters and
     * nothing is attached.
     */
    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; attachToParent true with a null parent throws
        // NullPointerException at addView before any lookup runs.
        View root = inflater.inflate(2131427446, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            // The submit control is looked up as a TextView, so the layout may use a TextView or
            // any subclass under this ID; a view of another class throws ClassCastException here.
            id = 2131230890;
            TextView btnSubmit = ViewBindings.findChildViewById(root, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = 2131231072;
            EditText etContactDetails = ViewBindings.findChildViewById(root, id);
            if (etContactDetails == null) {
                break missingId;
            }

            id = 2131231073;
            EditText etFeedbackContent = ViewBindings.findChildViewById(root, id);
            if (etFeedbackContent == null) {
                break missingId;
            }

            // The three image IDs are consecutive numbers searched in rising order, so when
            // imageTwo and imageThree are both absent, the message names imageTwo.
            id = 2131231189;
            ImageFilterView imageOne = ViewBindings.findChildViewById(root, id);
            if (imageOne == null) {
                break missingId;
            }

            id = 2131231190;
            ImageFilterView imageTwo = ViewBindings.findChildViewById(root, id);
            if (imageTwo == null) {
                break missingId;
            }

            id = 2131231191;
            ImageFilterView imageThree = ViewBindings.findChildViewById(root, id);
            if (imageThree == null) {
                break missingId;
            }

            // Badges are checked only after all three images are found, so a layout missing both
            // an image and a badge reports the image.
            id = 2131231192;
            ImageView badgeOne = ViewBindings.findChildViewById(root, id);
            if (badgeOne == null) {
                break missingId;
            }

            id = 2131231193;
            ImageView badgeTwo = ViewBindings.findChildViewById(root, id);
            if (badgeTwo == null) {
                break missingId;
            }

            id = 2131231194;
            ImageView badgeThree = ViewBindings.findChildViewById(root, id);
            if (badgeThree == null) {
                break missingId;
            }

            id = 2131231195;
            RelativeLayout sectionOne = ViewBindings.findChildViewById(root, id);
            if (sectionOne == null) {
                break missingId;
            }

            id = 2131231196;
            RelativeLayout sectionTwo = ViewBindings.findChildViewById(root, id);
            if (sectionTwo == null) {
                break missingId;
            }

            id = 2131231197;
            RelativeLayout sectionThree = ViewBindings.findChildViewById(root, id);
            if (sectionThree == null) {
                break missingId;
            }

            // The grid container is required like every other child. A layout without it throws
            // here, after all three sections have passed.
            id = 2131231307;
            LinearLayout gridContainer = ViewBindings.findChildViewById(root, id);
            if (gridContainer == null) {
                break missingId;
            }

            id = 2131231792;
            TextView footerTextOne = ViewBindings.findChildViewById(root, id);
            if (footerTextOne == null) {
                break missingId;
            }

            id = 2131231799;
            TextView footerTextTwo = ViewBindings.findChildViewById(root, id);
            if (footerTextTwo == null) {
                break missingId;
            }

            // The cast requires the layout's top-level element to be a NestedScrollView; with
            // another root class it throws ClassCastException.
            return new FragmentFeedbackBinding((NestedScrollView) root, btnSubmit, etContactDetails,
                etFeedbackContent, imageOne, imageTwo, imageThree, badgeOne, badgeTwo, badgeThree,
                sectionOne, sectionTwo, sectionThree, gridContainer, footerTextOne, footerTextTwo);
        }
        // Built from id, which still holds the lookup that failed. With only footerTextTwo
        // missing, every earlier check passes and the message names that footer view.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
