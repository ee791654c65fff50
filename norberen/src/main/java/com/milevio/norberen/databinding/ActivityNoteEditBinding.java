package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.widget.Expired.NoteFrameLayout2;
import com.milevio.norberen.widget.Expired.NorbeRenEditText;
import com.milevio.norberen.widget.NoteEditHeader;
import com.milevio.norberen.widget.NoteZoomLayout;
import com.milevio.norberen.widget.ScreenshotView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds typed references to the views of one inflated layout. Every field is non-null because
 * inflate throws before construction if any required view is absent.
 */
public final class ActivityNoteEditBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout toolbarLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ScreenshotView screenshotView;

    @NonNull
    public final NoteFrameLayout2 editFrame;

    @NonNull
    public final NoteEditHeader noteEditHeader;

    @NonNull
    public final NorbeRenEditText hotEditText;

    @NonNull
    public final EditText noteEditText;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final FrameLayout footerFrame;

    @NonNull
    public final FrameLayout panelFrame;

    @NonNull
    public final FrameLayout menuFrame;

    @NonNull
    public final FrameLayout overlayFrame;

    @NonNull
    public final FrameLayout signFrame;

    @NonNull
    public final FrameLayout hintFrame;

    @NonNull
    public final FrameLayout leftFrame;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final FrameLayout rightFrame;

    @NonNull
    public final ImageView actionImage;

    @NonNull
    public final ImageView previewImage;

    @NonNull
    public final FrameLayout bodyFrame;

    @NonNull
    public final NoteZoomLayout zoomLayout;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final View dividerView;

    @NonNull
    public final View overlayDivider;

    @NonNull
    public final View separatorView;

    @NonNull
    public final FrameLayout stripFrame;

    /**
     * Views are passed by position, and many neighbours share a type (FrameLayout, ImageView,
     * View). Swapping two of them still compiles but binds the wrong view. titleRow and
     * bottomLayout are accepted but stored in no field.
     */
    public ActivityNoteEditBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bottomFrame,
                                   @NonNull FrameLayout footerFrame, @NonNull ImageView leftImage,
                                   @NonNull View dividerView, @NonNull LinearLayout titleRow,
                                   @NonNull LinearLayout toolbarLayout, @NonNull FrameLayout panelFrame,
                                   @NonNull EditText noteEditText, @NonNull FrameLayout menuFrame,
                                   @NonNull ImageView actionImage, @NonNull FrameLayout bottomLayout,
                                   @NonNull NoteFrameLayout2 editFrame, @NonNull NoteEditHeader noteEditHeader,
                                   @NonNull NorbeRenEditText hotEditText, @NonNull FrameLayout overlayFrame,
                                   @NonNull View overlayDivider, @NonNull FrameLayout signFrame,
                                   @NonNull FrameLayout hintFrame, @NonNull FrameLayout leftFrame,
                                   @NonNull View separatorView, @NonNull FrameLayout rightFrame,
                                   @NonNull TextView titleText, @NonNull SmartRefreshLayout refreshLayout,
                                   @NonNull FrameLayout bodyFrame, @NonNull ScreenshotView screenshotView,
                                   @NonNull FrameLayout contentFrame, @NonNull FrameLayout stripFrame,
                                   @NonNull ImageView previewImage, @NonNull NoteZoomLayout zoomLayout) {
        this.rootView = rootView;
        this.bottomFrame = bottomFrame;
        this.footerFrame = footerFrame;
        this.leftImage = leftImage;
        this.dividerView = dividerView;
        this.toolbarLayout = toolbarLayout;
        this.panelFrame = panelFrame;
        this.noteEditText = noteEditText;
        this.menuFrame = menuFrame;
        this.actionImage = actionImage;
        this.editFrame = editFrame;
        this.noteEditHeader = noteEditHeader;
        this.hotEditText = hotEditText;
        this.overlayFrame = overlayFrame;
        this.overlayDivider = overlayDivider;
        this.signFrame = signFrame;
        this.hintFrame = hintFrame;
        this.leftFrame = leftFrame;
        this.separatorView = separatorView;
        this.rightFrame = rightFrame;
        this.titleText = titleText;
        this.refreshLayout = refreshLayout;
        this.bodyFrame = bodyFrame;
        this.screenshotView = screenshotView;
        this.contentFrame = contentFrame;
        this.stripFrame = stripFrame;
        this.previewImage = previewImage;
        this.zoomLayout = zoomLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // This is the same object as contentFrame, since inflate passes the root for both.
        return rootView;
    }

    @NonNull
    public static ActivityNoteEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or parent.addView throws a
     * NullPointerException.
     */
    @NonNull
    public static ActivityNoteEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout params for the root. Attaching is
        // done by hand below, so root stays the inflated view rather than the parent, which is
        // what inflate returns when it attaches.
        View root = inflater.inflate(2131427365, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Each step stores the ID before its lookup, so breaking out leaves id at the first
        // missing view. Lookups run in this order, and only the first absence is reported.
        missingId: {
            id = 2131230781;
            FrameLayout bottomFrame = ViewBindings.findChildViewById(root, id);
            if (bottomFrame == null) {
                break missingId;
            }

            id = 2131230786;
            FrameLayout footerFrame = ViewBindings.findChildViewById(root, id);
            if (footerFrame == null) {
                break missingId;
            }

            id = 2131230838;
            ImageView leftImage = ViewBindings.findChildViewById(root, id);
            if (leftImage == null) {
                break missingId;
            }

            id = 2131230906;
            View dividerView = ViewBindings.findChildViewById(root, id);
            if (dividerView == null) {
                break missingId;
            }

            id = 2131230995;
            // A missing titleRow still aborts inflate, even though the binding keeps no field for
            // it.
            LinearLayout titleRow = ViewBindings.findChildViewById(root, id);
            if (titleRow == null) {
                break missingId;
            }

            id = 2131230996;
            LinearLayout toolbarLayout = ViewBindings.findChildViewById(root, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = 2131231021;
            FrameLayout panelFrame = ViewBindings.findChildViewById(root, id);
            if (panelFrame == null) {
                break missingId;
            }

            id = 2131231022;
            EditText noteEditText = ViewBindings.findChildViewById(root, id);
            if (noteEditText == null) {
                break missingId;
            }

            id = 2131231036;
            FrameLayout menuFrame = ViewBindings.findChildViewById(root, id);
            if (menuFrame == null) {
                break missingId;
            }

            id = 2131231045;
            ImageView actionImage = ViewBindings.findChildViewById(root, id);
            if (actionImage == null) {
                break missingId;
            }

            id = 2131231046;
            // A missing bottomLayout still aborts inflate, even though the binding keeps no field
            // for it.
            FrameLayout bottomLayout = ViewBindings.findChildViewById(root, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = 2131231055;
            NoteFrameLayout2 editFrame = ViewBindings.findChildViewById(root, id);
            if (editFrame == null) {
                break missingId;
            }

            id = 2131231056;
            NoteEditHeader noteEditHeader = ViewBindings.findChildViewById(root, id);
            if (noteEditHeader == null) {
                break missingId;
            }

            id = 2131231062;
            NorbeRenEditText hotEditText = ViewBindings.findChildViewById(root, id);
            if (hotEditText == null) {
                break missingId;
            }

            id = 2131231136;
            FrameLayout overlayFrame = ViewBindings.findChildViewById(root, id);
            if (overlayFrame == null) {
                break missingId;
            }

            id = 2131231382;
            View overlayDivider = ViewBindings.findChildViewById(root, id);
            if (overlayDivider == null) {
                break missingId;
            }

            id = 2131231383;
            FrameLayout signFrame = ViewBindings.findChildViewById(root, id);
            if (signFrame == null) {
                break missingId;
            }

            id = 2131231394;
            FrameLayout hintFrame = ViewBindings.findChildViewById(root, id);
            if (hintFrame == null) {
                break missingId;
            }

            id = 2131231455;
            FrameLayout leftFrame = ViewBindings.findChildViewById(root, id);
            if (leftFrame == null) {
                break missingId;
            }

            id = 2131231498;
            View separatorView = ViewBindings.findChildViewById(root, id);
            if (separatorView == null) {
                break missingId;
            }

            id = 2131231499;
            FrameLayout rightFrame = ViewBindings.findChildViewById(root, id);
            if (rightFrame == null) {
                break missingId;
            }

            id = 2131231504;
            TextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131231523;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = 2131231573;
            FrameLayout bodyFrame = ViewBindings.findChildViewById(root, id);
            if (bodyFrame == null) {
                break missingId;
            }

            id = 2131231574;
            ScreenshotView screenshotView = ViewBindings.findChildViewById(root, id);
            if (screenshotView == null) {
                break missingId;
            }

            // The cast runs before the last three lookups. A root that is not a FrameLayout fails
            // with ClassCastException, even if those later views exist.
            FrameLayout rootLayout = (FrameLayout) root;
            id = 2131231855;
            FrameLayout stripFrame = ViewBindings.findChildViewById(root, id);
            if (stripFrame == null) {
                break missingId;
            }

            id = 2131231856;
            ImageView previewImage = ViewBindings.findChildViewById(root, id);
            if (previewImage == null) {
                break missingId;
            }

            id = 2131231902;
            NoteZoomLayout zoomLayout = ViewBindings.findChildViewById(root, id);
            if (zoomLayout == null) {
                break missingId;
            }

            // rootLayout is passed twice, as rootView and as contentFrame. No separate view is
            // looked up for contentFrame.
            return new ActivityNoteEditBinding(rootLayout, bottomFrame, footerFrame, leftImage,
                    dividerView, titleRow, toolbarLayout, panelFrame, noteEditText, menuFrame,
                    actionImage, bottomLayout, editFrame, noteEditHeader, hotEditText, overlayFrame,
                    overlayDivider, signFrame, hintFrame, leftFrame, separatorView, rightFrame,
                    titleText, refreshLayout, bodyFrame, screenshotView, rootLayout, stripFrame,
                    previewImage, zoomLayout);
        }
        // getResourceName turns the integer ID into its package:type/entry name for the message.
        // It throws Resources.NotFoundException if these resources do not know the ID.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
