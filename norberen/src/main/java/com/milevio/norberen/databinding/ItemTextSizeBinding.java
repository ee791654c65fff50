/*
 * Inflates the item_text_size layout, a LinearLayout root with a View and a TextView child. Both
 * children must be present, but the binding's only field is the root. A missing child causes a
 * NullPointerException naming its resource.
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

import com.milevio.norberen.R;

public final class ItemTextSizeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemTextSizeBinding(@NonNull LinearLayout rootView, @NonNull View sizeView,
      @NonNull TextView sizeText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required child breaks out with its id for the error message.
    int id;
    missingId: {
      // sizeView is checked first. If both children are absent, the message names 2131231261,
      // since the block breaks at the first null.
      id = 2131231261;
      View sizeView = ViewBindings.findChildViewById(root, id);
      if (sizeView == null) {
        break missingId;
      }

      id = 2131231618;
      TextView sizeText = ViewBindings.findChildViewById(root, id);
      if (sizeText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups pass, so a wrong root type
      // surfaces as ClassCastException.
      return new ItemTextSizeBinding((LinearLayout) root, sizeView, sizeText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
