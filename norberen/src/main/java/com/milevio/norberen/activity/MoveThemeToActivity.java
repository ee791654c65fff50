/*
 * Lets the user pick a target folder from a three-column grid, and the intent extras choose
 * between two modes. Started with a theme id, OK moves that theme into the checked folder, posts a
 * left-menu refresh and closes. Started with note ids, OK passes the ids and the checked folder's
 * id to MoveToChildFolderActivity, which picks the theme and does the move. The activity is
 * registered with EventBus from initView until onDestroy, and a REFRESH_LEFT_MENU event reloads
 * the folder list with each folder's themes attached.
 */
package com.milevio.norberen.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.R;
import com.milevio.norberen.adapter.MoveToFolAdapter;
import com.milevio.norberen.been.FolderBeen;
import com.milevio.norberen.been.ThemeBeen;
import com.milevio.norberen.event.RefreshEvent;
import com.milevio.norberen.widget.popup.AddNewFolderPopup;
import com.milevio.norberen.widget.widgetInterface.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 移动专题到文件夹
 * 或者移动便签
 */
public class MoveThemeToActivity extends BaseActivity {
    @BindView(R.id.fol_recycle)
    RecyclerView folRecycle;
    @BindView(R.id.ok_btn)
    Button okBtn;
    /**
     * Holds the folder list and the checked position that onClick reads; a checked position of -1
     * means no folder is checked.
     */
    private MoveToFolAdapter adapter;
    //添加文件夹弹窗
    private AddNewFolderPopup addNewFolderPopup;
    //要移动的专题的id
    private int themeId = -1;
    /**
     * Null when started by startMoveThemeToActivity; a non-null list switches the screen to note
     * mode.
     */
    private ArrayList<Integer> noteIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_move_theme_to);
        // Binding must follow setContentView so the ids are found in the inflated layout, and must
        // come before initView, which uses folRecycle and okBtn.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        EventBus.getDefault().register(this);
        setStatusColor(Color.WHITE);
        List<FolderBeen> folders = NoteApplication.getDataBaseUtil().getAllFolder();
        // Each folder costs one more query, so 4 folders make 1 + 4 database reads.
        for (int i = 0; i < folders.size(); i++) {
            List<ThemeBeen> themeBeens = NoteApplication.getDataBaseUtil().
                    getThemeBeenByFolderId(folders.get(i).getFolderId());
            folders.get(i).setThemeBs(themeBeens);
        }
        adapter = new MoveToFolAdapter(this, folders);
        folRecycle.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        folRecycle.setAdapter(adapter);
        // Stays -1 when the intent came from startMoveNoteToActivity, which puts no theme id.
        themeId = getIntent().getIntExtra("tId", -1);
        noteIds = getIntent().getIntegerArrayListExtra("ids");
        // In note mode OK starts disabled and half transparent and shows the next string, because
        // a second screen follows; the first item click enables it, and nothing here disables it
        // again.
        if (noteIds != null) {
            okBtn.setAlpha(0.5f);
            okBtn.setEnabled(false);
            okBtn.setText(getString(R.string.next));
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void itemClickListener(int position, Object t, RecyclerView.ViewHolder holder) {
                    okBtn.setAlpha(1.0f);
                    okBtn.setEnabled(true);
                }
            });
        }
        addNewFolderPopup = new AddNewFolderPopup(this);
        // Restores the window alpha that the create-folder click lowers to 0.8.
        addNewFolderPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setAlpha(1.0f);
            }
        });
    }

    @OnClick({R.id.cancel_btn, R.id.create_f_btn, R.id.ok_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_btn://取消
                finish();
                // Passes 0 so the screen below gets no enter animation; this one leaves with
                // more_op_in.
                overridePendingTransition(0, R.anim.more_op_in);
                break;
            case R.id.create_f_btn://新建文件夹
                addNewFolderPopup.show(findViewById(R.id.content_view));
                setAlpha(0.8f);
                break;
            case R.id.ok_btn://确定
                if (noteIds == null) {
                    // In theme mode OK is never disabled, so a missing choice is caught here and a
                    // toast is shown instead.
                    if (adapter.getCheckPosition() == -1) {
                        showToast(getString(R.string.select_aims_folder));
                    } else {
                        NoteApplication.getDataBaseUtil().moveThemeToFolder(themeId,
                                ((FolderBeen) adapter.getData().get(adapter.getCheckPosition())).getFolderId());
                        //发送广播，刷新左边菜单栏
                        EventBus.getDefault().post(new RefreshEvent(RefreshEvent.REFRESH_LEFT_MENU));
                        finish();
                        overridePendingTransition(0, R.anim.more_op_in);
                    }
                } else {
                    // Nothing is written here; the next screen moves the notes, and this one
                    // finishes so Back from there skips the folder picker.
                    MoveToChildFolderActivity.startMoveToChildFolderActivity(context, noteIds,
                            ((FolderBeen) adapter.getData().get(adapter.getCheckPosition())).getFolderId());
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initView, so a destroyed activity receives no more
        // events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 启动该activity
     * 启动的是专题移动的
     *
     * @param themeId 专题的id
     */
    public static void startMoveThemeToActivity(Context context, int themeId) {
        Intent intent = new Intent(context, MoveThemeToActivity.class);
        // Puts only tId, so noteIds reads as null and theme mode is used.
        intent.putExtra("tId", themeId);
        context.startActivity(intent);
    }

    public static void startMoveNoteToActivity(Context context, ArrayList<Integer> ids) {
        Intent intent = new Intent(context, MoveThemeToActivity.class);
        // Puts only ids, so themeId stays -1 and note mode is used.
        intent.putIntegerArrayListExtra("ids", ids);
        context.startActivity(intent);
    }


    //收到消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(RefreshEvent refreshEvent) {
        // Other flags are ignored; only a left-menu refresh reloads the folders.
        if (refreshEvent.refresh_flag == RefreshEvent.REFRESH_LEFT_MENU) {//刷新左侧菜单栏
            //重新读取数据库的数据显示到页面上
            List<FolderBeen> folders = NoteApplication.getDataBaseUtil().getAllFolder();
            // Each row shows its folder's theme count, so the themes are attached as in initView.
            for (FolderBeen folder : folders) {
                folder.setThemeBs(NoteApplication.getDataBaseUtil().getThemeBeenByFolderId(folder.getFolderId()));
            }
            adapter.setData(folders);
            adapter.notifyDataSetChanged();
        }
    }
}
