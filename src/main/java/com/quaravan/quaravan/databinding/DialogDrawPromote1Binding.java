/*
 * Binds the dialog_draw_promote1 layout into a holder for a logo and a pro icon, a RecyclerView, a
 * confirm text view and a GradientTextView title. All five are stored along with the
 * ConstraintLayout root. inflate looks up the children in order and throws on the first absent
 * one, so a binding it returns has every field set. This class sets no adapter on the
 * RecyclerView, so callers configure it after inflate.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;
import com.quaravan.quaravan.widget.GradientTextView;

public final class DialogDrawPromote1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Declared as the project's GradientTextView rather than TextView, so its own methods are
   * reachable without a cast.
   */
  @NonNull
  public final GradientTextView tvTitle;

  public DialogDrawPromote1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivPro, @NonNull RecyclerView recyclerView, @NonNull TextView tvConfirm,
      @NonNull GradientTextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivPro = ivPro;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrawPromote1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrawPromote1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, and attached by hand only when attachToParent is true. In that case
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_draw_promote1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // Each null lookup breaks out with id holding the ID just tried. If ivPro and tvTitle are both
    // missing, ivPro is the one reported.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(root, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivPro;
      ImageView ivPro = ViewBindings.findChildViewById(root, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(root, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      GradientTextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast depends on the layout's root element being a ConstraintLayout. Any other type
      // throws ClassCastException instead of the missing-view error.
      return new DialogDrawPromote1Binding((ConstraintLayout) root, ivLogo, ivPro, recyclerView,
          tvConfirm, tvTitle);
    }
    // Converts the integer ID into its package-qualified resource name, so the message names the
    // missing view rather than a number.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
