/*
 * Builds the left drawer menu of note filters: fixed entries for all, recent and unthemed notes,
 * an expandable list of folders with their themes, and a swipeable list of themes that belong to
 * no folder. A tap on an entry or theme stores a refresh mode and, for themes, a theme id in
 * SPUtil preferences, posts REFRESH_MAIN on EventBus and closes the drawer. When setSelectMode has
 * set mode 1, a theme tap instead moves the notes held in selectData into that theme. refreshData
 * reloads both lists and all counters from the database. It runs once during setup and again on
 * every REFRESH_LEFT_MENU event. The folder list gets an explicit pixel height from setListHeight
 * after each data change, expand or collapse.
 */
package com.milevio.norberen.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.R;
import com.milevio.norberen.activity.MainActivity;
import com.milevio.norberen.activity.MoveThemeToActivity;
import com.milevio.norberen.activity.RecycleActivity;
import com.milevio.norberen.adapter.FtAdapter;
import com.milevio.norberen.adapter.UnFolderThemeAdapter;
import com.milevio.norberen.been.FolderBeen;
import com.milevio.norberen.been.NoteInfo;
import com.milevio.norberen.been.ThemeBeen;
import com.milevio.norberen.event.RefreshEvent;
import com.milevio.norberen.utils.DimeUtil;
import com.milevio.norberen.utils.InputUtil;
import com.milevio.norberen.utils.SPUtil;
import com.milevio.norberen.utils.SoftKeyBoardListener;
import com.milevio.norberen.utils.WindowUtil;
import com.milevio.norberen.widget.SwipeExpandableListView;
import com.milevio.norberen.widget.dialog.AlertDialog;
import com.milevio.norberen.widget.popup.AddNewFolderOrThemePopup;
import com.milevio.norberen.widget.widgetInterface.LeftMenuActivity;
import com.milevio.norberen.widget.widgetInterface.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Its layout, view binding and EventBus registration all happen in onCreateView. Every other
 * member depends on the state that initView sets up there.
 */
public class MainLeftMenuFragment extends BaseFragment {
    /**
     * This list's height is never left to its content. setListHeight assigns it in pixels whenever
     * its rows change.
     */
    @BindView(R.id.ft_list)
    SwipeExpandableListView ftListView;
    @BindView(R.id.un_f_theme_recycle)
    SwipeRecyclerView unFThemeRecycle;
    @BindView(R.id.all_note_btn)
    FrameLayout allNoteBtn;
    @BindView(R.id.all_note_count)
    TextView allNoteCountText;
    @BindView(R.id.un_theme_note_btn)
    FrameLayout unNameNoteBtn;
    @BindView(R.id.un_theme_note_count)
    TextView unThemeNoteCountText;
    @BindView(R.id.near_note_btn)
    FrameLayout nearNoteBtn;
    @BindView(R.id.near_note_count)
    TextView nearNoteCountText;
    @BindView(R.id.ed_img)
    ImageView edImg;
    @BindView(R.id.ed_text)
    TextView edText;
    @BindView(R.id.fol_t_del_btn)
    LinearLayout folTDelBtn;
    @BindView(R.id.fol_t_add_btn)
    LinearLayout folTAddBtn;
    @BindView(R.id.scroll)
    ScrollView scrollView;
    /**
     * New-theme input rows are added to this container by the popup's add-theme listener and
     * removed again once the theme is saved or left blank.
     */
    @BindView(R.id.add_new_theme)
    LinearLayout unFThemeLayout;

    /**
     * Created empty in initView and filled by refreshData. Its edit flag is kept in step with
     * uftAdapter's by the manage button.
     */
    private FtAdapter ftAdapter;
    private UnFolderThemeAdapter uftAdapter;
    /**
     * Assigned in initView from a cast to MainActivity. Its drawer is closed after each selection
     * and locked open by the row touch handlers.
     */
    private LeftMenuActivity activity;
    /**
     * Handed to FtAdapter so folder rows get the same drawer lock that the theme list gets through
     * its item touch listener.
     */
    private View.OnTouchListener onTouchListener;
    private AddNewFolderOrThemePopup addPopup;

    public MainLeftMenuFragment() {
    }

    /**
     * With 0, a theme tap opens that theme. With 1, a tap moves selectData's notes into it. With
     * any other value, theme taps do nothing.
     */
    private int selectMode = 0;
    /**
     * Only read when selectMode is 1. It is then cast to List<NoteInfo>, so a caller must pass
     * that type.
     */
    private Object selectData;

    @OnClick({R.id.all_note_btn, R.id.fol_t_edit_btn, R.id.fol_t_del_btn, R.id.fol_t_add_btn,
            R.id.un_theme_note_btn, R.id.near_note_btn})
    public void onClick(View view) {
        // The three filter entries follow the same steps: store main_refresh_mode, post
        // REFRESH_MAIN, close the drawer, then redraw both adapters. The preference is written
        // before the event is posted.
        switch (view.getId()) {
            case R.id.all_note_btn://全部笔记
                SPUtil.putInt(getContext(), "main_refresh_mode", 0);
                EventBus.getDefault().post(new RefreshEvent(RefreshEvent.REFRESH_MAIN));
                activity.getDrawerLayout().closeDrawer(Gravity.LEFT);
                ftAdapter.notifyDataSetChanged();
                uftAdapter.notifyDataSetChanged();
                break;
            case R.id.near_note_btn://最近笔记
                SPUtil.putInt(getContext(), "main_refresh_mode", 2);
                EventBus.getDefault().post(new RefreshEvent(RefreshEvent.REFRESH_MAIN));
                activity.getDrawerLayout().closeDrawer(Gravity.LEFT);
                ftAdapter.notifyDataSetChanged();
                uftAdapter.notifyDataSetChanged();
                break;
            case R.id.un_theme_note_btn://未命名笔记本

                SPUtil.putInt(getContext(), "main_refresh_mode", 1);
                // Unlike the other two entries, this one also resets current_theme_id, to -1.
                SPUtil.putInt(getContext(), "current_theme_id", -1);
                EventBus.getDefault().post(new RefreshEvent(RefreshEvent.REFRESH_MAIN));
                activity.getDrawerLayout().closeDrawer(Gravity.LEFT);
                ftAdapter.notifyDataSetChanged();
                uftAdapter.notifyDataSetChanged();
                break;
            case R.id.fol_t_del_btn://回收站
                RecycleActivity.startRecycleActivity(getContext());
                break;
            case R.id.fol_t_add_btn://新建
                // The popup is anchored to the activity's view with id drawer rather than to this
                // fragment's own view.
                addPopup.show(getActivity().findViewById(R.id.drawer));
                break;
            case R.id.fol_t_edit_btn://管理
                // Manage toggles edit mode on both adapters together. While editing, the add and
                // recycle-bin buttons are disabled and dimmed to 0.3 alpha, and leaving edit mode
                // restores both to full alpha and enabled. The folder list height is recomputed
                // right after its adapter is notified.
                if (ftAdapter.getEdEnable()) {
                    ftAdapter.setEdEnable(false);
                    ftAdapter.notifyDataSetChanged();
                    setListHeight(ftListView, ftAdapter);

                    uftAdapter.setEdEnable(false);
                    uftAdapter.notifyDataSetChanged();
                    edImg.setImageResource(R.drawable.folder_edit);
                    edText.setText(getString(R.string.edit));
                    folTAddBtn.setEnabled(true);
                    folTDelBtn.setEnabled(true);
                    folTDelBtn.setAlpha(1);
                    folTAddBtn.setAlpha(1);
                } else {
                    ftAdapter.setEdEnable(true);
                    ftAdapter.notifyDataSetChanged();
                    setListHeight(ftListView, ftAdapter);

                    uftAdapter.setEdEnable(true);
                    uftAdapter.notifyDataSetChanged();
                    edImg.setImageResource(R.drawable.ed_finish);
                    edText.setText(getString(R.string.finish));
                    folTAddBtn.setEnabled(false);
                    folTDelBtn.setEnabled(false);
                    folTDelBtn.setAlpha((float) 0.3);
                    folTAddBtn.setAlpha((float) 0.3);
                }

                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(RefreshEvent event) {
        // ThreadMode.MAIN delivers this on the UI thread, so refreshData may touch views directly.
        // Flags other than REFRESH_LEFT_MENU are ignored.
        switch (event.refresh_flag) {
            case RefreshEvent.REFRESH_LEFT_MENU:
                refreshData();
                break;
        }
    }

    /**
     * 设置选择的默认项
     */
    public void setSelectStatus(int status) {
        // Exactly one of the three fixed entries gets the select_type_show_note colour and the
        // others get the item_theme_sl drawable. Status 0 marks all notes, 2 recent notes, 4
        // unthemed notes, and 5 marks none. Any other value leaves the backgrounds as they are.
        switch (status) {
            case 0:
                allNoteBtn.setBackgroundColor(getResources().getColor(R.color.select_type_show_note));
                nearNoteBtn.setBackgroundResource(R.drawable.item_theme_sl);
                unNameNoteBtn.setBackgroundResource(R.drawable.item_theme_sl);
                break;
            case 2:
                allNoteBtn.setBackgroundResource(R.drawable.item_theme_sl);
                nearNoteBtn.setBackgroundColor(getResources().getColor(R.color.select_type_show_note));
                unNameNoteBtn.setBackgroundResource(R.drawable.item_theme_sl);
                break;
            case 4:
                allNoteBtn.setBackgroundResource(R.drawable.item_theme_sl);
                nearNoteBtn.setBackgroundResource(R.drawable.item_theme_sl);
                unNameNoteBtn.setBackgroundColor(getResources().getColor(R.color.select_type_show_note));
                break;
            case 5:
                allNoteBtn.setBackgroundResource(R.drawable.item_theme_sl);
                nearNoteBtn.setBackgroundResource(R.drawable.item_theme_sl);
                unNameNoteBtn.setBackgroundResource(R.drawable.item_theme_sl);
                break;
        }
    }

    /**
     * Order matters here. Listeners that use uftAdapter are registered before uftAdapter is
     * created, which works because they only fire later. refreshData must come after both adapters
     * exist, because it calls setData on each.
     */
    private void initView(View view) {
        // The host must be a MainActivity, or this cast throws ClassCastException. The reference
        // is kept as the LeftMenuActivity type.
        activity = (MainActivity) getActivity();

        // The cast needs the ScrollView's parent to be a LinearLayout. The top margin of
        // WindowUtil.DECOR_HEIGHT pushes the menu content down by that amount.
        LinearLayout.LayoutParams scrParam = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
        scrParam.topMargin = WindowUtil.DECOR_HEIGHT;
        scrollView.setLayoutParams(scrParam);

        addPopup = new AddNewFolderOrThemePopup(getContext());

        // Adding a theme inflates an editable row and opens the keyboard on it. Submitting from
        // the keyboard saves the name through addNewTheme with folder id -1. A false result shows
        // the name-exists toast and keeps the row for another try. Success removes the row and
        // reloads everything with refreshData.
        addPopup.setOnAddThemeListener(new AddNewFolderOrThemePopup.OnAddThemeListener() {
            @Override
            public void addThemeListener() {
                View itemV = LayoutInflater.from(getContext()).inflate(R.layout.layout_un_f_theme, null, false);
                unFThemeLayout.addView(itemV);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) unFThemeLayout.getLayoutParams();
                // The new row fills the container's width and wraps its own height.
                params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                itemV.setLayoutParams(params);
                EditText tnEd = itemV.findViewById(R.id.t_name_ed);
                tnEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                        if (tnEd.getText().toString().equals("")) {
                            Toast.makeText(getContext(), getString(R.string.theme_name_can_not_been_empty), Toast.LENGTH_SHORT).show();
                        } else {
                            if (NoteApplication.getDataBaseUtil().addNewTheme(tnEd.getText().toString(), -1)) {
                                tnEd.setFocusable(false);
                                unFThemeLayout.removeView(itemV);
                                refreshData();
                            } else
                                Toast.makeText(getContext(), getString(R.string.theme_name_had_been_exist), Toast.LENGTH_SHORT).show();
                        }
                        // Returning true in both branches marks the editor action as consumed, so
                        // the keyboard's default action does not run as well.
                        return true;
                    }
                });
                tnEd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean b) {
                        // When the field loses focus with only whitespace in it, the unused row is
                        // dropped. A non-blank name that was never submitted stays in place.
                        if (!b) {
                            if (tnEd.getText().toString().trim().equals("")) {
                                unFThemeLayout.removeView(itemV);
                                tnEd.setEnabled(false);
                            }
                        }

                    }
                });
                InputUtil.showInputEnable(getContext(), true, tnEd);
            }
        });


        // Used for folder rows. A down event locks the drawer open so a touch on a row cannot drag
        // it shut. The first move or up event restores the unlocked mode. The current mode is
        // checked first so the setter runs only when the lock is actually set. Returning false
        // lets the row still receive the event.
        onTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        activity.getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_MOVE:
                        if (activity.getDrawerLayout().getDrawerLockMode(Gravity.LEFT) != DrawerLayout.LOCK_MODE_UNDEFINED) {
                            activity.getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNDEFINED);
                        }
                        break;
                }
                return false;
            }
        };
        // Same drawer lock for the theme list, applied while intercepting. Returning false never
        // steals touches from the rows or their swipe menus. Move, up or cancel lifts the lock here.
        unFThemeRecycle.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        activity.getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_MOVE:
                        if (activity.getDrawerLayout().getDrawerLockMode(Gravity.LEFT) != DrawerLayout.LOCK_MODE_UNDEFINED) {
                            activity.getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNDEFINED);
                        }
                        break;
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });

        // The notify callback lets FtAdapter trigger a height recomputation whenever it changes
        // its own data.
        ftAdapter = new FtAdapter(getActivity(), activity, new ArrayList<FolderBeen>());
        ftListView.setAdapter(ftAdapter);
        ftAdapter.setOnTouchListener(onTouchListener);
        ftAdapter.setOnNotifyDataSetChangedListener(new FtAdapter.OnNotifyDataSetChangedListener() {
            @Override
            public void onNotifyDataSetChanged() {
                setListHeight(ftListView, ftAdapter);
            }
        });

        // Here i is the group (folder) index and i1 the child (theme) index inside that folder's
        // theme list. In mode 1 each note is moved with its own moveNoteToTheme call, so a
        // selection of 3 notes makes 3 database calls before a single REFRESH_MAIN. selectMode is
        // not changed here and keeps its value until setSelectMode is called again.
        ftAdapter.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {

                switch (selectMode) {
                    case 0:
                        SPUtil.putInt(getContext(), "main_refresh_mode", 1);
                        SPUtil.putInt(getContext(), "current_theme_id", ftAdapter.getData().get(i).getThemeBs().get(i1).getThemeId());
                        EventBus.getDefault().post(new RefreshEvent(RefreshEvent.REFRESH_MAIN));
                        activity.getDrawerLayout().closeDrawer(Gravity.LEFT);
                        ftAdapter.notifyDataSetChanged();
                        uftAdapter.notifyDataSetChanged();
                        break;
                    case 1:
                        List<NoteInfo> datas = (List<NoteInfo>) selectData;
                        for (int j = 0; j < datas.size(); j++) {
                            NoteApplication.getDataBaseUtil().moveNoteToTheme(
                                    datas.get(j).getNoteId(),
                                    ftAdapter.getData().get(i).getThemeBs().get(i1).getThemeId());
                        }
                        ftAdapter.notifyDataSetChanged();
                        EventBus.getDefault().post(new RefreshEvent(RefreshEvent.REFRESH_MAIN));
                        activity.getDrawerLayout().closeDrawer(Gravity.LEFT);
                        Toast.makeText(getContext(), getString(R.string.operate_success), Toast.LENGTH_SHORT).show();
                        break;
                }
                return false;
            }
        });

        // When FtAdapter reports a deleted folder, the themes it passes are appended to the
        // folder-less theme list, so they stay visible without a full reload.
        ftAdapter.setOnDelFolderListener(new FtAdapter.OnDelFolderListener() {
            @Override
            public void delFolderListener(List<ThemeBeen> data) {
                uftAdapter.addData(data);
            }
        });
        // Each folder-less theme row gets two right-side actions, each 62dp wide and the full row
        // height. Move is added first and so is index 0; delete is second and so is index 1. The
        // left menu is left empty.
        SwipeMenuCreator sCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(final SwipeMenu leftMenu, SwipeMenu rightMenu, int i) {

//移动笔本
                SwipeMenuItem mvItem = new SwipeMenuItem(getContext());
                mvItem.setBackgroundColor(getResources().getColor(R.color.left_menu_move))
                        .setText(getString(R.string.move_to))
                        .setTextColor(Color.WHITE)
                        .setTextSize(14)
                        .setWidth(DimeUtil.getDpSize(getContext(), 62))
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(mvItem);

//删除笔本
                SwipeMenuItem delItem = new SwipeMenuItem(getContext());
                delItem.setText(getString(R.string.delete))
                        .setBackgroundColor(getResources().getColor(R.color.item_note_recycle_del_btn))
                        .setTextColor(Color.WHITE)
                        .setTextSize(14)
                        .setWidth(DimeUtil.getDpSize(getContext(), 62))
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(delItem);
            }
        };
        unFThemeRecycle.setSwipeMenuCreator(sCreator);

        unFThemeRecycle.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge swipeMenuBridge, final int i) {
                // The menu is closed before acting. getPosition returns the tapped menu item's
                // index, which picks between move (0) and delete (1), while i is the adapter
                // position of the row.
                swipeMenuBridge.closeMenu();
                int direction = swipeMenuBridge.getPosition();
                switch (direction) {
                    case 0:
                        // The drawer lock is cleared before the move screen starts, because the
                        // touch lock set on down may still be in place.
                        activity.getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNDEFINED);
                        MoveThemeToActivity.startMoveThemeToActivity(getActivity(), uftAdapter.getData().get(i).getThemeId());
                        break;
                    case 1:
                        // A theme that still holds notes needs confirmation, and the OK button
                        // then calls deleteNoteByThemeId. An empty theme goes straight to
                        // deleteThemeById. In both cases the row is removed locally instead of
                        // reloading through refreshData.
                        if (uftAdapter.getData().get(i).getNoteCount() != 0) {
                            final AlertDialog dialog = new AlertDialog(getContext());
                            dialog.setTitle(getResources().getString(R.string.sure_del_theme_title) + "“" + uftAdapter.getData().get(i).getThemeName() + "”?");
                            dialog.setMessage(getString(R.string.sure_del_theme_msg));
                            dialog.setOkBtn(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    NoteApplication.getDataBaseUtil().deleteNoteByThemeId(uftAdapter.getData().get(i).getThemeId());

                                    // The removal notice is followed by a range change from i over
                                    // the new list size, so rows below rebind with their shifted
                                    // positions. Deleting position 1 of 5 leaves 4 items and marks
                                    // 4 items from position 1.
                                    uftAdapter.getData().remove(i);
                                    uftAdapter.notifyItemRemoved(i);
                                    uftAdapter.notifyItemRangeChanged(i, uftAdapter.getData().size());
                                    dialog.dismiss();
                                }
                            });
                            dialog.setCancelBtn(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        } else {
                            NoteApplication.getDataBaseUtil().deleteThemeById(uftAdapter.getData().get(i).getThemeId());

                            uftAdapter.getData().remove(i);
                            uftAdapter.notifyItemRemoved(i);
                            uftAdapter.notifyItemRangeChanged(i, uftAdapter.getData().size());
                        }
                        break;
                }
            }
        });

        // The theme adapter also starts empty and is filled by refreshData below.
        uftAdapter = new UnFolderThemeAdapter(getActivity(), new ArrayList<ThemeBeen>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        unFThemeRecycle.setLayoutManager(layoutManager);
        unFThemeRecycle.setAdapter(uftAdapter);
        // Same two modes as the folder child click, except the theme comes from the tapped row's
        // data instead of a pair of group and child indices.
        uftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClickListener(int pos, Object data, RecyclerView.ViewHolder holder) {
                ThemeBeen beenT = (ThemeBeen) data;
                switch (selectMode) {
                    case 0:
                        SPUtil.putInt(getContext(), "main_refresh_mode", 1);
                        SPUtil.putInt(getContext(), "current_theme_id", beenT.getThemeId());
                        EventBus.getDefault().post(new RefreshEvent(RefreshEvent.REFRESH_MAIN));
                        activity.getDrawerLayout().closeDrawer(Gravity.LEFT);
                        ftAdapter.notifyDataSetChanged();
                        uftAdapter.notifyDataSetChanged();
                        break;
                    case 1:
                        List<NoteInfo> datas = (List<NoteInfo>) selectData;
                        for (int i = 0; i < datas.size(); i++) {
                            NoteApplication.getDataBaseUtil().moveNoteToTheme(datas.get(i).getNoteId(), beenT.getThemeId());
                        }
                        ftAdapter.notifyDataSetChanged();
                        EventBus.getDefault().post(new RefreshEvent(RefreshEvent.REFRESH_MAIN));
                        activity.getDrawerLayout().closeDrawer(Gravity.LEFT);
                        Toast.makeText(getContext(), getString(R.string.operate_success), Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });

        // Runs only now, because it needs both adapters and the bound count views.
        refreshData();

        // Expanding or collapsing changes how many child rows show, so the fixed height must be
        // recomputed each time.
        ftListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int i) {
                setListHeight(ftListView, ftAdapter);
            }
        });

        ftListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int i) {
                setListHeight(ftListView, ftAdapter);
            }
        });
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // When the keyboard appears, the focused view inside this fragment is found. If
                // the space below its top edge (WINDOWS_HEIGHT minus its screen y) is smaller than
                // the keyboard, the scroll view moves by the overlap plus 200px. For a 2000px
                // window, focus at y 1500 and an 800px keyboard: 500 < 800, so it scrolls by 300 +
                // 200 = 500.
                View focus = view.findFocus();
                if (focus != null) {
                    int[] xy = new int[2];
                    focus.getLocationOnScreen(xy);
                    if (WindowUtil.WINDOWS_HEIGHT - xy[1] < height) {
                        scrollView.scrollBy(0, height - (WindowUtil.WINDOWS_HEIGHT - xy[1]) + 200);//这个是滑动的，距离底部200的距离
                    }
                }

            }

            @Override
            public void keyBoardHide(int height) {

            }
        });
    }

    /**
     * Reloads everything from the database. One query fetches the folders, then one query per
     * folder fetches its themes, which are attached to that folder before the list is handed to
     * the adapter. Folder-less themes are fetched with folder id -1. The total count is set
     * straight away. The other two counters are set from the first list each observable emits.
     */
    public void refreshData() {
        List<FolderBeen> data = NoteApplication.getDataBaseUtil().getAllFolder();
        for (int i = 0; i < data.size(); i++) {
            List<ThemeBeen> themeBeenList = NoteApplication.getDataBaseUtil().getThemeBeenByFolderId(data.get(i).getFolderId());
            data.get(i).setThemeBs(themeBeenList);
        }
        ftAdapter.setData(data);
        ftAdapter.notifyDataSetChanged();
        // The height can only be computed after the adapter holds the new groups.
        setListHeight(ftListView, ftAdapter);

        List<ThemeBeen> data2 = NoteApplication.getDataBaseUtil().getThemeBeenByFolderId(-1);
        uftAdapter.setData(data2);
        uftAdapter.notifyDataSetChanged();

        // Concatenating with "" turns the count into text. Passing a bare int to setText would be
        // read as a string resource id.
        allNoteCountText.setText("" + NoteApplication.getDataBaseUtil().getAllNoteCount());
        NoteApplication.getDataBaseUtil().getAllNote(0, true, -1, false).subscribe(new Observer<List<NoteInfo>>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(List<NoteInfo> noteInfos) {
                // The observers' onError is empty, so if a query fails the counter keeps its
                // previous text.
                unThemeNoteCountText.setText("" + noteInfos.size());
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onComplete() {

            }
        });
        NoteApplication.getDataBaseUtil().getAllNote(0, false, 0, true).subscribe(new Observer<List<NoteInfo>>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(List<NoteInfo> noteInfos) {
                nearNoteCountText.setText("" + noteInfos.size());
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 设置选择模式，有两种，查看，移动笔记本
     */
    public void setSelectMode(int selectMode, Object objects) {
        // Both values are stored as given, with no check that objects matches the mode. Theme taps
        // read them later.
        this.selectMode = selectMode;
        selectData = objects;
    }

    @Override
    public void onDetach() {
        // After detach no REFRESH_LEFT_MENU events reach this fragment until onCreateView
        // registers it again.
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is inflated without attaching to the container, because the fragment manager
        // adds it. ButterKnife.bind must run before initView, since initView uses the bound
        // fields.
        View view = inflater.inflate(R.layout.fragment_main_left_menu, container, false);
        ButterKnife.bind(this, view);
        // Registration here is paired with unregistering in onDetach. Registering twice without
        // that unregister would make EventBus throw, so a view recreated while still attached
        // skips it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initView(view);

        return view;
    }

    public void setListHeight(ExpandableListView listView, FtAdapter mAdapter) {
        // A null adapter leaves the height as it is.
        if (mAdapter == null) {
            return;
        }
        // Every group and child row is counted as a fixed 42dp, whatever its real height. For 3
        // folders with only the first expanded and holding 2 themes, that gives 5 rows of 42dp,
        // plus 2 dividers between groups and 2 for the children, so the height is 5×42dp +
        // 4×dividerHeight.
        int totalHeight = 0;
        int divider = 0;
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            totalHeight += DimeUtil.getDpSize(getActivity(), 42);
            // n groups are separated by n − 1 dividers, so the first group adds none.
            if (i > 0) divider++;
        }
        for (int j = 0; j < ftAdapter.getData().size(); j++) {
            // Each visible child adds one row and one divider. Collapsed groups add nothing.
            if (ftListView.isGroupExpanded(j)) {
                for (int i = 0; i < mAdapter.getChildrenCount(j); i++) {
                    totalHeight += DimeUtil.getDpSize(getActivity(), 42);
                    divider++;
                }
            }
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // The result is a fixed pixel height, so the list is as tall as all its counted rows.
        params.height = totalHeight + (listView.getDividerHeight() * divider);
        listView.setLayoutParams(params);

    }
}
