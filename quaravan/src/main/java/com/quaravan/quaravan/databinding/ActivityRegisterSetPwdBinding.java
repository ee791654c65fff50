/*
 * Binds the activity_register_set_pwd layout: a password ClearEditText, a CheckedImageView, back
 * and text controls, and an included loading section. That section is exposed as its own
 * IncludeLoadingBinding rather than as a single view. inflate inflates the layout, optionally
 * attaches it, then looks up each required child in a fixed order and builds the nested binding
 * from the include's root. The first missing id aborts with a NullPointerException naming it, so a
 * returned binding has every field set.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;
import com.quaravan.quaravan.widget.CheckedImageView;
import com.quaravan.quaravan.widget.ClearEditText;

public final class ActivityRegisterSetPwdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckedImageView civPwdVisibility;

  @NonNull
  public final ClearEditText etPwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * A nested binding rather than a View; the loading views are reached through its own fields, not
   * searched for here.
   */
  @NonNull
  public final IncludeLoadingBinding loadingBinding;

  @NonNull
  public final LinearLayout layoutPwd;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSkip;

  /**
   * Stores each reference without checks, including the already-built nested loadingBinding.
   */
  public ActivityRegisterSetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedImageView civPwdVisibility, @NonNull ClearEditText etPwd,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout layoutContent,
      @NonNull IncludeLoadingBinding loadingBinding, @NonNull LinearLayout layoutPwd,
      @NonNull TextView tvContent, @NonNull TextView tvRegister, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.civPwdVisibility = civPwdVisibility;
    this.etPwd = etPwd;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.loadingBinding = loadingBinding;
    this.layoutPwd = layoutPwd;
    this.tvContent = tvContent;
    this.tvRegister = tvRegister;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout root; a true attachToParent then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_register_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each lookup records its id first, so a break out of this block leaves id naming the missing
    // view; for example, if etPwd is absent, the message names R.id.etPwd.
    missingId: {
      id = R.id.civPwdVisibility;
      CheckedImageView civPwdVisibility = ViewBindings.findChildViewById(root, id);
      if (civPwdVisibility == null) {
        break missingId;
      }

      id = R.id.etPwd;
      ClearEditText etPwd = ViewBindings.findChildViewById(root, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(root, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(root, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      // The include's root is looked up as a plain View because only its presence is tested before
      // handing it to the nested binding.
      View layoutLoading = ViewBindings.findChildViewById(root, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // Passes the found include root to IncludeLoadingBinding.bind and keeps the returned binding
      // for the loadingBinding field; this runs only after the null check above.
      IncludeLoadingBinding loadingBinding = IncludeLoadingBinding.bind(layoutLoading);

      id = R.id.layoutPwd;
      LinearLayout layoutPwd = ViewBindings.findChildViewById(root, id);
      if (layoutPwd == null) {
        break missingId;
      }

      id = R.id.titleBar;
      FrameLayout titleBar = ViewBindings.findChildViewById(root, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(root, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPwdTip;
      TextView tvPwdTip = ViewBindings.findChildViewById(root, id);
      if (tvPwdTip == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(root, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(root, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout's root element to
      // be a ConstraintLayout.
      return new ActivityRegisterSetPwdBinding((ConstraintLayout) root, civPwdVisibility, etPwd,
          ivBack, layoutContent, loadingBinding, layoutPwd, tvContent, tvRegister, tvSkip);
    }
    // Converts the missing id to its resource name; an id unknown to the resources raises
    // Resources.NotFoundException instead.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
