/*
 * Shows the notes returned by the database's favorites query in a RecyclerView, and lets the user
 * act on them one at a time through a popup menu or in bulk through a multi-select mode. initView
 * binds the views, registers for RefreshEvent, builds the popup and the adapter, and then loads
 * data through refreshByThemeId, which replaces the adapter's list each time the query emits.
 * Single-note and bulk actions write through NoteApplication.getDataBaseUtil() and then either
 * reload the list or edit the adapter's list directly. setOperateEnable swaps the normal title bar
 * for the selection title bar and the bottom operating bar. The EventBus registration made in
 * initView is paired with the unregister in onDestroy.
 */
package com.milevio.norberen.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.R;
import com.milevio.norberen.adapter.NoteAdapter;
import com.milevio.norberen.adapter.NoteRecycleAdapter;
import com.milevio.norberen.been.NoteInfo;
import com.milevio.norberen.event.RefreshEvent;
import app.utils.PreferenceStore;
import com.milevio.norberen.widget.SwipeItemLayout;
import com.milevio.norberen.widget.popup.MoreOperatingPopup;
import com.milevio.norberen.widget.widgetInterface.OnInvalidateListener;
import com.milevio.norberen.widget.widgetInterface.OnItemClickListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述 收藏笔记界面
 */
public class FavoritesActivity extends BaseActivity {
    @BindView(R.id.theme_note_recycler) RecyclerView noteRecycler;
    @BindView(R.id.title_layout) FrameLayout titleLayout;
    @BindView(R.id.operating_title_layout) FrameLayout operateTitleLayout;
    @BindView(R.id.all_choose_btn) TextView allChooseText;//全选text，全选按钮
    @BindView(R.id.title_count_top_text) TextView titleCountText;//选择个数
    @BindView(R.id.content_view) LinearLayout contentView;//内容布局
    @BindView(R.id.no_note_tip) LinearLayout noNoteLayout;//提示用户没有记录的提示
    @BindView(R.id.operating_layout) LinearLayout operatingLayout;//操作布局
    @BindView(R.id.up_img) ImageView upImg;//置顶图标,用于动态改变置顶图标
    @BindView(R.id.up_text) TextView upText;//置顶TEXT,动态改变是否置顶的文本

    /**
     * Holds the last list delivered by the favorites query; refreshByThemeId replaces it and hands
     * the same reference to the adapter.
     */
    private List<NoteInfo> infos;
    private NoteAdapter adapter;
    private MoreOperatingPopup moreOperatingPopup;//更多操作弹窗


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites);
        initView();
    }

    /**
     * Order matters here. ButterKnife.bind must run before any bound view is touched, and the
     * popup must exist before initAdapter because initAdapter installs the popup's item listener.
     * The data load comes last, once the adapter is attached.
     */
    private void initView(){
        setStatusColor(Color.parseColor("#F5F6F7"));
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        moreOperatingPopup = new MoreOperatingPopup(context,false);
        initAdapter();

        // Opening the popup from a row dims the screen with setAlpha(0.8f), so any dismissal
        // restores full opacity here.
        moreOperatingPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setAlpha(1f);
            }
        });

        noteRecycler.setLayoutManager(new LinearLayoutManager(context));
        noteRecycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(context));
        noteRecycler.setAdapter(adapter);

        refreshByThemeId();
    }

    /**
     * Hooks the adapter's callbacks to this screen: list-size changes toggle the empty tip, row
     * clicks open the editor, the row's more button opens the popup, selection changes update the
     * bulk bar, and popup menu picks run the single-note actions.
     */
    private void initAdapter(){
        adapter = new NoteAdapter(context,new ArrayList<NoteInfo>());
        adapter.setOnInvalidateListener(new OnInvalidateListener() {
            @Override
            public void invalidateListener(int dataCount) {
                // A reported count of 0 shows the no-note tip; any other count hides it.
                if (dataCount == 0){
                    noNoteLayout.setVisibility(View.VISIBLE);
                }else{
                    noNoteLayout.setVisibility(View.GONE);
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClickListener(int position, Object object, RecyclerView.ViewHolder holder) {
                NoteInfo info = (NoteInfo) object;
                NoteEditActivity.startNoteEditActivity(context,info.getNoteId());
            }
        });
        adapter.setOnItemMoreClickListener(new NoteAdapter.OnItemMoreClickListener() {
            @Override
            public void itemMoreClickListener(int position, NoteInfo info) {
                // The third argument tells the popup whether the note is pinned; a non-zero up
                // time counts as pinned.
                moreOperatingPopup.show(contentView,position,info.getUpTime() != 0);
                setAlpha(0.8f);
            }
        });
        adapter.setOnCheckListener(new NoteRecycleAdapter.OnCheckListener() {
            @Override
            public void checkListener(List<NoteInfo> infos) {
                // Receives the currently checked notes; with 3 checked, the select_count format is
                // filled with "3".
                titleCountText.setText(String.format(getString(R.string.select_count), infos.size() + ""));
                // isUp stays true only if every checked note has a non-zero up time, so the bulk
                // bar offers unpinning only when all of them are pinned. For example, up times
                // {1700, 0} give false and the bar offers pinning. With no checked notes the loop
                // never runs and isUp stays true.
                boolean isUp = true;
                for (int i = 0; i < infos.size(); i++) {
                    if (infos.get(i).getUpTime() == 0)
                        isUp = false;
                }
                if (isUp){
                    upText.setText(getString(R.string.re_up));
                    upImg.setImageResource(R.drawable.home_more_top_no);
                }else{
                    upText.setText(getString(R.string.up));
                    upImg.setImageResource(R.drawable.home_more_top);
                }
                // The all-choose label doubles as the state that onClick reads. When the checked
                // count equals the list size, for example 5 of 5, it switches to un_all_check so
                // the next tap clears the selection.
                if (infos.size() == adapter.getData().size()){
                    allChooseText.setText(getString(R.string.un_all_check));
                }else {
                    allChooseText.setText(getString(R.string.all_check));
                }
            }
        });
        moreOperatingPopup.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClickListener(int position, Object object, RecyclerView.ViewHolder holder) {
                // The popup passes the note's list position as object and the menu index as
                // position; the menu indexes follow the order in the comment below.
                final int notePot = (int) object;
                final int menuPot = position;
                NoteInfo info = adapter.getData().get(notePot);

            /*"置顶","删除","副本","分享","私享","移动到","多选"*/
                switch (menuPot){
                    case 0://置顶
                        // An up time of 0 means unpinned, so pinning stores the current time and
                        // unpinning stores 0; afterwards the list is reloaded from the database.
                        if (info.getUpTime() == 0){
                            NoteApplication.getDataBaseUtil().upNote(info.getNoteId(),System.currentTimeMillis());
                            showToast(getString(R.string.operate_success));
                        }else{
                            NoteApplication.getDataBaseUtil().upNote(info.getNoteId(),0);
                            showToast(getString(R.string.operate_success));
                        }
                        refreshByThemeId();
                        moreOperatingPopup.dismiss();
                        break;
                    case 1://删除
                        // Deletion writes status 2, then removes the row locally instead of
                        // reloading. For 5 notes with notePot 1, the row is removed,
                        // notifyItemRemoved(1) takes it out, and the range call starts at 1 with
                        // the new size of 4.
                        NoteApplication.getDataBaseUtil().updateNoteStatusById(info.getNoteId(),2);
                        adapter.getData().remove(notePot);
                        adapter.notifyItemRemoved(notePot);
                        adapter.noteNotifyItemRangeChanged(notePot,adapter.getData().size());
                        moreOperatingPopup.dismiss();
                        showToast(getString(R.string.operate_success));
                        break;
                    case 2://副本
                        // Copying adds a note in the database, so the list is reloaded rather than
                        // edited locally.
                        NoteApplication.getDataBaseUtil().copyNote(info.getNoteId());
                        refreshByThemeId();
                        moreOperatingPopup.dismiss();
                        showToast(getString(R.string.operate_success));
                        break;
                    case 3://分享
                        NoteEditActivity.startNoteEditActivityToShare(context,info.getNoteId());
                        moreOperatingPopup.dismiss();
                        break;
                    case 4://私享
                        // When no pattern_pwd is stored (the default is empty), the note is not
                        // marked here. The visible content is drawn into a bitmap the size of
                        // contentView and handed, with the note id, to SetPatternLockActivity. The
                        // listener then returns without touching the list.
                        if (PreferenceStore.getString(context,"pattern_pwd","").equals("")){
                            Bitmap bitmap = Bitmap.createBitmap(contentView.getWidth(),contentView.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bitmap);
                            contentView.draw(canvas);
                            ArrayList<Integer> list = new ArrayList<>();
                            list.add(info.getNoteId());
                            SetPatternLockActivity.startSetPatternLockActivityForResult(context,bitmap,list,4);
                            moreOperatingPopup.dismiss();
                            return;
                        }else{
                            NoteApplication.getDataBaseUtil().updateNoteStatusById(info.getNoteId(),1);
                            refreshByThemeId();
                            showToast(getString(R.string.operate_success));
                            moreOperatingPopup.dismiss();
                        }
                        break;
                    case 5://移动到
                        ArrayList<Integer> list = new ArrayList<>();
                        list.add(info.getNoteId());
                        MoveThemeToActivity.startMoveNoteToActivity(context,list);
                        setOperateEnable(false);
                        moreOperatingPopup.dismiss();
                        break;
                    case 6://多选
                        // setOperateEnable(true) dismisses the popup itself, so this case needs no
                        // dismiss of its own.
                        setOperateEnable(true);
                        break;
                }

            }
        });
    }


    /**
     * Handles the selection-mode bars and the back button. The bulk actions read
     * adapter.getCheckData() and show the select_need_operate_note toast when nothing is checked.
     */
    @OnClick({R.id.all_choose_btn,R.id.cancel_choose_btn,R.id.cancel_btn,R.id.up_btn,R.id.del_btn,
            R.id.move_btn,R.id.personal_btn})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.all_choose_btn://全选按钮
                // The label text is the only record of which way the toggle goes; checkListener
                // and setOperateEnable keep it in step with the selection.
                if (allChooseText.getText().equals(getString(R.string.all_check))){
                    adapter.setAllCheck();
                    adapter.noteNotifyDataSetChanged();
                    allChooseText.setText(getString(R.string.un_all_check));
                }else{
                    adapter.setAllUnCheck();
                    adapter.noteNotifyDataSetChanged();
                    allChooseText.setText(getString(R.string.all_check));
                }
                break;
            case R.id.cancel_choose_btn://取消选择按钮,取消底部操作时退出返回到主界面
                setOperateEnable(false);
                break;
            case R.id.cancel_btn://返回键
                finish();
                break;
            case R.id.up_btn://置顶
                List<NoteInfo> upInfo =  adapter.getCheckData();
                if (upInfo.size() > 0){
                    for (int i = 0; i < upInfo.size(); i++) {
                        // Whether the bulk action pins or unpins comes from upText, which
                        // checkListener set. If it shows the up text, each checked note is pinned
                        // with the current time; otherwise each up time is reset to 0.
                        NoteApplication.getDataBaseUtil().upNote(upInfo.get(i).getNoteId(),
                                upText.getText().toString().equals(getString(R.string.up)) ?
                                        System.currentTimeMillis() : 0);
                    }
                    showToast(getString(R.string.operate_success));
                    setOperateEnable(false);
                }else{
                    showToast(getString(R.string.select_need_operate_note));
                }
                refreshByThemeId();
                break;
            case R.id.del_btn://删除
                List<NoteInfo> delInfo =  adapter.getCheckData();
                if (delInfo.size() > 0){
                    for (int i = 0; i < delInfo.size(); i++) {
                        // Uses the same status value 2 as the single-note delete in the popup.
                        NoteApplication.getDataBaseUtil().updateNoteStatusById(delInfo.get(i).getNoteId(),2);
                    }
                    showToast(getString(R.string.operate_success));
                    setOperateEnable(false);
                }else{
                    showToast(getString(R.string.select_need_operate_note));
                }
                refreshByThemeId();
                break;
            case R.id.move_btn://移动到
                List<NoteInfo>  moveInfo =  adapter.getCheckData();
                if (moveInfo.size() > 0){
                    ArrayList<Integer> list = new ArrayList<>();
                    for (NoteInfo info : moveInfo){
                        list.add(info.getNoteId());
                    }
                    MoveThemeToActivity.startMoveNoteToActivity(context,list);
                    setOperateEnable(false);
                }else{
                    showToast(getString(R.string.select_need_operate_note));
                }
                break;
            case R.id.personal_btn://私享按钮
                List<NoteInfo> personalInfo =  adapter.getCheckData();
                if (personalInfo.size() > 0){
                    // Makes the same pattern check as the popup's 私享 case. Without a stored
                    // pattern, all checked ids go to SetPatternLockActivity together with a
                    // snapshot of contentView, and the early return skips the reload below.
                    if (PreferenceStore.getString(context,"pattern_pwd","").equals("")){
                        Bitmap bitmap = Bitmap.createBitmap(contentView.getWidth(),contentView.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        contentView.draw(canvas);
                        ArrayList<Integer> list = new ArrayList<>();
                        for (NoteInfo info : personalInfo){
                            list.add(info.getNoteId());
                        }
                        SetPatternLockActivity.startSetPatternLockActivityForResult(context,bitmap,list,4);
                        setOperateEnable(false);
                        return;
                    }else{
                        for (int i = 0; i < personalInfo.size(); i++) {
                            NoteApplication.getDataBaseUtil().updateNoteStatusById(personalInfo.get(i).getNoteId(),1);
                        }
                        showToast(getString(R.string.operate_success));
                        setOperateEnable(false);
                    }
                }else{
                    showToast(getString(R.string.select_need_operate_note));
                }
                refreshByThemeId();
                break;
        }


    }

    /**
     * Each call subscribes a fresh observer to the favorites query. Every emitted list replaces
     * infos and the adapter's data and triggers a full adapter refresh. The subscribe, error and
     * completion callbacks do nothing.
     */
    public void refreshByThemeId(){

        Observer<List<NoteInfo>> observer = new Observer<List<NoteInfo>>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(List<NoteInfo> noteInfos) {
                infos = noteInfos;
                adapter.setData(infos);
                adapter.noteNotifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
            }


            @Override
            public void onComplete() {
            }
        };

        NoteApplication.getDataBaseUtil().getFavoritesNote().subscribe(observer);
    }

    /**
     * @描述 更改操作视图
     * @param flag 是否可以操作，true可以操作false否
     **/
    private void setOperateEnable(boolean flag){
        // Entering the mode resets the title count to 0, the label to all_check and every item to
        // unchecked, so a new selection never starts from the previous one. Leaving only turns the
        // adapter mode off and swaps the bars back.
        if (flag){
            //界面更改
            titleCountText.setText(String.format(getString(R.string.select_count), "0"));
            allChooseText.setText(getString(R.string.all_check));
            operateTitleLayout.setVisibility(View.VISIBLE);
            titleLayout.setVisibility(View.GONE);
            moreOperatingPopup.dismiss();
            //设置AdapterItem
            adapter.setAllUnCheck();
            adapter.setOperaEnable(true);
            adapter.noteNotifyDataSetChanged();
            operatingLayout.setVisibility(View.VISIBLE);
        }else{
            adapter.setOperaEnable(false);
            adapter.noteNotifyDataSetChanged();
            operateTitleLayout.setVisibility(View.GONE);
            titleLayout.setVisibility(View.VISIBLE);
            operatingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * @描述 设置底部操作本布的置顶item的状态
     * @param upStatus true 显示取消置顶，false 显示置顶
     **/
    public void setOperateUpStatus(boolean upStatus){
        // Mirrors the switch in checkListener; up_btn later reads the text set here to choose
        // between pinning and unpinning.
        if (upStatus){
            upText.setText(getString(R.string.re_up));
            upImg.setImageResource(R.drawable.home_more_top_no);
        }else{
            upText.setText(getString(R.string.up));
            upImg.setImageResource(R.drawable.home_more_top);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(RefreshEvent event){
        // REFRESH_BEGIN turns off row clicks through the adapter, and REFRESH_MAIN turns them back
        // on and reloads the favorites; other flags are ignored. Events arrive on the main thread,
        // so views can be updated directly.
        if (event.refresh_flag == RefreshEvent.REFRESH_MAIN){
            adapter.setMainClickEnable(true);
            refreshByThemeId();
        }else if(event.refresh_flag == RefreshEvent.REFRESH_BEGIN){
            adapter.setMainClickEnable(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Must match the register in initView; otherwise EventBus keeps a reference to the
        // finished activity and keeps delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Starts this screen from any context with a plain explicit intent and no extras.
     */
    public static void startFavoritesActivity(Context context){
        Intent intent = new Intent(context,FavoritesActivity.class);
        context.startActivity(intent);
    }
}
