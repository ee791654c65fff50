/*
 * Inflates a popup layout resource, checks in a fixed order that eleven required child views exist
 * under its root, then wraps the root LinearLayout in a binding. Both static inflate methods end
 * in the three-argument form. The first missing child stops the lookups and raises a
 * NullPointerException naming that resource. Only the root is kept as a field.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

public final class PopupMoreOperatingPadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PopupMoreOperatingPadBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout deleteButton, @NonNull FrameLayout operation1, @NonNull FrameLayout operation2,
      @NonNull FrameLayout operation3, @NonNull FrameLayout operation4, @NonNull ImageView zoomIcon,
      @NonNull TextView zoomText, @NonNull FrameLayout zoomButton, @NonNull FrameLayout zoomOperation2,
      @NonNull ImageView zoomOperation2Icon, @NonNull TextView zoomOpetation2Text) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMoreOperatingPadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no layout parameters from a parent and
    // the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMoreOperatingPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout parameters for the root, while attaching is
    // left to the explicit addView below.
    View rootView = inflater.inflate(R.layout.popup_more_operating_pad, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent. The root is added before any lookup, so
      // it stays attached even if a later lookup throws.
      parent.addView(rootView);
    }
    // missingId holds the id of the first required view that is not found.
    int missingId;
    // Each failed lookup stores its id and breaks to the error code after the block, while success
    // returns from inside it. For example, if operation2 is null, missingId takes its id and the
    // eight lookups after it never run.
    missingId: {
      FrameLayout deleteButton = ViewBindings.findChildViewById(rootView, 2131230999);
      if (deleteButton == null) {
        missingId = 2131230999;
        break missingId;
      }
      FrameLayout operation1 = ViewBindings.findChildViewById(rootView, 2131231016);
      if (operation1 == null) {
        missingId = 2131231016;
        break missingId;
      }
      FrameLayout operation2 = ViewBindings.findChildViewById(rootView, 2131231349);
      if (operation2 == null) {
        missingId = 2131231349;
        break missingId;
      }
      FrameLayout operation3 = ViewBindings.findChildViewById(rootView, 2131231412);
      if (operation3 == null) {
        missingId = 2131231412;
        break missingId;
      }
      FrameLayout operation4 = ViewBindings.findChildViewById(rootView, 2131231479);
      if (operation4 == null) {
        missingId = 2131231479;
        break missingId;
      }
      ImageView zoomIcon = ViewBindings.findChildViewById(rootView, 2131231480);
      if (zoomIcon == null) {
        missingId = 2131231480;
        break missingId;
      }
      TextView zoomText = ViewBindings.findChildViewById(rootView, 2131231481);
      if (zoomText == null) {
        missingId = 2131231481;
        break missingId;
      }
      FrameLayout zoomButton = ViewBindings.findChildViewById(rootView, 2131231602);
      if (zoomButton == null) {
        missingId = 2131231602;
        break missingId;
      }
      FrameLayout zoomOperation2 = ViewBindings.findChildViewById(rootView, 2131231855);
      if (zoomOperation2 == null) {
        missingId = 2131231855;
        break missingId;
      }
      ImageView zoomOperation2Icon = ViewBindings.findChildViewById(rootView, 2131231856);
      if (zoomOperation2Icon == null) {
        missingId = 2131231856;
        break missingId;
      }
      TextView zoomOpetation2Text = ViewBindings.findChildViewById(rootView, 2131231857);
      if (zoomOpetation2Text == null) {
        missingId = 2131231857;
        break missingId;
      }
      // The cast requires the layout's root element to be a LinearLayout; otherwise a
      // ClassCastException is thrown here.
      return new PopupMoreOperatingPadBinding((LinearLayout) rootView, deleteButton, operation1,
          operation2, operation3, operation4, zoomIcon, zoomText, zoomButton, zoomOperation2,
          zoomOperation2Icon, zoomOpetation2Text);
    }
    // Only a break reaches this line, so missingId is always set. getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String name = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
