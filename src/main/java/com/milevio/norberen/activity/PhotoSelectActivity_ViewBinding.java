/*
 * Connects PhotoSelectActivity's view fields and its onClick handler to the views of a view tree,
 * and releases them on unbind. The photo recycler, the select-count text and two layouts are
 * stored as fields. The cancel, album, pre and get-text buttons get debounced listeners that
 * forward to onClick, and they are kept here for unbind.
 */
package com.milevio.norberen.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;

public class PhotoSelectActivity_ViewBinding implements Unbinder {
  private PhotoSelectActivity target;

  private View viewCancelBtn;

  private View viewPhotoAlbumBtn;

  private View viewPreBtn;

  private View viewGetTextBtn;

  public PhotoSelectActivity_ViewBinding(PhotoSelectActivity target) {
    // The activity window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoSelectActivity_ViewBinding(final PhotoSelectActivity target, View source) {
    this.target = target;

    View view;
    // Each of these four views is a field only, so it is looked up and cast in one call with no
    // listener.
    target.photoRecycler = Utils.findRequiredViewAsType(source, R.id.recycle_photo, "field 'photoRecycler'", RecyclerView.class);
    target.selectCountText = Utils.findRequiredViewAsType(source, R.id.select_count_text, "field 'selectCountText'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
    target.alphaLayout = Utils.findRequiredViewAsType(source, R.id.alpha_layout, "field 'alphaLayout'", LinearLayout.class);
    // The four buttons exist only as click sources, so each one is stored here just to detach its
    // listener later.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onClick'");
    viewCancelBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_album_btn, "method 'onClick'");
    viewPhotoAlbumBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pre_btn, "method 'onClick'");
    viewPreBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_text_btn, "method 'onClick'");
    viewGetTextBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhotoSelectActivity target = this.target;
    // A second unbind throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoRecycler = null;
    target.selectCountText = null;
    target.contentView = null;
    target.alphaLayout = null;

    // Listeners are removed before the references are dropped, so no click can reach a released
    // activity.
    viewCancelBtn.setOnClickListener(null);
    viewCancelBtn = null;
    viewPhotoAlbumBtn.setOnClickListener(null);
    viewPhotoAlbumBtn = null;
    viewPreBtn.setOnClickListener(null);
    viewPreBtn = null;
    viewGetTextBtn.setOnClickListener(null);
    viewGetTextBtn = null;
  }
}
