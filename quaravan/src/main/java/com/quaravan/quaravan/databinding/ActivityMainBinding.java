/*
 * Holds typed references to the views of the activity_main layout, so callers can use fields
 * instead of repeated id lookups. An instance comes from one of the inflate methods. They inflate
 * the layout, optionally attach it to a parent, then search the tree for each required child by
 * id; the constructor only stores what inflate found. If any required child is absent, inflate
 * throws rather than returning a partly filled binding. So every field of a returned instance
 * points into the one tree that was just inflated.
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
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;
import com.quaravan.quaravan.widget.QuaraVanRefreshLayout;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast from the inflater's result; getRoot returns it and every other
   * field is a descendant of it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Layer btnBack;

  @NonNull
  public final ImageView ivNewFile;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSubscribe;

  @NonNull
  public final ImageView ivTutorialClose;

  @NonNull
  public final FrameLayout layoutAiSquare;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final ConstraintLayout layoutTutorial;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QuaraVanRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvRecycleTip;

  @NonNull
  public final TextView tvTitle;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull Layer btnBack,
      @NonNull ImageView ivNewFile, @NonNull ImageView ivSetting, @NonNull ImageView ivSubscribe,
      @NonNull ImageView ivTutorialClose, @NonNull FrameLayout layoutAiSquare,
      @NonNull LinearLayout layoutSearch, @NonNull ConstraintLayout layoutTutorial,
      @NonNull RecyclerView recyclerView, @NonNull QuaraVanRefreshLayout refreshLayout,
      @NonNull TextView tvRecycleTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivNewFile = ivNewFile;
    this.ivSetting = ivSetting;
    this.ivSubscribe = ivSubscribe;
    this.ivTutorialClose = ivTutorialClose;
    this.layoutAiSquare = layoutAiSquare;
    this.layoutSearch = layoutSearch;
    this.layoutTutorial = layoutTutorial;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvRecycleTip = tvRecycleTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has none to build layout params from, and the root stays detached,
   * so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; a
   * non-null parent with false only supplies layout params.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the result is the layout root
    // itself rather than the parent; attaching is done explicitly afterwards.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each step sets id before its search, so when a break leaves the block, id still names the
    // view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw. For example, if the search for R.id.ivSetting returns null, id holds R.id.ivSetting
    // at the break and the message names that resource.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id, which each null test below relies on.
      Layer btnBack = ViewBindings.findChildViewById(root, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(root, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNewFile;
      ImageView ivNewFile = ViewBindings.findChildViewById(root, id);
      if (ivNewFile == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(root, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivSubscribe;
      ImageView ivSubscribe = ViewBindings.findChildViewById(root, id);
      if (ivSubscribe == null) {
        break missingId;
      }

      id = R.id.ivTutorialClose;
      ImageView ivTutorialClose = ViewBindings.findChildViewById(root, id);
      if (ivTutorialClose == null) {
        break missingId;
      }

      id = R.id.layoutAiSquare;
      FrameLayout layoutAiSquare = ViewBindings.findChildViewById(root, id);
      if (layoutAiSquare == null) {
        break missingId;
      }

      id = R.id.layoutControl;
      ConstraintLayout layoutControl = ViewBindings.findChildViewById(root, id);
      if (layoutControl == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(root, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layoutTutorial;
      ConstraintLayout layoutTutorial = ViewBindings.findChildViewById(root, id);
      if (layoutTutorial == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      QuaraVanRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(root, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(root, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvRecycleTip;
      TextView tvRecycleTip = ViewBindings.findChildViewById(root, id);
      if (tvRecycleTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast requires the layout's root element to
      // be a ConstraintLayout, else ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) root, btnBack, ivNewFile, ivSetting,
          ivSubscribe, ivTutorialClose, layoutAiSquare, layoutSearch, layoutTutorial, recyclerView,
          refreshLayout, tvRecycleTip, tvTitle);
    }
    // Turns the numeric id into its resource name for a readable message; getResourceName throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
