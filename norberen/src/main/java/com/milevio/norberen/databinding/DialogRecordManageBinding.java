/*
 * Inflates the dialog_record_manage layout and exposes its top LinearLayout, an optional
 * empty-hint TextView and a SwipeRecycleView list. The full inflate form requires only
 * record_list. The empty_hint view is looked up but may be null, so callers must check emptyHint
 * before use.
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
import com.milevio.norberen.widget.SwipeRecycleView;

public final class DialogRecordManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Null when the layout has no empty_hint view; inflation does not fail for it.
   */
  @Nullable
  public final TextView emptyHint;

  @NonNull
  public final SwipeRecycleView recordList;

  public DialogRecordManageBinding(@NonNull LinearLayout rootView, @Nullable TextView emptyHint,
      @NonNull SwipeRecycleView recordList) {
    this.rootView = rootView;
    this.emptyHint = emptyHint;
    this.recordList = recordList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_record_manage, parent, false);
    // Attaching with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the first required view that could not be found
    int id;
    missingId: {
      // id is overwritten right after without a check, so a missing empty_hint never reaches the
      // error message.
      id = R.id.empty_hint;
      TextView emptyHint = ViewBindings.findChildViewById(root, id);

      id = R.id.record_list;
      SwipeRecycleView recordList = ViewBindings.findChildViewById(root, id);
      // record_list is the only child whose absence throws.
      if (recordList == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new DialogRecordManageBinding((LinearLayout) root, emptyHint, recordList);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
