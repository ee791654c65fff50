/*
 * Binds the dialog_grade layout, whose root is the project's CornersFrameLayout, into a holder of
 * two dividers, five star images and a cancel text view. inflate requires eleven children and
 * keeps eight of them. It drops starLayout, tvContent and tvTitle after checking that they exist.
 * The five star fields are separate references with no array, so code that treats them as a row
 * must index them itself.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;
import com.quaravan.quaravan.widget.CornersFrameLayout;

public final class DialogGradeBinding implements ViewBinding {
  /**
   * Typed as CornersFrameLayout, not ConstraintLayout, so the cast in inflate depends on the
   * layout's root element being that widget.
   */
  @NonNull
  public final CornersFrameLayout rootView;

  /**
   * Both dividers are bound as plain View, so only View methods such as setVisibility apply
   * without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView star1Img;

  @NonNull
  public final ImageView star2Img;

  @NonNull
  public final ImageView star3Img;

  @NonNull
  public final ImageView star4Img;

  @NonNull
  public final ImageView star5Img;

  @NonNull
  public final TextView tvCancel;

  public DialogGradeBinding(@NonNull CornersFrameLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull ImageView star1Img, @NonNull ImageView star2Img,
      @NonNull ImageView star3Img, @NonNull ImageView star4Img, @NonNull ImageView star5Img,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.star1Img = star1Img;
    this.star2Img = star2Img;
    this.star3Img = star3Img;
    this.star4Img = star4Img;
    this.star5Img = star5Img;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by hand only when asked, which requires a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.dialog_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // Lookups run in a fixed order, and the first null ends the block. Stars are checked one to
    // five, so when several are absent the lowest-numbered one is named.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(root, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(root, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.star1_img;
      ImageView star1Img = ViewBindings.findChildViewById(root, id);
      if (star1Img == null) {
        break missingId;
      }

      id = R.id.star2_img;
      ImageView star2Img = ViewBindings.findChildViewById(root, id);
      if (star2Img == null) {
        break missingId;
      }

      id = R.id.star3_img;
      ImageView star3Img = ViewBindings.findChildViewById(root, id);
      if (star3Img == null) {
        break missingId;
      }

      id = R.id.star4_img;
      ImageView star4Img = ViewBindings.findChildViewById(root, id);
      if (star4Img == null) {
        break missingId;
      }

      id = R.id.star5_img;
      ImageView star5Img = ViewBindings.findChildViewById(root, id);
      if (star5Img == null) {
        break missingId;
      }

      // starLayout is required but not stored, so its children stay reachable only through the
      // five star fields or through lookups on the root.
      id = R.id.starLayout;
      LinearLayout starLayout = ViewBindings.findChildViewById(root, id);
      if (starLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(root, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(root, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The eight kept views are passed in lookup order. A root of any type other than
      // CornersFrameLayout throws ClassCastException here.
      return new DialogGradeBinding((CornersFrameLayout) root, divider1, divider2, star1Img,
          star2Img, star3Img, star4Img, star5Img, tvCancel);
    }
    // Reached only by a break, with id naming the first missing child, for example star3_img when
    // only the third star is absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
