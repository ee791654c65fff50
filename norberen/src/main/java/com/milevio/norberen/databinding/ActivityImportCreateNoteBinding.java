/*
 * Binds the import-and-create-note screen. inflate builds the layout, requires eleven children by
 * id, picks up one optional view, and returns all of them with the ConstraintLayout root. If a
 * required view is missing, it throws a NullPointerException naming the first one. Two fields are
 * second names for the same view: topBar and llTop hold one FrameLayout, and outsideView repeats
 * vOutside, so those two are null together.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.R;

/**
 * Holds the views of the import-and-create-note layout. Every field except vOutside is
 * non-null after inflate.
 */
public final class ActivityImportCreateNoteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final LinearLayout optionLayoutOne;

  @NonNull
  public final LinearLayout optionLayoutTwo;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @Nullable
  public final View vOutside;

  @Nullable
  public final View outsideView;

  @NonNull
  public final FrameLayout llTop;

  /**
   * Apart from vOutside, every argument should be non-null, which inflate guarantees by checking
   * each one before this call.
   */
  public ActivityImportCreateNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmButton, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView hintText, @NonNull TextView optionText, @NonNull Guideline guideline,
      @NonNull FrameLayout llTop, @NonNull LinearLayout optionLayoutOne,
      @NonNull LinearLayout optionLayoutTwo, @NonNull TextView cancelBtn,
      @NonNull ImageView iconImage, @NonNull TextView titleText, @Nullable View vOutside) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.hintText = hintText;
    this.optionText = optionText;
    this.topBar = llTop;
    this.optionLayoutOne = optionLayoutOne;
    this.optionLayoutTwo = optionLayoutTwo;
    this.cancelBtn = cancelBtn;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.vOutside = vOutside;
    this.outsideView = vOutside;
    this.llTop = llTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportCreateNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportCreateNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand when attachToParent is true, so the
    // binding's root is the inflated view. That case needs a non-null parent.
    View root = inflater.inflate(2131427362, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in this fixed order. The first null exits the labeled block with id still set to
    // that view's id, for the message below.
    missingId: {
      id = 2131231112;
      // findChildViewById only searches root's descendants, so the confirm view must sit inside
      // this layout. A view of another class under the id fails the cast with ClassCastException.
      TextView confirmButton = ViewBindings.findChildViewById(root, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131230945;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(root, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131231022;
      TextView hintText = ViewBindings.findChildViewById(root, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131231723;
      TextView optionText = ViewBindings.findChildViewById(root, id);
      if (optionText == null) {
        break missingId;
      }

      // Unlike the others, this id comes from the Material library's R class, so the guideline
      // must carry that library's id in the layout.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(root, id);
      if (guideline == null) {
        break missingId;
      }

      id = 2131231302;
      FrameLayout llTop = ViewBindings.findChildViewById(root, id);
      if (llTop == null) {
        break missingId;
      }

      id = 2131231395;
      LinearLayout optionLayoutOne = ViewBindings.findChildViewById(root, id);
      if (optionLayoutOne == null) {
        break missingId;
      }

      id = 2131231397;
      LinearLayout optionLayoutTwo = ViewBindings.findChildViewById(root, id);
      if (optionLayoutTwo == null) {
        break missingId;
      }

      id = 2131230906;
      TextView cancelBtn = ViewBindings.findChildViewById(root, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = 2131231843;
      ImageView iconImage = ViewBindings.findChildViewById(root, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131231844;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      View vOutside = ViewBindings.findChildViewById(root, 2131231869);

      // The root element must be a ConstraintLayout or this cast fails. A null vOutside is
      // passed through as it is.
      return new ActivityImportCreateNoteBinding((ConstraintLayout) root, confirmButton,
          contentLayout, hintText, optionText, guideline, llTop, optionLayoutOne,
          optionLayoutTwo, cancelBtn, iconImage, titleText, vOutside);
    }
    // This line is reached only through a break. getResourceName renders the failing id as its
    // resource name, and the exception carries it, so a layout missing a view fails at inflate
    // rather than on first use.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
