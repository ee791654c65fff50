/*
 * Inflates the dialog_google_drive_pad layout and wraps it as a ViewBinding whose getRoot returns
 * the layout's top-level LinearLayout. The three-argument inflate builds the view tree, attaches
 * it if asked, then looks up eight child views by ID in a fixed order. The first one not found
 * ends the search and raises a NullPointerException naming that ID. The constructor is called only
 * when all eight are present.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;
import com.milevio.norberen.widget.SynViewPager;

public final class DialogGoogleDrivePadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogGoogleDrivePadBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull TextView copyright, @NonNull FrameLayout frameLayout,
      @NonNull TextView googleOpenid, @NonNull TextView googleUkey,
      @NonNull EditText keyboardUserPass, @NonNull FrameLayout myEditLayout,
      @NonNull SynViewPager viewPager) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoogleDrivePadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root has no parent to take layout params from
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoogleDrivePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so a non-null parent only supplies layout params for the root.
    // Attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.dialog_google_drive_pad, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it. The view is
    // added before the lookups, so it stays in parent even if a lookup below throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.button_login;
      Button buttonLogin = ViewBindings.findChildViewById(root, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.copyright;
      TextView copyright = ViewBindings.findChildViewById(root, id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.fixed_input_field_layout;
      FrameLayout fixedInputFieldLayout = ViewBindings.findChildViewById(root, id);
      if (fixedInputFieldLayout == null) {
        break missingId;
      }

      id = R.id.google_openid;
      TextView googleOpenid = ViewBindings.findChildViewById(root, id);
      if (googleOpenid == null) {
        break missingId;
      }

      id = R.id.google_ukey;
      TextView googleUkey = ViewBindings.findChildViewById(root, id);
      if (googleUkey == null) {
        break missingId;
      }

      id = R.id.keyboard_fixed_input_field;
      EditText keyboardFixedInputField = ViewBindings.findChildViewById(root, id);
      if (keyboardFixedInputField == null) {
        break missingId;
      }

      id = R.id.my_edit_layout;
      FrameLayout myEditLayout = ViewBindings.findChildViewById(root, id);
      if (myEditLayout == null) {
        break missingId;
      }

      id = R.id.pager_view;
      SynViewPager pagerView = ViewBindings.findChildViewById(root, id);
      if (pagerView == null) {
        break missingId;
      }

      // The cast needs the layout's top-level view to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new DialogGoogleDrivePadBinding((LinearLayout) root, buttonLogin, copyright,
          fixedInputFieldLayout, googleOpenid, googleUkey, keyboardFixedInputField, myEditLayout,
          pagerView);
    }
    // Reached only through a break. Example: if google_ukey is absent, id is R.id.google_ukey and
    // the message ends with its full resource name, of the form package:id/google_ukey.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
