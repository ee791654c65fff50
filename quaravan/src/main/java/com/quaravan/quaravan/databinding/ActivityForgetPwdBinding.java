/*
 * Turns the activity_forget_pwd layout into an object of typed view references. The static inflate
 * inflates the layout, optionally adds it to a parent, then looks up 17 children by id in a fixed
 * order and passes 14 of them to the constructor, which only stores them. An instance exists only
 * when every lookup succeeded. The first missing id ends the sequence with a NullPointerException
 * that names it.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;
import com.quaravan.quaravan.widget.ClearEditText;

@SuppressWarnings("all")
public final class ActivityForgetPwdBinding implements ViewBinding {
  /**
   * Same object as the inflated layout root; inflate casts that root to ConstraintLayout, so the
   * layout must have one at its top.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View division;

  @NonNull
  public final ClearEditText etEmail;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCountryCodeIcon;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutCountryCode;

  @NonNull
  public final LinearLayout layoutEmailResetPwd;

  /**
   * Holds the nested binding for the included loading layout, not the view itself: inflate finds
   * the view by id and wraps it with IncludeLoadingBinding.bind.
   */
  @NonNull
  public final IncludeLoadingBinding layoutLoading;

  @NonNull
  public final ConstraintLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutPhoneResetPwd;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvSendCode;

  public ActivityForgetPwdBinding(@NonNull ConstraintLayout rootView, @NonNull View division,
      @NonNull ClearEditText etEmail, @NonNull ClearEditText etPhone, @NonNull ImageView ivBack,
      @NonNull ImageView ivCountryCodeIcon, @NonNull LinearLayout layoutContent,
      @NonNull ConstraintLayout layoutCountryCode, @NonNull LinearLayout layoutEmailResetPwd,
      @NonNull IncludeLoadingBinding layoutLoading, @NonNull ConstraintLayout layoutPhone,
      @NonNull LinearLayout layoutPhoneResetPwd, @NonNull TextView tvContent,
      @NonNull TextView tvCountryCode, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.division = division;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivCountryCodeIcon = ivCountryCodeIcon;
    this.layoutContent = layoutContent;
    this.layoutCountryCode = layoutCountryCode;
    this.layoutEmailResetPwd = layoutEmailResetPwd;
    this.layoutLoading = layoutLoading;
    this.layoutPhone = layoutPhone;
    this.layoutPhoneResetPwd = layoutPhoneResetPwd;
    this.tvContent = tvContent;
    this.tvCountryCode = tvCountryCode;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, leaving
    // the caller to attach it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a given parent only supplies layout params, and the
    // addView below does the attaching, so root stays the layout's own root rather than becoming
    // the parent.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The view is added before the
      // lookups run, so it is already in the parent if a lookup below throws.
      parent.addView(root);
    }
    // Any missing required view breaks out to the exception below, reporting its id.
    int id;
    // A break is the only way to reach the end of this block, because the success path returns
    // from inside, so the code after it runs only for a missing view.
    missingId: {
      // Each step sets id before its lookup, so after a break id still holds the one that failed;
      // with several views missing, the earliest in this order is reported.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(root, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.division;
      View division = ViewBindings.findChildViewById(root, id);
      if (division == null) {
        break missingId;
      }

      id = R.id.etEmail;
      ClearEditText etEmail = ViewBindings.findChildViewById(root, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPhone;
      ClearEditText etPhone = ViewBindings.findChildViewById(root, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(root, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCountryCodeIcon;
      ImageView ivCountryCodeIcon = ViewBindings.findChildViewById(root, id);
      if (ivCountryCodeIcon == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(root, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutCountryCode;
      ConstraintLayout layoutCountryCode = ViewBindings.findChildViewById(root, id);
      if (layoutCountryCode == null) {
        break missingId;
      }

      id = R.id.layoutEmailResetPwd;
      LinearLayout layoutEmailResetPwd = ViewBindings.findChildViewById(root, id);
      if (layoutEmailResetPwd == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      View layoutLoading = ViewBindings.findChildViewById(root, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // Wrapped only after the null check, so bind never sees a missing view; the constructor
      // receives this nested binding in place of the plain View.
      IncludeLoadingBinding binding_layoutLoading = IncludeLoadingBinding.bind(layoutLoading);

      id = R.id.layoutPhone;
      ConstraintLayout layoutPhone = ViewBindings.findChildViewById(root, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layoutPhoneResetPwd;
      LinearLayout layoutPhoneResetPwd = ViewBindings.findChildViewById(root, id);
      if (layoutPhoneResetPwd == null) {
        break missingId;
      }

      // titleBar, like barrier and tvTitle, only has to be present; once found, its reference is
      // dropped and no field exposes it.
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

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(root, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = ViewBindings.findChildViewById(root, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No lookup checks the root's type: a layout whose root is not a ConstraintLayout fails here
      // with ClassCastException.
      return new ActivityForgetPwdBinding((ConstraintLayout) root, division, etEmail, etPhone,
          ivBack, ivCountryCodeIcon, layoutContent, layoutCountryCode, layoutEmailResetPwd,
          binding_layoutLoading, layoutPhone, layoutPhoneResetPwd, tvContent, tvCountryCode,
          tvSendCode);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends in
    // something like :id/tvSendCode instead of a bare number.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
