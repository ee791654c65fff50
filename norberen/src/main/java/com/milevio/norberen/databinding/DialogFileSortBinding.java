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

/**
 * Binds the file-sort layout, whose root must be a ConstraintLayout. Five image views, four
 * LinearLayout rows, a ShadowLayout and four text views are all required.
 */
public final class DialogFileSortBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ascPriority;

  @NonNull
  public final TextView ascPriorityText;

  @NonNull
  public final ImageView ascTime;

  @NonNull
  public final TextView ascTimeText;

  @NonNull
  public final ImageView descPriority;

  @NonNull
  public final TextView descPriorityText;

  @NonNull
  public final ImageView descTime;

  @NonNull
  public final TextView descTimeText;

  @NonNull
  public final LinearLayout llAscPriority;

  @NonNull
  public final LinearLayout llAscTime;

  @NonNull
  public final LinearLayout llDescPriority;

  @NonNull
  public final LinearLayout llDescTime;

  @NonNull
  public final ConstraintLayout rootLayout;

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
   * Fifteen parameters, many of the same type. The order is image views, rows, the shadow layout,
   * then texts, which differs from field order. A swapped argument still compiles and binds the
   * wrong view.
   */
  public DialogFileSortBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ascPriority,
      @NonNull ImageView ascTime, @NonNull ImageView descPriority,
      @NonNull ImageView imageView, @NonNull ImageView descTime,
      @NonNull LinearLayout llAscPriority, @NonNull LinearLayout llAscTime,
      @NonNull LinearLayout llDescPriority, @NonNull LinearLayout llDescTime,
      @NonNull ShadowLayout sortLayout, @NonNull TextView ascPriorityText,
      @NonNull TextView ascTimeText, @NonNull TextView descPriorityText,
      @NonNull TextView descTimeText) {
    this.rootView = rootView;
    this.ascPriority = ascPriority;
    this.ascPriorityText = ascPriorityText;
    this.ascTime = ascTime;
    this.ascTimeText = ascTimeText;
    this.descPriority = descPriority;
    this.descPriorityText = descPriorityText;
    this.descTime = descTime;
    this.descTimeText = descTimeText;
    this.llAscPriority = llAscPriority;
    this.llAscTime = llAscTime;
    this.llDescPriority = llDescPriority;
    this.llDescTime = llDescTime;
    this.rootLayout = rootView;
    this.firstOption = llDescTime;
    this.firstIcon = descTime;
    this.firstLabel = descTimeText;
    this.secondOption = llAscTime;
    this.secondIcon = ascTime;
    this.secondLabel = ascTimeText;
    this.thirdOption = llDescPriority;
    this.thirdIcon = descPriority;
    this.thirdLabel = descPriorityText;
    this.fourthOption = llAscPriority;
    this.fourthIcon = ascPriority;
    this.fourthLabel = ascPriorityText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root has no container layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427412, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, after inflation and before any
      // lookup.
      parent.addView(root);
    }
    int id;
    // Leaves the block at the first required view that is missing.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one's ID
      // appears in the message.
      id = 2131231173;
      ImageView ascPriority = ViewBindings.findChildViewById(root, id);
      if (ascPriority == null) {
        break missingId;
      }

      id = 2131231182;
      ImageView ascTime = ViewBindings.findChildViewById(root, id);
      if (ascTime == null) {
        break missingId;
      }

      id = 2131231187;
      ImageView descPriority = ViewBindings.findChildViewById(root, id);
      if (descPriority == null) {
        break missingId;
      }

      id = 2131231188;
      ImageView imageView = ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131231217;
      ImageView descTime = ViewBindings.findChildViewById(root, id);
      if (descTime == null) {
        break missingId;
      }

      id = 2131231282;
      LinearLayout llAscPriority = ViewBindings.findChildViewById(root, id);
      if (llAscPriority == null) {
        break missingId;
      }

      id = 2131231288;
      LinearLayout llAscTime = ViewBindings.findChildViewById(root, id);
      if (llAscTime == null) {
        break missingId;
      }

      id = 2131231290;
      LinearLayout llDescPriority = ViewBindings.findChildViewById(root, id);
      if (llDescPriority == null) {
        break missingId;
      }

      id = 2131231306;
      LinearLayout llDescTime = ViewBindings.findChildViewById(root, id);
      if (llDescTime == null) {
        break missingId;
      }

      id = 2131231629;
      // A view with this ID that is not a ShadowLayout throws ClassCastException here, not the
      // missing-view exception.
      ShadowLayout sortLayout = ViewBindings.findChildViewById(root, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = 2131231778;
      TextView ascPriorityText = ViewBindings.findChildViewById(root, id);
      if (ascPriorityText == null) {
        break missingId;
      }

      id = 2131231809;
      TextView ascTimeText = ViewBindings.findChildViewById(root, id);
      if (ascTimeText == null) {
        break missingId;
      }

      id = 2131231810;
      TextView descPriorityText = ViewBindings.findChildViewById(root, id);
      if (descPriorityText == null) {
        break missingId;
      }

      id = 2131231841;
      TextView descTimeText = ViewBindings.findChildViewById(root, id);
      if (descTimeText == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's order, with imageView between descPriority and
      // descTime.
      return new DialogFileSortBinding((ConstraintLayout) root, ascPriority, ascTime,
          descPriority, imageView, descTime, llAscPriority, llAscTime, llDescPriority,
          llDescTime, sortLayout, ascPriorityText, ascTimeText, descPriorityText, descTimeText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
