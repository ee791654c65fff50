/*
 * Inflates the dialog_record_setting layout and exposes its top LinearLayout, a container
 * LinearLayout, five TextViews and a Switch. The full inflate form inflates, optionally attaches,
 * then requires seven children in order, throwing a NullPointerException that names the first
 * missing ID. The constructor stores the one Switch under two fields, so settingSwitch and
 * switchRecordReplay always refer to the same view and changes made through either show in both.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

public final class DialogRecordSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout settingContainer;

  @NonNull
  public final TextView settingText1;

  @NonNull
  public final TextView settingText2;

  @NonNull
  public final TextView settingText3;

  @NonNull
  public final TextView settingText4;

  @NonNull
  public final TextView settingText5;

  @NonNull
  public final Switch settingSwitch;

  /**
   * Same object as settingSwitch; no separate view is looked up for it.
   */
  @NonNull
  public final Switch switchRecordReplay;

  public DialogRecordSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout settingContainer, @NonNull TextView settingText1,
      @NonNull TextView settingText2, @NonNull TextView settingText3, @NonNull TextView settingText4,
      @NonNull TextView settingText5, @NonNull Switch settingSwitch) {
    this.rootView = rootView;
    this.settingContainer = settingContainer;
    this.settingText1 = settingText1;
    this.settingText2 = settingText2;
    this.settingText3 = settingText3;
    this.settingText4 = settingText4;
    this.settingText5 = settingText5;
    this.settingSwitch = settingSwitch;
    // Aliases the same Switch, so listeners or checked state set through either field act on one
    // view.
    this.switchRecordReplay = settingSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own top view for the cast below.
    View root = inflater.inflate(R.layout.dialog_record_setting, parent, false);
    // attachToParent true with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the first required view that could not be found
    int id;
    // Lookups run container first, then setting_text_1 to setting_text_5, then setting_switch, and
    // the first null one is named in the error.
    missingId: {
      id = R.id.setting_container;
      LinearLayout settingContainer = ViewBindings.findChildViewById(root, id);
      if (settingContainer == null) {
        break missingId;
      }

      id = R.id.setting_text_1;
      TextView settingText1 = ViewBindings.findChildViewById(root, id);
      if (settingText1 == null) {
        break missingId;
      }

      id = R.id.setting_text_2;
      TextView settingText2 = ViewBindings.findChildViewById(root, id);
      if (settingText2 == null) {
        break missingId;
      }

      id = R.id.setting_text_3;
      TextView settingText3 = ViewBindings.findChildViewById(root, id);
      if (settingText3 == null) {
        break missingId;
      }

      id = R.id.setting_text_4;
      TextView settingText4 = ViewBindings.findChildViewById(root, id);
      if (settingText4 == null) {
        break missingId;
      }

      id = R.id.setting_text_5;
      TextView settingText5 = ViewBindings.findChildViewById(root, id);
      if (settingText5 == null) {
        break missingId;
      }

      id = R.id.setting_switch;
      Switch settingSwitch = ViewBindings.findChildViewById(root, id);
      if (settingSwitch == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new DialogRecordSettingBinding((LinearLayout) root, settingContainer, settingText1,
          settingText2, settingText3, settingText4, settingText5, settingSwitch);
    }
    // Reached only by a break.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
