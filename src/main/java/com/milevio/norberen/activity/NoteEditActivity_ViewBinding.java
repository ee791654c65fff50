/*
 * Connects NoteEditActivity to its layout. It fills seventeen view fields by id and gives eleven
 * views a debouncing click listener, each calling the activity's onClick. Five views (action,
 * drag, previous, next and record) are both fields and click targets. Cancel, more, up, down,
 * graffiti and screen are click-only and have no field. unbind nulls every field, removes every
 * listener and can run only once per binding.
 */
package com.milevio.norberen.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;
import com.milevio.norberen.widget.NoteEditContentView;
import com.milevio.norberen.widget.NoteEditText;
import com.milevio.norberen.widget.NoteFrameLayout;
import com.milevio.norberen.widget.NoteInterceptLayout;
import com.milevio.norberen.widget.NoteScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoteEditActivity_ViewBinding implements Unbinder {
    private NoteEditActivity target;

    /**
     * The eleven view fields hold clicked views only so that unbind can remove their listeners;
     * nothing else in this class reads them.
     */
    private View view7f080045;

    private View view7f0800ea;

    private View view7f080209;

    private View view7f08019d;

    private View view7f080221;

    private View view7f080081;

    private View view7f0801a6;

    private View view7f080306;

    private View view7f0800e6;

    private View view7f08013c;

    private View view7f080250;

    public NoteEditActivity_ViewBinding(NoteEditActivity target) {
        // Uses the window's decor view as the root, so each id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public NoteEditActivity_ViewBinding(final NoteEditActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the quoted text names the field and
        // method in the error message.
        view = Utils.findRequiredView(source, R.id.action_btn, "field 'actionBtn' and method 'onClick'");
        target.actionBtn = Utils.castView(view, R.id.action_btn, "field 'actionBtn'", FrameLayout.class);
        view7f080045 = view;
        // DebouncingOnClickListener ignores repeat clicks in quick succession, so a fast double
        // tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Field names need not match ids: editText comes from edit_layout, dlText from
        // date_length_text and nextButton from next. Search by id when tracing a field back to the
        // layout.
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'editText'", NoteEditText.class);
        target.dlText = Utils.findRequiredViewAsType(source, R.id.date_length_text, "field 'dlText'", TextView.class);
        // findRequiredViewAsType also throws when the view's class does not match, so changing a
        // widget type in the layout means changing the field type here too.
        target.descText = Utils.findRequiredViewAsType(source, R.id.desc_text, "field 'descText'", EditText.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.edit_scroll, "field 'scrollView'", NoteScrollView.class);
        view = Utils.findRequiredView(source, R.id.drag_btn, "field 'dragBtn' and method 'onClick'");
        target.dragBtn = Utils.castView(view, R.id.drag_btn, "field 'dragBtn'", Button.class);
        view7f0800ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // edFrame and contentView use the app's own NoteFrameLayout and NoteInterceptLayout
        // classes, so the layout must declare those exact types.
        target.edFrame = Utils.findRequiredViewAsType(source, R.id.edit_frame, "field 'edFrame'", NoteFrameLayout.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", NoteInterceptLayout.class);
        // previous, next and record follow the same pattern as action and drag: one lookup serves
        // both the field and the listener.
        view = Utils.findRequiredView(source, R.id.previous, "field 'previousBtn' and method 'onClick'");
        target.previousBtn = Utils.castView(view, R.id.previous, "field 'previousBtn'", Button.class);
        view7f080209 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.next, "field 'nextButton' and method 'onClick'");
        target.nextButton = Utils.castView(view, R.id.next, "field 'nextButton'", Button.class);
        view7f08019d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.record_btn, "field 'recordBtn' and method 'onClick'");
        target.recordBtn = Utils.castView(view, R.id.record_btn, "field 'recordBtn'", Button.class);
        view7f080221 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // descLayout is a plain FrameLayout with no listener, so unbind only nulls it.
        target.descLayout = Utils.findRequiredViewAsType(source, R.id.desc_layout, "field 'descLayout'", FrameLayout.class);
        target.strawLayout = Utils.findRequiredViewAsType(source, R.id.straw_layout, "field 'strawLayout'", NoteEditContentView.class);
        // refreshLayout is a SmartRefreshLayout from an outside library, and its type is checked
        // the same way as the app's own widgets.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.progressText = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progressText'", TextView.class);
        target.upImg = Utils.findRequiredViewAsType(source, R.id.up_img, "field 'upImg'", ImageView.class);
        target.bottomImg = Utils.findRequiredViewAsType(source, R.id.bottom_img, "field 'bottomImg'", ImageView.class);
        // From here on the views are click-only: they have no field in the activity, only a
        // listener.
        view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onClick'");
        view7f080081 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.note_more_btn, "method 'onClick'");
        view7f0801a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.up_btn, "method 'onClick'");
        view7f080306 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.down_btn, "method 'onClick'");
        view7f0800e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.graffiti_btn, "method 'onClick'");
        view7f08013c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.screen_btn, "method 'onClick'");
        view7f080250 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NoteEditActivity target = this.target;
        // A second unbind throws, since target is set to null on the first call before anything
        // else is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field leaves the activity holding no views after unbinding.
        target.actionBtn = null;
        target.editText = null;
        target.dlText = null;
        target.descText = null;
        target.scrollView = null;
        target.dragBtn = null;
        target.edFrame = null;
        target.contentView = null;
        target.previousBtn = null;
        target.nextButton = null;
        target.recordBtn = null;
        target.descLayout = null;
        target.strawLayout = null;
        target.refreshLayout = null;
        target.progressText = null;
        target.upImg = null;
        target.bottomImg = null;

        // Each listener is removed before its field is nulled, because removing it later would
        // need the reference that the next line clears.
        view7f080045.setOnClickListener(null);
        view7f080045 = null;
        view7f0800ea.setOnClickListener(null);
        view7f0800ea = null;
        view7f080209.setOnClickListener(null);
        view7f080209 = null;
        view7f08019d.setOnClickListener(null);
        view7f08019d = null;
        view7f080221.setOnClickListener(null);
        view7f080221 = null;
        view7f080081.setOnClickListener(null);
        view7f080081 = null;
        view7f0801a6.setOnClickListener(null);
        view7f0801a6 = null;
        view7f080306.setOnClickListener(null);
        view7f080306 = null;
        view7f0800e6.setOnClickListener(null);
        view7f0800e6 = null;
        view7f08013c.setOnClickListener(null);
        view7f08013c = null;
        view7f080250.setOnClickListener(null);
        view7f080250 = null;
    }
}
