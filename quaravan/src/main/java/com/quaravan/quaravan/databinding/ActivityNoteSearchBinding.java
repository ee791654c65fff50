/*
 * Binds the activity_note_search layout: a ClearEditText, a ProgressBar, a RecyclerView and a
 * cancel TextView, stored in final fields under the ConstraintLayout root. inflate inflates the
 * layout, optionally attaches it, and checks the required children in a fixed order. It returns a
 * binding only when all are found; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;
import com.quaravan.quaravan.widget.ClearEditText;

public final class ActivityNoteSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as the app's ClearEditText, so the view at R.id.etSearch must be that class or a
   * subclass, or the lookup's implicit cast fails.
   */
  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Stores references only; a binding built directly here gets no presence checks, unlike one
   * returned by inflate.
   */
  public ActivityNoteSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull ProgressBar loading,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself comes back; a non-null parent still supplies layout
    // params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_note_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the missing
    // view. For example, if etSearch and loading are found but recyclerView is not, id is
    // R.id.recyclerView.
    missingId: {
      id = R.id.etSearch;
      ClearEditText etSearch = ViewBindings.findChildViewById(root, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(root, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(root, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(root, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Only reached when no lookup broke out; the cast requires activity_note_search's root
      // element to be a ConstraintLayout.
      return new ActivityNoteSearchBinding((ConstraintLayout) root, etSearch, loading,
          recyclerView, tvCancel);
    }
    // getResourceName throws Resources.NotFoundException if the id cannot be resolved, instead of
    // the NullPointerException below.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
