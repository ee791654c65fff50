/*
 * Binds FolderFragment's folderRecycler, delImg and contentLayout from the inflated layout by id,
 * failing if any is missing or of the wrong type, and sets those fields back to null on unbind.
 */
package com.milevio.norberen.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milevio.norberen.R;

public class FolderFragment_ViewBinding implements Unbinder {
  private FolderFragment target;

  public FolderFragment_ViewBinding(FolderFragment target, View source) {
    this.target = target;

    target.folderRecycler = Utils.findRequiredViewAsType(source, R.id.folder_recycler, "field 'folderRecycler'", RecyclerView.class);
    target.delImg = Utils.findRequiredViewAsType(source, R.id.del_img, "field 'delImg'", ImageView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FolderFragment target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.folderRecycler = null;
    target.delImg = null;
    target.contentLayout = null;
  }
}
