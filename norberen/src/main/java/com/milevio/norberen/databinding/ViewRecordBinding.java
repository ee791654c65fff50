/*
 * Inflates a LinearLayout-rooted layout and binds five required child views: a Button, two
 * TextViews, a SeekBar and a VoiceView. inflate checks them in that order and constructs the
 * binding only when all are present, keeping each as a final field; getRoot returns the same
 * LinearLayout.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.widget.VoiceView;

public final class ViewRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button action;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final VoiceView volume;

  /**
   * Assigns the arguments directly; the presence checks live in inflate, so a binding made here by
   * hand may hold nulls despite the annotations.
   */
  public ViewRecordBinding(@NonNull LinearLayout rootView, @NonNull Button action,
      @NonNull TextView currentTimeText, @NonNull TextView nameText, @NonNull SeekBar progress,
      @NonNull VoiceView volume) {
    this.rootView = rootView;
    this.action = action;
    this.currentTimeText = currentTimeText;
    this.nameText = nameText;
    this.progress = progress;
    this.volume = volume;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take parent-derived layout params while attachment
    // stays under attachToParent.
    View root = inflater.inflate(2131427597, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131230781;
      Button action = ViewBindings.findChildViewById(root, id);
      if (action == null) {
        break missingId;
      }

      id = 2131231003;
      TextView currentTimeText = ViewBindings.findChildViewById(root, id);
      if (currentTimeText == null) {
        break missingId;
      }

      id = 2131231375;
      TextView nameText = ViewBindings.findChildViewById(root, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131231515;
      // A view with this id that is not a SeekBar throws ClassCastException on assignment instead
      // of yielding null.
      SeekBar progress = ViewBindings.findChildViewById(root, id);
      if (progress == null) {
        break missingId;
      }

      id = 2131231889;
      VoiceView volume = ViewBindings.findChildViewById(root, id);
      if (volume == null) {
        break missingId;
      }

      return new ViewRecordBinding((LinearLayout) root, action, currentTimeText, nameText, progress,
          volume);
    }
    // If action, currentTimeText and nameText are found but progress is missing, id is 2131231515
    // on arrival and that resource name goes into the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
