/*
 * Builds the view holder for the country-code picker screen: inflate creates the layout, checks
 * its required children in a fixed order and returns them as final fields. A missing child makes
 * inflate throw, naming the child, so a returned instance has every field set. The root, a
 * ConstraintLayout, is exposed through getRoot(), and the caller attaches it unless attachToParent
 * was true.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;
import com.quaravan.quaravan.widget.LetterIndexView;

public final class ActivityCountryCodePickBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  /**
   * This field is typed as the app's own LetterIndexView, so the layout element under this id must
   * be that class for the typed lookup to hold.
   */
  @NonNull
  public final LetterIndexView letterIndexView;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityCountryCodePickBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearch,
      @NonNull LetterIndexView letterIndexView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.letterIndexView = letterIndexView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, leaving the root without parent layout params for the
   * caller to place.
   */
  @NonNull
  public static ActivityCountryCodePickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryCodePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding explicitly afterwards gives one attach path; a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_country_code_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Children are checked in alphabetical order of id name, and only the first missing one is
    // reported; if recycler_view and titleBar are both absent, the error names recycler_view.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(root, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(root, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.letter_index_view;
      LetterIndexView letterIndexView = ViewBindings.findChildViewById(root, id);
      if (letterIndexView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The title bar is required for binding to succeed even though no field keeps it.
      id = R.id.titleBar;
      FrameLayout titleBar = ViewBindings.findChildViewById(root, id);
      if (titleBar == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; otherwise the cast throws.
      return new ActivityCountryCodePickBinding((ConstraintLayout) root, ivBack, ivSearch,
          letterIndexView, recyclerView);
    }
    // Turns the numeric id into its full resource name for the error message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
