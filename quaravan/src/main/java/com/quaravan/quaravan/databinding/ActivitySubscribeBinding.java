/*
 * Inflates the subscribe screen layout and returns a holder of direct references to its views, so
 * callers reach them without their own id lookups. The one-argument inflate delegates to the
 * three-argument one. That method inflates unattached, optionally adds the root to the parent,
 * then walks a fixed list of 32 ids. If every id resolves, it builds the binding through the
 * constructor; otherwise it throws, naming the first absent id. The binding keeps 14 references,
 * fewer than the ids it checks, so the layout must carry every checked view even where no field
 * exposes it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the views
 * of the one inflation that built it.
 */
public final class ActivitySubscribeBinding implements ViewBinding {
  /**
   * The layout's top view, also returned by getRoot; inflate casts it to ConstraintLayout, so the
   * layout's root must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the first of the seven ability image views is held here; the other six are required at
   * inflation but have no field.
   */
  @NonNull
  public final ImageView ivAbility1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View line;

  /**
   * Handed over as it comes from the layout; nothing in this class sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rvSubscribe;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tvAbilityContent1;

  @NonNull
  public final TextView tvAbilityTitle1;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvSubscribeExpiryTime;

  @NonNull
  public final TextView tvSubscribeTip;

  @NonNull
  public final TextView tvSubscribeTitle;

  public ActivitySubscribeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAbility1,
      @NonNull ImageView ivClose, @NonNull View line, @NonNull RecyclerView rvSubscribe,
      @NonNull FrameLayout titleBar, @NonNull TextView tvAbilityContent1,
      @NonNull TextView tvAbilityTitle1, @NonNull TextView tvAgreement, @NonNull TextView tvPrivacy,
      @NonNull TextView tvSubscribe, @NonNull TextView tvSubscribeExpiryTime,
      @NonNull TextView tvSubscribeTip, @NonNull TextView tvSubscribeTitle) {
    this.rootView = rootView;
    this.ivAbility1 = ivAbility1;
    this.ivClose = ivClose;
    this.line = line;
    this.rvSubscribe = rvSubscribe;
    this.titleBar = titleBar;
    this.tvAbilityContent1 = tvAbilityContent1;
    this.tvAbilityTitle1 = tvAbilityTitle1;
    this.tvAgreement = tvAgreement;
    this.tvPrivacy = tvPrivacy;
    this.tvSubscribe = tvSubscribe;
    this.tvSubscribeExpiryTime = tvSubscribeExpiryTime;
    this.tvSubscribeTip = tvSubscribeTip;
    this.tvSubscribeTitle = tvSubscribeTitle;
  }

  /**
   * Returns the same rootView on every call; this is the view a caller places on screen or into a
   * parent.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root gets no layout params from a container and the
   * caller must attach getRoot itself.
   */
  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root stays the layout's own top view
    // rather than the parent; a non-null parent still supplies layout params, and attaching
    // happens just below only when asked.
    View root = inflater.inflate(R.layout.activity_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path, while id still holds the id of the lookup that failed.
    missingId: {
      id = R.id.ivAbility1;
      ImageView ivAbility1 = ViewBindings.findChildViewById(root, id);
      if (ivAbility1 == null) {
        break missingId;
      }

      // ivAbility2 through ivAbility7 must all resolve for inflation to succeed, even though none
      // of them becomes a field.
      id = R.id.ivAbility2;
      ImageView ivAbility2 = ViewBindings.findChildViewById(root, id);
      if (ivAbility2 == null) {
        break missingId;
      }

      id = R.id.ivAbility3;
      ImageView ivAbility3 = ViewBindings.findChildViewById(root, id);
      if (ivAbility3 == null) {
        break missingId;
      }

      id = R.id.ivAbility4;
      ImageView ivAbility4 = ViewBindings.findChildViewById(root, id);
      if (ivAbility4 == null) {
        break missingId;
      }

      id = R.id.ivAbility5;
      ImageView ivAbility5 = ViewBindings.findChildViewById(root, id);
      if (ivAbility5 == null) {
        break missingId;
      }

      id = R.id.ivAbility6;
      ImageView ivAbility6 = ViewBindings.findChildViewById(root, id);
      if (ivAbility6 == null) {
        break missingId;
      }

      id = R.id.ivAbility7;
      ImageView ivAbility7 = ViewBindings.findChildViewById(root, id);
      if (ivAbility7 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(root, id);
      if (ivClose == null) {
        break missingId;
      }

      // layoutSubscribe is likewise required for inflation but not kept by the binding.
      id = R.id.layoutSubscribe;
      ConstraintLayout layoutSubscribe = ViewBindings.findChildViewById(root, id);
      if (layoutSubscribe == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(root, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rvSubscribe;
      RecyclerView rvSubscribe = ViewBindings.findChildViewById(root, id);
      if (rvSubscribe == null) {
        break missingId;
      }

      id = R.id.titleBar;
      FrameLayout titleBar = ViewBindings.findChildViewById(root, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAbilityContent1;
      TextView tvAbilityContent1 = ViewBindings.findChildViewById(root, id);
      if (tvAbilityContent1 == null) {
        break missingId;
      }

      // The content and title views numbered 2 to 7 follow the same rule as the images: each must
      // be present, and only number 1 is kept.
      id = R.id.tvAbilityContent2;
      TextView tvAbilityContent2 = ViewBindings.findChildViewById(root, id);
      if (tvAbilityContent2 == null) {
        break missingId;
      }

      id = R.id.tvAbilityContent3;
      TextView tvAbilityContent3 = ViewBindings.findChildViewById(root, id);
      if (tvAbilityContent3 == null) {
        break missingId;
      }

      id = R.id.tvAbilityContent4;
      TextView tvAbilityContent4 = ViewBindings.findChildViewById(root, id);
      if (tvAbilityContent4 == null) {
        break missingId;
      }

      id = R.id.tvAbilityContent5;
      TextView tvAbilityContent5 = ViewBindings.findChildViewById(root, id);
      if (tvAbilityContent5 == null) {
        break missingId;
      }

      id = R.id.tvAbilityContent6;
      TextView tvAbilityContent6 = ViewBindings.findChildViewById(root, id);
      if (tvAbilityContent6 == null) {
        break missingId;
      }

      id = R.id.tvAbilityContent7;
      TextView tvAbilityContent7 = ViewBindings.findChildViewById(root, id);
      if (tvAbilityContent7 == null) {
        break missingId;
      }

      id = R.id.tvAbilityTitle1;
      TextView tvAbilityTitle1 = ViewBindings.findChildViewById(root, id);
      if (tvAbilityTitle1 == null) {
        break missingId;
      }

      id = R.id.tvAbilityTitle2;
      TextView tvAbilityTitle2 = ViewBindings.findChildViewById(root, id);
      if (tvAbilityTitle2 == null) {
        break missingId;
      }

      id = R.id.tvAbilityTitle3;
      TextView tvAbilityTitle3 = ViewBindings.findChildViewById(root, id);
      if (tvAbilityTitle3 == null) {
        break missingId;
      }

      id = R.id.tvAbilityTitle4;
      TextView tvAbilityTitle4 = ViewBindings.findChildViewById(root, id);
      if (tvAbilityTitle4 == null) {
        break missingId;
      }

      id = R.id.tvAbilityTitle5;
      TextView tvAbilityTitle5 = ViewBindings.findChildViewById(root, id);
      if (tvAbilityTitle5 == null) {
        break missingId;
      }

      id = R.id.tvAbilityTitle6;
      TextView tvAbilityTitle6 = ViewBindings.findChildViewById(root, id);
      if (tvAbilityTitle6 == null) {
        break missingId;
      }

      id = R.id.tvAbilityTitle7;
      TextView tvAbilityTitle7 = ViewBindings.findChildViewById(root, id);
      if (tvAbilityTitle7 == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(root, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(root, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(root, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tvSubscribeExpiryTime;
      TextView tvSubscribeExpiryTime = ViewBindings.findChildViewById(root, id);
      if (tvSubscribeExpiryTime == null) {
        break missingId;
      }

      id = R.id.tvSubscribeTip;
      TextView tvSubscribeTip = ViewBindings.findChildViewById(root, id);
      if (tvSubscribeTip == null) {
        break missingId;
      }

      id = R.id.tvSubscribeTitle;
      TextView tvSubscribeTitle = ViewBindings.findChildViewById(root, id);
      if (tvSubscribeTitle == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded; the cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new ActivitySubscribeBinding((ConstraintLayout) root, ivAbility1, ivClose, line,
          rvSubscribe, titleBar, tvAbilityContent1, tvAbilityTitle1, tvAgreement, tvPrivacy,
          tvSubscribe, tvSubscribeExpiryTime, tvSubscribeTip, tvSubscribeTitle);
    }
    // Example: if only tvPrivacy is absent, every lookup before it succeeds, id holds
    // R.id.tvPrivacy, and getResourceName turns it into the full resource name put into the
    // message. This local can share the name missingId with the label because Java keeps labels
    // and variables in separate namespaces.
    String missingId = root.getResources().getResourceName(id);
    // When attachToParent was true, root is already in parent at this point, so a caller that
    // catches this exception is left with that view attached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
