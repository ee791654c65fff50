/*
 * Gives typed access to the child views of a second popup layout, following the same pattern.
 * Inflate builds the tree and can attach it to a parent. It then looks up each required child by
 * resource id in a fixed order and passes the found views to the constructor. The first lookup
 * that returns null ends the sequence and raises a NullPointerException with that id's resource
 * name, so no binding is created with a missing view.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come complete from inflate; the public constructor itself stores its arguments without
 * checks.
 */
public final class PopupTextPaintPreBinding implements ViewBinding {
    /**
     * The inflated root, typed LinearLayout because inflate casts the root view to it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout ChPiPadMenuBack;

    @NonNull
    public final ImageView ChPiPadMenuBackImg;

    @NonNull
    public final FrameLayout ChPiPadMenuCopy;

    @NonNull
    public final FrameLayout ChPiPadMenuCut;

    @NonNull
    public final FrameLayout ChPiPadMenuDown;

    @NonNull
    public final ImageView ChPiPadMenuDownImg;

    @NonNull
    public final FrameLayout ChPiPadMenuHook;

    /**
     * A LinearLayout child; the lookup assigns to this type, so the layout must provide a
     * compatible class for its id.
     */
    @NonNull
    public final LinearLayout LeftNone;

    @NonNull
    public final FrameLayout ppTextMenuCopy;

    @NonNull
    public final FrameLayout ppTextMenuCut;

    @NonNull
    public final FrameLayout ppTextMenuNext;

    @NonNull
    public final ImageView ppTextMenuNextImg;

    @NonNull
    public final FrameLayout ppTextMenuPaste;

    @NonNull
    public final FrameLayout ppTextMenuYuJi;

    @NonNull
    public final FrameLayout ppTextMenuHook;

    @NonNull
    public final FrameLayout ppTextPaintMenuHook1;

    @NonNull
    public final ImageView ppTextPaintMenuHookImg1;

    @NonNull
    public final FrameLayout ppTextPaintMenuExample1;

    @NonNull
    public final FrameLayout ppTextPaintMenuNext1;

    @NonNull
    public final FrameLayout ppTextPaintMenuPre;

    @NonNull
    public final FrameLayout ppTextPaintMenuEnd;

    /**
     * Parameter order follows the lookup order in inflate, and inflate passes the views by
     * position. Inserting a view in one place without the other shifts every later argument;
     * adjacent parameters of the same type would then compile but bind the wrong views.
     */
    public PopupTextPaintPreBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ChPiPadMenuBack,
            @NonNull ImageView ChPiPadMenuBackImg, @NonNull FrameLayout ChPiPadMenuCopy,
            @NonNull FrameLayout ChPiPadMenuCut, @NonNull FrameLayout ChPiPadMenuDown,
            @NonNull ImageView ChPiPadMenuDownImg, @NonNull FrameLayout ChPiPadMenuHook,
            @NonNull LinearLayout LeftNone, @NonNull ImageView ppTextMenuCopyImg, @NonNull View ppTextMenuCopyImg1,
            @NonNull FrameLayout ppTextMenuCopy, @NonNull FrameLayout ppTextMenuCut,
            @NonNull ImageView ppTextMenuCutImg, @NonNull FrameLayout ppTextMenuExample,
            @NonNull FrameLayout ppTextMenuNext, @NonNull ImageView ppTextMenuNextImg,
            @NonNull FrameLayout ppTextMenuPaste, @NonNull FrameLayout ppTextMenuYuJi,
            @NonNull FrameLayout ppTextMenuHook, @NonNull FrameLayout ppTextPaintMenuHook1,
            @NonNull ImageView ppTextPaintMenuHookImg1, @NonNull FrameLayout ppTextPaintMenuExample1,
            @NonNull FrameLayout ppTextPaintMenuNext1, @NonNull FrameLayout ppTextPaintMenuPre,
            @NonNull FrameLayout ppTextPaintMenuEnd) {
        // Only assignments; existence and class checks have already happened in inflate.
        this.rootView = rootView;
        this.ChPiPadMenuBack = ChPiPadMenuBack;
        this.ChPiPadMenuBackImg = ChPiPadMenuBackImg;
        this.ChPiPadMenuCopy = ChPiPadMenuCopy;
        this.ChPiPadMenuCut = ChPiPadMenuCut;
        this.ChPiPadMenuDown = ChPiPadMenuDown;
        this.ChPiPadMenuDownImg = ChPiPadMenuDownImg;
        this.ChPiPadMenuHook = ChPiPadMenuHook;
        this.LeftNone = LeftNone;
        this.ppTextMenuCopy = ppTextMenuCopy;
        this.ppTextMenuCut = ppTextMenuCut;
        this.ppTextMenuNext = ppTextMenuNext;
        this.ppTextMenuNextImg = ppTextMenuNextImg;
        this.ppTextMenuPaste = ppTextMenuPaste;
        this.ppTextMenuYuJi = ppTextMenuYuJi;
        this.ppTextMenuHook = ppTextMenuHook;
        this.ppTextPaintMenuHook1 = ppTextPaintMenuHook1;
        this.ppTextPaintMenuHookImg1 = ppTextPaintMenuHookImg1;
        this.ppTextPaintMenuExample1 = ppTextPaintMenuExample1;
        this.ppTextPaintMenuNext1 = ppTextPaintMenuNext1;
        this.ppTextPaintMenuPre = ppTextPaintMenuPre;
        this.ppTextPaintMenuEnd = ppTextPaintMenuEnd;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Same instance on each call; already a child of parent when inflate attached it.
        return rootView;
    }

    @NonNull
    public static PopupTextPaintPreBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root's layout attributes get no container to form params
        // from and the caller places the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupTextPaintPreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach false keeps the return value the layout root rather than parent, which the
        // LinearLayout cast relies on; a non-null parent still shapes its layout params.
        View root = inflater.inflate(2131427569, parent, false);
        // parent must be non-null when attachToParent is true. The add happens before the lookups,
        // so a later failure still leaves root in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Leaves the block with the id of the first missing child view.
        int id;
        // Any break skips the return and lands on the error code; id then holds the id of the
        // lookup that failed.
        missingId: {
            // Lookups stop at the first missing view, so only the earliest absence in this order
            // is reported.
            id = 2131230923;
            FrameLayout ChPiPadMenuBack = ViewBindings.findChildViewById(root, id);
            if (ChPiPadMenuBack == null) {
                break missingId;
            }

            id = 2131230924;
            // The generic lookup casts at this assignment, so a view with this id whose class is
            // not an ImageView throws ClassCastException instead of reaching the null check.
            ImageView ChPiPadMenuBackImg = ViewBindings.findChildViewById(root, id);
            if (ChPiPadMenuBackImg == null) {
                break missingId;
            }

            id = 2131230925;
            FrameLayout ChPiPadMenuCopy = ViewBindings.findChildViewById(root, id);
            if (ChPiPadMenuCopy == null) {
                break missingId;
            }

            id = 2131230961;
            FrameLayout ChPiPadMenuCut = ViewBindings.findChildViewById(root, id);
            if (ChPiPadMenuCut == null) {
                break missingId;
            }

            id = 2131231016;
            FrameLayout ChPiPadMenuDown = ViewBindings.findChildViewById(root, id);
            if (ChPiPadMenuDown == null) {
                break missingId;
            }

            id = 2131231017;
            ImageView ChPiPadMenuDownImg = ViewBindings.findChildViewById(root, id);
            if (ChPiPadMenuDownImg == null) {
                break missingId;
            }

            id = 2131231018;
            FrameLayout ChPiPadMenuHook = ViewBindings.findChildViewById(root, id);
            if (ChPiPadMenuHook == null) {
                break missingId;
            }

            id = 2131231054;
            LinearLayout LeftNone = ViewBindings.findChildViewById(root, id);
            if (LeftNone == null) {
                break missingId;
            }

            id = 2131231057;
            ImageView ppTextMenuCopyImg = ViewBindings.findChildViewById(root, id);
            if (ppTextMenuCopyImg == null) {
                break missingId;
            }

            id = 2131231058;
            // Typed View, so any class is accepted for this id; only absence triggers the break
            // here.
            View ppTextMenuCopyImg1 = ViewBindings.findChildViewById(root, id);
            if (ppTextMenuCopyImg1 == null) {
                break missingId;
            }

            id = 2131231250;
            FrameLayout ppTextMenuCopy = ViewBindings.findChildViewById(root, id);
            if (ppTextMenuCopy == null) {
                break missingId;
            }

            id = 2131231258;
            FrameLayout ppTextMenuCut = ViewBindings.findChildViewById(root, id);
            if (ppTextMenuCut == null) {
                break missingId;
            }

            id = 2131231259;
            ImageView ppTextMenuCutImg = ViewBindings.findChildViewById(root, id);
            if (ppTextMenuCutImg == null) {
                break missingId;
            }

            id = 2131231260;
            FrameLayout ppTextMenuExample = ViewBindings.findChildViewById(root, id);
            if (ppTextMenuExample == null) {
                break missingId;
            }

            id = 2131231403;
            FrameLayout ppTextMenuNext = ViewBindings.findChildViewById(root, id);
            if (ppTextMenuNext == null) {
                break missingId;
            }

            id = 2131231404;
            ImageView ppTextMenuNextImg = ViewBindings.findChildViewById(root, id);
            if (ppTextMenuNextImg == null) {
                break missingId;
            }

            id = 2131231405;
            FrameLayout ppTextMenuPaste = ViewBindings.findChildViewById(root, id);
            if (ppTextMenuPaste == null) {
                break missingId;
            }

            id = 2131231456;
            FrameLayout ppTextMenuYuJi = ViewBindings.findChildViewById(root, id);
            if (ppTextMenuYuJi == null) {
                break missingId;
            }

            id = 2131231457;
            FrameLayout ppTextMenuHook = ViewBindings.findChildViewById(root, id);
            if (ppTextMenuHook == null) {
                break missingId;
            }

            id = 2131231506;
            FrameLayout ppTextPaintMenuHook1 = ViewBindings.findChildViewById(root, id);
            if (ppTextPaintMenuHook1 == null) {
                break missingId;
            }

            id = 2131231507;
            ImageView ppTextPaintMenuHookImg1 = ViewBindings.findChildViewById(root, id);
            if (ppTextPaintMenuHookImg1 == null) {
                break missingId;
            }

            id = 2131231508;
            FrameLayout ppTextPaintMenuExample1 = ViewBindings.findChildViewById(root, id);
            if (ppTextPaintMenuExample1 == null) {
                break missingId;
            }

            id = 2131231533;
            FrameLayout ppTextPaintMenuNext1 = ViewBindings.findChildViewById(root, id);
            if (ppTextPaintMenuNext1 == null) {
                break missingId;
            }

            id = 2131231707;
            FrameLayout ppTextPaintMenuPre = ViewBindings.findChildViewById(root, id);
            if (ppTextPaintMenuPre == null) {
                break missingId;
            }

            // Example: if every earlier lookup succeeds and this one returns null, id is
            // 2131231858 at the break and that value is passed to getResourceName.
            id = 2131231858;
            FrameLayout ppTextPaintMenuEnd = ViewBindings.findChildViewById(root, id);
            if (ppTextPaintMenuEnd == null) {
                break missingId;
            }

            // Reached only after all lookups succeed; the cast throws ClassCastException if the
            // layout root is not a LinearLayout.
            return new PopupTextPaintPreBinding((LinearLayout) root, ChPiPadMenuBack, ChPiPadMenuBackImg, ChPiPadMenuCopy, ChPiPadMenuCut, ChPiPadMenuDown, ChPiPadMenuDownImg, ChPiPadMenuHook, LeftNone, ppTextMenuCopyImg, ppTextMenuCopyImg1, ppTextMenuCopy, ppTextMenuCut, ppTextMenuCutImg, ppTextMenuExample, ppTextMenuNext, ppTextMenuNextImg, ppTextMenuPaste, ppTextMenuYuJi, ppTextMenuHook, ppTextPaintMenuHook1, ppTextPaintMenuHookImg1, ppTextPaintMenuExample1, ppTextPaintMenuNext1, ppTextPaintMenuPre, ppTextPaintMenuEnd);
        }
        // Resolves the failing numeric id to its package:type/entry name for the message.
        String missingId = root.getResources().getResourceName(id);
        // NullPointerException is the type callers must catch to handle a layout that lacks a
        // required view. The root may already be in parent when this is thrown.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
