/*
 * Inflates the dialog_import_create_note_set_note_name layout and binds its ConstraintLayout root
 * and named child views to public fields. inflate treats four children as required and checks them
 * in this order: button_action, editText, textView and text_view_edit_hint. It throws a
 * NullPointerException naming the first one missing. Two more, constraintLayout and optional_view,
 * are looked up without any check, so their fields are null when the layout lacks them. The single
 * EditText found is exposed through three fields.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

public final class DialogImportCreateNoteSetNoteNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Null when the inflated layout has no view with ID constraintLayout, so callers must check it
   * before use.
   */
  @Nullable
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textView;

  /**
   * Holds the view with ID optional_view, or null when the layout has none.
   */
  @Nullable
  public final View optionalView;

  /**
   * Same object as editText, not a second widget; the constructor assigns it.
   */
  @NonNull
  public final EditText etNoteTitle;

  @NonNull
  public final EditText titleEdit;

  public DialogImportCreateNoteSetNoteNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @Nullable ConstraintLayout constraintLayout,
      @NonNull EditText editText, @NonNull TextView textView, @NonNull FrameLayout frameLayout,
      @Nullable View optionalView) {
    this.rootView = rootView;
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.editText = editText;
    this.textView = textView;
    this.optionalView = optionalView;
    // etNoteTitle and titleEdit both alias editText. Text set or listeners added through any of
    // the three fields act on the one widget.
    this.etNoteTitle = editText;
    this.titleEdit = editText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImportCreateNoteSetNoteNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImportCreateNoteSetNoteNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_import_create_note_set_note_name, parent, false);
    // A true attachToParent needs a non-null parent. The root is added before the lookups, so it
    // stays attached if one of them throws.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.button_action;
      Button buttonAction = ViewBindings.findChildViewById(root, id);
      if (buttonAction == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(root, R.id.constraintLayout);
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(root, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_view_edit_hint;
      FrameLayout textViewEditHint = ViewBindings.findChildViewById(root, id);
      if (textViewEditHint == null) {
        break missingId;
      }

      // Unlike the required lookups, this one does not set id and never breaks. A missing
      // optional_view gives a null field, not an exception.
      View optionalView = ViewBindings.findChildViewById(root, R.id.optional_view);

      // The root cast needs a ConstraintLayout at the top of the layout.
      return new DialogImportCreateNoteSetNoteNameBinding((ConstraintLayout) root, buttonAction,
          constraintLayout, editText, textView, textViewEditHint, optionalView);
    }
    // Example: if textView is missing, id was last set to R.id.textView, so the message names that
    // resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
