/*
 * Binds the activity_launcher layout, whose only required child is the PAGView. inflate builds the
 * tree, optionally attaches it to a parent, then looks up that one id and throws a
 * NullPointerException naming it if it is absent.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

import org.libpag.PAGView;

@SuppressWarnings("all")
public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by the pagView id inside the root; a layout without it makes inflate throw before any
   * binding exists.
   */
  @NonNull
  public final PAGView pagView;

  public ActivityLauncherBinding(@NonNull ConstraintLayout rootView, @NonNull PAGView pagView) {
    this.rootView = rootView;
    this.pagView = pagView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true, the addView below attaches the
    // root and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view breaks out to the exception below, reporting its id.
    int id;
    missingId: {
      id = R.id.pagView;
      PAGView pagView = ViewBindings.findChildViewById(root, id);
      if (pagView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityLauncherBinding((ConstraintLayout) root, pagView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
