/*
 * Binds the camera screen layout to typed fields. inflate builds the view tree, looks up fifteen
 * required children by id, and throws a NullPointerException naming the first one that is absent.
 * The constructor stores each view once and gives three of them extra role names: toGetText with
 * ocrButton, getTextLayout with controlBar and labelBar, and singleText with anchorView each refer
 * to a single view object. getRoot returns the FrameLayout that inflate cast from the layout's
 * root.
 */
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

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView singleText;

  @NonNull
  public final View flashBtn;

  @NonNull
  public final FrameLayout focusView;

  @NonNull
  public final View focusMinView;

  @NonNull
  public final FrameLayout flashLayout;

  @NonNull
  public final LinearLayout getTextLayout;

  @NonNull
  public final TextView phtSelect;

  @NonNull
  public final Button captureButton;

  @NonNull
  public final ImageView pht1;

  @NonNull
  public final ImageView pht3;

  @NonNull
  public final ImageView pht2;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView toGetText;

  @NonNull
  public final TextureView cameraPreview;

  @NonNull
  public final TextView ocrButton;

  /** The "many photos" mode label (many_text). */
  @NonNull
  public final TextView manyText;

  /** The bar holding the two mode labels (get_text_layout): the same view as getTextLayout. */
  @NonNull
  public final LinearLayout controlBar;

  /** The mode-label bar that CameraLayoutRunnable centres (get_text_layout). */
  @NonNull
  public final LinearLayout labelBar;

  /** The label the bar is centred on at start (single_text). */
  @NonNull
  public final TextView anchorView;

  /**
   * Parameters arrive in lookup order, but fields are assigned in a different order. Several
   * parameters share a type, so swapping two of the same type, such as pht2 and pht3, would still
   * compile and would store the thumbnails in each other's fields.
   */
  public ActivityCameraBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelBtn,
      @NonNull View flashBtn, @NonNull FrameLayout flashLayout, @NonNull View focusMinView,
      @NonNull FrameLayout focusView, @NonNull LinearLayout getTextLayout,
      @NonNull TextView manyText, @NonNull Button captureButton, @NonNull ImageView pht1,
      @NonNull ImageView pht2, @NonNull ImageView pht3, @NonNull Button phtSelect,
      @NonNull TextView singleText, @NonNull TextureView cameraPreview,
      @NonNull TextView toGetText) {
    // The parameters carry the views in id order (cancel_btn, flash_btn, flash_layout,
    // focus_min_view, focus_view, get_text_layout, many_text, photoButton, pht_1, pht_2, pht_3,
    // pht_select, single_text, textureView, to_get_text), and most fields follow those ids:
    // singleText and manyText are the single/many mode labels, phtSelect the gallery button,
    // toGetText the OCR button, flashLayout the flash button's frame, focusView the focus frame,
    // and pht1/pht2/pht3 the three thumbnails in order. ocrButton, controlBar, labelBar and
    // anchorView are second names by role.
    this.rootView = rootView;
    this.singleText = singleText;
    this.flashBtn = flashBtn;
    this.focusView = focusView;
    this.focusMinView = focusMinView;
    this.flashLayout = flashLayout;
    this.getTextLayout = getTextLayout;
    this.phtSelect = phtSelect;
    this.captureButton = captureButton;
    this.pht1 = pht1;
    this.pht3 = pht3;
    this.pht2 = pht2;
    this.cancelBtn = cancelBtn;
    this.toGetText = toGetText;
    this.cameraPreview = cameraPreview;
    // Aliases share one object, so a listener or visibility change made through ocrButton also
    // shows through toGetText.
    this.ocrButton = toGetText;
    this.manyText = manyText;
    this.controlBar = getTextLayout;
    this.labelBar = getTextLayout;
    this.anchorView = singleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned root is always the inflated view
    // rather than the parent. Passing attachToParent true requires a non-null parent, because
    // addView is then called on it.
    View root = inflater.inflate(2131427356, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed check breaks out of this labeled block with id still holding the value set just
    // before it, so the code after the block reports exactly that view. A full pass returns from
    // inside the block and never reaches the throw.
    missingId: {
      id = 2131230906;
      // findChildViewById searches root's descendants, and the result is cast to the declared
      // type. A view of another class under this id therefore throws ClassCastException instead of
      // taking the missing-view path.
      TextView cancelBtn = ViewBindings.findChildViewById(root, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = 2131231120;
      View flashBtn = ViewBindings.findChildViewById(root, id);
      if (flashBtn == null) {
        break missingId;
      }

      id = 2131231121;
      FrameLayout flashLayout = ViewBindings.findChildViewById(root, id);
      if (flashLayout == null) {
        break missingId;
      }

      id = 2131231124;
      View focusMinView = ViewBindings.findChildViewById(root, id);
      if (focusMinView == null) {
        break missingId;
      }

      id = 2131231125;
      FrameLayout focusView = ViewBindings.findChildViewById(root, id);
      if (focusView == null) {
        break missingId;
      }

      id = 2131231131;
      LinearLayout getTextLayout = ViewBindings.findChildViewById(root, id);
      if (getTextLayout == null) {
        break missingId;
      }

      id = 2131231312;
      TextView manyText = ViewBindings.findChildViewById(root, id);
      if (manyText == null) {
        break missingId;
      }

      id = 2131231483;
      Button captureButton = ViewBindings.findChildViewById(root, id);
      if (captureButton == null) {
        break missingId;
      }

      id = 2131231486;
      ImageView pht1 = ViewBindings.findChildViewById(root, id);
      if (pht1 == null) {
        break missingId;
      }

      id = 2131231487;
      ImageView pht2 = ViewBindings.findChildViewById(root, id);
      if (pht2 == null) {
        break missingId;
      }

      id = 2131231488;
      ImageView pht3 = ViewBindings.findChildViewById(root, id);
      if (pht3 == null) {
        break missingId;
      }

      id = 2131231489;
      Button phtSelect = ViewBindings.findChildViewById(root, id);
      if (phtSelect == null) {
        break missingId;
      }

      id = 2131231611;
      TextView singleText = ViewBindings.findChildViewById(root, id);
      if (singleText == null) {
        break missingId;
      }

      id = 2131231721;
      TextureView cameraPreview = ViewBindings.findChildViewById(root, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = 2131231738;
      TextView toGetText = ViewBindings.findChildViewById(root, id);
      if (toGetText == null) {
        break missingId;
      }

      // Casting root to FrameLayout requires that element at the top of the layout. The arguments
      // follow the constructor's parameter order, not the field order.
      return new ActivityCameraBinding((FrameLayout) root, cancelBtn, flashBtn, flashLayout,
          focusMinView, focusView, getTextLayout, manyText, captureButton, pht1,
          pht2, pht3, phtSelect, singleText, cameraPreview, toGetText);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
