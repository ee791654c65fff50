/*
 * Binds the views of the view_note_menu layout to typed final fields so callers reach them without
 * repeated id lookups. The static inflate methods inflate that layout, look up each required child
 * id in a fixed order, and then pass the found views to the constructor; otherwise they throw an
 * exception that names the first id that was not found. The constructor only stores what it is
 * given, and getRoot hands back the inflated top-level view. Instances are meant to be built
 * through inflate, because the constructor does no lookup or checking of its own.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;
import com.quaravan.quaravan.widget.CheckedImageView;
import com.quaravan.quaravan.widget.ShadowLayout;

/**
 * Holds one reference per bound view in public final fields, so a binding points at the views of
 * the single layout instance it was built from for its whole life; a fresh view tree needs a fresh
 * call to inflate.
 */
public final class ViewNoteMenuBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, typed as LinearLayout because inflate casts the root to
   * that type; a layout whose top element is another class fails with ClassCastException in
   * inflate, before the constructor ever runs.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed only as View, so the lookup accepts any element with this id, and anything beyond plain
   * View methods needs a cast by the caller.
   */
  @NonNull
  public final View aiWritingIndicator;

  @NonNull
  public final CheckedImageView civAlbum;

  @NonNull
  public final CheckedImageView civBold;

  @NonNull
  public final CheckedImageView civCamera;

  @NonNull
  public final CheckedImageView civCheck;

  /**
   * Declared as plain ImageView, unlike the neighbouring CheckedImageView fields, so
   * CheckedImageView methods are not reachable through it without a cast; the lookup in inflate
   * uses the same type, and changing one means changing the other.
   */
  @NonNull
  public final ImageView civCode;

  @NonNull
  public final CheckedImageView civCodeBg;

  @NonNull
  public final CheckedImageView civIndent;

  @NonNull
  public final CheckedImageView civInlineCode;

  @NonNull
  public final CheckedImageView civInlineCodeBg;

  @NonNull
  public final CheckedImageView civItalic;

  @NonNull
  public final CheckedImageView civList;

  @NonNull
  public final CheckedImageView civOrderList;

  @NonNull
  public final CheckedImageView civOutdent;

  @NonNull
  public final CheckedImageView civStrike;

  @NonNull
  public final CheckedImageView civTabCode;

  @NonNull
  public final CheckedImageView civTabImage;

  @NonNull
  public final CheckedImageView civTabLink;

  @NonNull
  public final CheckedImageView civTabText;

  @NonNull
  public final CheckedTextView ctvAlbum;

  @NonNull
  public final CheckedTextView ctvCamera;

  /**
   * Declared as plain TextView, unlike the other CheckedTextView fields, so checked-state methods
   * are not available through it; its lookup in inflate uses the same type and must stay in step
   * with it.
   */
  @NonNull
  public final TextView ctvCode;

  @NonNull
  public final CheckedTextView ctvH1;

  @NonNull
  public final CheckedTextView ctvH3;

  @NonNull
  public final CheckedTextView ctvH6;

  @NonNull
  public final CheckedTextView ctvInlineCode;

  @NonNull
  public final CheckedTextView ctvP;

  @NonNull
  public final View editIndicator;

  @NonNull
  public final EditText etAi;

  @NonNull
  public final View generateIndicator;

  @NonNull
  public final ImageView ivAi;

  @NonNull
  public final ImageView ivAiIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHideSoftInput;

  @NonNull
  public final ImageView ivHideToolbar;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivWritingContentPreview;

  @NonNull
  public final ShadowLayout layoutAiInput;

  @NonNull
  public final LinearLayout layoutAlbum;

  @NonNull
  public final LinearLayout layoutCamera;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final LinearLayout layoutInlineCode;

  @NonNull
  public final ShadowLayout layoutMenu;

  @NonNull
  public final ShadowLayout layoutSelected;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final ConstraintLayout layoutToolbarCode;

  @NonNull
  public final FrameLayout layoutToolbarExpand;

  @NonNull
  public final ConstraintLayout layoutToolbarImage;

  @NonNull
  public final ConstraintLayout layoutToolbarText;

  @NonNull
  public final ShadowLayout layoutWriting;

  /**
   * The binding only stores the RecyclerView reference and sets no adapter or layout manager on
   * it, so whoever uses the binding must configure both lists before they show anything.
   */
  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvSelectedMenu;

  @NonNull
  public final ScrollView svWriting;

  @NonNull
  public final CheckedTextView tvAiWriting;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final CheckedTextView tvEdit;

  @NonNull
  public final CheckedTextView tvGenerate;

  @NonNull
  public final TextView tvWriting;

  public ViewNoteMenuBinding(@NonNull LinearLayout rootView, @NonNull View aiWritingIndicator,
      @NonNull CheckedImageView civAlbum, @NonNull CheckedImageView civBold,
      @NonNull CheckedImageView civCamera, @NonNull CheckedImageView civCheck,
      @NonNull ImageView civCode, @NonNull CheckedImageView civCodeBg,
      @NonNull CheckedImageView civIndent, @NonNull CheckedImageView civInlineCode,
      @NonNull CheckedImageView civInlineCodeBg, @NonNull CheckedImageView civItalic,
      @NonNull CheckedImageView civList, @NonNull CheckedImageView civOrderList,
      @NonNull CheckedImageView civOutdent, @NonNull CheckedImageView civStrike,
      @NonNull CheckedImageView civTabCode, @NonNull CheckedImageView civTabImage,
      @NonNull CheckedImageView civTabLink, @NonNull CheckedImageView civTabText,
      @NonNull CheckedTextView ctvAlbum, @NonNull CheckedTextView ctvCamera,
      @NonNull TextView ctvCode, @NonNull CheckedTextView ctvH1, @NonNull CheckedTextView ctvH3,
      @NonNull CheckedTextView ctvH6, @NonNull CheckedTextView ctvInlineCode,
      @NonNull CheckedTextView ctvP, @NonNull View editIndicator, @NonNull EditText etAi,
      @NonNull View generateIndicator, @NonNull ImageView ivAi, @NonNull ImageView ivAiIcon,
      @NonNull ImageView ivClose, @NonNull ImageView ivHideSoftInput,
      @NonNull ImageView ivHideToolbar, @NonNull ImageView ivSend,
      @NonNull ImageView ivWritingContentPreview, @NonNull ShadowLayout layoutAiInput,
      @NonNull LinearLayout layoutAlbum, @NonNull LinearLayout layoutCamera,
      @NonNull LinearLayout layoutCode, @NonNull LinearLayout layoutInlineCode,
      @NonNull ShadowLayout layoutMenu, @NonNull ShadowLayout layoutSelected,
      @NonNull ConstraintLayout layoutToolbar, @NonNull ConstraintLayout layoutToolbarCode,
      @NonNull FrameLayout layoutToolbarExpand, @NonNull ConstraintLayout layoutToolbarImage,
      @NonNull ConstraintLayout layoutToolbarText, @NonNull ShadowLayout layoutWriting,
      @NonNull RecyclerView rvMenu, @NonNull RecyclerView rvSelectedMenu,
      @NonNull ScrollView svWriting, @NonNull CheckedTextView tvAiWriting,
      @NonNull TextView tvCancel, @NonNull CheckedTextView tvEdit,
      @NonNull CheckedTextView tvGenerate, @NonNull TextView tvWriting) {
    // The fields are final, so these assignments are the only place each one can be set; a binding
    // can never be repointed at other views afterwards.
    this.rootView = rootView;
    this.aiWritingIndicator = aiWritingIndicator;
    this.civAlbum = civAlbum;
    this.civBold = civBold;
    this.civCamera = civCamera;
    this.civCheck = civCheck;
    this.civCode = civCode;
    this.civCodeBg = civCodeBg;
    this.civIndent = civIndent;
    this.civInlineCode = civInlineCode;
    this.civInlineCodeBg = civInlineCodeBg;
    this.civItalic = civItalic;
    this.civList = civList;
    this.civOrderList = civOrderList;
    this.civOutdent = civOutdent;
    this.civStrike = civStrike;
    this.civTabCode = civTabCode;
    this.civTabImage = civTabImage;
    this.civTabLink = civTabLink;
    this.civTabText = civTabText;
    this.ctvAlbum = ctvAlbum;
    this.ctvCamera = ctvCamera;
    this.ctvCode = ctvCode;
    this.ctvH1 = ctvH1;
    this.ctvH3 = ctvH3;
    this.ctvH6 = ctvH6;
    this.ctvInlineCode = ctvInlineCode;
    this.ctvP = ctvP;
    this.editIndicator = editIndicator;
    this.etAi = etAi;
    this.generateIndicator = generateIndicator;
    this.ivAi = ivAi;
    this.ivAiIcon = ivAiIcon;
    this.ivClose = ivClose;
    this.ivHideSoftInput = ivHideSoftInput;
    this.ivHideToolbar = ivHideToolbar;
    this.ivSend = ivSend;
    this.ivWritingContentPreview = ivWritingContentPreview;
    this.layoutAiInput = layoutAiInput;
    this.layoutAlbum = layoutAlbum;
    this.layoutCamera = layoutCamera;
    this.layoutCode = layoutCode;
    this.layoutInlineCode = layoutInlineCode;
    this.layoutMenu = layoutMenu;
    this.layoutSelected = layoutSelected;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbarCode = layoutToolbarCode;
    this.layoutToolbarExpand = layoutToolbarExpand;
    this.layoutToolbarImage = layoutToolbarImage;
    this.layoutToolbarText = layoutToolbarText;
    this.layoutWriting = layoutWriting;
    this.rvMenu = rvMenu;
    this.rvSelectedMenu = rvSelectedMenu;
    this.svWriting = svWriting;
    this.tvAiWriting = tvAiWriting;
    this.tvCancel = tvCancel;
    this.tvEdit = tvEdit;
    this.tvGenerate = tvGenerate;
    this.tvWriting = tvWriting;
  }

  /**
   * Satisfies ViewBinding by returning the same LinearLayout that inflate created, so callers can
   * place it in a container or window; repeated calls yield that one object and never build a new
   * view.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoteMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so LayoutInflater has no parent from which to create
    // LayoutParams for the top element's layout_ attributes, and attaching the returned root is
    // left entirely to the caller.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the given parent but always with attachToRoot false, so the parent, when
   * present, supplies LayoutParams for the root's layout_ attributes while this method keeps
   * control of attaching; it adds the root itself, then runs the child lookups.
   */
  @NonNull
  public static ViewNoteMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_note_menu, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The view is attached before any lookup runs, so if a lookup then fails, the root already
    // sits inside the parent while the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    // Declared outside the labelled block so its last value survives a break: each step assigns
    // the id before looking it up, so after a break this variable holds exactly the id that was
    // not found.
    int id;
    // The labelled block gives every missing view a single exit. Any break jumps past the return
    // to the error path after the block, while success leaves through the return inside it, so
    // control reaches the code after the block only when some lookup returned null.
    missingId: {
      id = R.id.aiWritingIndicator;
      // ViewBindings.findChildViewById searches the views beneath root, not root itself, and
      // returns null when none has this id. The checks run in this fixed order, so when several
      // ids are missing, the first one in the sequence is the one reported.
      View aiWritingIndicator = ViewBindings.findChildViewById(root, id);
      if (aiWritingIndicator == null) {
        break missingId;
      }

      id = R.id.civAlbum;
      // The generic result is checked against CheckedImageView on assignment, so if the layout
      // declares an unrelated class for this id, ClassCastException is thrown here and the
      // missing-id path is never reached.
      CheckedImageView civAlbum = ViewBindings.findChildViewById(root, id);
      if (civAlbum == null) {
        break missingId;
      }

      id = R.id.civAlbumBg;
      CheckedImageView civAlbumBg = ViewBindings.findChildViewById(root, id);
      if (civAlbumBg == null) {
        break missingId;
      }

      id = R.id.civBold;
      CheckedImageView civBold = ViewBindings.findChildViewById(root, id);
      if (civBold == null) {
        break missingId;
      }

      id = R.id.civCamera;
      CheckedImageView civCamera = ViewBindings.findChildViewById(root, id);
      if (civCamera == null) {
        break missingId;
      }

      id = R.id.civCameraBg;
      CheckedImageView civCameraBg = ViewBindings.findChildViewById(root, id);
      if (civCameraBg == null) {
        break missingId;
      }

      id = R.id.civCheck;
      CheckedImageView civCheck = ViewBindings.findChildViewById(root, id);
      if (civCheck == null) {
        break missingId;
      }

      id = R.id.civCode;
      // Looked up as ImageView to match the field type, so the layout element for this id must be
      // an ImageView or a subclass of it.
      ImageView civCode = ViewBindings.findChildViewById(root, id);
      if (civCode == null) {
        break missingId;
      }

      id = R.id.civCodeBg;
      CheckedImageView civCodeBg = ViewBindings.findChildViewById(root, id);
      if (civCodeBg == null) {
        break missingId;
      }

      id = R.id.civIndent;
      CheckedImageView civIndent = ViewBindings.findChildViewById(root, id);
      if (civIndent == null) {
        break missingId;
      }

      id = R.id.civInlineCode;
      CheckedImageView civInlineCode = ViewBindings.findChildViewById(root, id);
      if (civInlineCode == null) {
        break missingId;
      }

      id = R.id.civInlineCodeBg;
      CheckedImageView civInlineCodeBg = ViewBindings.findChildViewById(root, id);
      if (civInlineCodeBg == null) {
        break missingId;
      }

      id = R.id.civItalic;
      CheckedImageView civItalic = ViewBindings.findChildViewById(root, id);
      if (civItalic == null) {
        break missingId;
      }

      id = R.id.civList;
      CheckedImageView civList = ViewBindings.findChildViewById(root, id);
      if (civList == null) {
        break missingId;
      }

      id = R.id.civOrderList;
      CheckedImageView civOrderList = ViewBindings.findChildViewById(root, id);
      if (civOrderList == null) {
        break missingId;
      }

      id = R.id.civOutdent;
      CheckedImageView civOutdent = ViewBindings.findChildViewById(root, id);
      if (civOutdent == null) {
        break missingId;
      }

      id = R.id.civStrike;
      CheckedImageView civStrike = ViewBindings.findChildViewById(root, id);
      if (civStrike == null) {
        break missingId;
      }

      id = R.id.civTabCode;
      CheckedImageView civTabCode = ViewBindings.findChildViewById(root, id);
      if (civTabCode == null) {
        break missingId;
      }

      id = R.id.civTabImage;
      CheckedImageView civTabImage = ViewBindings.findChildViewById(root, id);
      if (civTabImage == null) {
        break missingId;
      }

      id = R.id.civTabLink;
      CheckedImageView civTabLink = ViewBindings.findChildViewById(root, id);
      if (civTabLink == null) {
        break missingId;
      }

      id = R.id.civTabText;
      CheckedImageView civTabText = ViewBindings.findChildViewById(root, id);
      if (civTabText == null) {
        break missingId;
      }

      id = R.id.ctvAlbum;
      CheckedTextView ctvAlbum = ViewBindings.findChildViewById(root, id);
      if (ctvAlbum == null) {
        break missingId;
      }

      id = R.id.ctvCamera;
      CheckedTextView ctvCamera = ViewBindings.findChildViewById(root, id);
      if (ctvCamera == null) {
        break missingId;
      }

      id = R.id.ctvCode;
      // Looked up as TextView to match its field, so any TextView subclass in the layout passes,
      // whereas the neighbouring ctv lookups require a CheckedTextView.
      TextView ctvCode = ViewBindings.findChildViewById(root, id);
      if (ctvCode == null) {
        break missingId;
      }

      id = R.id.ctvH1;
      CheckedTextView ctvH1 = ViewBindings.findChildViewById(root, id);
      if (ctvH1 == null) {
        break missingId;
      }

      id = R.id.ctvH3;
      CheckedTextView ctvH3 = ViewBindings.findChildViewById(root, id);
      if (ctvH3 == null) {
        break missingId;
      }

      id = R.id.ctvH6;
      CheckedTextView ctvH6 = ViewBindings.findChildViewById(root, id);
      if (ctvH6 == null) {
        break missingId;
      }

      id = R.id.ctvInlineCode;
      CheckedTextView ctvInlineCode = ViewBindings.findChildViewById(root, id);
      if (ctvInlineCode == null) {
        break missingId;
      }

      id = R.id.ctvP;
      CheckedTextView ctvP = ViewBindings.findChildViewById(root, id);
      if (ctvP == null) {
        break missingId;
      }

      id = R.id.editIndicator;
      View editIndicator = ViewBindings.findChildViewById(root, id);
      if (editIndicator == null) {
        break missingId;
      }

      id = R.id.etAi;
      // Assigned to an EditText local, so the layout element must be an EditText or a subclass; a
      // plain TextView with this id would throw ClassCastException here.
      EditText etAi = ViewBindings.findChildViewById(root, id);
      if (etAi == null) {
        break missingId;
      }

      id = R.id.generateIndicator;
      View generateIndicator = ViewBindings.findChildViewById(root, id);
      if (generateIndicator == null) {
        break missingId;
      }

      id = R.id.hsvText;
      HorizontalScrollView hsvText = ViewBindings.findChildViewById(root, id);
      if (hsvText == null) {
        break missingId;
      }

      id = R.id.ivAi;
      ImageView ivAi = ViewBindings.findChildViewById(root, id);
      if (ivAi == null) {
        break missingId;
      }

      id = R.id.ivAiIcon;
      ImageView ivAiIcon = ViewBindings.findChildViewById(root, id);
      if (ivAiIcon == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(root, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHideSoftInput;
      ImageView ivHideSoftInput = ViewBindings.findChildViewById(root, id);
      if (ivHideSoftInput == null) {
        break missingId;
      }

      id = R.id.ivHideToolbar;
      ImageView ivHideToolbar = ViewBindings.findChildViewById(root, id);
      if (ivHideToolbar == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = ViewBindings.findChildViewById(root, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ivWritingContentPreview;
      ImageView ivWritingContentPreview = ViewBindings.findChildViewById(root, id);
      if (ivWritingContentPreview == null) {
        break missingId;
      }

      id = R.id.layoutAiInput;
      ShadowLayout layoutAiInput = ViewBindings.findChildViewById(root, id);
      if (layoutAiInput == null) {
        break missingId;
      }

      id = R.id.layoutAlbum;
      LinearLayout layoutAlbum = ViewBindings.findChildViewById(root, id);
      if (layoutAlbum == null) {
        break missingId;
      }

      id = R.id.layoutCamera;
      LinearLayout layoutCamera = ViewBindings.findChildViewById(root, id);
      if (layoutCamera == null) {
        break missingId;
      }

      id = R.id.layoutCode;
      LinearLayout layoutCode = ViewBindings.findChildViewById(root, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.layoutInlineCode;
      LinearLayout layoutInlineCode = ViewBindings.findChildViewById(root, id);
      if (layoutInlineCode == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      ShadowLayout layoutMenu = ViewBindings.findChildViewById(root, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.layoutSelected;
      ShadowLayout layoutSelected = ViewBindings.findChildViewById(root, id);
      if (layoutSelected == null) {
        break missingId;
      }

      id = R.id.layoutTab;
      ConstraintLayout layoutTab = ViewBindings.findChildViewById(root, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(root, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.layoutToolbarCode;
      ConstraintLayout layoutToolbarCode = ViewBindings.findChildViewById(root, id);
      if (layoutToolbarCode == null) {
        break missingId;
      }

      id = R.id.layoutToolbarExpand;
      FrameLayout layoutToolbarExpand = ViewBindings.findChildViewById(root, id);
      if (layoutToolbarExpand == null) {
        break missingId;
      }

      id = R.id.layoutToolbarImage;
      ConstraintLayout layoutToolbarImage = ViewBindings.findChildViewById(root, id);
      if (layoutToolbarImage == null) {
        break missingId;
      }

      id = R.id.layoutToolbarText;
      ConstraintLayout layoutToolbarText = ViewBindings.findChildViewById(root, id);
      if (layoutToolbarText == null) {
        break missingId;
      }

      id = R.id.layoutWriting;
      ShadowLayout layoutWriting = ViewBindings.findChildViewById(root, id);
      if (layoutWriting == null) {
        break missingId;
      }

      id = R.id.rvMenu;
      // Both RecyclerView lookups go through the same descendant search as the rest, so a
      // RecyclerView nested at any depth under the root is found, not only direct children.
      RecyclerView rvMenu = ViewBindings.findChildViewById(root, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.rvSelectedMenu;
      RecyclerView rvSelectedMenu = ViewBindings.findChildViewById(root, id);
      if (rvSelectedMenu == null) {
        break missingId;
      }

      id = R.id.svWriting;
      ScrollView svWriting = ViewBindings.findChildViewById(root, id);
      if (svWriting == null) {
        break missingId;
      }

      id = R.id.tvAiWriting;
      CheckedTextView tvAiWriting = ViewBindings.findChildViewById(root, id);
      if (tvAiWriting == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(root, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      CheckedTextView tvEdit = ViewBindings.findChildViewById(root, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvGenerate;
      CheckedTextView tvGenerate = ViewBindings.findChildViewById(root, id);
      if (tvGenerate == null) {
        break missingId;
      }

      id = R.id.tvWriting;
      TextView tvWriting = ViewBindings.findChildViewById(root, id);
      if (tvWriting == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. The (LinearLayout) cast is where a root
      // of another class fails. Arguments follow the constructor's parameter order exactly, so
      // adding a field means adding a lookup above, a constructor parameter and an argument here,
      // each in the matching position.
      return new ViewNoteMenuBinding((LinearLayout) root, aiWritingIndicator, civAlbum,
          civBold, civCamera, civCheck, civCode, civCodeBg, civIndent, civInlineCode,
          civInlineCodeBg, civItalic, civList, civOrderList, civOutdent, civStrike, civTabCode,
          civTabImage, civTabLink, civTabText, ctvAlbum, ctvCamera, ctvCode, ctvH1, ctvH3, ctvH6,
          ctvInlineCode, ctvP, editIndicator, etAi, generateIndicator, ivAi, ivAiIcon, ivClose,
          ivHideSoftInput, ivHideToolbar, ivSend, ivWritingContentPreview, layoutAiInput, layoutAlbum,
          layoutCamera, layoutCode, layoutInlineCode, layoutMenu, layoutSelected, layoutToolbar,
          layoutToolbarCode, layoutToolbarExpand, layoutToolbarImage, layoutToolbarText,
          layoutWriting, rvMenu, rvSelectedMenu, svWriting, tvAiWriting, tvCancel, tvEdit,
          tvGenerate, tvWriting);
    }
    // Turns the leftover id into its full resource name in package:type/entry form, so the message
    // names the view; for example, a failed civBold lookup gives a name ending in id/civBold.
    // getResourceName throws Resources.NotFoundException for an id it cannot resolve, and that
    // exception would then replace this one.
    String missingId = root.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so a caller never receives a
    // binding with an absent field and must treat a thrown exception as meaning the layout lacks a
    // required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
