/*
 * Inflates the scan result screen and binds its nine child views, plus the FrameLayout root, to
 * final fields. inflate looks up the children one by one, each of them required, and builds the
 * binding only after all are found. The first missing child stops the search and is named in a
 * NullPointerException. Each field holds a distinct view with no aliases, and getRoot returns the
 * root that callers attach or set as content.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityScanResultBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final Button copyBtn;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final ImageView returnBtn;

  @NonNull
  public final ImageView scanImg;

  @NonNull
  public final ImageView stretchBtn;

  @NonNull
  public final FrameLayout stretchLayout;

  /**
   * Assigns the views with no checks, so a caller other than inflate must pass views from the same
   * inflated tree; nothing here verifies it.
   */
  public ActivityScanResultBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeBtn,
      @NonNull Button copyBtn, @NonNull View placeholderView, @NonNull LinearLayout resultLayout,
      @NonNull TextView resultText, @NonNull ImageView returnBtn,
      @NonNull ImageView scanImg, @NonNull ImageView stretchBtn,
      @NonNull FrameLayout stretchLayout) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.copyBtn = copyBtn;
    this.placeholderView = placeholderView;
    this.resultLayout = resultLayout;
    this.resultText = resultText;
    this.returnBtn = returnBtn;
    this.scanImg = scanImg;
    this.stretchBtn = stretchBtn;
    this.stretchLayout = stretchLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, for callers that attach the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding by hand keeps the parent's layout params on the root while
    // still honoring attachToParent. parent must be non-null whenever that flag is true.
    View root = inflater.inflate(2131427373, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Look up each required view in turn; the first one missing is reported by name.
    int id;
    // A null lookup breaks out with id left at the failing view. The block returns only when every
    // view is found, so the code after it runs only on failure.
    missingId: {
      id = 2131230961;
      ImageView closeBtn = ViewBindings.findChildViewById(root, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = 2131230999;
      Button copyBtn = ViewBindings.findChildViewById(root, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = 2131231492;
      // Typed as plain View, so any widget class carrying this id passes the check.
      View placeholderView = ViewBindings.findChildViewById(root, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = 2131231526;
      LinearLayout resultLayout = ViewBindings.findChildViewById(root, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = 2131231527;
      TextView resultText = ViewBindings.findChildViewById(root, id);
      if (resultText == null) {
        break missingId;
      }

      id = 2131231528;
      ImageView returnBtn = ViewBindings.findChildViewById(root, id);
      if (returnBtn == null) {
        break missingId;
      }

      id = 2131231571;
      ImageView scanImg = ViewBindings.findChildViewById(root, id);
      if (scanImg == null) {
        break missingId;
      }

      id = 2131231663;
      ImageView stretchBtn = ViewBindings.findChildViewById(root, id);
      if (stretchBtn == null) {
        break missingId;
      }

      id = 2131231664;
      FrameLayout stretchLayout = ViewBindings.findChildViewById(root, id);
      if (stretchLayout == null) {
        break missingId;
      }

      // Casts the root to FrameLayout only after all child checks have passed; a layout with
      // another root type throws ClassCastException here.
      return new ActivityScanResultBinding((FrameLayout) root, closeBtn, copyBtn,
          placeholderView, resultLayout, resultText, returnBtn, scanImg, stretchBtn,
          stretchLayout);
    }
    // Example: if the copyBtn lookup returns null, id still holds the copy button's id and the
    // message carries its resource name, because closeBtn had already been found.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
