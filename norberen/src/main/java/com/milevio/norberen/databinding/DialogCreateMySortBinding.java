/*
 * Binds a ConstraintLayout-rooted dialog layout with an inner ConstraintLayout, two CardViews, an
 * EditText and three TextViews to public fields. inflate casts the root first, then requires six
 * children in a fixed order and throws a NullPointerException naming the first missing id. Several
 * fields share one view: rootView, mainLayout and rootLayout all hold the root, and thirdText and
 * titleText both hold the title TextView.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCreateMySortBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout sortLayout;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The rootLayout argument goes to mainLayout, while the rootLayout field is set from rootView;
   * inflate passes the root for both, so the two fields end up equal.
   */
  public DialogCreateMySortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout sortLayout,
      @NonNull CardView cardView, @NonNull EditText etName, @NonNull CardView cardView2,
      @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mainLayout = rootLayout;
    this.sortLayout = sortLayout;
    this.firstCard = cardView;
    this.nameInput = etName;
    this.secondCard = cardView2;
    this.firstText = tvCancel;
    this.secondText = tvOk;
    // thirdText and titleText are assigned the same tvTitle view, so changes made through either
    // field show in both.
    this.thirdText = tvTitle;
    this.rootLayout = rootView;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateMySortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateMySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427406, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once rather than a missing-id NullPointerException.
      ConstraintLayout rootLayout = (ConstraintLayout) root;

      id = 2131230942;
      ConstraintLayout sortLayout = ViewBindings.findChildViewById(root, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = 2131230966;
      // The CardView lookups assign the generic result, so a view of another type under these ids
      // throws ClassCastException.
      CardView cardView = ViewBindings.findChildViewById(root, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131231079;
      EditText etName = ViewBindings.findChildViewById(root, id);
      if (etName == null) {
        break missingId;
      }

      id = 2131231413;
      CardView cardView2 = ViewBindings.findChildViewById(root, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = 2131231772;
      TextView tvCancel = ViewBindings.findChildViewById(root, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = 2131231811;
      TextView tvOk = ViewBindings.findChildViewById(root, id);
      if (tvOk == null) {
        break missingId;
      }

      id = 2131231836;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCreateMySortBinding(rootLayout, rootLayout, sortLayout,
          cardView, etName, cardView2, tvCancel, tvOk, tvTitle);
    }
    // Example: when every view through tvOk is found but tvTitle is not, id holds 2131231836 here
    // and its name goes into the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
