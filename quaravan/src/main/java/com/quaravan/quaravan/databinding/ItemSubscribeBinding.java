/*
 * Inflates the item_subscribe layout for one subscription option. It keeps a CheckedImageView
 * background and four texts: discount, name, original price and price. The three-argument inflate
 * checks all five children in a fixed order and stores every one of them. If one is absent, it
 * throws naming the first absent ID. The one-argument overload passes no parent and no attachment.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;
import com.quaravan.quaravan.widget.CheckedImageView;

public final class ItemSubscribeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A CheckedImageView bound from R.id.civBackground; a plain ImageView under that ID would not
   * fit this type.
   */
  @NonNull
  public final CheckedImageView background;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView name;

  /**
   * Bound from R.id.tvOriginalPrice; it is kept apart from price so that both figures can be shown
   * at once.
   */
  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView price;

  /**
   * Parameter order matches the field order, and inflate passes the views in that same order.
   */
  public ItemSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedImageView background, @NonNull TextView discount, @NonNull TextView name,
      @NonNull TextView originalPrice, @NonNull TextView price) {
    this.rootView = rootView;
    this.background = background;
    this.discount = discount;
    this.name = name;
    this.originalPrice = originalPrice;
    this.price = price;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachment is done by the explicit addView below.
    View root = inflater.inflate(R.layout.item_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child must exist; otherwise the first missing ID is reported.
    int id;
    // Order of checks sets which ID is reported. For example, with tvDiscount and tvPrice both
    // absent, the break happens at tvDiscount and id holds R.id.tvDiscount.
    missingId: {
      id = R.id.civBackground;
      CheckedImageView civBackground = ViewBindings.findChildViewById(root, id);
      if (civBackground == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(root, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(root, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(root, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(root, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Every looked-up child is handed on here, so each lookup result is also a field.
      return new ItemSubscribeBinding((ConstraintLayout) root, civBackground, tvDiscount, tvName,
          tvOriginalPrice, tvPrice);
    }
    // getResourceName gives the package:type/entry form of the failed ID.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
