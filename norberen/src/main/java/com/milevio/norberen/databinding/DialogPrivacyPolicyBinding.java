/*
 * Inflates the dialog_privacy_policy layout and exposes its top ConstraintLayout, agree and
 * disagree Buttons and policy TextView as final fields. The static inflate methods build it by
 * inflating, optionally attaching, and then requiring four children in order, the fourth being
 * secondary_text. A missing child ends the lookups with a NullPointerException naming its ID.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

public final class DialogPrivacyPolicyBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button agreeButton;

  @NonNull
  public final Button disagreeButton;

  @NonNull
  public final TextView policyText;

  public DialogPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button agreeButton, @NonNull Button disagreeButton, @NonNull TextView policyText,
      @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.disagreeButton = disagreeButton;
    this.policyText = policyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is the layout's own top view; a given parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
    // True with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the first required view that could not be found
    int id;
    // A break leaves id on the first missing child; with policy_text absent, secondary_text is
    // never searched.
    missingId: {
      id = R.id.agree_button;
      Button agreeButton = ViewBindings.findChildViewById(root, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.disagree_button;
      Button disagreeButton = ViewBindings.findChildViewById(root, id);
      if (disagreeButton == null) {
        break missingId;
      }

      id = R.id.policy_text;
      TextView policyText = ViewBindings.findChildViewById(root, id);
      if (policyText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView secondaryText = ViewBindings.findChildViewById(root, id);
      if (secondaryText == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new DialogPrivacyPolicyBinding((ConstraintLayout) root, agreeButton, disagreeButton,
          policyText, secondaryText);
    }
    // Reached only by a break, with id naming the missing view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
