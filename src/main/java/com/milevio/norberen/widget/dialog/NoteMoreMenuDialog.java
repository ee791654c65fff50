/*
 * Bottom-sheet action menu for one note: favorite, pin, make private, move, share, alarm,
 * background and help. show(NoteInfo) stores the note and sets each toggle's icon and text from
 * its favorites, upTime and status. onClick then either writes a toggle through
 * NoteApplication.getDataBaseUtil() and mirrors it in noteInfo and the widgets, or hands an action
 * code to the OnItemClickListener. Making a note private with no saved pattern opens
 * SetPatternLockActivity with request code 4. The host must pass that result back through
 * onActivityResult. show(NoteInfo) must come before any click that reads noteInfo.
 */
package com.milevio.norberen.widget.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.R;
import com.milevio.norberen.activity.BaseActivity;
import com.milevio.norberen.activity.MoveThemeToActivity;
import com.milevio.norberen.activity.SetPatternLockActivity;
import com.milevio.norberen.activity.WebActivity;
import com.milevio.norberen.been.NoteInfo;
import com.milevio.norberen.utils.DimeUtil;
import com.milevio.norberen.utils.SPUtil;
import com.milevio.norberen.utils.WindowUtil;
import com.milevio.norberen.widget.widgetInterface.OnItemClickListener;

import java.util.ArrayList;

public class NoteMoreMenuDialog extends Dialog {

    @BindView(R.id.desc_text)
    TextView descText;

    @BindView(R.id.up_img)
    ImageView upImg;

    @BindView(R.id.personal_img)
    ImageView personalImg;

    @BindView(R.id.up_text)
    TextView upText;

    @BindView(R.id.personal_text)
    TextView personalText;

    @BindView(R.id.favorites_img)
    ImageView favoritesImg;

    @BindView(R.id.favorites_text)
    TextView favoritesText;

    /**
     * The move button's container; it is hidden while the note is private and shown otherwise.
     */
    @BindView(R.id.move_btn)
    FrameLayout moveLayout;

    private OnItemClickListener onItemClickListener;
    /**
     * Set by show(NoteInfo) and read without a null check by the favorites, move, pin and private
     * actions.
     */
    private NoteInfo noteInfo;
    /**
     * A BaseActivity, so the pattern-lock screen can be started for a result and the decor view
     * captured.
     */
    private BaseActivity context;

    public NoteMoreMenuDialog(BaseActivity context) {
        super(context, R.style.dialog_bottom_full);
        this.context = context;
        View content = LayoutInflater.from(context).inflate(R.layout.dialog_note_more_menu, null, false);
        setContentView(content);

        setCanceledOnTouchOutside(true);
        setCancelable(true);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.bottom_out_anim);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, DimeUtil.getDpSize(context, 340));
        // Binds the annotated fields and click handlers against the inflated content; the fields
        // stay null until this runs.
        ButterKnife.bind(this, content);
    }

    @OnClick({R.id.help_btn, R.id.share_btn, R.id.personal_btn, R.id.up_btn, R.id.move_btn, R.id.alarm_btn, R.id.bg_btn, R.id.favorites_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.help_btn:
                // The language string resource picks the help page's language; any other value
                // opens nothing but the dialog still dismisses.
                switch (context.getString(R.string.language)) {
                    case "en":
                        WebActivity.startWebActivity(context, "http://help.app.example/?language=en");
                        break;
                    case "zh-rTW":
                        WebActivity.startWebActivity(context, "http://help.app.example/?language=zh-Hant");
                        break;
                    case "zh-rCN":
                        WebActivity.startWebActivity(context, "http://help.app.example/?language=zh-Hans");
                        break;
                    case "es":
                        WebActivity.startWebActivity(context, "http://help.app.example/?language=es");
                        break;
                }
                dismiss();
                break;
            case R.id.favorites_btn:
                //更新收藏状态
                NoteApplication.getDataBaseUtil().updateNoteFavoritesById(noteInfo.getNoteId(), noteInfo.getFavorites() == 0);
                noteInfo.setFavorites(noteInfo.getFavorites() == 1 ? 0 : 1);
                if (noteInfo.getFavorites() == 1) {
                    favoritesImg.setImageResource(R.drawable.icon_un_favorites_blu);
                    favoritesText.setText(context.getString(R.string.un_favorites));
                } else {
                    favoritesImg.setImageResource(R.drawable.icon_favorites_blu);
                    favoritesText.setText(context.getString(R.string.favorites));
                }
                break;
            case R.id.share_btn:
                if (onItemClickListener != null) {
                    // Codes sent to the listener are 3 for move, 4 for share, 5 for alarm and 6
                    // for background. Share and background leave the menu open, while alarm and
                    // move close it.
                    onItemClickListener.itemClickListener(4, null, null);
                }
                break;
            case R.id.alarm_btn:
                if (onItemClickListener != null) {
                    onItemClickListener.itemClickListener(5, null, null);
                }
                dismiss();
                break;
            case R.id.bg_btn:
                if (onItemClickListener != null) {
                    onItemClickListener.itemClickListener(6, null, null);
                }
                break;
            case R.id.move_btn:
                ArrayList<Integer> noteIds = new ArrayList<>();
                noteIds.add(noteInfo.getNoteId());
                // Moving takes a list of ids so the same screen can move several notes; here it
                // holds just this note.
                MoveThemeToActivity.startMoveNoteToActivity(getContext(), noteIds);
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.itemClickListener(3, null, null);
                }
                break;
            case R.id.up_btn:
                // An upTime of 0 means not pinned. Pinning stores the current time, and unpinning
                // writes 0 back to both the database and the note.
                if (noteInfo.getUpTime() == 0) {
                    long time = System.currentTimeMillis();
                    NoteApplication.getDataBaseUtil().upNote(noteInfo.getNoteId(), time);
                    noteInfo.setUpTime(time);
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
                //取消设置私人笔记
                if (noteInfo.getStatus() == 1) {
                    noteInfo.setStatus(0);
                    NoteApplication.getDataBaseUtil().updateNoteStatusById(noteInfo.getNoteId(), 0);
                    personalText.setText(context.getString(R.string.private_));
                    moveLayout.setVisibility(View.VISIBLE);
                    personalImg.setImageResource(R.drawable.home_more_private);
                }
                //设置为私人笔记
                else {
                    String pwd = SPUtil.getString(context, "pattern_pwd", "");
                    //如果密码不存在，则弹出密码设置弹窗
                    if (pwd.equals("")) {
                        dismiss();
                        //设置为私人笔记，需要先设置密码
                        Bitmap bitmap = Bitmap.createBitmap(WindowUtil.WINDOWS_WIDTH, WindowUtil.WINDOWS_HEIGHT, Bitmap.Config.ARGB_8888);//把绘图设置在bitmap上
                        Canvas canvas = new Canvas(bitmap);
                        context.getWindow().getDecorView().draw(canvas);

                        // Drops the top DECOR_HEIGHT rows. For example, a height of 1920 with
                        // DECOR_HEIGHT 60 gives a bitmap 1860 rows tall starting at row 60.
                        Bitmap finallyBitmap = Bitmap.createBitmap(bitmap, 0, WindowUtil.DECOR_HEIGHT, WindowUtil.WINDOWS_WIDTH, WindowUtil.WINDOWS_HEIGHT - WindowUtil.DECOR_HEIGHT);
                        ArrayList<Integer> noteIdList = new ArrayList<>();
                        noteIdList.add(noteInfo.getNoteId());
                        SetPatternLockActivity.startSetPatternLockActivityForResult(context, finallyBitmap, noteIdList, 4);
                        // Returns before the success toast, since the note only turns private once
                        // onActivityResult sees the result.
                        return;
                    } else {
                        noteInfo.setStatus(1);
                        NoteApplication.getDataBaseUtil().updateNoteStatusById(noteInfo.getNoteId(), 1);
                        personalText.setText(context.getString(R.string.re_private));
                        personalImg.setImageResource(R.drawable.home_more_private_no);
                        // Private notes hide the move button, the same as show(NoteInfo) does for
                        // status 1.
                        moveLayout.setVisibility(View.GONE);
                    }
                }
                Toast.makeText(context, context.getString(R.string.operate_success), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Must be called instead of plain show() so noteInfo is set and every toggle matches the note
     * before it appears.
     */
    public void show(NoteInfo noteInfo) {
        this.noteInfo = noteInfo;
        descText.setText(noteInfo.getNoteDesc());

        if (noteInfo.getStatus() == 1) {
            moveLayout.setVisibility(View.GONE);
        } else {
            moveLayout.setVisibility(View.VISIBLE);
        }

        if (noteInfo.getFavorites() == 1) {
            favoritesImg.setImageResource(R.drawable.icon_un_favorites_blu);
            favoritesText.setText(context.getString(R.string.un_favorites));
        } else {
            favoritesImg.setImageResource(R.drawable.icon_favorites_blu);
            favoritesText.setText(context.getString(R.string.favorites));
        }
        if (noteInfo.getUpTime() == 0) {
            upText.setText(context.getString(R.string.up));
            upImg.setImageResource(R.drawable.home_more_top);
        } else {
            upText.setText(context.getString(R.string.re_up));
            upImg.setImageResource(R.drawable.home_more_top_no);
        }
        if (noteInfo.getStatus() == 1) {
            personalText.setText(context.getString(R.string.re_private));
            personalImg.setImageResource(R.drawable.home_more_private_no);
        } else {
            personalText.setText(context.getString(R.string.private_));
            personalImg.setImageResource(R.drawable.home_more_private);
        }
        show();
    }

    /**
     * Dialogs get no activity results of their own, so the host activity forwards them here.
     * Request code 4 with result 1 marks the note private only in memory and in the widgets; this
     * method writes no database status.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 4 && resultCode == 1) {
            noteInfo.setStatus(1);
            personalText.setText(context.getString(R.string.re_private));
            moveLayout.setVisibility(View.GONE);
            personalImg.setImageResource(R.drawable.home_more_private_no);
            Toast.makeText(context, context.getString(R.string.set_pwd_and_private_success), Toast.LENGTH_SHORT).show();
        }
    }
}
