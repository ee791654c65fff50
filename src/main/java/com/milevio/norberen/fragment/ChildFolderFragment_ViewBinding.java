/*
 * Binds a ChildFolderFragment to its inflated layout. Three required views go into the fragment's
 * fields. The cancel and create buttons both send debounced clicks to the fragment's
 * onClick(View), which dispatches on the view id. The two buttons are kept here only so unbind()
 * can remove their listeners; unbind() clears everything and throws IllegalStateException on a
 * second call.
 */
package com.milevio.norberen.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;

public class ChildFolderFragment_ViewBinding implements Unbinder {
  private ChildFolderFragment target;

  private View view7f080081;

  private View view7f0800c3;

  public ChildFolderFragment_ViewBinding(final ChildFolderFragment target, View source) {
    // A missing id or a wrong view type makes the lookup throw, naming the field or method it was
    // for.
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.childRecycler = Utils.findRequiredViewAsType(source, R.id.child_folder_recycler, "field 'childRecycler'", RecyclerView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onClick'");
    view7f080081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_btn, "method 'onClick'");
    view7f0800c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChildFolderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.childRecycler = null;
    target.contentLayout = null;

    // Removing the listeners drops their captured reference to the fragment.
    view7f080081.setOnClickListener(null);
    view7f080081 = null;
    view7f0800c3.setOnClickListener(null);
    view7f0800c3 = null;
  }
}
