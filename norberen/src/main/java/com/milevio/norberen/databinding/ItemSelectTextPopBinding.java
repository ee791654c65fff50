/*
 * Inflates the item_select_text_pop layout, a LinearLayout root with one required TextView. The
 * binding keeps only the root through its field. A missing TextView stops inflation with a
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

public final class ItemSelectTextPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemSelectTextPopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TextView tvSelection) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTextPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTextPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_text_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required child breaks out with its id for the error message.
    int id;
    missingId: {
      // llRoot is the same object as the root, cast early. A root that is not a LinearLayout
      // therefore throws ClassCastException before the TextView is searched for.
      LinearLayout llRoot = (LinearLayout) root;

      // Only this one child is required, so it is the only id the error message can report.
      id = 2131231817;
      TextView tvSelection = ViewBindings.findChildViewById(root, id);
      if (tvSelection == null) {
        break missingId;
      }

      return new ItemSelectTextPopBinding((LinearLayout) root, llRoot, tvSelection);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
