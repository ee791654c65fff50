/*
 * Shows a small popup that deletes one split-line character from a NoteEditText's note. show
 * stores the editor and a selection offset, then places the popup relative to the editor's scroll
 * position. The delete button uses that stored state to remove the character at the offset, drop
 * its style entry and re-measure the text. show must run before the delete button is clicked,
 * since the editor reference is only set there.
 */
package com.milevio.norberen.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.milevio.norberen.R;
import com.milevio.norberen.utils.DimeUtil;
import com.milevio.norberen.widget.NoteEditText;

/**
 * 分割线快速删除..
 */

public class SplitOperatePopup extends PopupWindow {
    /**
     * Offset into the note text, set by show; the delete button removes the single character
     * starting here.
     */
    private int selection = 0;
    private NoteEditText noteEditText;
    private Context context;

    public SplitOperatePopup(Context context) {
        super(context);
        this.context = context;
        View rootView = LayoutInflater.from(context).inflate(R.layout.popup_splite, null, false);
        setContentView(rootView);
        setWidth(DimeUtil.getDpSize(context, 60));
        setHeight(DimeUtil.getDpSize(context, 40));
        setBackgroundDrawable(new BitmapDrawable());
        //设置PopupWindow是否能响应外部点击事件
        setOutsideTouchable(true);

        rootView.findViewById(R.id.delete_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                // Dismisses first, then deletes exactly one character, e.g. selection 12 removes
                // the range 12 to 13. It then removes the styles entry for the same selection
                // value and calls measureText so the editor re-lays out the changed text.
                noteEditText.getNote().getText().delete(selection, selection + 1);
                noteEditText.getNote().getStyles().remove(selection);
                noteEditText.measureText();
            }
        });
    }


    public void show(NoteEditText noteEditText, int y, int selection) {
        this.noteEditText = noteEditText;
        this.selection = selection;

        // The view three levels up (parent view's parent view's parent) must be a FrameLayout or
        // this cast throws ClassCastException.
        FrameLayout parentView = (FrameLayout) noteEditText.getParentView().getParentView().getParent();
        int disY = parentView.getTop() + DimeUtil.getDpSize(context, 40);

        // The vertical offset is y minus the note's scroll amount plus disY; e.g. y 500, scroll
        // 200, parent top 100 and getDpSize(context, 40) giving 120 place the popup 520 below the
        // top, centred horizontally.
        showAtLocation(noteEditText, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, y - noteEditText.getParentView().getParentView().getNoteScrollY() + disY);
    }
}
