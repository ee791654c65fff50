/*
 * Drives a small popup of actions for one note: pin toggling and private toggling are applied
 * directly to the database and to the held NoteInfo, while four other actions are passed to a
 * listener as codes 2 to 5. setNoteInfo must run before any pin or private tap, because both
 * branches read noteInfo without a null check. Making a note private when no pattern password is
 * stored hands off to a pattern-setup screen with request code 4. The host must forward the
 * matching onActivityResult call so the label and status catch up.
 */
package com.milevio.norberen.widget.popup;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.R;
import com.milevio.norberen.activity.BaseActivity;
import com.milevio.norberen.activity.SetPatternLockActivity;
import com.milevio.norberen.been.Note;
import com.milevio.norberen.been.NoteInfo;
import com.milevio.norberen.utils.DimeUtil;
import com.milevio.norberen.utils.SPUtil;
import com.milevio.norberen.utils.WindowUtil;
import com.milevio.norberen.widget.widgetInterface.OnItemClickListener;

import java.util.ArrayList;

public class NoteMoreMenu extends PopupWindow {

    @BindView(R.id.up_img)
    ImageView upImg;
    @BindView(R.id.personal_img)
    ImageView personalImg;
    @BindView(R.id.up_text)
    TextView upText;
    @BindView(R.id.personal_text)
    TextView personalText;

    /**
     * Kept as BaseActivity rather than a plain Context because the private flow needs its window
     * for the screenshot and launches an activity for result from it.
     */
    private BaseActivity context;
    private NoteInfo noteInfo;
    private Note note;
    private OnItemClickListener onItemClickListener;

    /**
     * Inflates the layout, fixes the size at 201 by 228 dp converted to pixels, and binds the
     * annotated views. Those fields stay null until ButterKnife.bind returns.
     */
    public NoteMoreMenu(BaseActivity context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_note_more, null, false);
        setContentView(view);
        setWidth(DimeUtil.getDpSize(context, 201));
        setHeight(DimeUtil.getDpSize(context, 228));
        // A non-null background drawable is set so that outside touches and the back key can
        // dismiss this focusable popup.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.up_btn, R.id.personal_btn, R.id.move_btn, R.id.share_btn, R.id.bg_btn,R.id.syn_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.up_btn:
                // An upTime of 0 means not pinned. Pinning stores the current millis, for example
                // 1700000000000, and unpinning writes 0 back to both the database and noteInfo.
                if (noteInfo.getUpTime() == 0) {
                    long currentTime = System.currentTimeMillis();
                    NoteApplication.getDataBaseUtil().upNote(noteInfo.getNoteId(), currentTime);
                    noteInfo.setUpTime(currentTime);
                    upText.setText(context.getString(R.string.re_up));
                    upImg.setImageResource(R.drawable.home_more_top_no);
                } else {
                    NoteApplication.getDataBaseUtil().upNote(noteInfo.getNoteId(), 0);
                    noteInfo.setUpTime(0);
                    upText.setText(context.getString(R.string.up));
                    upImg.setImageResource(R.drawable.home_more_top);
                }
                Toast.makeText(context, context.getString(R.string.operate_success), Toast.LENGTH_SHORT).show();
                break;
            case R.id.personal_btn:
                // A status of 1 means private. Clearing it never asks for a password.
                if (noteInfo.getStatus() == 1) {
                    noteInfo.setStatus(0);
                    NoteApplication.getDataBaseUtil().updateNoteStatusById(noteInfo.getNoteId(), 0);
                    personalText.setText(context.getString(R.string.private_));
                    personalImg.setImageResource(R.drawable.home_more_private);
                } else {
                    // No pattern password yet: capture the screen below the decor and ask the user to set one first
                    if (SPUtil.getString(context, "pattern_pwd", "").equals("")) {
                        // Dismissed before drawing, so the popup itself is not captured in the
                        // screenshot.
                        dismiss();
                        Bitmap bitmap = Bitmap.createBitmap(WindowUtil.WINDOWS_WIDTH, WindowUtil.WINDOWS_HEIGHT, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        context.getWindow().getDecorView().draw(canvas);
                        // The crop removes the top DECOR_HEIGHT rows. For example, 1080x2160 with
                        // a decor height of 72 gives a 1080x2088 bitmap. WINDOWS_HEIGHT must
                        // exceed DECOR_HEIGHT, or createBitmap throws.
                        bitmap = Bitmap.createBitmap(bitmap, 0, WindowUtil.DECOR_HEIGHT, WindowUtil.WINDOWS_WIDTH, WindowUtil.WINDOWS_HEIGHT - WindowUtil.DECOR_HEIGHT);
                        ArrayList<Integer> integerArrayList = new ArrayList<>();
                        integerArrayList.add(noteInfo.getNoteId());
                        // Request code 4 must match the check in onActivityResult. The single note
                        // id is wrapped in a list.
                        SetPatternLockActivity.startSetPatternLockActivityForResult(context, bitmap, integerArrayList, 4);
                        // Returns without the toast or the database write. Status changes only
                        // through the result callback.
                        return;
                    }
                    noteInfo.setStatus(1);
                    NoteApplication.getDataBaseUtil().updateNoteStatusById(noteInfo.getNoteId(), 1);
                    personalText.setText(context.getString(R.string.re_private));
                    personalImg.setImageResource(R.drawable.home_more_private_no);
                }
                Toast.makeText(context, context.getString(R.string.operate_success), Toast.LENGTH_SHORT).show();
                break;
            case R.id.move_btn:
                // Move, share, background and sync carry codes 2, 3, 4 and 5 with null arguments.
                // With no listener set, these taps do nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.itemClickListener(2, null, null);
                }
                break;
            case R.id.share_btn:
                if (onItemClickListener != null) {
                    onItemClickListener.itemClickListener(3, null, null);
                }
                break;
            case R.id.bg_btn:
                if (onItemClickListener != null) {
                    onItemClickListener.itemClickListener(4, null, null);
                }
                break;
            case R.id.syn_btn:
                if (onItemClickListener != null) {
                    onItemClickListener.itemClickListener(5, null, null);
                }
                break;
        }
    }

    public void show(View view) {
        if (!isShowing())
            showAsDropDown(view, -DimeUtil.getDpSize(context, 163), 0);
    }

    /**
     * Keeps the caller's object rather than a copy, so later toggles change it in place. The
     * labels and icons are synced to its current pin and private state.
     */
    public void setNoteInfo(NoteInfo noteInfo) {
        this.noteInfo = noteInfo;
        if (noteInfo.getUpTime() != 0) {
            upText.setText(context.getString(R.string.re_up));
            upImg.setImageResource(R.drawable.home_more_top_no);
        } else {
            upText.setText(context.getString(R.string.up));
            upImg.setImageResource(R.drawable.home_more_top);
        }
        if (noteInfo.getStatus() == 1) {
            personalText.setText(context.getString(R.string.re_private));
            personalImg.setImageResource(R.drawable.home_more_private_no);
        } else {
            personalText.setText(context.getString(R.string.private_));
            personalImg.setImageResource(R.drawable.home_more_private);
        }
    }

    /**
     * Only request 4 with result 1 is acted on. It updates the noteInfo status, label, icon and
     * toast, not the database.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 4 && resultCode == 1) {
            noteInfo.setStatus(1);
            personalText.setText(context.getString(R.string.re_private));
            personalImg.setImageResource(R.drawable.home_more_private_no);
            Toast.makeText(context, context.getString(R.string.set_pwd_and_private_success), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * May be null. Each action branch checks for that before calling.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setNote(Note note) {
        this.note = note;
    }
}
