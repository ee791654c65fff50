/*
 * Inflates a dialog layout holding four option rows, each a LinearLayout with an ImageView and a
 * TextView. It also holds one more image and a ShadowLayout, and all of these are checked for
 * presence. inflate looks up fourteen child views in a fixed order and throws with the first
 * missing one's resource name. Otherwise it passes them all to the constructor. The constructor
 * stores each row's views under their own names and again under ordinal aliases first through
 * fourth, so two fields point to every row view.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.widget.ShadowLayout;

public final class DialogFileSortBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCreateTime;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final ImageView imgName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView imgNull;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final ImageView imgUpdataTime;

  @NonNull
  public final TextView tvUpdataTime;

  @NonNull
  public final LinearLayout llCreateTime;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final LinearLayout llUpdataTime;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The ordinal aliases do not follow lookup order. First is the UpdataTime row, second Name,
   * third Null and fourth CreateTime.
   */
  @NonNull
  public final LinearLayout firstOption;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final LinearLayout secondOption;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final LinearLayout thirdOption;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final LinearLayout fourthOption;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final TextView fourthLabel;

  /**
   * Parameters follow lookup order, grouped by type: five images, four rows, the ShadowLayout,
   * then four texts. With this many ImageView and TextView arguments, a misordered call still
   * compiles.
   */
  public DialogFileSortBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCreateTime,
      @NonNull ImageView imgName, @NonNull ImageView imgNull,
      @NonNull ImageView imgOcclude, @NonNull ImageView imgUpdataTime,
      @NonNull LinearLayout llCreateTime, @NonNull LinearLayout llName,
      @NonNull LinearLayout llNull, @NonNull LinearLayout llUpdataTime,
      @NonNull ShadowLayout sortLayout, @NonNull TextView tvCreateTime,
      @NonNull TextView tvName, @NonNull TextView tvNull,
      @NonNull TextView tvUpdataTime) {
    this.rootView = rootView;
    this.imgCreateTime = imgCreateTime;
    this.tvCreateTime = tvCreateTime;
    this.imgName = imgName;
    this.tvName = tvName;
    this.imgNull = imgNull;
    this.tvNull = tvNull;
    this.imgUpdataTime = imgUpdataTime;
    this.tvUpdataTime = tvUpdataTime;
    this.llCreateTime = llCreateTime;
    this.llName = llName;
    this.llNull = llNull;
    this.llUpdataTime = llUpdataTime;
    // From here on every field repeats an earlier reference. For example, firstOption, firstIcon
    // and firstLabel are the same objects as llUpdataTime, imgUpdataTime and tvUpdataTime. So a
    // listener set through either name acts on one row.
    this.rootLayout = rootView;
    this.firstOption = llUpdataTime;
    this.firstIcon = imgUpdataTime;
    this.firstLabel = tvUpdataTime;
    this.secondOption = llName;
    this.secondIcon = imgName;
    this.secondLabel = tvName;
    this.thirdOption = llNull;
    this.thirdIcon = imgNull;
    this.thirdLabel = tvNull;
    this.fourthOption = llCreateTime;
    this.fourthIcon = imgCreateTime;
    this.fourthLabel = tvCreateTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view gets parent's layout parameters without being added. The
    // addView below attaches on request and needs a non-null parent.
    View root = inflater.inflate(2131427412, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Leaves the block at the first required view that is missing.
    missingId: {
      id = 2131231173;
      ImageView imgCreateTime = ViewBindings.findChildViewById(root, id);
      if (imgCreateTime == null) {
        break missingId;
      }

      id = 2131231182;
      ImageView imgName = ViewBindings.findChildViewById(root, id);
      if (imgName == null) {
        break missingId;
      }

      id = 2131231187;
      ImageView imgNull = ViewBindings.findChildViewById(root, id);
      if (imgNull == null) {
        break missingId;
      }

      id = 2131231188;
      ImageView imgOcclude = ViewBindings.findChildViewById(root, id);
      if (imgOcclude == null) {
        break missingId;
      }

      id = 2131231217;
      ImageView imgUpdataTime = ViewBindings.findChildViewById(root, id);
      if (imgUpdataTime == null) {
        break missingId;
      }

      id = 2131231282;
      LinearLayout llCreateTime = ViewBindings.findChildViewById(root, id);
      if (llCreateTime == null) {
        break missingId;
      }

      id = 2131231288;
      LinearLayout llName = ViewBindings.findChildViewById(root, id);
      if (llName == null) {
        break missingId;
      }

      id = 2131231290;
      LinearLayout llNull = ViewBindings.findChildViewById(root, id);
      if (llNull == null) {
        break missingId;
      }

      id = 2131231306;
      LinearLayout llUpdataTime = ViewBindings.findChildViewById(root, id);
      if (llUpdataTime == null) {
        break missingId;
      }

      // The lookup is generic, so the assignment casts to ShadowLayout. A view of another type
      // with this id fails with ClassCastException rather than reaching the null check.
      id = 2131231629;
      ShadowLayout sortLayout = ViewBindings.findChildViewById(root, id);
      if (sortLayout == null) {
        break missingId;
      }

      // The text lookups come last, so a layout missing both an image and a text reports the
      // image.
      id = 2131231778;
      TextView tvCreateTime = ViewBindings.findChildViewById(root, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = 2131231809;
      TextView tvName = ViewBindings.findChildViewById(root, id);
      if (tvName == null) {
        break missingId;
      }

      id = 2131231810;
      TextView tvNull = ViewBindings.findChildViewById(root, id);
      if (tvNull == null) {
        break missingId;
      }

      id = 2131231841;
      TextView tvUpdataTime = ViewBindings.findChildViewById(root, id);
      if (tvUpdataTime == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's order, with imgOcclude between imgNull and
      // imgUpdataTime.
      return new DialogFileSortBinding((ConstraintLayout) root, imgCreateTime, imgName,
          imgNull, imgOcclude, imgUpdataTime, llCreateTime, llName, llNull,
          llUpdataTime, sortLayout, tvCreateTime, tvName, tvNull, tvUpdataTime);
    }
    // For example, if llName is missing, the first six lookups pass, id holds llName's value and
    // the message names that resource. Nothing after it is searched.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
