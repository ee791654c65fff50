/*
 * Inflates item_country_code and binds its LinearLayout root, three text views, and an inner
 * LinearLayout found by item_btn. The three-argument inflate looks up code_text, item_btn,
 * name_text and pinyin_text in that order. When several are absent, the exception names the
 * earliest one. The root is attached to parent only through addView when attachToParent is true,
 * and the one-argument inflate skips that step.
 */
package com.quaravan.quaravan.databinding;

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

public final class ItemCountryCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final LinearLayout itemButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView pinyinText;

  public ItemCountryCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView codeText,
      @NonNull LinearLayout itemButton, @NonNull TextView nameText, @NonNull TextView pinyinText) {
    this.rootView = rootView;
    this.codeText = codeText;
    this.itemButton = itemButton;
    this.nameText = nameText;
    this.pinyinText = pinyinText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, and parent still supplies layout params when
    // non-null. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.code_text;
      TextView codeText = ViewBindings.findChildViewById(root, id);
      if (codeText == null) {
        break missingId;
      }

      // item_btn is stored as itemButton and must be a LinearLayout, or the assignment throws
      // ClassCastException.
      id = R.id.item_btn;
      LinearLayout itemButton = ViewBindings.findChildViewById(root, id);
      if (itemButton == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(root, id);
      if (nameText == null) {
        break missingId;
      }

      // This is the fourth and last required child; the binding is built only once it is found.
      id = R.id.pinyin_text;
      TextView pinyinText = ViewBindings.findChildViewById(root, id);
      if (pinyinText == null) {
        break missingId;
      }

      // The root cast requires item_country_code to have a LinearLayout at its top.
      return new ItemCountryCodeBinding((LinearLayout) root, codeText, itemButton, nameText,
          pinyinText);
    }
    // For example, if name_text and pinyin_text are both absent, id holds name_text here because
    // the lookup stopped there.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
