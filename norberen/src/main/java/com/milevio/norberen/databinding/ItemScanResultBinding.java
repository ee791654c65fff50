/*
 * Inflates the item_scan_result layout and binds its root FrameLayout together with the single
 * required TextView, tvResult. If that child is absent, inflation throws a NullPointerException
 * built from the resource name of its id.
 */
package com.milevio.norberen.databinding;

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

public final class ItemScanResultBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvResult;

  public ItemScanResultBinding(@NonNull FrameLayout rootView, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required child breaks out with its id for the error message.
    int id;
    missingId: {
      // With only one lookup, any failure here always reports this id.
      id = 2131231527;
      TextView tvResult = ViewBindings.findChildViewById(root, id);
      if (tvResult == null) {
        break missingId;
      }

      // The cast runs only after tvResult is found, so a non-FrameLayout root throws
      // ClassCastException rather than the missing-view error.
      return new ItemScanResultBinding((FrameLayout) root, tvResult);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
