/*
 * Inflates the verification-code screen and returns a holder for its code entry field, four code
 * text views, countdown and resend texts, content container and an embedded loading binding. The
 * three-argument inflate looks up 13 ids in order and builds the loading binding from the included
 * view once that view is found. It constructs the binding only when all ids resolve; otherwise it
 * throws a NullPointerException naming the first absent id. The one-argument inflate runs the same
 * walk with no parent.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

/**
 * Every field is final and set once by the constructor, which stores the arguments as given
 * without checks.
 */
public final class ActivityVerifyCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This binding does not link etCode to tvCode1 through tvCode4, so any connection between what
   * is typed and those four views is up to the code using the binding.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * A nested binding built from the view with id layoutLoading; that view's children are reached
   * through this object.
   */
  @NonNull
  public final IncludeLoadingBinding loadingBinding;

  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final TextView tvCode3;

  @NonNull
  public final TextView tvCode4;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvSendAgain;

  /**
   * inflate supplies the arguments in exactly this order, so reordering the parameters means
   * changing that call too.
   */
  public ActivityVerifyCodeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout layoutContent,
      @NonNull IncludeLoadingBinding loadingBinding, @NonNull TextView tvCode1,
      @NonNull TextView tvCode2, @NonNull TextView tvCode3, @NonNull TextView tvCode4,
      @NonNull TextView tvContent, @NonNull TextView tvCountdown, @NonNull TextView tvSendAgain) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.loadingBinding = loadingBinding;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvContent = tvContent;
    this.tvCountdown = tvCountdown;
    this.tvSendAgain = tvSendAgain;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own top view; a parent, if given, still provides layout
    // params.
    View root = inflater.inflate(R.layout.activity_verify_code, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(root, id);
      if (etCode == null) {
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
      // bind runs only after the non-null check above; anything it throws is not caught here.
      IncludeLoadingBinding loadingBinding = IncludeLoadingBinding.bind(layoutLoading);

      // titleBar must be present for inflation to succeed but has no field.
      id = R.id.titleBar;
      FrameLayout titleBar = ViewBindings.findChildViewById(root, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCode1;
      TextView tvCode1 = ViewBindings.findChildViewById(root, id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tvCode2;
      TextView tvCode2 = ViewBindings.findChildViewById(root, id);
      if (tvCode2 == null) {
        break missingId;
      }

      id = R.id.tvCode3;
      TextView tvCode3 = ViewBindings.findChildViewById(root, id);
      if (tvCode3 == null) {
        break missingId;
      }

      id = R.id.tvCode4;
      TextView tvCode4 = ViewBindings.findChildViewById(root, id);
      if (tvCode4 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(root, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(root, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvSendAgain;
      TextView tvSendAgain = ViewBindings.findChildViewById(root, id);
      if (tvSendAgain == null) {
        break missingId;
      }

      // tvTitle is likewise required though not kept, and as the last lookup it is checked only
      // after all the others succeeded.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivityVerifyCodeBinding((ConstraintLayout) root, etCode, ivBack,
          layoutContent, loadingBinding, tvCode1, tvCode2, tvCode3, tvCode4, tvContent, tvCountdown,
          tvSendAgain);
    }
    // Example: if only tvCountdown is absent, id is R.id.tvCountdown, the lookups for tvSendAgain
    // and tvTitle never run, and the message names tvCountdown's resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
