/*
 * Builds the view holder for the country-code search screen: inflate creates the layout, finds
 * four required children and keeps three of them as final fields. The first missing child stops
 * binding with an exception naming it, so a returned instance is fully populated. Unlike the other
 * screens here, the root is a LinearLayout.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;
import com.quaravan.quaravan.widget.ClearEditText;

public final class ActivityCountryCodeSearchBinding implements ViewBinding {
  /**
   * Root element type is LinearLayout, and the cast in inflate depends on it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  /**
   * Typed as the app's ClearEditText, so the layout element under search_ed must be that class.
   */
  @NonNull
  public final ClearEditText searchEd;

  @NonNull
  public final RecyclerView searchRv;

  public ActivityCountryCodeSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull ClearEditText searchEd,
      @NonNull RecyclerView searchRv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.searchEd = searchEd;
    this.searchRv = searchRv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryCodeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryCodeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent can only supply layout params; adding happens below, and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_country_code_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(root, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // The search bar is required for binding to succeed, but no field keeps it.
      id = R.id.search_bar;
      ConstraintLayout searchBar = ViewBindings.findChildViewById(root, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_ed;
      ClearEditText searchEd = ViewBindings.findChildViewById(root, id);
      if (searchEd == null) {
        break missingId;
      }

      id = R.id.search_rv;
      RecyclerView searchRv = ViewBindings.findChildViewById(root, id);
      if (searchRv == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityCountryCodeSearchBinding((LinearLayout) root, cancelBtn, searchEd,
          searchRv);
    }
    // The reported name is that of the first child, in alphabetical order, that could not be
    // found.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
