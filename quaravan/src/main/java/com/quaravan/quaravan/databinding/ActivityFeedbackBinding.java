/*
 * Builds the view holder for the feedback screen: inflate creates the layout, looks up 25 required
 * children in alphabetical order of id name and returns 21 views, the root included, as final
 * fields. The other five are checked for presence only. Any missing child makes inflate throw with
 * that child's resource name, so a returned instance is always complete. The fields include three
 * parallel image slots, numbered 1 to 3, each made up of a container, an image, a delete icon and
 * a play icon.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;
import com.quaravan.quaravan.widget.CornersFrameLayout;

/**
 * The constructor does no checking; only the inflate path verifies that every child exists.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EditText etContactInformation;

  @NonNull
  public final EditText etContent;

  /**
   * The layouts, image views, delete icons and play icons that share a suffix 1, 2 or 3 form one
   * slot; code that works on slot n should use the four fields with the same number.
   */
  @NonNull
  public final CornersFrameLayout imageLayout1;

  @NonNull
  public final CornersFrameLayout imageLayout2;

  @NonNull
  public final CornersFrameLayout imageLayout3;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeleteImage1;

  @NonNull
  public final ImageView ivDeleteImage2;

  @NonNull
  public final ImageView ivDeleteImage3;

  @NonNull
  public final ImageView ivPlayIcon1;

  @NonNull
  public final ImageView ivPlayIcon2;

  @NonNull
  public final ImageView ivPlayIcon3;

  /**
   * Unlike the change-password screen, loading here is a plain FrameLayout, not a nested binding.
   */
  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvSubmit;

  /**
   * All 21 parameters are positional, and many share a type, so swapping two ImageViews or
   * TextViews in a call still compiles and silently mixes up the fields.
   */
  public ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull EditText etContactInformation,
      @NonNull EditText etContent, @NonNull CornersFrameLayout imageLayout1,
      @NonNull CornersFrameLayout imageLayout2, @NonNull CornersFrameLayout imageLayout3,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView ivBack, @NonNull ImageView ivDeleteImage1,
      @NonNull ImageView ivDeleteImage2, @NonNull ImageView ivDeleteImage3,
      @NonNull ImageView ivPlayIcon1, @NonNull ImageView ivPlayIcon2,
      @NonNull ImageView ivPlayIcon3, @NonNull FrameLayout loading, @NonNull TextView tvContentCount,
      @NonNull TextView tvImageCount, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.content = content;
    this.etContactInformation = etContactInformation;
    this.etContent = etContent;
    this.imageLayout1 = imageLayout1;
    this.imageLayout2 = imageLayout2;
    this.imageLayout3 = imageLayout3;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.ivBack = ivBack;
    this.ivDeleteImage1 = ivDeleteImage1;
    this.ivDeleteImage2 = ivDeleteImage2;
    this.ivDeleteImage3 = ivDeleteImage3;
    this.ivPlayIcon1 = ivPlayIcon1;
    this.ivPlayIcon2 = ivPlayIcon2;
    this.ivPlayIcon3 = ivPlayIcon3;
    this.loading = loading;
    this.tvContentCount = tvContentCount;
    this.tvImageCount = tvImageCount;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; the caller is responsible for placing the root.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; attaching happens in the explicit step
    // below.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // A true attachToParent with a null parent fails here in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The id under test is recorded before each lookup, so a break always reports the first
    // missing child; with imageView2 and tvSubmit both absent, the message names imageView2.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(root, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.etContactInformation;
      EditText etContactInformation = ViewBindings.findChildViewById(root, id);
      if (etContactInformation == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(root, id);
      if (etContent == null) {
        break missingId;
      }

      // The Flow helper must be present for binding to succeed, though no field keeps it.
      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(root, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.imageLayout1;
      CornersFrameLayout imageLayout1 = ViewBindings.findChildViewById(root, id);
      if (imageLayout1 == null) {
        break missingId;
      }

      id = R.id.imageLayout2;
      CornersFrameLayout imageLayout2 = ViewBindings.findChildViewById(root, id);
      if (imageLayout2 == null) {
        break missingId;
      }

      id = R.id.imageLayout3;
      CornersFrameLayout imageLayout3 = ViewBindings.findChildViewById(root, id);
      if (imageLayout3 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(root, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(root, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(root, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(root, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDeleteImage1;
      ImageView ivDeleteImage1 = ViewBindings.findChildViewById(root, id);
      if (ivDeleteImage1 == null) {
        break missingId;
      }

      id = R.id.ivDeleteImage2;
      ImageView ivDeleteImage2 = ViewBindings.findChildViewById(root, id);
      if (ivDeleteImage2 == null) {
        break missingId;
      }

      id = R.id.ivDeleteImage3;
      ImageView ivDeleteImage3 = ViewBindings.findChildViewById(root, id);
      if (ivDeleteImage3 == null) {
        break missingId;
      }

      id = R.id.ivPlayIcon1;
      ImageView ivPlayIcon1 = ViewBindings.findChildViewById(root, id);
      if (ivPlayIcon1 == null) {
        break missingId;
      }

      id = R.id.ivPlayIcon2;
      ImageView ivPlayIcon2 = ViewBindings.findChildViewById(root, id);
      if (ivPlayIcon2 == null) {
        break missingId;
      }

      id = R.id.ivPlayIcon3;
      ImageView ivPlayIcon3 = ViewBindings.findChildViewById(root, id);
      if (ivPlayIcon3 == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(root, id);
      if (loading == null) {
        break missingId;
      }

      // The title bar and the three title TextViews that follow it (contact information, content
      // and image) are required too, but none of them is stored.
      id = R.id.titleBar;
      FrameLayout titleBar = ViewBindings.findChildViewById(root, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvContactInformationTitle;
      TextView tvContactInformationTitle = ViewBindings.findChildViewById(root, id);
      if (tvContactInformationTitle == null) {
        break missingId;
      }

      id = R.id.tvContentCount;
      TextView tvContentCount = ViewBindings.findChildViewById(root, id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(root, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvImageCount;
      TextView tvImageCount = ViewBindings.findChildViewById(root, id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.tvImageTitle;
      TextView tvImageTitle = ViewBindings.findChildViewById(root, id);
      if (tvImageTitle == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(root, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, because the compiler
      // cannot catch two same-typed views given in the wrong places.
      return new ActivityFeedbackBinding((ConstraintLayout) root, content,
          etContactInformation, etContent, imageLayout1, imageLayout2, imageLayout3, imageView1,
          imageView2, imageView3, ivBack, ivDeleteImage1, ivDeleteImage2, ivDeleteImage3,
          ivPlayIcon1, ivPlayIcon2, ivPlayIcon3, loading, tvContentCount, tvImageCount, tvSubmit);
    }
    // Reached only through a break, with id still set to the child whose lookup returned null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
