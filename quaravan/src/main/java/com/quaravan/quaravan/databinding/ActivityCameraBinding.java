/*
 * View binding for the activity_camera layout, holding a CameraView preview plus capture, close,
 * switch-camera, result image and confirm/recapture controls. inflate looks each one up by id in
 * alphabetical order, stops at the first absent view and throws with its resource name. Otherwise
 * it hands all of them, with the root cast to ConstraintLayout, to the constructor. Every view it
 * looks up is kept as a field.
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
import com.otaliastudios.cameraview.CameraView;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Comes from the com.otaliastudios.cameraview library; this class only checks that it is present
   * in the layout.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView ivCapture;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final FrameLayout layoutResult;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRecapture;

  public ActivityCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraView cameraView, @NonNull ImageView ivCapture, @NonNull ImageView ivClose,
      @NonNull ImageView ivResult, @NonNull ImageView ivSwitchCamera,
      @NonNull FrameLayout layoutResult, @NonNull TextView tvConfirm,
      @NonNull TextView tvRecapture) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.ivCapture = ivCapture;
    this.ivClose = ivClose;
    this.ivResult = ivResult;
    this.ivSwitchCamera = ivSwitchCamera;
    this.layoutResult = layoutResult;
    this.tvConfirm = tvConfirm;
    this.tvRecapture = tvRecapture;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, which keeps the returned view as this layout's root;
    // attachment is a separate addView step.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if called with attachToParent true and a null parent.
      parent.addView(root);
    }
    // Set before each lookup, so the message after the block names the missing view.
    int id;
    missingId: {
      id = R.id.cameraView;
      // findChildViewById searches below root, not root itself; a view of the wrong class throws
      // ClassCastException at this assignment.
      CameraView cameraView = ViewBindings.findChildViewById(root, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.ivCapture;
      ImageView ivCapture = ViewBindings.findChildViewById(root, id);
      if (ivCapture == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(root, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = ViewBindings.findChildViewById(root, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.ivSwitchCamera;
      ImageView ivSwitchCamera = ViewBindings.findChildViewById(root, id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.layoutResult;
      FrameLayout layoutResult = ViewBindings.findChildViewById(root, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(root, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvRecapture;
      TextView tvRecapture = ViewBindings.findChildViewById(root, id);
      if (tvRecapture == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a top element other than ConstraintLayout
      // fails the cast.
      return new ActivityCameraBinding((ConstraintLayout) root, cameraView, ivCapture, ivClose,
          ivResult, ivSwitchCamera, layoutResult, tvConfirm, tvRecapture);
    }
    // For example, a layout lacking tvRecapture yields a message ending in :id/tvRecapture.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
