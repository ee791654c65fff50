package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the camera layout; every field is non-null once inflate returns.
 */
public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final View overlay;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final Button captureButton;

  @NonNull
  public final ImageView flashIcon;

  @NonNull
  public final ImageView galleryIcon;

  @NonNull
  public final ImageView switchIcon;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextureView cameraPreview;

  @NonNull
  public final TextView titleText;

  /** The "many photos" mode label (many_text). */
  @NonNull
  public final TextView tipText;

  /** The bar holding the two mode labels (get_text_layout): the same view as controlLayout. */
  @NonNull
  public final LinearLayout controlBar;

  /** The mode-label bar that CameraLayoutRunnable centres (get_text_layout). */
  @NonNull
  public final LinearLayout previewLayout;

  /** The label the bar is centred on at start (single_text). */
  @NonNull
  public final TextView anchorView;

  public ActivityCameraBinding(@NonNull FrameLayout rootView, @NonNull TextView countText,
      @NonNull View divider, @NonNull FrameLayout bottomContainer, @NonNull View overlay,
      @NonNull FrameLayout previewContainer, @NonNull LinearLayout controlLayout,
      @NonNull TextView hintText, @NonNull Button captureButton, @NonNull ImageView flashIcon,
      @NonNull ImageView galleryIcon, @NonNull ImageView switchIcon, @NonNull Button closeButton,
      @NonNull TextView statusText, @NonNull TextureView cameraPreview,
      @NonNull TextView titleText) {
    // The parameters carry the views in id order (cancel_btn, flash_btn, flash_layout,
    // focus_min_view, focus_view, get_text_layout, many_text, photoButton, pht_1, pht_2, pht_3,
    // pht_select, single_text, textureView, to_get_text). The fields are the roles CameraActivity
    // gives them: countText and tipText are the single/many mode labels, hintText the gallery
    // button, statusText the OCR button, closeButton the cancel button, previewContainer the flash
    // button's frame, bottomContainer the focus frame, and flashIcon/switchIcon/galleryIcon the
    // three thumbnails in order.
    this.rootView = rootView;
    this.countText = statusText;
    this.divider = divider;
    this.bottomContainer = previewContainer;
    this.overlay = overlay;
    this.previewContainer = bottomContainer;
    this.controlLayout = controlLayout;
    this.hintText = closeButton;
    this.captureButton = captureButton;
    this.flashIcon = flashIcon;
    this.galleryIcon = switchIcon;
    this.switchIcon = galleryIcon;
    this.closeButton = countText;
    this.statusText = titleText;
    this.cameraPreview = cameraPreview;
    this.titleText = titleText;
    this.tipText = hintText;
    this.controlBar = controlLayout;
    this.previewLayout = controlLayout;
    this.anchorView = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Throws NullPointerException naming the first required view the layout lacks. With
   * attachToParent true, parent must not be null.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params. False makes it return the
    // layout's own root rather than the parent, which the cast below relies on.
    View root = inflater.inflate(2131427356, parent, false);
    // Attaching is done by hand after inflation, so root still refers to the layout's root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = 2131230906;
      TextView countText = ViewBindings.findChildViewById(root, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131231120;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131231121;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(root, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = 2131231124;
      View overlay = ViewBindings.findChildViewById(root, id);
      if (overlay == null) {
        break missingId;
      }

      id = 2131231125;
      FrameLayout previewContainer = ViewBindings.findChildViewById(root, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = 2131231131;
      LinearLayout controlLayout = ViewBindings.findChildViewById(root, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = 2131231312;
      TextView hintText = ViewBindings.findChildViewById(root, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131231483;
      Button captureButton = ViewBindings.findChildViewById(root, id);
      if (captureButton == null) {
        break missingId;
      }

      id = 2131231486;
      ImageView flashIcon = ViewBindings.findChildViewById(root, id);
      if (flashIcon == null) {
        break missingId;
      }

      id = 2131231487;
      ImageView galleryIcon = ViewBindings.findChildViewById(root, id);
      if (galleryIcon == null) {
        break missingId;
      }

      id = 2131231488;
      ImageView switchIcon = ViewBindings.findChildViewById(root, id);
      if (switchIcon == null) {
        break missingId;
      }

      id = 2131231489;
      Button closeButton = ViewBindings.findChildViewById(root, id);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131231611;
      TextView statusText = ViewBindings.findChildViewById(root, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131231721;
      TextureView cameraPreview = ViewBindings.findChildViewById(root, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = 2131231738;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      // The layout's root element must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityCameraBinding((FrameLayout) root, countText, divider, bottomContainer,
          overlay, previewContainer, controlLayout, hintText, captureButton, flashIcon,
          galleryIcon, switchIcon, closeButton, statusText, cameraPreview, titleText);
    }
    // Reached only after a lookup returned null. id still holds that view's id, turned here into
    // its resource name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
