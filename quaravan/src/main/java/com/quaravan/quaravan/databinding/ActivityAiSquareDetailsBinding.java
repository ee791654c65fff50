/*
 * View binding for the activity_ai_square_details layout, exposing its editor, guide, action rows,
 * result and title views as final fields. inflate builds the tree, then resolves every required
 * child by id in alphabetical order. The first failed lookup breaks out of the labeled block and
 * throws with that id's resource name; success passes all found views to the constructor. Four
 * lookups, ivGuideLine, layoutContent, tvGuideHint and the loading include, must exist but are not
 * kept as fields.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;
import com.quaravan.quaravan.widget.GuideLayout;
import com.quaravan.quaravan.widget.TextCursorLayout;

public final class ActivityAiSquareDetailsBinding implements ViewBinding {
  /**
   * The inflated top view itself, returned by getRoot; every other field is a descendant found
   * beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final GuideLayout guideLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutClear;

  @NonNull
  public final LinearLayout layoutCopy;

  @NonNull
  public final LinearLayout layoutExample;

  @NonNull
  public final ConstraintLayout layoutGuideHint;

  @NonNull
  public final LinearLayout layoutReset;

  /**
   * Distinct from rootView: this is a descendant with id layoutRoot, found by searching below the
   * top view rather than the top view itself.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextCursorLayout textCursorLayout;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvGenerate;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgradeTip;

  /**
   * Stores each view as given, with no lookup or null checks; the inflate method below verifies
   * that every view exists before calling it.
   */
  public ActivityAiSquareDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull GuideLayout guideLayout, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutClear, @NonNull LinearLayout layoutCopy,
      @NonNull LinearLayout layoutExample, @NonNull ConstraintLayout layoutGuideHint,
      @NonNull LinearLayout layoutReset, @NonNull ConstraintLayout layoutRoot,
      @NonNull RecyclerView recyclerView, @NonNull ScrollView scrollView,
      @NonNull TextCursorLayout textCursorLayout, @NonNull FrameLayout titleBar,
      @NonNull TextView tvContentTitle, @NonNull TextView tvGenerate, @NonNull TextView tvInputCount,
      @NonNull TextView tvResult, @NonNull TextView tvResultTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvUpgradeTip) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.guideLayout = guideLayout;
    this.ivBack = ivBack;
    this.layoutClear = layoutClear;
    this.layoutCopy = layoutCopy;
    this.layoutExample = layoutExample;
    this.layoutGuideHint = layoutGuideHint;
    this.layoutReset = layoutReset;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.textCursorLayout = textCursorLayout;
    this.titleBar = titleBar;
    this.tvContentTitle = tvContentTitle;
    this.tvGenerate = tvGenerate;
    this.tvInputCount = tvInputCount;
    this.tvResult = tvResult;
    this.tvResultTitle = tvResultTitle;
    this.tvTitle = tvTitle;
    this.tvUpgradeTip = tvUpgradeTip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiSquareDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiSquareDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns this layout's root rather than
    // the parent; when attaching is asked for, it is done by hand right after.
    View root = inflater.inflate(R.layout.activity_ai_square_details, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    // Rewritten before every lookup, so at the throw it holds the id of the view that was not
    // found.
    int id;
    // Every failed lookup leaves this block early and lands on the throw; only falling through to
    // the return means all views were found.
    missingId: {
      id = R.id.etContent;
      // A lookup returns null when no descendant has the id; a view of another class fails the
      // unchecked cast with ClassCastException at this assignment.
      EditText etContent = ViewBindings.findChildViewById(root, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.guideLayout;
      GuideLayout guideLayout = ViewBindings.findChildViewById(root, id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(root, id);
      if (ivBack == null) {
        break missingId;
      }

      // Must exist in the layout but is not passed to the constructor, so no field exposes it.
      id = R.id.ivGuideLine;
      ImageView ivGuideLine = ViewBindings.findChildViewById(root, id);
      if (ivGuideLine == null) {
        break missingId;
      }

      id = R.id.layoutClear;
      LinearLayout layoutClear = ViewBindings.findChildViewById(root, id);
      if (layoutClear == null) {
        break missingId;
      }

      // Checked for presence only, like ivGuideLine; callers cannot reach it through the binding.
      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(root, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutCopy;
      LinearLayout layoutCopy = ViewBindings.findChildViewById(root, id);
      if (layoutCopy == null) {
        break missingId;
      }

      id = R.id.layoutExample;
      LinearLayout layoutExample = ViewBindings.findChildViewById(root, id);
      if (layoutExample == null) {
        break missingId;
      }

      id = R.id.layoutGuideHint;
      ConstraintLayout layoutGuideHint = ViewBindings.findChildViewById(root, id);
      if (layoutGuideHint == null) {
        break missingId;
      }

      id = R.id.layoutReset;
      LinearLayout layoutReset = ViewBindings.findChildViewById(root, id);
      if (layoutReset == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      ConstraintLayout layoutRoot = ViewBindings.findChildViewById(root, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(root, id);
      if (loading == null) {
        break missingId;
      }
      // The returned nested binding is discarded, so the loading include is required here but has
      // no field of its own.
      IncludeLoadingBinding.bind(loading);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(root, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textCursorLayout;
      TextCursorLayout textCursorLayout = ViewBindings.findChildViewById(root, id);
      if (textCursorLayout == null) {
        break missingId;
      }

      // Here titleBar is both required and stored as a field.
      id = R.id.titleBar;
      FrameLayout titleBar = ViewBindings.findChildViewById(root, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(root, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvGenerate;
      TextView tvGenerate = ViewBindings.findChildViewById(root, id);
      if (tvGenerate == null) {
        break missingId;
      }

      // Another presence-only check; this view is not stored.
      id = R.id.tvGuideHint;
      TextView tvGuideHint = ViewBindings.findChildViewById(root, id);
      if (tvGuideHint == null) {
        break missingId;
      }

      id = R.id.tvInputCount;
      TextView tvInputCount = ViewBindings.findChildViewById(root, id);
      if (tvInputCount == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(root, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvResultTitle;
      TextView tvResultTitle = ViewBindings.findChildViewById(root, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpgradeTip;
      TextView tvUpgradeTip = ViewBindings.findChildViewById(root, id);
      if (tvUpgradeTip == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches lookup order except for
      // the four skipped views. Swapping two same-typed ones, such as the TextViews, would still
      // compile but would bind the wrong views.
      return new ActivityAiSquareDetailsBinding((ConstraintLayout) root, etContent,
          guideLayout, ivBack, layoutClear, layoutCopy, layoutExample, layoutGuideHint, layoutReset,
          layoutRoot, recyclerView, scrollView, textCursorLayout, titleBar, tvContentTitle,
          tvGenerate, tvInputCount, tvResult, tvResultTitle, tvTitle, tvUpgradeTip);
    }
    // getResourceName returns the package-qualified name, so a missing tvTitle, for example, gives
    // a message ending in :id/tvTitle.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
