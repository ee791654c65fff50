/*
 * Inflates a LinearLayout-rooted layout, requires two TextViews and returns them in a binding that
 * also exposes them under extra field names. The five TextView fields hold only two distinct
 * objects, so a change made through one name shows through its aliases.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds a LinearLayout-rooted layout whose two TextViews, cancelBtn and text, are both required.
 */
public final class PopupTouchVerifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /** The tip line (tip_text) that VerifyPatternActivity writes. */
  @NonNull
  public final TextView tipText;

  /**
   * firstTextView aliases cancelBtn, while secondTextView and tipText both alias text; no extra
   * views are looked up for them.
   */
  public PopupTouchVerifyBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.text = text;
    this.firstTextView = cancelBtn;
    this.secondTextView = text;
    this.tipText = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTouchVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTouchVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427573, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131230906;
      TextView cancelBtn = ViewBindings.findChildViewById(root, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = 2131231727;
      TextView text = ViewBindings.findChildViewById(root, id);
      if (text == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root throws
      // ClassCastException.
      return new PopupTouchVerifyBinding((LinearLayout) root, cancelBtn, text);
    }
    // If cancelBtn is found but text is not, id has already moved on to 2131231727, so the message
    // names the second view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
