/*
 * Inflates a popup layout resource, checks in a fixed order that ten required child views exist
 * under its root, and wraps the root FrameLayout in a binding. The one-argument inflate delegates
 * to the three-argument form with no parent. The first missing child ends the search with a
 * NullPointerException naming its resource. Only the root is stored as a field.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

public final class PopupNoteMoreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public PopupNoteMoreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout deleteButton, @NonNull FrameLayout operation1, @NonNull FrameLayout operation2,
      @NonNull ImageView zoomIcon, @NonNull TextView zoomText, @NonNull FrameLayout operation3,
      @NonNull FrameLayout zoomButton, @NonNull FrameLayout zoomOperation2, @NonNull ImageView zoomOperation2Icon,
      @NonNull TextView zoomOpetation2Text) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNoteMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned detached and without layout parameters
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNoteMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.popup_note_more, parent, false);
    // A true attachToParent needs a non-null parent. Attaching comes before the lookups, so a
    // missing child leaves the root already inside parent.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // missingId holds the id of the first required view that is not found.
    int missingId;
    // The labelled block has two exits: the return after the last lookup, or a break that carries
    // missingId to the error code. If only zoomButton were absent, the first six lookups pass and
    // missingId takes its id.
    missingId: {
      FrameLayout deleteButton = ViewBindings.findChildViewById(rootView, 2131230831);
      if (deleteButton == null) {
        missingId = 2131230831;
        break missingId;
      }
      FrameLayout operation1 = ViewBindings.findChildViewById(rootView, 2131231349);
      if (operation1 == null) {
        missingId = 2131231349;
        break missingId;
      }
      FrameLayout operation2 = ViewBindings.findChildViewById(rootView, 2131231479);
      if (operation2 == null) {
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
      FrameLayout operation3 = ViewBindings.findChildViewById(rootView, 2131231602);
      if (operation3 == null) {
        missingId = 2131231602;
        break missingId;
      }
      FrameLayout zoomButton = ViewBindings.findChildViewById(rootView, 2131231677);
      if (zoomButton == null) {
        missingId = 2131231677;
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
      // The cast expects the layout's root element to be a FrameLayout; any other type throws
      // ClassCastException.
      return new PopupNoteMoreBinding((FrameLayout) rootView, deleteButton, operation1, operation2,
          zoomIcon, zoomText, operation3, zoomButton, zoomOperation2, zoomOperation2Icon, zoomOpetation2Text);
    }
    // missingId is always assigned here because only a break reaches this line; the message
    // includes the resource's full name.
    String name = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
