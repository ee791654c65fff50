/*
 * Inflates the view_note_more layout, a menu with delete, move and share entries, and exposes
 * those three texts. It checks five children in order: an arrow icon, delete, the ShadowLayout
 * menu, move and share. If one is absent, it throws naming the first absent ID. The arrow and the
 * menu container must be present but are not kept.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;
import com.quaravan.quaravan.widget.ShadowLayout;

public final class ViewNoteMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.layoutDelete, which is a TextView despite its layout prefix; moveButton and
   * shareButton follow the same pattern.
   */
  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView moveButton;

  @NonNull
  public final TextView shareButton;

  /**
   * Stores the three entries unchecked; inflate is where their presence is enforced.
   */
  public ViewNoteMoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView deleteButton,
      @NonNull TextView moveButton, @NonNull TextView shareButton) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.moveButton = moveButton;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoteMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoteMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; it is attached below only when requested.
    View root = inflater.inflate(R.layout.view_note_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child must exist; otherwise the first missing ID is reported.
    int id;
    missingId: {
      // ivArrow is checked first, so a missing arrow is reported even if every menu entry is also
      // absent.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(root, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      TextView layoutDelete = ViewBindings.findChildViewById(root, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      ShadowLayout layoutMenu = ViewBindings.findChildViewById(root, id);
      if (layoutMenu == null) {
        break missingId;
      }

      // If layoutMenu exists but layoutMove is absent, id is R.id.layoutMove when the break runs.
      id = R.id.layoutMove;
      TextView layoutMove = ViewBindings.findChildViewById(root, id);
      if (layoutMove == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      TextView layoutShare = ViewBindings.findChildViewById(root, id);
      if (layoutShare == null) {
        break missingId;
      }

      // The constructor takes the entries in delete, move, share order, matching the field order.
      return new ViewNoteMoreBinding((ConstraintLayout) root, layoutDelete, layoutMove,
          layoutShare);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
