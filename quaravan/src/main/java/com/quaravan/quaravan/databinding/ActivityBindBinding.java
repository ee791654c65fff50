/*
 * View binding for the activity_bind layout, holding the phone and email inputs, the country-code
 * row, the send-code text and a nested loading binding. inflate resolves each required child in
 * alphabetical id order and throws with the first missing id's resource name. A barrier and the
 * title bar must be present but are left out of the fields, while the loading include is wrapped
 * in IncludeLoadingBinding and kept.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;
import com.quaravan.quaravan.widget.ClearEditText;

public final class ActivityBindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View division;

  /**
   * The email and phone inputs use the project's ClearEditText widget, so their lookups cast to
   * that class.
   */
  @NonNull
  public final ClearEditText etEmail;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCountryCodeIcon;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutCountryCode;

  /**
   * A nested binding for the included loading layout rather than a raw view.
   */
  @NonNull
  public final IncludeLoadingBinding layoutLoading;

  @NonNull
  public final ConstraintLayout layoutPhone;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  public ActivityBindBinding(@NonNull ConstraintLayout rootView, @NonNull View division,
      @NonNull ClearEditText etEmail, @NonNull ClearEditText etPhone, @NonNull ImageView ivBack,
      @NonNull ImageView ivCountryCodeIcon, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutCountryCode, @NonNull IncludeLoadingBinding layoutLoading,
      @NonNull ConstraintLayout layoutPhone, @NonNull TextView tvContent,
      @NonNull TextView tvCountryCode, @NonNull TextView tvSendCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.division = division;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivCountryCodeIcon = ivCountryCodeIcon;
    this.layoutContent = layoutContent;
    this.layoutCountryCode = layoutCountryCode;
    this.layoutLoading = layoutLoading;
    this.layoutPhone = layoutPhone;
    this.tvContent = tvContent;
    this.tvCountryCode = tvCountryCode;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflation: no parent layout params apply and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is this layout's root, not the parent; attachToParent is
    // honoured by the addView call just after.
    View root = inflater.inflate(R.layout.activity_bind, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    // Tracks the id under lookup, so the code after the block can name whichever view was missing.
    int id;
    missingId: {
      // The barrier must exist but is never passed to the constructor.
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
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(root, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutCountryCode;
      ConstraintLayout layoutCountryCode = ViewBindings.findChildViewById(root, id);
      if (layoutCountryCode == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      View layoutLoading = ViewBindings.findChildViewById(root, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // Wraps the found include view in its binding, which the constructor stores as
      // layoutLoading.
      IncludeLoadingBinding binding_layoutLoading = IncludeLoadingBinding.bind(layoutLoading);

      id = R.id.layoutPhone;
      ConstraintLayout layoutPhone = ViewBindings.findChildViewById(root, id);
      if (layoutPhone == null) {
        break missingId;
      }

      // Presence is enforced, yet the title bar is not stored.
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

      // The cast to ConstraintLayout assumes the layout's top element has that type. Arguments
      // follow constructor order, so reordering two same-typed ones, such as the ClearEditTexts,
      // would silently bind the wrong views.
      return new ActivityBindBinding((ConstraintLayout) root, division, etEmail, etPhone,
          ivBack, ivCountryCodeIcon, layoutContent, layoutCountryCode, binding_layoutLoading,
          layoutPhone, tvContent, tvCountryCode, tvSendCode, tvTitle);
    }
    // For example, without a tvSendCode view the message ends with that id's package-qualified
    // name, :id/tvSendCode.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
