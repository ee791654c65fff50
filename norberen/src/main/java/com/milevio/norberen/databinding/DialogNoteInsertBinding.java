/*
 * Binds a dialog layout with a LinearLayout root that holds four required LinearLayout children.
 * inflate finds them by id in a fixed order and passes them to the constructor, or throws naming
 * the first missing id. The constructor stores each child under its own name and again under an
 * option name, so each of the four views is reachable through two fields.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogNoteInsertBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnScreen;

  @NonNull
  public final LinearLayout llInsertPhoto;

  @NonNull
  public final LinearLayout btnTakePhoto;

  @NonNull
  public final LinearLayout btnTextExtraction;

  /**
   * The option fields are declared from optionFour down to optionOne, and each is set in the
   * constructor from a differently named view.
   */
  @NonNull
  public final LinearLayout optionFour;

  @NonNull
  public final LinearLayout optionThree;

  @NonNull
  public final LinearLayout optionTwo;

  @NonNull
  public final LinearLayout optionOne;

  /**
   * All four children share the type LinearLayout, so passing them in the wrong order compiles and
   * silently swaps which view each field names.
   */
  public DialogNoteInsertBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnScreen, @NonNull LinearLayout llInsertPhoto,
      @NonNull LinearLayout btnTakePhoto, @NonNull LinearLayout btnTextExtraction) {
    this.rootView = rootView;
    this.btnScreen = btnScreen;
    this.llInsertPhoto = llInsertPhoto;
    this.btnTakePhoto = btnTakePhoto;
    this.btnTextExtraction = btnTextExtraction;
    // The dialog reports optionFour as 0 (the text-recognition camera) and optionThree as 1 (a
    // photo): btn_text_extraction and btn_take_photo.
    this.optionFour = btnTextExtraction;
    this.optionThree = btnTakePhoto;
    // These two complete the option mapping: optionTwo is llInsertPhoto and optionOne is
    // btnScreen.
    this.optionTwo = llInsertPhoto;
    this.optionOne = btnScreen;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoteInsertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoteInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427421, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups run in the constructor's parameter order, and the first absent child stops the
      // search with id set to its value.
      id = 2131230879;
      LinearLayout btnScreen = ViewBindings.findChildViewById(root, id);
      if (btnScreen == null) {
        break missingId;
      }

      id = 2131230881;
      LinearLayout llInsertPhoto = ViewBindings.findChildViewById(root, id);
      if (llInsertPhoto == null) {
        break missingId;
      }

      id = 2131230891;
      LinearLayout btnTakePhoto = ViewBindings.findChildViewById(root, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = 2131230898;
      LinearLayout btnTextExtraction = ViewBindings.findChildViewById(root, id);
      if (btnTextExtraction == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four lookups have passed.
      return new DialogNoteInsertBinding((LinearLayout) root, btnScreen, llInsertPhoto,
          btnTakePhoto, btnTextExtraction);
    }
    // getResourceName turns id into the resource's full name; if no resource has that id, it
    // throws Resources.NotFoundException instead of reaching the NullPointerException below.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
