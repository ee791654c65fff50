/*
 * Connects SelectImportActivity's search field, note list and import button to views under a root
 * view, and sends clicks on import_btn and cancel_btn to the activity's onClick through debounced
 * listeners. unbind reverses this once; a second call throws.
 */
package com.milevio.norberen.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;

public class SelectImportActivity_ViewBinding implements Unbinder {
  private SelectImportActivity target;

  private View view7f08015a;

  private View view7f080081;

  public SelectImportActivity_ViewBinding(SelectImportActivity target) {
    // Searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectImportActivity_ViewBinding(final SelectImportActivity target, View source) {
    this.target = target;

    View view;
    target.searchEd = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchEd'", EditText.class);
    target.noteRecycle = Utils.findRequiredViewAsType(source, R.id.note_recycle, "field 'noteRecycle'", RecyclerView.class);
    // import_btn is both the importBtn field and a click target, so one lookup feeds both the
    // TextView cast and the listener.
    view = Utils.findRequiredView(source, R.id.import_btn, "field 'importBtn' and method 'onClick'");
    target.importBtn = Utils.castView(view, R.id.import_btn, "field 'importBtn'", TextView.class);
    view7f08015a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // cancel_btn is stored only here, not on the activity, so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onClick'");
    view7f080081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectImportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a second unbind is rejected by the guard.
    this.target = null;

    target.searchEd = null;
    target.noteRecycle = null;
    target.importBtn = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // activity.
    view7f08015a.setOnClickListener(null);
    view7f08015a = null;
    view7f080081.setOnClickListener(null);
    view7f080081 = null;
  }
}
