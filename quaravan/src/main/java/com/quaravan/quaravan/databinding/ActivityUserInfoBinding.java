/*
 * Inflates the account screen layout and returns a holder of its rows, action texts, title bar and
 * an embedded loading binding. The three-argument inflate looks up 14 ids in a fixed order and
 * wraps the included loading view through IncludeLoadingBinding.bind as soon as that view is
 * found. It passes everything to the constructor only when every lookup succeeds. The first absent
 * id ends the walk with a NullPointerException naming it. The one-argument inflate runs the same
 * walk with no parent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutEmail;

  /**
   * Holds a nested binding rather than a view, so the loading view's children are reached through
   * it; its name differs from the layoutLoading id it is built from.
   */
  @NonNull
  public final IncludeLoadingBinding loadingBinding;

  @NonNull
  public final ConstraintLayout layoutPhone;

  @NonNull
  public final ConstraintLayout layoutPwd;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPwd;

  /**
   * inflate supplies the arguments in exactly this order, so reordering the parameters means
   * changing that call too.
   */
  public ActivityUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout layoutEmail, @NonNull IncludeLoadingBinding loadingBinding,
      @NonNull ConstraintLayout layoutPhone, @NonNull ConstraintLayout layoutPwd,
      @NonNull FrameLayout titleBar, @NonNull TextView tvDeleteAccount, @NonNull TextView tvEmail,
      @NonNull TextView tvLogout, @NonNull TextView tvPhone, @NonNull TextView tvPwd) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutEmail = layoutEmail;
    this.loadingBinding = loadingBinding;
    this.layoutPhone = layoutPhone;
    this.layoutPwd = layoutPwd;
    this.titleBar = titleBar;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvEmail = tvEmail;
    this.tvLogout = tvLogout;
    this.tvPhone = tvPhone;
    this.tvPwd = tvPwd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment; the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own top view instead of the parent; attaching, if
    // requested, is done on the next lines.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(root, id);
      if (ivBack == null) {
        break missingId;
      }

      // ivEmailInto, ivPhoneInto and ivPwdInto must be present for inflation to succeed, though
      // none of them is kept as a field.
      id = R.id.ivEmailInto;
      ImageView ivEmailInto = ViewBindings.findChildViewById(root, id);
      if (ivEmailInto == null) {
        break missingId;
      }

      id = R.id.ivPhoneInto;
      ImageView ivPhoneInto = ViewBindings.findChildViewById(root, id);
      if (ivPhoneInto == null) {
        break missingId;
      }

      id = R.id.ivPwdInto;
      ImageView ivPwdInto = ViewBindings.findChildViewById(root, id);
      if (ivPwdInto == null) {
        break missingId;
      }

      id = R.id.layoutEmail;
      ConstraintLayout layoutEmail = ViewBindings.findChildViewById(root, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      View layoutLoading = ViewBindings.findChildViewById(root, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // bind runs only after layoutLoading was found non-null; anything bind throws is not caught
      // here and leaves inflate without a binding.
      IncludeLoadingBinding loadingBinding = IncludeLoadingBinding.bind(layoutLoading);

      id = R.id.layoutPhone;
      ConstraintLayout layoutPhone = ViewBindings.findChildViewById(root, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layoutPwd;
      ConstraintLayout layoutPwd = ViewBindings.findChildViewById(root, id);
      if (layoutPwd == null) {
        break missingId;
      }

      // titleBar is required but, unlike ivBack, has no field in this binding.
      id = R.id.titleBar;
      FrameLayout titleBar = ViewBindings.findChildViewById(root, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccount;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(root, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(root, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(root, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(root, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPwd;
      TextView tvPwd = ViewBindings.findChildViewById(root, id);
      if (tvPwd == null) {
        break missingId;
      }

      // Reached only when all 14 lookups succeeded; the cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new ActivityUserInfoBinding((ConstraintLayout) root, ivBack, layoutEmail,
          loadingBinding, layoutPhone, layoutPwd, titleBar, tvDeleteAccount, tvEmail, tvLogout,
          tvPhone, tvPwd);
    }
    // Example: if only layoutPwd is absent, id is R.id.layoutPwd even though loadingBinding was
    // already built, and that binding is dropped along with everything else found so far.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
