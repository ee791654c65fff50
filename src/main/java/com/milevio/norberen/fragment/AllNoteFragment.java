/*
 * Shows every note in a list and lets the user act on one note through a popup menu or on many
 * through a multi-select mode whose bottom bar belongs to the host HomeActivity. initView binds
 * the views, wires every listener and ends with refreshAll, which loads the notes from the
 * application's database helper into the shared NoteAdapter. Most writes made here call refreshAll
 * again afterwards, and onActivityResult does so for the pattern-lock screen. RefreshEvents from
 * EventBus turn item clicks off and on and trigger reloads; the subscriber is registered in
 * initView and removed in onDetach. Pull-to-refresh opens the pattern setup or verification screen
 * rather than reloading data.
 */
package com.milevio.norberen.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.R;
import com.milevio.norberen.activity.BaseActivity;
import com.milevio.norberen.activity.HomeActivity;
import com.milevio.norberen.activity.MoveThemeToActivity;
import com.milevio.norberen.activity.NoteEditActivity;
import com.milevio.norberen.activity.PersonalActivity;
import com.milevio.norberen.activity.SearchActivity;
import com.milevio.norberen.activity.SetPatternLockActivity;
import com.milevio.norberen.activity.VerifyPatternActivity;
import com.milevio.norberen.adapter.NoteAdapter;
import com.milevio.norberen.adapter.NoteRecycleAdapter;
import com.milevio.norberen.been.NoteInfo;
import com.milevio.norberen.event.RefreshEvent;
import com.milevio.norberen.utils.SPUtil;
import com.milevio.norberen.widget.SwipeItemLayout;
import com.milevio.norberen.widget.dialog.GoogleDriveDialog;
import com.milevio.norberen.widget.popup.MoreOperatingPopup;
import com.milevio.norberen.widget.popup.SortPopup;
import com.milevio.norberen.widget.widgetInterface.OnInvalidateListener;
import com.milevio.norberen.widget.widgetInterface.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * getActivity() is cast to BaseActivity and HomeActivity in many handlers, so the fragment must be
 * hosted by a HomeActivity and still be attached whenever those handlers run.
 */
public class AllNoteFragment extends BaseFragment {

    @BindView(R.id.note_recycle)
    RecyclerView noteRecycler;
    @BindView(R.id.no_note_layout)
    FrameLayout noNoteLayout;

    @BindView(R.id.trans_layout)
    LinearLayout transLayout;

    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.search_btn)
    FrameLayout searchBtn;
    @BindView(R.id.search_ed)
    TextView searchText;
    @BindView(R.id.title_layout)
    FrameLayout titleLayout;

    /**
     * Shown in place of titleLayout while multi-select mode is on; setOperateEnable swaps the two.
     */
    @BindView(R.id.operating_title_layout)
    FrameLayout operateTitleLayout;
    @BindView(R.id.title_count_top_text)
    TextView titleCountText;
    /**
     * Its displayed text doubles as the select-all state, because onClick compares it with the
     * all_check string to decide which way to toggle.
     */
    @BindView(R.id.all_choose_btn)
    TextView allChooseText;

    @BindView(R.id.sort_btn)
    FrameLayout sortBtn;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.content_view)
    CoordinatorLayout contentView;

    /**
     * Briefly shows the note count while the list scrolls; beginCountTextAnim fades it out.
     */
    @BindView(R.id.count_text)
    TextView countText;

    /**
     * Holds the list on screen; the popup and batch handlers index into getData(), so a position
     * from the popup must refer to the adapter's current list.
     */
    private NoteAdapter noteAdapter;
    private SortPopup sortPopup;
    private MoreOperatingPopup moreOperatingPopup;
    /**
     * onActivityResult forwards every result to this dialog, whatever the request code.
     */
    private GoogleDriveDialog driveDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it to the container.
        View mView = inflater.inflate(R.layout.fragment_all_note, container, false);
        initView(mView);

        return mView;
    }

    private void initView(final View view) {
        // Pairs with the unregister in onDetach. EventBus rejects a second register of the same
        // subscriber, so a view recreated while still attached skips it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Must run before any bound field is used, because every listener set up below touches
        // bound views.
        ButterKnife.bind(this, view);

        driveDialog = new GoogleDriveDialog((BaseActivity) getActivity(), R.style.dialog_bottom_full);

        moreOperatingPopup = new MoreOperatingPopup(getContext(), false);

        // Starts with an empty list; the refreshAll call at the end of initView fills it.
        noteAdapter = new NoteAdapter(getContext(), new ArrayList<NoteInfo>());
        noteAdapter.setOnInvalidateListener(new OnInvalidateListener() {
            @Override
            public void invalidateListener(int count) {
                // A count of 0 swaps the list for the empty-state layout, and any other count
                // shows the list again.
                if (count == 0) {
                    noNoteLayout.setVisibility(View.VISIBLE);
                    noteRecycler.setVisibility(View.GONE);
                } else {
                    noNoteLayout.setVisibility(View.GONE);
                    noteRecycler.setVisibility(View.VISIBLE);
                }
            }
        });
        noteRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        noteRecycler.setAdapter(noteAdapter);
        noteRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // RecyclerView also calls onScrolled with dy of 0 after a layout pass, so only
                // real vertical movement restarts the count fade.
                if (dy != 0) {
                    beginCountTextAnim();
                }
            }
        });

        noteAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClickListener(int type, Object model, RecyclerView.ViewHolder holder) {
                // The adapter passes the clicked NoteInfo as the model, and its id is all the edit
                // screen receives.
                NoteInfo noteInfo = (NoteInfo) model;
                NoteEditActivity.startNoteEditActivity(getActivity(), noteInfo.getNoteId());
            }
        });

        noteAdapter.setOnItemMoreClickListener(new NoteAdapter.OnItemMoreClickListener() {
            @Override
            public void itemMoreClickListener(int adapterPosition, NoteInfo noteInfo) {
                // The popup is anchored on the content view and keeps the adapter position, which
                // later comes back as the model of its item click; the flag tells it whether the
                // note's upTime is set.
                moreOperatingPopup.show(view.findViewById(R.id.content_view), adapterPosition, noteInfo.getUpTime() != 0);
                ((BaseActivity) getActivity()).setAlpha(0.8f);
            }
        });

        noteAdapter.setOnCheckListener(new NoteRecycleAdapter.OnCheckListener() {
            @Override
            public void checkListener(List<NoteInfo> checkedList) {
                // For example, two checked notes format select_count with the string "2".
                titleCountText.setText(String.format(getString(R.string.select_count), "" + checkedList.size()));
                // isUp stays true only if no checked note has an upTime of 0; with three checked
                // notes where one has 0 it becomes false, and an empty list leaves it true.
                boolean isUp = true;
                for (int i = 0; i < checkedList.size(); i++) {
                    if (checkedList.get(i).getUpTime() == 0) {
                        isUp = false;
                    }
                }
                ((HomeActivity) getActivity()).setOperateUpStatus(isUp);
                // When every note is checked, the button offers to uncheck all, which keeps its
                // text in step with the onClick toggle.
                if (checkedList.size() == noteAdapter.getData().size()) {
                    allChooseText.setText(getString(R.string.un_all_check));
                } else {
                    allChooseText.setText(getString(R.string.all_check));
                }
            }
        });

        // Restores the activity alpha that the more-click handler dimmed to 0.8 when it showed the
        // popup.
        moreOperatingPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ((BaseActivity) getActivity()).setAlpha(1f);
            }
        });

        moreOperatingPopup.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClickListener(int type, Object model, RecyclerView.ViewHolder holder) {
                // The model is the adapter position given to show(); the note is fetched before
                // any mutation so later cases still see the right item.
                final int operatePosition = (int) model;
                final NoteInfo noteInfo = noteAdapter.getData().get(operatePosition);
                switch (type) {
                    case 0:
                        // Toggles upTime: a note with 0 gets the current time, and a note with a
                        // time is reset to 0.
                        if (noteInfo.getUpTime() == 0) {
                            NoteApplication.getDataBaseUtil().upNote(noteInfo.getNoteId(), System.currentTimeMillis());
                            showToast(getString(R.string.operate_success));
                        } else {
                            NoteApplication.getDataBaseUtil().upNote(noteInfo.getNoteId(), 0);
                            showToast(getString(R.string.operate_success));
                        }
                        // Reloads the whole list rather than patching one row, so the adapter
                        // matches the database after the change.
                        refreshAll();
                        moreOperatingPopup.dismiss();
                        break;
                    case 1:
                        // Writes status 2 and then removes the row locally without a reload, so
                        // list and database stay in step only if this write succeeds.
                        NoteApplication.getDataBaseUtil().updateNoteStatusById(noteInfo.getNoteId(), 2);
                        noteAdapter.getData().remove(operatePosition);
                        noteAdapter.notifyItemRemoved(operatePosition);
                        // The removed position and the new size go to the adapter's range notifier
                        // so the rows that moved up are refreshed.
                        noteAdapter.noteNotifyItemRangeChanged(operatePosition, noteAdapter.getData().size());
                        moreOperatingPopup.dismiss();
                        showToast(getString(R.string.operate_success));
                        break;
                    case 2:
                        // The copy exists only in the database until refreshAll reloads it into
                        // the list.
                        NoteApplication.getDataBaseUtil().copyNote(noteInfo.getNoteId());
                        refreshAll();
                        moreOperatingPopup.dismiss();
                        showToast(getString(R.string.operate_success));
                        break;
                    case 3:
                        NoteEditActivity.startNoteEditActivityToShare(getContext(), noteInfo.getNoteId());
                        moreOperatingPopup.dismiss();
                        break;
                    case 4:
                        // With a stored pattern the note is given status 1 at once; with an empty
                        // one the user must first create a pattern.
                        String patternPwd = SPUtil.getString(getContext(), "pattern_pwd", "");
                        if (!patternPwd.equals("")) {
                            NoteApplication.getDataBaseUtil().updateNoteStatusById(noteInfo.getNoteId(), 1);
                            refreshAll();
                            showToast(getString(R.string.operate_success));
                            moreOperatingPopup.dismiss();
                        } else {
                            // Snapshots the content view for the pattern screen;
                            // Bitmap.createBitmap throws if the width or height is 0, so the view
                            // must already be laid out.
                            Bitmap bitmap = Bitmap.createBitmap(contentView.getWidth(), contentView.getHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bitmap);
                            contentView.draw(canvas);
                            ArrayList<Integer> typeList = new ArrayList<>();
                            typeList.add(noteInfo.getNoteId());
                            // Request code 4 is the one onActivityResult handles by reloading, and
                            // the list carries the ids of the notes that screen receives.
                            SetPatternLockActivity.startSetPatternLockActivityForResult(getActivity(), bitmap, typeList, 4);
                            moreOperatingPopup.dismiss();
                        }
                        break;
                    case 5:
                        ArrayList<Integer> noteIds = new ArrayList<>();
                        noteIds.add(noteInfo.getNoteId());
                        MoveThemeToActivity.startMoveNoteToActivity(getContext(), noteIds);
                        moreOperatingPopup.dismiss();
                        break;
                    case 6:
                        // Enters multi-select mode; setOperateEnable also dismisses this popup.
                        setOperateEnable(true);
                        break;
                }
            }
        });

        // Lets rows be swiped open by the SwipeItemLayout touch handling.
        noteRecycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));

        // Fades the search bar out and the search button in as the app bar collapses
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset runs from 0 when expanded to minus the scroll range when
                // collapsed. With a range of 400, offsets 0 to -99 keep the search bar fully
                // shown.
                float totalScrollRange = appBarLayout.getTotalScrollRange();
                if (-verticalOffset < totalScrollRange / 4) {
                    transLayout.setAlpha(1f);
                    transLayout.setVisibility(View.VISIBLE);
                    searchBtn.setAlpha(0f);
                    searchBtn.setEnabled(false);
                    searchText.setEnabled(true);
                } else if (verticalOffset != 0 && -verticalOffset < totalScrollRange / 2) {
                    transLayout.setVisibility(View.VISIBLE);
                    // Between a quarter and a half of the range the bar fades out; at -150 with a
                    // range of 400 its alpha is (-150 + 200) / 200 = 0.25.
                    transLayout.setAlpha((float) (verticalOffset + totalScrollRange / 2) / (float) (totalScrollRange / 2));
                    searchBtn.setAlpha(0f);
                    searchBtn.setEnabled(false);
                    searchText.setEnabled(true);
                } else if (-verticalOffset > totalScrollRange / 2) {
                    transLayout.setAlpha(0f);
                    transLayout.setVisibility(View.INVISIBLE);
                    searchText.setEnabled(false);
                    searchBtn.setEnabled(true);
                    // Past half the range the button fades in; at -300 with a range of 400 its
                    // alpha is (300 - 200) / 200 = 0.5, reaching 1 when fully collapsed.
                    searchBtn.setAlpha((float) (-verticalOffset - totalScrollRange / 2) / (float) (totalScrollRange / 2));
                }
            }
        });

        // Pulling down opens the pattern setup, or the pattern check when one is already set
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Both paths pass a snapshot of the content view. Verification uses request code
                // 1, which onActivityResult watches for result code 11.
                String patternPwd = SPUtil.getString(getActivity(), "pattern_pwd", "");
                if (patternPwd.equals("")) {
                    Bitmap bitmap = Bitmap.createBitmap(contentView.getWidth(), contentView.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    contentView.draw(canvas);
                    SetPatternLockActivity.startSetPatternLockActivity(getActivity(), bitmap);
                } else {
                    Bitmap bitmap = Bitmap.createBitmap(contentView.getWidth(), contentView.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    contentView.draw(canvas);
                    VerifyPatternActivity.startVerifyPatternActivityForResult((BaseActivity) getActivity(), 1, bitmap);
                }
                // Finished at once, since no data is loaded here, so the pull indicator does not
                // stay shown.
                refreshLayout.finishRefresh();
            }
        });

        // This popup calls the fragment's own setAlpha, while the more-operations popup dims the
        // activity.
        sortPopup = new SortPopup(getContext());
        sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setAlpha(1f);
            }
        });

        // First load of the notes once every listener is in place.
        refreshAll();
    }

    @OnClick({R.id.search_ed, R.id.cancel_btn, R.id.sort_btn, R.id.down_load_btn, R.id.search_btn, R.id.all_choose_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_ed:
                // The search field and the collapsed search button open the same search screen,
                // with transLayout as the shared view.
                SearchActivity.startSearchActivityForResult((BaseActivity) getActivity(), transLayout, 0);
                break;
            case R.id.cancel_btn:
                setOperateEnable(false);
                break;
            case R.id.sort_btn:
                setAlpha(0.8f);
                sortPopup.show(sortBtn);
                break;
            case R.id.down_load_btn:
                driveDialog.googleDriveDialogShow();
                break;
            case R.id.search_btn:
                SearchActivity.startSearchActivityForResult((BaseActivity) getActivity(), transLayout, 0);
                break;
            case R.id.all_choose_btn:
                // The text decides the direction, so it must be updated in both branches along
                // with the adapter.
                if (allChooseText.getText().equals(getString(R.string.all_check))) {
                    noteAdapter.setAllCheck();
                    noteAdapter.noteNotifyDataSetChanged();
                    allChooseText.setText(getString(R.string.un_all_check));
                } else {
                    noteAdapter.setAllUnCheck();
                    noteAdapter.noteNotifyDataSetChanged();
                    allChooseText.setText(getString(R.string.all_check));
                }
                break;
        }
    }

    /**
     * Switches multi-select mode. On entry it resets checks and the count title, shows checkboxes
     * and installs the bottom-bar handler on HomeActivity; on exit it removes that handler by
     * passing null.
     */
    private void setOperateEnable(boolean isEnable) {
        ((HomeActivity) getActivity()).setOperateEnable(isEnable);
        if (isEnable) {
            // Entering always starts with nothing checked, matching the setAllUnCheck call below.
            titleCountText.setText(String.format(getString(R.string.select_count), "0"));
            allChooseText.setText(getString(R.string.all_check));
            operateTitleLayout.setVisibility(View.VISIBLE);
            titleLayout.setVisibility(View.GONE);
            moreOperatingPopup.dismiss();
            noteAdapter.setAllUnCheck();
            noteAdapter.setOperaEnable(true);
            noteAdapter.noteNotifyDataSetChanged();
            ((HomeActivity) getActivity()).setOnOperateListener(new HomeActivity.OnOperateListener() {
                @Override
                public void onOperate(int operateType, TextView textView) {
                    switch (operateType) {
                        case 0:
                            // With no checked notes each case shows a toast and stays in
                            // multi-select mode.
                            final List<NoteInfo> needLockList = noteAdapter.getCheckData();
                            if (needLockList.size() > 0) {
                                String patternPwd = SPUtil.getString(getContext(), "pattern_pwd", "");
                                if (!patternPwd.equals("")) {
                                    for (int i = 0; i < needLockList.size(); i++) {
                                        NoteApplication.getDataBaseUtil().updateNoteStatusById(needLockList.get(i).getNoteId(), 1);
                                    }
                                    showToast(getString(R.string.operate_success));
                                    setOperateEnable(false);
                                } else {
                                    Bitmap bitmap = Bitmap.createBitmap(contentView.getWidth(), contentView.getHeight(), Bitmap.Config.ARGB_8888);
                                    Canvas canvas = new Canvas(bitmap);
                                    contentView.draw(canvas);
                                    ArrayList<Integer> typeList = new ArrayList<>();
                                    for (NoteInfo noteInfo : needLockList) {
                                        typeList.add(noteInfo.getNoteId());
                                    }
                                    // Leaves multi-select mode and returns before refreshAll; the
                                    // list is reloaded when the request code 4 result arrives with
                                    // result code 1.
                                    SetPatternLockActivity.startSetPatternLockActivityForResult(getActivity(), bitmap, typeList, 4);
                                    setOperateEnable(false);
                                    return;
                                }
                            } else {
                                showToast(getString(R.string.select_need_operate_note));
                            }
                            // Reached even when nothing was checked, so a reload also happens
                            // after the empty-selection toast.
                            refreshAll();
                            break;
                        case 1:
                            final List<NoteInfo> needUpList = noteAdapter.getCheckData();
                            if (needUpList.size() > 0) {
                                for (int i = 0; i < needUpList.size(); i++) {
                                    // The bottom-bar label decides the direction: when it reads
                                    // the up string every checked note gets the current time, and
                                    // otherwise 0.
                                    NoteApplication.getDataBaseUtil().upNote(needUpList.get(i).getNoteId(), textView.getText().toString().equals(getString(R.string.up)) ? System.currentTimeMillis() : 0);
                                }
                                showToast(getString(R.string.operate_success));
                                setOperateEnable(false);
                            } else {
                                showToast(getString(R.string.select_need_operate_note));
                            }
                            refreshAll();
                            break;
                        case 2:
                            final List<NoteInfo> needDeleteList = noteAdapter.getCheckData();
                            if (needDeleteList.size() > 0) {

                                for (int i = 0; i < needDeleteList.size(); i++) {
                                    // Unlike the single-note popup, rows are not removed locally;
                                    // the refreshAll after the switch reloads the list.
                                    NoteApplication.getDataBaseUtil().updateNoteStatusById(needDeleteList.get(i).getNoteId(), 2);
                                }
                                showToast(getString(R.string.operate_success));
                                setOperateEnable(false);
                            } else {
                                showToast(getString(R.string.select_need_operate_note));
                            }
                            refreshAll();
                            break;
                        case 3:
                            final List<NoteInfo> needMoveList = noteAdapter.getCheckData();
                            if (needMoveList.size() > 0) {
                                ArrayList<Integer> noteIds = new ArrayList<>();
                                for (NoteInfo noteInfo : needMoveList) {
                                    noteIds.add(noteInfo.getNoteId());
                                }
                                // No reload here; the list changes only when a later refresh runs,
                                // such as a REFRESH_MAIN event.
                                MoveThemeToActivity.startMoveNoteToActivity(getContext(), noteIds);
                                setOperateEnable(false);
                            } else {
                                showToast(getString(R.string.select_need_operate_note));
                            }
                            break;
                    }
                }
            });
        } else {
            // Leaving does not clear the checked flags; the next entry clears them.
            noteAdapter.setOperaEnable(false);
            noteAdapter.noteNotifyDataSetChanged();
            operateTitleLayout.setVisibility(View.GONE);
            titleLayout.setVisibility(View.VISIBLE);
            ((HomeActivity) getActivity()).setOnOperateListener(null);
        }
    }

    private void refreshAll() {
        // Reloads the full list with the helper's query; the errors and the disposable are
        // ignored, so a failed load leaves the old list on screen.
        NoteApplication.getDataBaseUtil().getAllNote(0, false, 0, false).subscribe(new Observer<List<NoteInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<NoteInfo> noteInfoList) {
                // Replaces the adapter data as a whole, which resets any positions the popup is
                // holding.
                noteAdapter.setData(noteInfoList);
                noteAdapter.noteNotifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The dialog sees every result before the request-code switch below.
        driveDialog.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request 1 is the pattern verification launched from pull-to-refresh; only result
            // code 11 opens the personal screen.
            case 1:
                if (resultCode == 11) {
                    PersonalActivity.startPersonalActivity((BaseActivity) getActivity());
                }
                break;
            // Request 4 is the pattern setup launched when locking without a stored pattern;
            // result code 1 triggers the reload and success toast.
            case 4:
                if (resultCode == 1) {
                    refreshAll();
                    showToast(getString(R.string.set_pwd_and_private_success));
                }
                break;
        }
    }

    private void beginCountTextAnim() {
        // Resets alpha and clears the running fade so each scroll event restarts it from full
        // opacity with the current item count.
        countText.setAlpha(1f);
        countText.clearAnimation();
        countText.setText(noteAdapter.getItemCount() + " " + getString(R.string.note_count));
        AlphaAnimation animation = new AlphaAnimation(1, 0);
        animation.setDuration(1500);
        countText.startAnimation(animation);
        animation.setFillAfter(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(RefreshEvent refreshEvent) {
        // REFRESH_BEGIN turns item clicks off and REFRESH_MAIN turns them back on and reloads; any
        // other flag is ignored.
        if (refreshEvent.refresh_flag == RefreshEvent.REFRESH_MAIN) {
            noteAdapter.setMainClickEnable(true);
            refreshAll();
        } else if (refreshEvent.refresh_flag == RefreshEvent.REFRESH_BEGIN) {
            noteAdapter.setMainClickEnable(false);
        }
    }

    @Override
    public void onDetach() {
        // Pairs with the registration in initView so events stop reaching a detached fragment.
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }
}
