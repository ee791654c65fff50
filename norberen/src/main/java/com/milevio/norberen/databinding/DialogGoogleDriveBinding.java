/*
 * Inflates a dialog layout and requires eight child views to be present: a Button, three
 * TextViews, two FrameLayouts, an EditText and a SynViewPager. inflate checks them in a fixed
 * order and throws with the first missing one's resource name. The binding built on success holds
 * only the LinearLayout root, exposed as rootView and through getRoot.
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

import com.milevio.norberen.widget.SynViewPager;

public final class DialogGoogleDriveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Parameters follow lookup order; only rootView is stored as a field.
   */
  public DialogGoogleDriveBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull TextView btnUpgrade, @NonNull FrameLayout btnUpgradeLayout,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull EditText usernameEdit,
      @NonNull FrameLayout usernameLayout, @NonNull SynViewPager viewPager) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoogleDriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoogleDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout parameters without attaching. With
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(2131427414, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Leaves the block at the first required view that is missing.
    missingId: {
      id = 2131230952;
      Button btnClose = ViewBindings.findChildViewById(root, id);
      if (btnClose == null) {
        break missingId;
      }

      id = 2131231035;
      TextView btnUpgrade = ViewBindings.findChildViewById(root, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = 2131231038;
      FrameLayout btnUpgradeLayout = ViewBindings.findChildViewById(root, id);
      if (btnUpgradeLayout == null) {
        break missingId;
      }

      id = 2131231250;
      TextView firstText = ViewBindings.findChildViewById(root, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131231533;
      TextView secondText = ViewBindings.findChildViewById(root, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131231584;
      EditText usernameEdit = ViewBindings.findChildViewById(root, id);
      if (usernameEdit == null) {
        break missingId;
      }

      id = 2131231587;
      FrameLayout usernameLayout = ViewBindings.findChildViewById(root, id);
      if (usernameLayout == null) {
        break missingId;
      }

      // The lookup is generic, so the assignment casts to SynViewPager. A view of another type
      // with this id throws ClassCastException rather than reaching the null check.
      id = 2131231680;
      SynViewPager viewPager = ViewBindings.findChildViewById(root, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DialogGoogleDriveBinding((LinearLayout) root, btnClose, btnUpgrade,
          btnUpgradeLayout, firstText, secondText, usernameEdit, usernameLayout, viewPager);
    }
    // If, for instance, usernameEdit is missing, the first five lookups pass, id holds the sixth
    // lookup's value and the message names that resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
