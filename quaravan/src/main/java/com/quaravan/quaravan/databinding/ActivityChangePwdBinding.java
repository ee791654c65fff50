/*
 * Builds the view holder for the change-password screen: the two inflate methods create the
 * layout, find its required children and pack them into an instance whose final fields expose
 * them. Lookup runs once, at bind time. If any required child is missing, inflate throws instead
 * of returning a half-filled object, so each field of a returned instance is non-null. The caller
 * owns the returned root and, unless it asked inflate to attach it, must place getRoot() into the
 * view hierarchy itself.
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

/**
 * Instances come from the inflate methods, which check every child first, or from a direct
 * constructor call, which performs no checks.
 */
public final class ActivityChangePwdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutEmailChangePwd;

  /**
   * This field holds a nested binding built from the child with id layoutLoading, not a plain
   * View, so the loading overlay's own children are reached through it.
   */
  @NonNull
  public final IncludeLoadingBinding loadingBinding;

  @NonNull
  public final ConstraintLayout layoutPhoneChangePwd;

  @NonNull
  public final TextView tvEmailChangePwd;

  @NonNull
  public final TextView tvPhoneChangePwd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the given references as they are; nothing is checked or copied here.
   */
  public ActivityChangePwdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout layoutEmailChangePwd, @NonNull IncludeLoadingBinding loadingBinding,
      @NonNull ConstraintLayout layoutPhoneChangePwd, @NonNull TextView tvEmailChangePwd,
      @NonNull TextView tvPhoneChangePwd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutEmailChangePwd = layoutEmailChangePwd;
    this.loadingBinding = loadingBinding;
    this.layoutPhoneChangePwd = layoutPhoneChangePwd;
    this.tvEmailChangePwd = tvEmailChangePwd;
    this.tvPhoneChangePwd = tvPhoneChangePwd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a parent and the
   * caller must place it.
   */
  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is false: the parent can still supply layout params to the
    // root, while the actual add is left to the explicit step below.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    // If attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Ids are tried in alphabetical order of their names, and id always holds the one being tried,
    // so a break jumps to the throw with the culprit; with ivBack and tvTitle both missing, only
    // ivBack is reported.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(root, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutEmailChangePwd;
      ConstraintLayout layoutEmailChangePwd = ViewBindings.findChildViewById(root, id);
      if (layoutEmailChangePwd == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      View layoutLoading = ViewBindings.findChildViewById(root, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // The included layout is wrapped only after its container has been found, so bind never
      // receives null.
      IncludeLoadingBinding loadingBinding = IncludeLoadingBinding.bind(layoutLoading);

      id = R.id.layoutPhoneChangePwd;
      ConstraintLayout layoutPhoneChangePwd = ViewBindings.findChildViewById(root, id);
      if (layoutPhoneChangePwd == null) {
        break missingId;
      }

      // The title bar must exist for binding to succeed, although no field keeps a reference to
      // it.
      id = R.id.titleBar;
      FrameLayout titleBar = ViewBindings.findChildViewById(root, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvEmailChangePwd;
      TextView tvEmailChangePwd = ViewBindings.findChildViewById(root, id);
      if (tvEmailChangePwd == null) {
        break missingId;
      }

      id = R.id.tvPhoneChangePwd;
      TextView tvPhoneChangePwd = ViewBindings.findChildViewById(root, id);
      if (tvPhoneChangePwd == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new ActivityChangePwdBinding((ConstraintLayout) root, ivBack, layoutEmailChangePwd,
          loadingBinding, layoutPhoneChangePwd, tvEmailChangePwd, tvPhoneChangePwd, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact
    // layout child that is missing.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
