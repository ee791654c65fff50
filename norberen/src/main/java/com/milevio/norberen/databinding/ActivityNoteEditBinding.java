/*
 * Binds the note editing screen's layout, exposing its header, edit fields, zoom and refresh
 * containers, and navigation and action views as typed fields. The short inflate overload forwards
 * to the full one with no parent and no attaching. The full overload inflates the layout, looks up
 * each required child view one after another, and stops at the first missing one with a
 * NullPointerException that names it. When all are present, it passes them by position to the
 * constructor, which stores all but two. The root FrameLayout fills two fields, rootView and
 * contentFrame.
 */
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

public final class ActivityNoteEditBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ScreenshotView screenshotView;

    @NonNull
    public final NoteFrameLayout2 editFrame;

    @NonNull
    public final NoteEditHeader noteEditHeader;

    /**
     * Typed as the app's NorbeRenEditText rather than EditText, so inflate requires that class for
     * this view and callers get its methods without a cast.
     */
    @NonNull
    public final NorbeRenEditText hotEditText;

    @NonNull
    public final EditText descText;

    @NonNull
    public final FrameLayout actionBtn;

    @NonNull
    public final FrameLayout actionLayout;

    @NonNull
    public final FrameLayout descLayout;

    @NonNull
    public final FrameLayout downBtn;

    @NonNull
    public final FrameLayout graffitiBtn;

    @NonNull
    public final FrameLayout nextLayout;

    @NonNull
    public final FrameLayout noteMoreBtn;

    @NonNull
    public final FrameLayout pageTipLayout;

    @NonNull
    public final ImageView bottomImg;

    @NonNull
    public final FrameLayout previousLayout;

    @NonNull
    public final ImageView dragBtn;

    @NonNull
    public final ImageView upImg;

    @NonNull
    public final FrameLayout screenBtn;

    @NonNull
    public final NoteZoomLayout zoomLayout;

    /**
     * Not a child view: inflate passes the root itself here, so this is the same object as
     * rootView.
     */
    @NonNull
    public final FrameLayout contentFrame;

    /**
     * Exposed only as a plain View, as are nextBtn and previousBtn; callers that need a subtype
     * must cast it themselves.
     */
    @NonNull
    public final View cancelBtn;

    @NonNull
    public final View nextBtn;

    @NonNull
    public final View previousBtn;

    @NonNull
    public final FrameLayout upBtn;

    /**
     * Views are passed by position, and many neighbours share a type (FrameLayout, ImageView,
     * View). Swapping two of them still compiles but binds the wrong view. contentScrollLayout and
     * dragLayout are accepted but stored in no field.
     */
    public ActivityNoteEditBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout actionBtn,
                                   @NonNull FrameLayout actionLayout, @NonNull ImageView bottomImg,
                                   @NonNull View cancelBtn, @NonNull LinearLayout contentScrollLayout,
                                   @NonNull LinearLayout contentView, @NonNull FrameLayout descLayout,
                                   @NonNull EditText descText, @NonNull FrameLayout downBtn,
                                   @NonNull ImageView dragBtn, @NonNull FrameLayout dragLayout,
                                   @NonNull NoteFrameLayout2 editFrame, @NonNull NoteEditHeader noteEditHeader,
                                   @NonNull NorbeRenEditText hotEditText, @NonNull FrameLayout graffitiBtn,
                                   @NonNull View nextBtn, @NonNull FrameLayout nextLayout,
                                   @NonNull FrameLayout noteMoreBtn, @NonNull FrameLayout pageTipLayout,
                                   @NonNull View previousBtn, @NonNull FrameLayout previousLayout,
                                   @NonNull TextView progressText, @NonNull SmartRefreshLayout refreshLayout,
                                   @NonNull FrameLayout screenBtn, @NonNull ScreenshotView screenshotView,
                                   @NonNull FrameLayout contentFrame, @NonNull FrameLayout upBtn,
                                   @NonNull ImageView upImg, @NonNull NoteZoomLayout zoomLayout) {
        // The constructor only assigns fields and does no lookups or checks, so a direct caller
        // must supply non-null views in the declared parameter order.
        this.rootView = rootView;
        this.actionBtn = actionBtn;
        this.actionLayout = actionLayout;
        this.bottomImg = bottomImg;
        this.cancelBtn = cancelBtn;
        this.contentView = contentView;
        this.descLayout = descLayout;
        this.descText = descText;
        this.downBtn = downBtn;
        this.dragBtn = dragBtn;
        this.editFrame = editFrame;
        this.noteEditHeader = noteEditHeader;
        this.hotEditText = hotEditText;
        this.graffitiBtn = graffitiBtn;
        this.nextBtn = nextBtn;
        this.nextLayout = nextLayout;
        this.noteMoreBtn = noteMoreBtn;
        this.pageTipLayout = pageTipLayout;
        this.previousBtn = previousBtn;
        this.previousLayout = previousLayout;
        this.progressText = progressText;
        this.refreshLayout = refreshLayout;
        this.screenBtn = screenBtn;
        this.screenshotView = screenshotView;
        this.contentFrame = contentFrame;
        this.upBtn = upBtn;
        this.upImg = upImg;
        this.zoomLayout = zoomLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the inflated root; when inflate was asked to attach, this is the view already
        // added to the parent.
        return rootView;
    }

    @NonNull
    public static ActivityNoteEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNoteEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the parent supply layout params; the
        // view is added only when attachToParent is true.
        View root = inflater.inflate(2131427365, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Updated before every required lookup so that, after a break, it identifies the view that
        // was missing.
        int id;
        // A break from anywhere in this block jumps past the return to the throw at the end, so
        // reaching the return requires every lookup to succeed.
        missingId: {
            id = 2131230781;
            // findChildViewById looks only among the views below root, not root itself, and
            // returns null if none has this ID.
            FrameLayout actionBtn = ViewBindings.findChildViewById(root, id);
            if (actionBtn == null) {
                break missingId;
            }

            id = 2131230786;
            FrameLayout actionLayout = ViewBindings.findChildViewById(root, id);
            if (actionLayout == null) {
                break missingId;
            }

            id = 2131230838;
            ImageView bottomImg = ViewBindings.findChildViewById(root, id);
            if (bottomImg == null) {
                break missingId;
            }

            // cancelBtn, nextBtn and previousBtn are looked up as plain View, so a view of any
            // class with these IDs passes the check.
            id = 2131230906;
            View cancelBtn = ViewBindings.findChildViewById(root, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = 2131230995;
            // A missing contentScrollLayout still aborts inflate, even though the binding keeps no
            // field for it.
            LinearLayout contentScrollLayout = ViewBindings.findChildViewById(root, id);
            if (contentScrollLayout == null) {
                break missingId;
            }

            id = 2131230996;
            LinearLayout contentView = ViewBindings.findChildViewById(root, id);
            if (contentView == null) {
                break missingId;
            }

            id = 2131231021;
            FrameLayout descLayout = ViewBindings.findChildViewById(root, id);
            if (descLayout == null) {
                break missingId;
            }

            id = 2131231022;
            EditText descText = ViewBindings.findChildViewById(root, id);
            if (descText == null) {
                break missingId;
            }

            id = 2131231036;
            FrameLayout downBtn = ViewBindings.findChildViewById(root, id);
            if (downBtn == null) {
                break missingId;
            }

            id = 2131231045;
            ImageView dragBtn = ViewBindings.findChildViewById(root, id);
            if (dragBtn == null) {
                break missingId;
            }

            id = 2131231046;
            // A missing dragLayout still aborts inflate, even though the binding keeps no field
            // for it.
            FrameLayout dragLayout = ViewBindings.findChildViewById(root, id);
            if (dragLayout == null) {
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
            FrameLayout graffitiBtn = ViewBindings.findChildViewById(root, id);
            if (graffitiBtn == null) {
                break missingId;
            }

            id = 2131231382;
            View nextBtn = ViewBindings.findChildViewById(root, id);
            if (nextBtn == null) {
                break missingId;
            }

            id = 2131231383;
            FrameLayout nextLayout = ViewBindings.findChildViewById(root, id);
            if (nextLayout == null) {
                break missingId;
            }

            id = 2131231394;
            FrameLayout noteMoreBtn = ViewBindings.findChildViewById(root, id);
            if (noteMoreBtn == null) {
                break missingId;
            }

            id = 2131231455;
            FrameLayout pageTipLayout = ViewBindings.findChildViewById(root, id);
            if (pageTipLayout == null) {
                break missingId;
            }

            id = 2131231498;
            View previousBtn = ViewBindings.findChildViewById(root, id);
            if (previousBtn == null) {
                break missingId;
            }

            id = 2131231499;
            FrameLayout previousLayout = ViewBindings.findChildViewById(root, id);
            if (previousLayout == null) {
                break missingId;
            }

            id = 2131231504;
            TextView progressText = ViewBindings.findChildViewById(root, id);
            if (progressText == null) {
                break missingId;
            }

            id = 2131231523;
            // If a view with this ID exists but is not a SmartRefreshLayout, the generic
            // assignment throws ClassCastException instead of reaching the throw below, so that
            // message never covers type mismatches.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = 2131231573;
            FrameLayout screenBtn = ViewBindings.findChildViewById(root, id);
            if (screenBtn == null) {
                break missingId;
            }

            id = 2131231574;
            ScreenshotView screenshotView = ViewBindings.findChildViewById(root, id);
            if (screenshotView == null) {
                break missingId;
            }

            // The cast runs only after the earlier lookups pass, so a missing earlier view is
            // reported before any type mismatch of the root; rootLayout is later passed for both
            // rootView and contentFrame.
            FrameLayout rootLayout = (FrameLayout) root;
            id = 2131231855;
            FrameLayout upBtn = ViewBindings.findChildViewById(root, id);
            if (upBtn == null) {
                break missingId;
            }

            id = 2131231856;
            ImageView upImg = ViewBindings.findChildViewById(root, id);
            if (upImg == null) {
                break missingId;
            }

            id = 2131231902;
            NoteZoomLayout zoomLayout = ViewBindings.findChildViewById(root, id);
            if (zoomLayout == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly; rootLayout appears
            // twice, first as rootView and again in the contentFrame slot just before upBtn.
            return new ActivityNoteEditBinding(rootLayout, actionBtn, actionLayout, bottomImg,
                    cancelBtn, contentScrollLayout, contentView, descLayout, descText, downBtn,
                    dragBtn, dragLayout, editFrame, noteEditHeader, hotEditText, graffitiBtn,
                    nextBtn, nextLayout, noteMoreBtn, pageTipLayout, previousBtn, previousLayout,
                    progressText, refreshLayout, screenBtn, screenshotView, rootLayout, upBtn,
                    upImg, zoomLayout);
        }
        // Example: if descText is missing, id was last set for descText, so the message names that
        // resource and the views after it are never looked up.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
