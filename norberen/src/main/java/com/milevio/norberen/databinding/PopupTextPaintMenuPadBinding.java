/*
 * Gives typed access to the child views of one inflated popup layout, so callers use fields
 * instead of repeated findViewById calls. The static inflate methods create the view tree and can
 * add it to a parent. They then look up each required child by resource id in a fixed order and
 * pass the results to the constructor. A lookup that returns null stops the sequence and raises a
 * NullPointerException carrying that id's resource name, so a binding is either complete or never
 * created. Every field is final and set once in the constructor.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot. Only inflate checks that each view exists; the public constructor accepts whatever it
 * is given.
 */
public final class PopupTextPaintMenuPadBinding implements ViewBinding {
    /**
     * The inflated layout's own root; it is typed LinearLayout because inflate casts the root to
     * that class before building the binding.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout ChPiPadMenuBack;

    @NonNull
    public final FrameLayout ChPiPadMenuBold;

    @NonNull
    public final FrameLayout ChPiPadMenuCopy;

    @NonNull
    public final ImageView ChPiPadMenuCopyImg;

    @NonNull
    public final FrameLayout ChPiPadMenuCut;

    @NonNull
    public final FrameLayout ChPiPadMenuDown;

    @NonNull
    public final ImageView ChPiPadMenuDownImg;

    @NonNull
    public final FrameLayout ChPiPadMenuHook;

    @NonNull
    public final FrameLayout ChPiPadMenuItalic;

    @NonNull
    public final FrameLayout ChPiPadMenuPaste;

    @NonNull
    public final ImageView ChPiPadMenuPasteImg;

    @NonNull
    public final FrameLayout ChPiPadMenuUnder;

    /**
     * The one LinearLayout among the looked-up children; inflate's generic lookup casts to this
     * type, so the layout must provide a LinearLayout or subclass for this id.
     */
    @NonNull
    public final LinearLayout popupText;

    @NonNull
    public final FrameLayout ppTextMenuCopy0;

    @NonNull
    public final ImageView ppTextMenuCopyImg0;

    @NonNull
    public final FrameLayout ppTextMenuCut0;

    @NonNull
    public final FrameLayout ppTextMenuExample0;

    @NonNull
    public final FrameLayout ppTextMenuHook0;

    @NonNull
    public final FrameLayout ppTextMenuNext0;

    @NonNull
    public final ImageView ppTextMenuNextImg0;

    @NonNull
    public final FrameLayout ppTextMenuPaste0;

    @NonNull
    public final FrameLayout ppTextMenuYuJi0;

    @NonNull
    public final FrameLayout ppTextPaintMenuBack10;

    @NonNull
    public final FrameLayout ppTextPaintMenuBack9;

    @NonNull
    public final ImageView ppTextPaintMenuBackImg9;

    @NonNull
    public final FrameLayout ppTextPaintMenuHigh0;

    @NonNull
    public final FrameLayout ppTextPaintMenuNorm0;

    @NonNull
    public final FrameLayout ppTextPaintMenuStyle0;

    @NonNull
    public final ImageView ppTextPaintMenuStyleImg0;

    @NonNull
    public final FrameLayout ppTextPaintMenuStyleNext0;

    @NonNull
    public final FrameLayout ppTextPaintMenuPadLayout;

    /**
     * Declared as plain View, so any class the layout uses for this id is accepted. Every other
     * field fails in inflate with ClassCastException if the layout's class does not fit its
     * declared type.
     */
    @NonNull
    public final View ppTextPaintMenuPad;

    @NonNull
    public final TextView ppTextPaintMenuTitle;

    @NonNull
    public final FrameLayout rePaintSave;

    @NonNull
    public final ImageView rePaintSaveImg;

    @NonNull
    public final FrameLayout rePaintshare;

    @NonNull
    public final FrameLayout rePaintDelete;

    public PopupTextPaintMenuPadBinding(@NonNull LinearLayout rootView,
                                 @NonNull FrameLayout ChPiPadMenuBack,
                                   @NonNull FrameLayout ChPiPadMenuBold,
                                     @NonNull FrameLayout ChPiPadMenuCopy,
                                     @NonNull ImageView ChPiPadMenuCopyImg,
                                     @NonNull FrameLayout ChPiPadMenuCut,
                                 @NonNull FrameLayout ChPiPadMenuDown,
                                   @NonNull ImageView ChPiPadMenuDownImg,
                                     @NonNull FrameLayout ChPiPadMenuHook,
                                     @NonNull FrameLayout ChPiPadMenuItalic,
                                 @NonNull FrameLayout ChPiPadMenuPaste,
                                   @NonNull ImageView ChPiPadMenuPasteImg,
                                     @NonNull FrameLayout ChPiPadMenuUnder,
                                     @NonNull LinearLayout popupText,
                                     @NonNull ImageView popupTextImg,
                                 @NonNull FrameLayout ppTextMenuCopy0,
                                   @NonNull ImageView ppTextMenuCopyImg0,
                                     @NonNull FrameLayout ppTextMenuCut0,
                                     @NonNull FrameLayout ppTextMenuExample0,
                                 @NonNull FrameLayout ppTextMenuHook0,
                                   @NonNull ImageView ppTextMenuHookImg0,
                                     @NonNull FrameLayout ppTextMenuHookNext0,
                                   @NonNull FrameLayout ppTextMenuNext0,
                                     @NonNull ImageView ppTextMenuNextImg0,
                                     @NonNull FrameLayout ppTextMenuPaste0,
                                 @NonNull FrameLayout ppTextMenuYuJi0,
                                   @NonNull FrameLayout ppTextPaintMenuBack10,
                                     @NonNull FrameLayout ppTextPaintMenuBack9,
                                     @NonNull ImageView ppTextPaintMenuBackImg9,
                                 @NonNull FrameLayout ppTextPaintMenuHigh0,
                                   @NonNull FrameLayout ppTextPaintMenuNorm0,
                                     @NonNull FrameLayout ppTextPaintMenuStyle0,
                                     @NonNull ImageView ppTextPaintMenuStyleImg0,
                                     @NonNull FrameLayout ppTextPaintMenuStyleNext0,
                                     @NonNull FrameLayout ppTextPaintMenuPadLayout,
                                     @NonNull View ppTextPaintMenuPad,
                                     @NonNull TextView ppTextPaintMenuTitle,
                                          @NonNull FrameLayout rePaintSave,
                                   @NonNull ImageView rePaintSaveImg,
                                     @NonNull FrameLayout rePaintshare,
                                     @NonNull FrameLayout rePaintDelete) {
        // Plain assignments with no lookup or validation; all of that happens in inflate before
        // this constructor runs.
        this.rootView = rootView;
        this.ChPiPadMenuBack = ChPiPadMenuBack;
        this.ChPiPadMenuBold = ChPiPadMenuBold;
        this.ChPiPadMenuCopy = ChPiPadMenuCopy;
        this.ChPiPadMenuCopyImg = ChPiPadMenuCopyImg;
        this.ChPiPadMenuCut = ChPiPadMenuCut;
        this.ChPiPadMenuDown = ChPiPadMenuDown;
        this.ChPiPadMenuDownImg = ChPiPadMenuDownImg;
        this.ChPiPadMenuHook = ChPiPadMenuHook;
        this.ChPiPadMenuItalic = ChPiPadMenuItalic;
        this.ChPiPadMenuPaste = ChPiPadMenuPaste;
        this.ChPiPadMenuPasteImg = ChPiPadMenuPasteImg;
        this.ChPiPadMenuUnder = ChPiPadMenuUnder;
        this.popupText = popupText;
        this.ppTextMenuCopy0 = ppTextMenuCopy0;
        this.ppTextMenuCopyImg0 = ppTextMenuCopyImg0;
        this.ppTextMenuCut0 = ppTextMenuCut0;
        this.ppTextMenuExample0 = ppTextMenuExample0;
        this.ppTextMenuHook0 = ppTextMenuHook0;
        this.ppTextMenuNext0 = ppTextMenuNext0;
        this.ppTextMenuNextImg0 = ppTextMenuNextImg0;
        this.ppTextMenuPaste0 = ppTextMenuPaste0;
        this.ppTextMenuYuJi0 = ppTextMenuYuJi0;
        this.ppTextPaintMenuBack10 = ppTextPaintMenuBack10;
        this.ppTextPaintMenuBack9 = ppTextPaintMenuBack9;
        this.ppTextPaintMenuBackImg9 = ppTextPaintMenuBackImg9;
        this.ppTextPaintMenuHigh0 = ppTextPaintMenuHigh0;
        this.ppTextPaintMenuNorm0 = ppTextPaintMenuNorm0;
        this.ppTextPaintMenuStyle0 = ppTextPaintMenuStyle0;
        this.ppTextPaintMenuStyleImg0 = ppTextPaintMenuStyleImg0;
        this.ppTextPaintMenuStyleNext0 = ppTextPaintMenuStyleNext0;
        this.ppTextPaintMenuPadLayout = ppTextPaintMenuPadLayout;
        this.ppTextPaintMenuPad = ppTextPaintMenuPad;
        this.ppTextPaintMenuTitle = ppTextPaintMenuTitle;
        this.rePaintSave = rePaintSave;
        this.rePaintSaveImg = rePaintSaveImg;
        this.rePaintshare = rePaintshare;
        this.rePaintDelete = rePaintDelete;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the same instance on every call; with attachToParent true it is already a child
        // of the parent passed to inflate.
        return rootView;
    }

    @NonNull
    public static PopupTextPaintMenuPadBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root's own layout attributes have no container to
        // build layout params from and the caller must place the view itself.
        return inflate(inflater, null, false);
    }

    /**
     * Either returns a binding with every field filled or throws; it never returns a partial
     * binding.
     */
    @NonNull
    public static PopupTextPaintMenuPadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the call return the layout's own root instead of
        // parent, which the LinearLayout cast below needs; a non-null parent still supplies layout
        // params for that root.
        View root = inflater.inflate(2131427568, parent, false);
        // Attaching happens before any lookup, so a later failure leaves the root already added to
        // parent. With attachToParent true, parent must be non-null, otherwise addView is called
        // on null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Leaves the block with the id of the first missing child view.
        int id;
        // The labelled block lets any failed lookup jump past the return straight to the error
        // code after it; id always holds the last value written, which is the id of the lookup
        // that failed.
        missingId:
        {
            // Lookups run in this fixed order and stop at the first null, so when several views
            // are absent only the earliest one in this sequence is reported.
            id = 2131230796;
            // findChildViewById is generic, so the result is cast to the declared type at this
            // assignment; a view with this id but an incompatible class throws ClassCastException
            // instead of reaching the null check.
            FrameLayout ChPiPadMenuBack = ViewBindings.findChildViewById(root, id);
            if (ChPiPadMenuBack == null) {
                break missingId;
            }

            id = 2131230797;
            FrameLayout ChPiPadMenuBold = ViewBindings.findChildViewById(root, id);
            if (ChPiPadMenuBold == null) {
                break missingId;
            }

            id = 2131230818;
            // Example: if the first two lookups succeed and this one returns null, the break
            // leaves id at 2131230818, and that value is what gets turned into a resource name for
            // the message.
            FrameLayout ChPiPadMenuCopy = ViewBindings.findChildViewById(root, id);
            if (ChPiPadMenuCopy == null) {
                break missingId;
            }

            id = 2131230819;
            ImageView ChPiPadMenuCopyImg = ViewBindings.findChildViewById(root, id);
            if (ChPiPadMenuCopyImg == null) {
                break missingId;
            }

            id = 2131230820;
            FrameLayout ChPiPadMenuCut = ViewBindings.findChildViewById(root, id);
            if (ChPiPadMenuCut == null) {
                break missingId;
            }

            id = 2131230923;
            FrameLayout ChPiPadMenuDown = ViewBindings.findChildViewById(root, id);
            if (ChPiPadMenuDown == null) {
                break missingId;
            }

            id = 2131230924;
            ImageView ChPiPadMenuDownImg = ViewBindings.findChildViewById(root, id);
            if (ChPiPadMenuDownImg == null) {
                break missingId;
            }

            id = 2131230925;
            FrameLayout ChPiPadMenuHook = ViewBindings.findChildViewById(root, id);
            if (ChPiPadMenuHook == null) {
                break missingId;
            }

            id = 2131231007;
            FrameLayout ChPiPadMenuItalic = ViewBindings.findChildViewById(root, id);
            if (ChPiPadMenuItalic == null) {
                break missingId;
            }

            id = 2131231016;
            FrameLayout ChPiPadMenuPaste = ViewBindings.findChildViewById(root, id);
            if (ChPiPadMenuPaste == null) {
                break missingId;
            }

            id = 2131231017;
            ImageView ChPiPadMenuPasteImg = ViewBindings.findChildViewById(root, id);
            if (ChPiPadMenuPasteImg == null) {
                break missingId;
            }

            id = 2131231018;
            FrameLayout ChPiPadMenuUnder = ViewBindings.findChildViewById(root, id);
            if (ChPiPadMenuUnder == null) {
                break missingId;
            }

            // The declared type of each variable, here LinearLayout, is what the layout must
            // provide for that id; the lookup does not convert between view classes.
            id = 2131231054;
            LinearLayout popupText = ViewBindings.findChildViewById(root, id);
            if (popupText == null) {
                break missingId;
            }

            id = 2131231057;
            ImageView popupTextImg = ViewBindings.findChildViewById(root, id);
            if (popupTextImg == null) {
                break missingId;
            }

            id = 2131231151;
            FrameLayout ppTextMenuCopy0 = ViewBindings.findChildViewById(root, id);
            if (ppTextMenuCopy0 == null) {
                break missingId;
            }

            id = 2131231152;
            ImageView ppTextMenuCopyImg0 = ViewBindings.findChildViewById(root, id);
            if (ppTextMenuCopyImg0 == null) {
                break missingId;
            }

            id = 2131231153;
            FrameLayout ppTextMenuCut0 = ViewBindings.findChildViewById(root, id);
            if (ppTextMenuCut0 == null) {
                break missingId;
            }

            id = 2131231250;
            FrameLayout ppTextMenuExample0 = ViewBindings.findChildViewById(root, id);
            if (ppTextMenuExample0 == null) {
                break missingId;
            }

            id = 2131231258;
            FrameLayout ppTextMenuHook0 = ViewBindings.findChildViewById(root, id);
            if (ppTextMenuHook0 == null) {
                break missingId;
            }

            id = 2131231259;
            ImageView ppTextMenuHookImg0 = ViewBindings.findChildViewById(root, id);
            if (ppTextMenuHookImg0 == null) {
                break missingId;
            }

            id = 2131231260;
            FrameLayout ppTextMenuHookNext0 = ViewBindings.findChildViewById(root, id);
            if (ppTextMenuHookNext0 == null) {
                break missingId;
            }

            id = 2131231403;
            FrameLayout ppTextMenuNext0 = ViewBindings.findChildViewById(root, id);
            if (ppTextMenuNext0 == null) {
                break missingId;
            }

            id = 2131231404;
            ImageView ppTextMenuNextImg0 = ViewBindings.findChildViewById(root, id);
            if (ppTextMenuNextImg0 == null) {
                break missingId;
            }

            id = 2131231405;
            FrameLayout ppTextMenuPaste0 = ViewBindings.findChildViewById(root, id);
            if (ppTextMenuPaste0 == null) {
                break missingId;
            }

            id = 2131231456;
            FrameLayout ppTextMenuYuJi0 = ViewBindings.findChildViewById(root, id);
            if (ppTextMenuYuJi0 == null) {
                break missingId;
            }

            id = 2131231457;
            FrameLayout ppTextPaintMenuBack10 = ViewBindings.findChildViewById(root, id);
            if (ppTextPaintMenuBack10 == null) {
                break missingId;
            }

            id = 2131231506;
            FrameLayout ppTextPaintMenuBack9 = ViewBindings.findChildViewById(root, id);
            if (ppTextPaintMenuBack9 == null) {
                break missingId;
            }

            id = 2131231507;
            ImageView ppTextPaintMenuBackImg9 = ViewBindings.findChildViewById(root, id);
            if (ppTextPaintMenuBackImg9 == null) {
                break missingId;
            }

            id = 2131231508;
            FrameLayout ppTextPaintMenuHigh0 = ViewBindings.findChildViewById(root, id);
            if (ppTextPaintMenuHigh0 == null) {
                break missingId;
            }

            id = 2131231533;
            FrameLayout ppTextPaintMenuNorm0 = ViewBindings.findChildViewById(root, id);
            if (ppTextPaintMenuNorm0 == null) {
                break missingId;
            }

            id = 2131231562;
            FrameLayout ppTextPaintMenuStyle0 = ViewBindings.findChildViewById(root, id);
            if (ppTextPaintMenuStyle0 == null) {
                break missingId;
            }

            id = 2131231563;
            ImageView ppTextPaintMenuStyleImg0 = ViewBindings.findChildViewById(root, id);
            if (ppTextPaintMenuStyleImg0 == null) {
                break missingId;
            }

            id = 2131231564;
            FrameLayout ppTextPaintMenuStyleNext0 = ViewBindings.findChildViewById(root, id);
            if (ppTextPaintMenuStyleNext0 == null) {
                break missingId;
            }

            id = 2131231707;
            FrameLayout ppTextPaintMenuPadLayout = ViewBindings.findChildViewById(root, id);
            if (ppTextPaintMenuPadLayout == null) {
                break missingId;
            }

            id = 2131231708;
            // Any view class passes here because the variable is typed View; only absence triggers
            // the break.
            View ppTextPaintMenuPad = ViewBindings.findChildViewById(root, id);
            if (ppTextPaintMenuPad == null) {
                break missingId;
            }

            id = 2131231756;
            TextView ppTextPaintMenuTitle = ViewBindings.findChildViewById(root, id);
            if (ppTextPaintMenuTitle == null) {
                break missingId;
            }

            id = 2131231845;
            FrameLayout rePaintSave = ViewBindings.findChildViewById(root, id);
            if (rePaintSave == null) {
                break missingId;
            }

            id = 2131231846;
            ImageView rePaintSaveImg = ViewBindings.findChildViewById(root, id);
            if (rePaintSaveImg == null) {
                break missingId;
            }

            id = 2131231847;
            FrameLayout rePaintshare = ViewBindings.findChildViewById(root, id);
            if (rePaintshare == null) {
                break missingId;
            }

            // The last check in the sequence; once it passes, control falls through to the return
            // and no further validation happens.
            id = 2131231858;
            FrameLayout rePaintDelete = ViewBindings.findChildViewById(root, id);
            if (rePaintDelete == null) {
                break missingId;
            }

            // Reached only when every lookup found a view. Casting root to LinearLayout throws
            // ClassCastException if the layout's root is another class, and the arguments must
            // follow the constructor's parameter order.
            return new PopupTextPaintMenuPadBinding((LinearLayout) root, ChPiPadMenuBack, ChPiPadMenuBold,
                    ChPiPadMenuCopy, ChPiPadMenuCopyImg, ChPiPadMenuCut, ChPiPadMenuDown, ChPiPadMenuDownImg,
                    ChPiPadMenuHook, ChPiPadMenuItalic, ChPiPadMenuPaste, ChPiPadMenuPasteImg, ChPiPadMenuUnder,
                    popupText, popupTextImg, ppTextMenuCopy0, ppTextMenuCopyImg0, ppTextMenuCut0, ppTextMenuExample0,
                    ppTextMenuHook0, ppTextMenuHookImg0, ppTextMenuHookNext0, ppTextMenuNext0, ppTextMenuNextImg0,
                    ppTextMenuPaste0, ppTextMenuYuJi0, ppTextPaintMenuBack10, ppTextPaintMenuBack9,
                    ppTextPaintMenuBackImg9, ppTextPaintMenuHigh0, ppTextPaintMenuNorm0, ppTextPaintMenuStyle0,
                    ppTextPaintMenuStyleImg0, ppTextPaintMenuStyleNext0, ppTextPaintMenuPadLayout,
                    ppTextPaintMenuPad, ppTextPaintMenuTitle, rePaintSave, rePaintSaveImg, rePaintshare,
                    rePaintDelete);
        }
        // Runs only after a break; getResourceName turns the stored numeric id into its full
        // package:type/entry name so the message identifies the missing view by name.
        String missingId = root.getResources().getResourceName(id);
        // Thrown as NullPointerException although nothing was dereferenced, so code that handles a
        // layout mismatch from inflate must catch that type. If attachToParent was true, the root
        // stays in parent after this throw.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
