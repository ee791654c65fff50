/*
 * Inflates item_note_file_header and wraps its FrameLayout root, the only view this binding
 * exposes, without looking up any children. The one-argument inflate passes no parent and no
 * attachment.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevio.norberen.R;

import java.util.Objects;

public final class ItemNoteFileHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemNoteFileHeaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteFileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteFileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching via addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_note_file_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With no child ids to report, a null root is rejected with a NullPointerException whose
    // message is rootView.
    Objects.requireNonNull(root, "rootView");

    // The cast throws ClassCastException if the layout root is not a FrameLayout.
    return new ItemNoteFileHeaderBinding((FrameLayout) root);
  }
}
