/*
 * Second step of moving notes: lists the themes stored under the folder picked on the previous
 * screen and moves every note id it was given into the chosen theme. OK stays disabled until an
 * item is clicked. Once pressed, it writes each move, posts left-menu and main-screen refresh
 * events, shows a toast and finishes. The add popup is given the same folder id, and on success it
 * calls refreshData, which also fills the list at startup.
 */
package com.milevio.norberen.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.R;
import com.milevio.norberen.adapter.ChildFolderAdapter;
import com.milevio.norberen.been.ThemeBeen;
import com.milevio.norberen.event.RefreshEvent;
import com.milevio.norberen.widget.popup.AddChildFolderPopup;
import com.milevio.norberen.widget.widgetInterface.OnItemClickListener;
import com.milevio.norberen.widget.widgetInterface.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 移动便签到子文件夹的Activity
 */
public class MoveToChildFolderActivity extends BaseActivity {
    @BindView(R.id.fol_recycle)
    RecyclerView folRecycle;
    @BindView(R.id.ok_btn)
    Button okBtn;
    @BindView(R.id.content_view)
    LinearLayout contentView;

    private List<ThemeBeen> data;
    /**
     * Parent folder whose themes are listed; it is 0 if the intent has no folder_id.
     */
    private int folderId;
    private ChildFolderAdapter adapter;
    private AddChildFolderPopup addNewFolderPopup;
    private ArrayList<Integer> ids;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_move_to_child_folder);
        initView();
    }

    private void initView() {
        // Runs after setContentView in onCreate, so the bound views exist for the rest of
        // initView.
        ButterKnife.bind(this);
        setStatusColor(Color.WHITE);
        folderId = getIntent().getIntExtra("folder_id", 0);
        ids = getIntent().getIntegerArrayListExtra("ids");
        // The popup receives folderId, and its success callback reloads this folder's themes.
        addNewFolderPopup = new AddChildFolderPopup(context, folderId);
        addNewFolderPopup.setOnSuccessListener(new OnSuccessListener() {
            @Override
            public void onSuccess() {
                refreshData();
            }
        });
        addNewFolderPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setAlpha(1.0f);
            }
        });
        // Starts empty; refreshData at the end of initView loads the real rows.
        adapter = new ChildFolderAdapter(context, new ArrayList<>());
        adapter.setMove(true);
        folRecycle.setLayoutManager(new LinearLayoutManager(context));
        folRecycle.setAdapter(adapter);
        okBtn.setAlpha(0.5f);
        okBtn.setEnabled(false);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClickListener(int position, Object t, RecyclerView.ViewHolder holder) {
                okBtn.setAlpha(1.0f);
                okBtn.setEnabled(true);
            }
        });
        refreshData();
    }

    private void refreshData() {
        // Replaces the adapter data with a fresh query each time; it is used at startup and after
        // a popup success.
        List<ThemeBeen> themeBeens = NoteApplication.getDataBaseUtil().getThemeBeenByFolderId(folderId);
        adapter.setData(themeBeens);
        adapter.notifyDataSetChanged();
    }

    public static void startMoveToChildFolderActivity(Context context, ArrayList<Integer> ids, int folderId) {
        Intent intent = new Intent(context, MoveToChildFolderActivity.class);
        intent.putIntegerArrayListExtra("ids", ids);
        intent.putExtra("folder_id", folderId);
        context.startActivity(intent);
    }

    @OnClick({R.id.cancel_btn, R.id.create_f_btn, R.id.ok_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_btn:
                finish();
                break;
            case R.id.create_f_btn:
                // Dims the window to 0.8; the dismiss listener set in initView restores it to 1.0.
                addNewFolderPopup.show(contentView);
                setAlpha(0.8f);
                break;
            case R.id.ok_btn:
                // One database call per note, all to the same selected theme: 3 ids make 3
                // moveNoteToTheme calls.
                for (int i = 0; i < ids.size(); i++) {
                    NoteApplication.getDataBaseUtil().moveNoteToTheme(ids.get(i),
                            ((ThemeBeen) adapter.getData().get(adapter.getCheckNum())).getThemeId());
                }
                //发送广播，刷新左边菜单栏
                EventBus.getDefault().post(new RefreshEvent(RefreshEvent.REFRESH_LEFT_MENU));
                // A RefreshEvent carries a single flag, so each area to refresh needs its own
                // post.
                EventBus.getDefault().post(new RefreshEvent(RefreshEvent.REFRESH_MAIN));
                Toast.makeText(context, getString(R.string.operate_success), Toast.LENGTH_SHORT).show();
                // Returns to the screen that started MoveThemeToActivity, since that picker
                // already finished before opening this one.
                finish();
                break;
        }
    }
}
