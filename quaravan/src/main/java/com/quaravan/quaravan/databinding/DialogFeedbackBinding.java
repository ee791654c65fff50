/*
 * Binds the dialog_feedback layout into a holder with the close icon and the email, copy-email and
 * feedback text views, alongside the ConstraintLayout root. inflate checks five children in order,
 * including a title that is checked but not kept. It throws, naming the first missing one.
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

public final class DialogFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCopyEmail;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFeedback;

  public DialogFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvCopyEmail, @NonNull TextView tvEmail, @NonNull TextView tvFeedback) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCopyEmail = tvCopyEmail;
    this.tvEmail = tvEmail;
    this.tvFeedback = tvFeedback;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The branch below adds it to parent only on
    // request, so attachToParent true with a null parent fails.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // Every lookup that returns null breaks out of this block. Control then reaches the throw with
    // id holding the ID of the absent view.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(root, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCopyEmail;
      TextView tvCopyEmail = ViewBindings.findChildViewById(root, id);
      if (tvCopyEmail == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(root, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(root, id);
      if (tvFeedback == null) {
        break missingId;
      }

      // tvTitle must be present for inflation to succeed, although the constructor receives no
      // reference to it.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Four of the five checked children are stored. The cast ties this binding to a
      // ConstraintLayout root element.
      return new DialogFeedbackBinding((ConstraintLayout) root, ivClose, tvCopyEmail, tvEmail,
          tvFeedback);
    }
    // The resource name replaces the raw integer ID, so the message reads like package:id/tvEmail
    // when tvEmail is missing.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
