/*
 * Abstract activity base that owns one lazily built NotePopup, registers itself as that popup's
 * listener and tears the popup down in onDestroy. getPopup creates the popup on first use, so
 * onDestroy builds one even if it was never shown before clearing its listener and dismissing it.
 * The NoteView callbacks are empty hooks that subclasses may override, except onNoteUpdated, which
 * is final.
 */
package com.quaravan.quaravan.ui.note;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;

import common.CommonUtils;

import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.widget.NoteView;

import helper.NotePopup;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public abstract class BaseNoteActivity extends BaseActivity implements NoteView.NoteViewListener, NotePopup.Listener
{
    public NoteView noteView;

    /**
     * The popup is built once, on the first getValue, with this activity as both its context and
     * its listener.
     */
    public final Lazy popupLazy = (Lazy) CommonUtils.lazy(new Function0()
    {

        @Override
        public NotePopup invoke()
        {
            NotePopup popup = new NotePopup(BaseNoteActivity.this);
            popup.listener = BaseNoteActivity.this;
            return popup;
        }

    });

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // getPopup forces creation here if the popup was never used; clearing the listener first
        // means the popup no longer refers back to this activity.
        NotePopup popup = getPopup();
        popup.listener = null;
        popup.dismiss();
    }

    public final NotePopup getPopup()
    {
        return (NotePopup) popupLazy.getValue();
    }

    public final NoteView getNoteView()
    {
        return noteView;
    }

    @Override
    public void onNoteRefresh()
    {

    }

    @Override
    public void onNoteSelected()
    {

    }

    @Override
    public void onNoteDismissed()
    {

    }

    @Override
    public final void onNoteUpdated()
    {

    }

    @Override
    public void showPopup()
    {
        NotePopup popup = getPopup();
        // A popup that is already showing is left alone, so repeated calls never show it twice.
        if (!popup.isShowing())
        {
            // The popup can only be shown once its parent view is attached to a window
            if (popup.parentView.getWindowToken() == null)
            {
                return;
            }
            // The popup gets a transparent background and is placed at offset 0,0 with no gravity,
            // relative to its parent view.
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.showAtLocation(popup.parentView, Gravity.NO_GRAVITY, 0, 0);
        }
    }
}
