/*
 * Binds the link dialog's layout to typed fields. inflate builds the view tree, looks up the two
 * text fields, the two clear buttons, cancel and confirm, and returns a binding only when all six
 * exist. Callers then read the public fields and hand getRoot() to the dialog.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

/**
 * Binding of the link dialog (popup_add_super_url): title and URL fields, their clear buttons,
 * cancel and confirm.
 */
public final class PopupAddSuperUrlBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final EditText urlEdit;

  @NonNull
  public final TextView titleClearButton;

  @NonNull
  public final TextView urlClearButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * Private, so inflate is the only way to get an instance, and every field is non-null once one
   * exists.
   */
  private PopupAddSuperUrlBinding(@NonNull LinearLayout root, @NonNull EditText titleEdit,
      @NonNull EditText urlEdit, @NonNull TextView titleClearButton, @NonNull TextView urlClearButton,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton) {
    this.root = root;
    this.titleEdit = titleEdit;
    this.urlEdit = urlEdit;
    this.titleClearButton = titleClearButton;
    this.urlClearButton = urlClearButton;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static PopupAddSuperUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddSuperUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets the parent's layout params apply to
    // the root. Attaching happens separately just below, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_add_super_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    EditText titleEdit = ViewBindings.findChildViewById(root, R.id.title_text);
    EditText urlEdit = ViewBindings.findChildViewById(root, R.id.url_text);
    TextView titleClearButton = ViewBindings.findChildViewById(root, R.id.tv_url_title_del);
    TextView urlClearButton = ViewBindings.findChildViewById(root, R.id.tv_url_link_del);
    TextView cancelButton = ViewBindings.findChildViewById(root, R.id.tv_url_dialog_cancel);
    TextView confirmButton = ViewBindings.findChildViewById(root, R.id.tv_url_dialog_confirm);
    // All six lookups run before one combined check, so the exception carries a fixed message and
    // does not say which id was absent.
    if (titleEdit == null || urlEdit == null || titleClearButton == null || urlClearButton == null
        || cancelButton == null || confirmButton == null) {
      throw new NullPointerException("Missing required view in popup_add_super_url");
    }
    // The cast requires the layout's root element to be a LinearLayout.
    return new PopupAddSuperUrlBinding((LinearLayout) root, titleEdit, urlEdit, titleClearButton,
        urlClearButton, cancelButton, confirmButton);
  }
}
