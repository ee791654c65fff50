/*
 * Wraps the item_pdf_page_size_img layout so callers get its child views through fields instead of
 * repeated lookups. inflate builds the view tree, checks that three required children exist, and
 * passes them to the constructor. rootLayout is a second name for rootView, and divider is a
 * second name for viewTop, so either name of a pair reaches the same view. A missing child ends
 * inflation with a NullPointerException that names the resource.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

public final class ItemPdfPageSizeImgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView pageImage;

  @NonNull
  public final TextView pageSizeText;

  @NonNull
  public final View viewTop;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  public ItemPdfPageSizeImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pageImage, @NonNull TextView pageSizeText, @NonNull View viewTop) {
    this.rootView = rootView;
    this.pageImage = pageImage;
    this.pageSizeText = pageSizeText;
    this.viewTop = viewTop;
    this.rootLayout = rootView;
    this.divider = viewTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfPageSizeImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfPageSizeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params from
    // the parent without adding the view to it. Attachment is done by hand below, which means
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pdf_page_size_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required child breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. For
      // example, if pageImage is found but pageSizeText is not, the message names 2131231814.
      id = 2131231162;
      ImageView pageImage = ViewBindings.findChildViewById(root, id);
      if (pageImage == null) {
        break missingId;
      }

      id = 2131231814;
      TextView pageSizeText = ViewBindings.findChildViewById(root, id);
      if (pageSizeText == null) {
        break missingId;
      }

      id = 2131231862;
      View viewTop = ViewBindings.findChildViewById(root, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout; it runs
      // only after all three lookups succeed.
      return new ItemPdfPageSizeImgBinding((ConstraintLayout) root, pageImage, pageSizeText,
          viewTop);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
