/*
 * Binds the activity_login_pwd layout to typed fields. The static inflate inflates the layout and
 * optionally attaches it. It then looks up 11 children by id in a fixed order and gives 9 of them
 * to a constructor that only stores them. The first null lookup ends the sequence with a
 * NullPointerException naming that id, so a returned binding has every field set.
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

@SuppressWarnings("all")
public final class ActivityLoginPwdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckedImageView civPwdVisibility;

  @NonNull
  public final ClearEditText etPwd;

  @NonNull
  public final ImageView ivBack;

  /**
   * Unlike the other layouts' layoutContent, this one is a ConstraintLayout, so the lookup's
   * assignment fails with ClassCastException if the layout declares another view type under that
   * id.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Nested binding built by IncludeLoadingBinding.bind from the view with the layoutLoading id,
   * not the view itself.
   */
  @NonNull
  public final IncludeLoadingBinding layoutLoading;

  @NonNull
  public final LinearLayout layoutPwd;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLogin;

  /**
   * Plain field assignment with no checks; inflate calls it only once every lookup has succeeded.
   */
  public ActivityLoginPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedImageView civPwdVisibility, @NonNull ClearEditText etPwd,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout layoutContent,
      @NonNull IncludeLoadingBinding layoutLoading, @NonNull LinearLayout layoutPwd,
      @NonNull TextView tvContent, @NonNull TextView tvForgetPwd, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.civPwdVisibility = civPwdVisibility;
    this.etPwd = etPwd;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.layoutLoading = layoutLoading;
    this.layoutPwd = layoutPwd;
    this.tvContent = tvContent;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only lends layout params, and root remains this
    // layout's own top view.
    View root = inflater.inflate(R.layout.activity_login_pwd, parent, false);
    if (attachToParent) {
      // Runs before the lookups and needs a non-null parent; if a lookup then throws, the root
      // remains added to the parent.
      parent.addView(root);
    }
    // Any missing required view breaks out to the exception below, reporting its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that failed;
      // the earliest missing view in this order is the one reported.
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
      View layoutLoading = ViewBindings.findChildViewById(root, id);
      if (layoutLoading == null) {
        break missingId;
      }
      IncludeLoadingBinding binding_layoutLoading = IncludeLoadingBinding.bind(layoutLoading);

      id = R.id.layoutPwd;
      LinearLayout layoutPwd = ViewBindings.findChildViewById(root, id);
      if (layoutPwd == null) {
        break missingId;
      }

      // titleBar and tvTitle are required to exist but are not kept in any field.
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

      id = R.id.tvForgetPwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(root, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(root, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; no lookup checks this, so a different root type fails
      // here with ClassCastException.
      return new ActivityLoginPwdBinding((ConstraintLayout) root, civPwdVisibility, etPwd,
          ivBack, layoutContent, binding_layoutLoading, layoutPwd, tvContent, tvForgetPwd, tvLogin);
    }
    // Converts the failing int id to its package:type/entry name, so the message names the view,
    // for example ending in :id/etPwd.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
