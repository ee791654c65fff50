/*
 * Inflates a dialog layout and binds its LinearLayout root plus eight text views. Seven of those
 * views must exist and one may be absent. inflate looks the views up in order and breaks out at
 * the first missing required one, then throws with its resource name. The optional view is fetched
 * without a check and stored as null when absent. rootLayout and optionalText are set in the
 * constructor as aliases, so each names the same object as rootView and fifthText.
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

public final class DialogFileMoreActionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Null when the inflated layout lacks this view, so callers must check it before use.
   * optionalText holds the same reference and needs the same check.
   */
  @Nullable
  public final TextView fifthText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final LinearLayout rootLayout;

  @Nullable
  public final TextView optionalText;

  /**
   * fifthText comes between thirdText and fourthText, matching lookup order. Passing the TextViews
   * in another order still compiles, since all share one type.
   */
  public DialogFileMoreActionsBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @Nullable TextView fifthText,
      @NonNull TextView fourthText,
      @NonNull TextView seventhText, @NonNull TextView sixthText, @NonNull TextView tvRename) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fifthText = fifthText;
    this.fourthText = fourthText;
    this.seventhText = seventhText;
    this.sixthText = sixthText;
    this.tvRename = tvRename;
    this.rootLayout = rootView;
    this.optionalText = fifthText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileMoreActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileMoreActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427410, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Leaves the block at the first required view that is missing.
    missingId: {
      id = 2131231760;
      TextView firstText = ViewBindings.findChildViewById(root, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131231761;
      TextView secondText = ViewBindings.findChildViewById(root, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131231764;
      TextView thirdText = ViewBindings.findChildViewById(root, id);
      if (thirdText == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      TextView fifthText = ViewBindings.findChildViewById(root, 2131231772);

      // Lookup order sets which missing view is reported. If both fourthText and tvRename are
      // absent, the error names fourthText's resource.
      id = 2131231776;
      TextView fourthText = ViewBindings.findChildViewById(root, id);
      if (fourthText == null) {
        break missingId;
      }

      id = 2131231780;
      TextView seventhText = ViewBindings.findChildViewById(root, id);
      if (seventhText == null) {
        break missingId;
      }

      id = 2131231808;
      TextView sixthText = ViewBindings.findChildViewById(root, id);
      if (sixthText == null) {
        break missingId;
      }

      id = 2131231824;
      TextView tvRename = ViewBindings.findChildViewById(root, id);
      if (tvRename == null) {
        break missingId;
      }

      // fifthText may be null here. The cast assumes the root is a LinearLayout and throws
      // ClassCastException otherwise.
      return new DialogFileMoreActionsBinding((LinearLayout) root, firstText, secondText,
          thirdText, fifthText, fourthText, seventhText, sixthText, tvRename);
    }
    // id is never assigned for the optional lookup, and breaks happen only after required lookups.
    // So the message here always names a required view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
