/*
 * Inflates the item_note_search_header layout and exposes its FrameLayout root and the text that
 * shows a search result count. There is a single required child, so the error path can only ever
 * name R.id.tvSearchResultCount. The one-argument inflate delegates with no parent and no
 * attachment.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

public final class ItemNoteSearchHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Bound from R.id.tvSearchResultCount; the field drops the tv prefix.
   */
  @NonNull
  public final TextView searchResultCount;

  public ItemNoteSearchHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView searchResultCount) {
    this.rootView = rootView;
    this.searchResultCount = searchResultCount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attachment to it is done by hand below when
    // requested.
    View root = inflater.inflate(R.layout.item_note_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child must exist; otherwise the first missing ID is reported.
    int id;
    // Breaking out of the block skips the return and reaches the throw with id set to the failed
    // lookup.
    missingId: {
      id = R.id.tvSearchResultCount;
      TextView searchResultCount = ViewBindings.findChildViewById(root, id);
      if (searchResultCount == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout for this cast to succeed.
      return new ItemNoteSearchHeaderBinding((FrameLayout) root, searchResultCount);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
