/*
 * Inflates the reset-password layout and resolves its required child views into final fields, so
 * callers reach each view directly without calling findViewById. The three-argument inflate does
 * the work: it inflates the layout, attaches it to the parent if asked, then looks up each
 * required id in a fixed order. If all are found it builds the binding; otherwise it throws naming
 * the first missing id. The one-argument inflate delegates with no parent, and getRoot returns the
 * ConstraintLayout root for use as the screen's content view.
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

/**
 * All fields are final and set once in the constructor, so a binding always points at the views of
 * the single layout instance it was built from.
 */
public final class ActivityResetPwdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckedImageView confirmPwdVisibility;

  @NonNull
  public final CheckedImageView pwdVisibility;

  @NonNull
  public final ClearEditText confirmPwd;

  @NonNull
  public final ClearEditText pwd;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout confirmPwdLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Holds a nested binding that wraps the included loading view, not the view itself, so the
   * loading widgets are reached through this object.
   */
  @NonNull
  public final IncludeLoadingBinding loadingLayout;

  @NonNull
  public final LinearLayout pwdLayout;

  /**
   * Field names differ from the XML ids: reset comes from tvReset, pwd from etPwd, and
   * confirmPwdVisibility from civConfirmPwdVisibility.
   */
  @NonNull
  public final TextView reset;

  public ActivityResetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedImageView confirmPwdVisibility, @NonNull CheckedImageView pwdVisibility,
      @NonNull ClearEditText confirmPwd, @NonNull ClearEditText pwd, @NonNull ImageView back,
      @NonNull LinearLayout confirmPwdLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull IncludeLoadingBinding loadingLayout, @NonNull LinearLayout pwdLayout,
      @NonNull TextView reset) {
    this.rootView = rootView;
    this.confirmPwdVisibility = confirmPwdVisibility;
    this.pwdVisibility = pwdVisibility;
    this.confirmPwd = confirmPwd;
    this.pwd = pwd;
    this.back = back;
    this.confirmPwdLayout = confirmPwdLayout;
    this.contentLayout = contentLayout;
    this.loadingLayout = loadingLayout;
    this.pwdLayout = pwdLayout;
    this.reset = reset;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which keeps
    // rootView the view used for the lookups and the cast below.
    View rootView = inflater.inflate(R.layout.activity_reset_pwd, parent, false);
    // Asking to attach with a null parent throws NullPointerException at addView, so a parent must
    // be given whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Each lookup stores its id before testing for null, so after a break, id holds the first
    // missing id in lookup order. For example, if etPwd is absent, lookups stop there and the
    // message names etPwd even if later ids are also missing.
    missingId: {
      id = R.id.civConfirmPwdVisibility;
      CheckedImageView confirmPwdVisibility = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwdVisibility == null) {
        break missingId;
      }

      id = R.id.civPwdVisibility;
      CheckedImageView pwdVisibility = ViewBindings.findChildViewById(rootView, id);
      if (pwdVisibility == null) {
        break missingId;
      }

      id = R.id.etConfirmPwd;
      ClearEditText confirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwd == null) {
        break missingId;
      }

      id = R.id.etPwd;
      ClearEditText pwd = ViewBindings.findChildViewById(rootView, id);
      if (pwd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.layoutConfirmPwd;
      LinearLayout confirmPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwdLayout == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      // Fetched as a plain View because only the included layout's root is needed here; it is then
      // handed to IncludeLoadingBinding.bind.
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      IncludeLoadingBinding loadingLayout = IncludeLoadingBinding.bind(layoutLoading);

      id = R.id.layoutPwd;
      LinearLayout pwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdLayout == null) {
        break missingId;
      }

      // titleBar, tvPwdTip and tvTitle must exist or inflate throws, but they are not passed to
      // the constructor, so the binding keeps no reference to them.
      id = R.id.titleBar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvPwdTip;
      TextView pwdTip = ViewBindings.findChildViewById(rootView, id);
      if (pwdTip == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ActivityResetPwdBinding((ConstraintLayout) rootView, confirmPwdVisibility,
          pwdVisibility, confirmPwd, pwd, back, confirmPwdLayout, contentLayout, loadingLayout,
          pwdLayout, reset);
    }
    // Reached only through a break; the resource name makes the message readable instead of
    // showing a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
