/*
 * Inflates item_country_code_search and binds its LinearLayout root, the code_text view, the
 * item_btn LinearLayout and the name_text view. Lookups run in that order, and the first absent
 * view aborts with a NullPointerException carrying its resource name. The three-argument inflate
 * attaches the root to parent only when attachToParent is true, and the one-argument form returns
 * it unattached.
 */
package com.quaravan.quaravan.databinding;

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

public final class ItemCountryCodeSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final LinearLayout itemButton;

  @NonNull
  public final TextView nameText;

  public ItemCountryCodeSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView codeText,
      @NonNull LinearLayout itemButton, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.codeText = codeText;
    this.itemButton = itemButton;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryCodeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryCodeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only provides layout params. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_country_code_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.code_text;
      TextView codeText = ViewBindings.findChildViewById(root, id);
      if (codeText == null) {
        break missingId;
      }

      // item_btn must resolve to a LinearLayout; a different widget type under that id fails with
      // ClassCastException at this assignment.
      id = R.id.item_btn;
      LinearLayout itemButton = ViewBindings.findChildViewById(root, id);
      if (itemButton == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(root, id);
      if (nameText == null) {
        break missingId;
      }

      // All three views were found, and the root is cast to LinearLayout.
      return new ItemCountryCodeSearchBinding((LinearLayout) root, codeText, itemButton,
          nameText);
    }
    // This is the resource name of the id where lookup stopped, for example item_btn when
    // code_text exists but item_btn does not.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
