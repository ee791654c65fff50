/*
 * Shows the notes of one theme in a list and lets the user act on them one at a time through a
 * popup, or in bulk through a multi-select mode. The host must call setThemeBeen before the view
 * is created, because initView reads the theme's name and refreshByThemeId reads its id. Every
 * reload goes through refreshByThemeId, which queries the database helper and pushes the result
 * into the NoteAdapter. Many actions call it afterwards, as do REFRESH_MAIN events and a
 * successful pattern-lock result. Multi-select mode is switched by setOperateEnable, which swaps
 * the title bars and registers a listener on HomeActivity for its operation bar.
 */
package com.milevio.norberen.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.milevio.norberen.activity.SetPatternLockActivity;
import com.milevio.norberen.adapter.NoteAdapter;
import com.milevio.norberen.adapter.NoteRecycleAdapter;
import com.milevio.norberen.been.FolderBeen;
import com.milevio.norberen.been.NoteInfo;
import com.milevio.norberen.been.ThemeBeen;
import com.milevio.norberen.event.RefreshEvent;
import com.milevio.norberen.utils.SPUtil;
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

public class ThemeNoteFragment extends BaseFragment {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.theme_note_recycler)
    RecyclerView noteRecycler;
    @BindView(R.id.title_layout)
    FrameLayout titleLayout;
    @BindView(R.id.operating_title_layout)
    FrameLayout operateTitleLayout;
    @BindView(R.id.all_choose_btn)
    TextView allChooseText;
    @BindView(R.id.title_count_top_text)
    TextView titleCountText;
    @BindView(R.id.content_view)
    LinearLayout contentView;
    @BindView(R.id.no_note_tip)
    LinearLayout noNoteLayout;

    /**
     * Theme whose notes are listed, set through setThemeBeen; it must be non-null before
     * onCreateView, since initView dereferences it without a check.
     */
    private ThemeBeen themeBeen;
    private MoreOperatingPopup moreOperatingPopup;
    private NoteAdapter adapter;
    /**
     * Last list delivered by the query in refreshByThemeId, also passed to the adapter.
     */
    private List<NoteInfo> infos;
    /**
     * Only used to hand back to the parent SortFragment when the cancel button is pressed.
     */
    private FolderBeen folderBeen;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_theme_note, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        // Binding must come first, because every @BindView field used below stays null until
        // ButterKnife.bind runs.
        ButterKnife.bind(this, view);
        // The guard keeps a recreated view from registering the fragment with EventBus a second
        // time, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        titleText.setText(themeBeen.getThemeName());
        // The popup is created before initAdapter because initAdapter attaches its item listener
        // to it.
        moreOperatingPopup = new MoreOperatingPopup(getContext(), false);
        initAdapter(view);
        // Showing the popup dims the activity to 0.8 alpha; this listener restores full opacity
        // however the popup is closed.
        moreOperatingPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ((BaseActivity) getActivity()).setAlpha(1f);
            }
        });
        noteRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        noteRecycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
        noteRecycler.setAdapter(adapter);
        refreshByThemeId();
    }

    /**
     * Builds the adapter with an empty list, which refreshByThemeId fills later, and wires the
     * adapter callbacks and the popup's item callback. view is the fragment root: it anchors the
     * popup and is the snapshot source when a single note is locked.
     */
    private void initAdapter(final View view) {
        adapter = new NoteAdapter(getContext(), new ArrayList<NoteInfo>());
        adapter.setOnInvalidateListener(new OnInvalidateListener() {
            @Override
            public void invalidateListener(int resultSize) {
                // A resultSize of 0 shows the empty-list tip; any other size hides it.
                if (resultSize != 0) {
                    noNoteLayout.setVisibility(View.GONE);
                } else {
                    noNoteLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClickListener(int action, Object o, RecyclerView.ViewHolder viewHolder) {
                NoteInfo info = (NoteInfo) o;
                NoteEditActivity.startNoteEditActivity(getActivity(), info.getNoteId());
            }
        });
        adapter.setOnItemMoreClickListener(new NoteAdapter.OnItemMoreClickListener() {
            @Override
            public void itemMoreClickListener(int position, NoteInfo info) {
                // The third argument passes whether the tapped note currently has a non-zero
                // upTime.
                moreOperatingPopup.show(view.findViewById(R.id.content_view)
                        , position, info.getUpTime() != 0);
                ((BaseActivity) getActivity()).setAlpha(0.8f);
            }
        });
        adapter.setOnCheckListener(new NoteRecycleAdapter.OnCheckListener() {
            @Override
            public void checkListener(List<NoteInfo> infoList) {
                titleCountText.setText(String.format(getString(R.string.select_count), infoList.size() + ""));
                // allFlag ends true only if every checked note has a non-zero upTime; for example,
                // three checked with one at 0 gives false, and an empty selection leaves it true.
                // The value goes to HomeActivity through setOperateUpStatus.
                boolean allFlag = true;
                for (int i = 0; i < infoList.size(); i++) {
                    if (infoList.get(i).getUpTime() == 0) {
                        allFlag = false;
                    }
                }
                ((HomeActivity) getActivity()).setOperateUpStatus(allFlag);
                // The label switches to un_all_check once the checked count equals the list size,
                // for example 4 of 4; with an empty list, 0 equals 0 and it also shows
                // un_all_check.
                if (infoList.size() == adapter.getData().size()) {
                    allChooseText.setText(getString(R.string.un_all_check));
                } else {
                    allChooseText.setText(getString(R.string.all_check));
                }
            }
        });
        moreOperatingPopup.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClickListener(int action, Object o, RecyclerView.ViewHolder viewHolder) {
                // The popup reports the row position as o, so the note is looked up in the
                // adapter's current data; that position must still be valid there.
                int position = (int) o;
                NoteInfo info = adapter.getData().get(position);
                switch (action) {
                    case 0:
                        // An upTime of 0 is set to the current time, and any other value is reset
                        // to 0, which toggles the note between the two states.
                        if (info.getUpTime() == 0) {
                            NoteApplication.getDataBaseUtil()
                                    .upNote(info.getNoteId(), System.currentTimeMillis());
                            showToast(getString(R.string.operate_success));
                        } else {
                            NoteApplication.getDataBaseUtil()
                                    .upNote(info.getNoteId(), 0);
                            showToast(getString(R.string.operate_success));
                        }
                        refreshByThemeId();
                        moreOperatingPopup.dismiss();
                        break;
                    case 1://delete
                        // Sets status 2 in the database, then removes the row locally instead of
                        // reloading; for example, removing position 1 of 5 leaves 4 rows and the
                        // range call gets (1, 4).
                        NoteApplication.getDataBaseUtil().updateNoteStatusById(info.getNoteId(), 2);
                        adapter.getData().remove(position);
                        adapter.notifyItemRemoved(position);
                        adapter.noteNotifyItemRangeChanged(position, adapter.getData().size());
                        moreOperatingPopup.dismiss();
                        showToast(getString(R.string.operate_success));
                        break;
                    case 2://copy
                        // The copy is persisted, then the whole list is reloaded so the new note
                        // appears.
                        NoteApplication.getDataBaseUtil().copyNote(info.getNoteId());
                        refreshByThemeId();
                        moreOperatingPopup.dismiss();
                        showToast(getString(R.string.operate_success));
                        break;
                    case 3://Share
                        NoteEditActivity
                                .startNoteEditActivityToShare(getContext(), info.getNoteId());
                        moreOperatingPopup.dismiss();
                        break;
                    case 4://private
                        // With an empty stored pattern_pwd value, the fragment root is drawn into
                        // a bitmap of its current size and handed, with the note id, to
                        // SetPatternLockActivity under request code SetPwdFlag. Otherwise the
                        // note's status is set to 1 directly.
                        if (SPUtil.getString(getContext(), "pattern_pwd", "")
                                .equals("")) {
                            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas= new Canvas(bitmap);
                            view.draw(canvas);
                            ArrayList<Integer> list = new ArrayList<>();
                            list.add(info.getNoteId());
                            SetPatternLockActivity.startSetPatternLockActivityForResult(
                                    getActivity(), bitmap, list, SetPwdFlag);
                            moreOperatingPopup.dismiss();
                        } else {
                            NoteApplication.getDataBaseUtil().updateNoteStatusById(info.getNoteId(), 1);
                            refreshByThemeId();
                            showToast(getString(R.string.operate_success));
                            moreOperatingPopup.dismiss();
                        }
                        break;
                    case 5://MoveTheme
                        // A one-element list is built because the move activity takes a list of
                        // note ids, the same form the bulk move uses.
                        ArrayList<Integer> list = new ArrayList<>();
                        list.add(info.getNoteId());
                        MoveThemeToActivity.startMoveNoteToActivity(getContext(), list);
                        moreOperatingPopup.dismiss();
                        break;
                    case 6://Select
                        // Enters multi-select mode; setOperateEnable also dismisses the popup.
                        setOperateEnable(true);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Does nothing until a theme is set. Otherwise it queries the theme's notes through getAllNote
     * and, for each emitted list, replaces the adapter's data and redraws it.
     */
    public void refreshByThemeId() {
        if (themeBeen == null) {

            return;
        }
        NoteApplication.getDataBaseUtil()
                .getAllNote(0, true, themeBeen.getThemeId(), false)
                .subscribe(new Observer<List<NoteInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<NoteInfo> noteInfoList) {
                        // Each emission replaces the previous list wholesale rather than merging
                        // into it.
                        infos = noteInfoList;
                        adapter.setData(infos);
                        adapter.noteNotifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @OnClick({R.id.all_choose_btn, R.id.cancel_btn, R.id.cancel_choose_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_choose_btn://SelectAll
                // The current mode is read from the label text: all_check means not every row is
                // checked, so the tap checks all rows and flips the label.
                if (allChooseText.getText().equals(getString(R.string.all_check))) {
                    adapter.setAllCheck();
                    adapter.noteNotifyDataSetChanged();
                    allChooseText.setText(getString(R.string.un_all_check));
                } else {
                    adapter.setAllUnCheck();
                    adapter.noteNotifyDataSetChanged();
                    allChooseText.setText(getString(R.string.all_check));
                }
                break;
            // Asks the parent, which must be a SortFragment, to replace this fragment, passing
            // along the stored folder and theme.
            case R.id.cancel_btn:
                ((SortFragment) getParentFragment()).replaceFragment(1, folderBeen, themeBeen);
                break;
            case R.id.cancel_choose_btn:
                setOperateEnable(false);
                break;
            default:
                break;
        }
    }

    /**
     * Delivered on the main thread, so the adapter and views can be touched directly.
     * REFRESH_BEGIN disables row clicks until a REFRESH_MAIN re-enables them and reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(RefreshEvent msg) {
        switch (msg.refresh_flag) {
            case RefreshEvent.REFRESH_MAIN:
                adapter.setMainClickEnable(true);
                refreshByThemeId();
                break;
            case RefreshEvent.REFRESH_BEGIN:
                adapter.setMainClickEnable(false);
                break;
            default:
                break;
        }
    }

    /**
     * Turning the mode on resets the counter to 0 and the label to all_check, unchecks all rows,
     * swaps the title bars and installs a listener for HomeActivity's operation bar. Turning it
     * off reverses the view changes and clears that listener. The host activity must be a
     * HomeActivity.
     */
    private void setOperateEnable(boolean enable) {
        ((HomeActivity) getActivity()).setOperateEnable(enable);
        if (enable) {
            titleCountText.setText(String.format(getString(R.string.select_count), "0"));
            allChooseText.setText(getString(R.string.all_check));
            operateTitleLayout.setVisibility(View.VISIBLE);
            titleLayout.setVisibility(View.GONE);
            moreOperatingPopup.dismiss();
            adapter.setAllUnCheck();
            adapter.setOperaEnable(true);
            adapter.noteNotifyDataSetChanged();
            ((HomeActivity) getActivity()).setOnOperateListener(new HomeActivity.OnOperateListener() {
                @Override
                public void onOperate(int action, TextView textView) {
                    // Bar actions use the code's own labels: 0 Private, 1 Up, 2 Del, 3 MoveTheme.
                    // Each works on the adapter's checked notes and only shows a hint toast when
                    // none are checked.
                    switch (action) {
                        case 0://Private
                            List<NoteInfo> lockList = adapter.getCheckData();
                            if (lockList.size() > 0) {
                                if (SPUtil.getString(getContext(), "pattern_pwd", "").equals("")) {
                                    // Same as the single-note case, but it snapshots contentView
                                    // and passes every checked id; the mode is left and the method
                                    // returns before the reload below.
                                    Bitmap bitmap = Bitmap.createBitmap(contentView.getWidth(), contentView.getHeight(), Bitmap.Config.ARGB_8888);
                                    Canvas canvas= new Canvas(bitmap);
                                    contentView.draw(canvas);
                                    ArrayList<Integer> list = new ArrayList<>();
                                    for (NoteInfo info : lockList) {
                                        list.add(info.getNoteId());
                                    }
                                    SetPatternLockActivity.startSetPatternLockActivityForResult(getActivity()
                                            , bitmap, list, SetPwdFlag);
                                    setOperateEnable(false);
                                    return;
                                } else {
                                    // Each checked note gets status 1, with one database call per
                                    // note.
                                    for (int i = 0; i < lockList.size(); i++) {
                                        NoteApplication.getDataBaseUtil()
                                                .updateNoteStatusById(lockList.get(i).getNoteId(), 1);
                                    }
                                    showToast(getString(R.string.operate_success));
                                    setOperateEnable(false);
                                }
                            } else
                                showToast(getString(R.string.select_need_operate_note));
                            // The reload runs whether or not anything was selected.
                            refreshByThemeId();
                            break;
                        case 2://Del
                            List<NoteInfo> delList = adapter.getCheckData();
                            if (delList.size() > 0) {
                                for (int i = 0; i < delList.size(); i++) {
                                    NoteApplication.getDataBaseUtil()
                                            .updateNoteStatusById(delList.get(i).getNoteId(), 2);
                                }
                                showToast(getString(R.string.operate_success));
                                setOperateEnable(false);
                            } else
                                showToast(getString(R.string.select_need_operate_note));
                            refreshByThemeId();
                            break;
                        case 1://Up
                            List<NoteInfo> upList = adapter.getCheckData();
                            if (upList.size() > 0) {
                                for (int i = 0; i < upList.size(); i++) {
                                    // The text of the tapped bar button decides the value: if it
                                    // reads the up string, every note gets the current time,
                                    // otherwise every note gets 0.
                                    NoteApplication.getDataBaseUtil().upNote(upList.get(i).getNoteId()
                                            , textView.getText().toString().equals(getString(R.string.up))
                                                    ? System.currentTimeMillis() : 0);
                                }
                                showToast(getString(R.string.operate_success));
                                setOperateEnable(false);
                            } else
                                showToast(getString(R.string.select_need_operate_note));
                            refreshByThemeId();
                            break;
                        case 3://MoveTheme
                            // Collects the checked ids into an ArrayList for the move activity.
                            List<NoteInfo> list = adapter.getCheckData();
                            if (list.size() > 0) {
                                ArrayList<Integer> noteList = new ArrayList<>();
                                for (NoteInfo info : list) {
                                    noteList.add(info.getNoteId());
                                }
                                MoveThemeToActivity.startMoveNoteToActivity(getContext(), noteList);
                                setOperateEnable(false);
                            } else
                                showToast(getString(R.string.select_need_operate_note));
                            break;
                        default:
                            break;
                    }
                }
            });
        } else {
            adapter.setOperaEnable(false);
            adapter.noteNotifyDataSetChanged();
            operateTitleLayout.setVisibility(View.GONE);
            titleLayout.setVisibility(View.VISIBLE);
            ((HomeActivity) getActivity()).setOnOperateListener(null);
        }
    }

    /**
     * Request code passed to SetPatternLockActivity and matched again in onActivityResult.
     */
    public static final int SetPwdFlag = 4;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 with this request code counts as success; it reloads the list and
        // shows the success toast.
        if (requestCode == SetPwdFlag && resultCode == 1) {
                refreshByThemeId();
                showToast(getString(R.string.set_pwd_and_private_success));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removes the EventBus registration made in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Must be called before the view is created, because initView reads the theme's name without a
     * null check.
     */
    public void setThemeBeen(ThemeBeen themeBeen) {
        this.themeBeen = themeBeen;
    }

    public void setFolderBeen(FolderBeen folderBeen) {
        this.folderBeen = folderBeen;
    }
}
