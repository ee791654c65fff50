/*
 * Shows a list of notes from the application's database helper and lets the user open, pin, copy,
 * share, delete or move them. Single notes are handled through a per-row popup, and several at
 * once through a multi-select mode. Every change writes through NoteApplication.getDataBaseUtil().
 * Most actions then reload the whole list via refreshAll, while single delete edits the adapter's
 * list in place. initView wires the bound views, the adapter and both popups. An EventBus
 * subscription lets other screens request a reload, and destroying this screen posts a refresh
 * request of its own.
 */
package com.milevio.norberen.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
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
import com.milevio.norberen.widget.SwipeItemLayout;
import com.milevio.norberen.widget.popup.MoreOperatingPopup;
import com.milevio.norberen.widget.popup.SortPopup;
import com.milevio.norberen.widget.widgetInterface.OnInvalidateListener;
import com.milevio.norberen.widget.widgetInterface.OnItemClickListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalActivity extends BaseActivity {

    /**
     * Last list delivered by refreshAll; it is handed to the adapter as its data.
     */
    private List<NoteInfo> noteInfos;
    /**
     * Starts with an empty list until refreshAll supplies data; the popup actions look notes up in
     * adapter.getData() by row position.
     */
    private NoteAdapter adapter;
    private SortPopup sortPopup;
    private MoreOperatingPopup moreOperatingPopup;
    /**
     * These views are filled by PersonalActivity_ViewBinding when ButterKnife.bind runs, and its
     * unbind sets them back to null.
     */
    @BindView(R.id.note_recycle)
    RecyclerView noteRecycle;
    @BindView(R.id.no_note_tip)
    LinearLayout noNoteLayout;

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.count_text)
    TextView countText;
    @BindView(R.id.search_ed)
    EditText searchEd;
    @BindView(R.id.cancel_btn)
    Button cancelBtn;
    @BindView(R.id.sort_btn)
    Button sortBtn;
    @BindView(R.id.cancel_choose_btn)
    TextView cancelChooseBtn;
    @BindView(R.id.all_choose_btn)
    TextView allChooseBtn;
    @BindView(R.id.edit_btn)
    Button edBtn;
    @BindView(R.id.operating_layout)
    LinearLayout operateLayout;
    @BindView(R.id.up_img)
    ImageView upImg;
    @BindView(R.id.up_text)
    TextView upText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal);
        initView();
        // Runs after initView because refreshAll needs both the adapter and the bound views.
        refreshAll();
    }

    private void initView() {
        // Registered here and unregistered in onDestroy, so onReceiveMsg only fires while the
        // screen exists.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        setStatusColor(Color.parseColor("#F5F6F7"));
        searchEd.setHint(getString(R.string.search_note));
        sortPopup = new SortPopup(this);
        moreOperatingPopup = new MoreOperatingPopup(this, true);
        // Both popups dim the screen to 0.8 when shown; their dismiss listeners restore full
        // opacity however the popup closes.
        sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PersonalActivity.this.setAlpha(1f);
            }
        });
        adapter = new NoteAdapter(PersonalActivity.this, new ArrayList<NoteInfo>());
        // The adapter reports its row count after changes, and the empty-list tip is shown only
        // when that count is 0.
        adapter.setOnInvalidateListener(new OnInvalidateListener() {
            @Override
            public void invalidateListener(int dataCount) {
                if (dataCount == 0) {
                    noNoteLayout.setVisibility(View.VISIBLE);
                } else {
                    noNoteLayout.setVisibility(View.GONE);
                }
            }
        });
        noteRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        noteRecycle.setAdapter(adapter);
        noteRecycle.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));

        noteRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only vertical movement restarts the count fade; a purely horizontal scroll, such
                // as a row swipe, leaves it alone.
                if (dy != 0) {
                    beginCountTextAnim();
                }
            }
        });

        searchEd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus opens the search screen with request code 3. onPause clears the
                // focus so that a later tap can trigger this again.
                if (hasFocus) {
                    SearchActivity.startSearchActivityForResult(PersonalActivity.this, findViewById(R.id.search_layout), 3);
                }
            }
        });

        adapter.setOnItemMoreClickListener(new NoteAdapter.OnItemMoreClickListener() {
            @Override
            public void itemMoreClickListener(int position, NoteInfo noteInfo) {
                setAlpha(0.8f);
                // On this screen a nonzero up time means pinned and 0 means unpinned, so the popup
                // is told the current pin state.
                moreOperatingPopup.show(findViewById(R.id.content_view), position, noteInfo.getUpTime() != 0);
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClickListener(int position, Object object, RecyclerView.ViewHolder holder) {
                NoteInfo note = (NoteInfo)object;
                NoteEditActivity.startNoteEditActivity(PersonalActivity.this, note.getNoteId());
            }
        });

        adapter.setOnCheckListener(new NoteRecycleAdapter.OnCheckListener() {
            @Override
            public void checkListener(List<NoteInfo> list) {
                // allUp stays true only if every checked note has a nonzero up time, and an empty
                // selection also counts as true. Checked up times [0, 5] give false, so the bar
                // shows the plain up label and icon. The up_btn handler reads this label to decide
                // between pinning and unpinning.
                boolean allUp = true;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getUpTime() == 0) {
                        allUp = false;
                    }
                }
                if (allUp) {
                    upText.setText(getString(R.string.re_up));
                    upImg.setImageResource(R.drawable.home_more_top_no);
                } else {
                    upText.setText(getString(R.string.up));
                    upImg.setImageResource(R.drawable.home_more_top);
                }

                // Compares the checked count with the total. For example, 3 checked out of 3 rows
                // switches the button to its un-check-all label.
                if (list.size() == adapter.getData().size()) {
                    allChooseBtn.setText(getString(R.string.un_all_check));
                } else {
                    allChooseBtn.setText(getString(R.string.all_check));
                }
            }
        });

        moreOperatingPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PersonalActivity.this.setAlpha(1f);
            }
        });
        moreOperatingPopup.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClickListener(int type, Object object, RecyclerView.ViewHolder holder) {
                // The popup passes the row position as the object, and type selects the action. A
                // type with no case here, such as 5, does nothing.
                int position = (int) object;
                NoteInfo note = (NoteInfo) adapter.getData().get(position);
                switch (type) {
                    case 0:
                        // pin / unpin
                        if (note.getUpTime() == 0) {
                            // Pinning stores the current time as the up time; unpinning stores 0.
                            NoteApplication.getDataBaseUtil().upNote(note.getNoteId(), System.currentTimeMillis());
                        } else {
                            NoteApplication.getDataBaseUtil().upNote(note.getNoteId(), 0L);
                        }
                        refreshAll();
                        moreOperatingPopup.dismiss();
                        PersonalActivity.this.showToast(getString(R.string.operate_success));
                        break;
                    case 1:
                        // delete
                        NoteApplication.getDataBaseUtil().updateNoteStatusById(note.getNoteId(), 2);
                        // No reload happens here: the row is removed from the adapter's list and
                        // both the view and the count text are updated by hand.
                        adapter.getData().remove(position);
                        adapter.notifyItemRemoved(position);
                        // Rows after the removed one each moved up by one, so rows from position
                        // onward are refreshed using the new list size.
                        adapter.noteNotifyItemRangeChanged(position, adapter.getData().size());
                        moreOperatingPopup.dismiss();
                        PersonalActivity.this.showToast(getString(R.string.operate_success));
                        countText.setText(adapter.getData().size() + " " + getString(R.string.note_count));
                        break;
                    case 2:
                        // copy
                        NoteApplication.getDataBaseUtil().copyNote(note.getNoteId());
                        refreshAll();
                        moreOperatingPopup.dismiss();
                        PersonalActivity.this.showToast(getString(R.string.operate_success));
                        break;
                    case 3:
                        // share
                        NoteEditActivity.startNoteEditActivityToShare(context, note.getNoteId());
                        moreOperatingPopup.dismiss();
                        break;
                    case 4:
                        // move out of personal notes
                        NoteApplication.getDataBaseUtil().updateNoteStatusById(note.getNoteId(), 0);
                        refreshAll();
                        moreOperatingPopup.dismiss();
                        PersonalActivity.this.showToast(getString(R.string.operate_success));
                        break;
                    case 6:
                        // enter multi-select mode
                        PersonalActivity.this.setOperatingEnable(true);
                        moreOperatingPopup.dismiss();
                        adapter.setOperaEnable(true);
                        adapter.noteNotifyDataSetChanged();
                        break;
                }
            }
        });
    }


    /**
     * Switches the toolbar between normal mode and multi-select mode. Closing also resets the
     * select-all label so the next session starts at select all.
     */
    private void setOperatingEnable(boolean isOpen) {
        if (isOpen) {
            cancelBtn.setVisibility(View.GONE);
            sortBtn.setVisibility(View.GONE);
            allChooseBtn.setVisibility(View.VISIBLE);
            cancelChooseBtn.setVisibility(View.VISIBLE);
            operateLayout.setVisibility(View.VISIBLE);
            edBtn.setVisibility(View.GONE);
        } else {
            cancelBtn.setVisibility(View.VISIBLE);
            sortBtn.setVisibility(View.VISIBLE);
            allChooseBtn.setVisibility(View.GONE);
            allChooseBtn.setText(getString(R.string.all_check));
            cancelChooseBtn.setVisibility(View.GONE);
            operateLayout.setVisibility(View.GONE);
            edBtn.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.sort_btn,
            R.id.edit_btn,
            R.id.cancel_btn,
            R.id.cancel_choose_btn,
            R.id.all_choose_btn,
            R.id.radio_btn,
            R.id.un_personal_btn,
            R.id.up_btn,
            R.id.del_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_btn:
                // Inserts a new note record, then opens the editor with id -1. radio_btn does the
                // same but opens the editor in record mode.
                NoteApplication.getDataBaseUtil().createNewNote(-1, 1, System.currentTimeMillis(), getString(R.string.un_name_note));
                NoteEditActivity.startNoteEditActivity(PersonalActivity.this, -1);
                break;
            case R.id.cancel_btn:
                finish();
                break;
            case R.id.sort_btn:
                sortPopup.show(findViewById(R.id.sort_btn));
                // Dims the screen while the sort popup is open; its dismiss listener restores full
                // opacity.
                PersonalActivity.this.setAlpha(0.8f);
                break;
            case R.id.cancel_choose_btn:
                // Leaves multi-select mode, clears every check and redraws the rows in their
                // normal state.
                setOperatingEnable(false);
                adapter.setOperaEnable(false);
                adapter.setAllUnCheck();
                allChooseBtn.setText(getString(R.string.all_check));
                adapter.noteNotifyDataSetChanged();
                break;
            case R.id.all_choose_btn:
                // The button's visible text is its state: if it reads select all, everything is
                // checked, otherwise everything is unchecked.
                if (allChooseBtn.getText().toString().equals(getString(R.string.all_check))) {
                    adapter.setAllCheck();
                    allChooseBtn.setText(getString(R.string.un_all_check));
                    adapter.noteNotifyDataSetChanged();
                } else {
                    adapter.setAllUnCheck();
                    allChooseBtn.setText(getString(R.string.all_check));
                    adapter.noteNotifyDataSetChanged();
                }
                break;
            case R.id.radio_btn:
                NoteApplication.getDataBaseUtil().createNewNote(-1, 1, System.currentTimeMillis(), getString(R.string.un_name_note));
                NoteEditActivity.startNoteEditActivityToRecord(PersonalActivity.this, -1);
                break;
            case R.id.up_btn:
                // The up label set by the check listener picks the value. If it reads up, each
                // checked note gets the current time; otherwise each gets 0. An empty selection
                // only shows a hint.
                List<NoteInfo> list1 = adapter.getCheckData();
                if (list1.size() > 0) {
                    for (int i = 0; i < list1.size(); i++) {
                        NoteApplication.getDataBaseUtil().upNote(list1.get(i).getNoteId(), upText.getText().toString().equals(getString(R.string.up)) ? System.currentTimeMillis() : 0);
                    }
                    showToast(getString(R.string.operate_success));
                    setOperatingEnable(false);
                    // refreshAll also sets the adapter's operate flag back to false, ending
                    // multi-select in the list as well as in the toolbar.
                    refreshAll();
                } else {
                    showToast(getString(R.string.select_need_operate_note));
                }
                break;
            case R.id.del_btn:
                List<NoteInfo> list2 = adapter.getCheckData();
                if (list2.size() > 0) {
                    for (int i = 0; i < list2.size(); i++) {
                        // Writes the same status value, 2, as the single-note delete in the popup
                        // handler.
                        NoteApplication.getDataBaseUtil().updateNoteStatusById(list2.get(i).getNoteId(), 2);
                    }
                    showToast(getString(R.string.operate_success));
                    setOperatingEnable(false);
                    refreshAll();
                } else {
                    showToast(getString(R.string.select_need_operate_note));
                }
                break;
            case R.id.un_personal_btn:
                List<NoteInfo> list3 = adapter.getCheckData();
                if (list3.size() > 0) {
                    for (int i = 0; i < list3.size(); i++) {
                        // Writes status 0, the same value as the popup's move-out action.
                        NoteApplication.getDataBaseUtil().updateNoteStatusById(list3.get(i).getNoteId(), 0);
                    }
                    showToast(getString(R.string.operate_success));
                    setOperatingEnable(false);
                    refreshAll();
                } else {
                    showToast(getString(R.string.select_need_operate_note));
                }
                break;
        }
    }

    /**
     * Reloads notes from the database helper. onNext replaces the adapter data, toggles the empty
     * tip against the list, leaves multi-select mode and rewrites the count. Errors and completion
     * are ignored, so a failed load leaves the current list on screen.
     */
    private void refreshAll() {
        NoteApplication.getDataBaseUtil().getAllNote(1, false, 0, false).subscribe(new Observer<List<NoteInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(List<NoteInfo> list) {
                noteInfos = list;
                if (noteInfos.size() == 0) {
                    PersonalActivity.this.noNoteLayout.setVisibility(View.VISIBLE);
                    PersonalActivity.this.noteRecycle.setVisibility(View.GONE);
                } else {
                    PersonalActivity.this.noNoteLayout.setVisibility(View.GONE);
                    PersonalActivity.this.noteRecycle.setVisibility(View.VISIBLE);
                }
                adapter.setData(noteInfos);
                adapter.setOperaEnable(false);
                adapter.noteNotifyDataSetChanged();
                // Count text is the adapter size, a space, then the note_count string, for example
                // "5 " followed by that string.
                countText.setText(adapter.getData().size() + " " + getString(R.string.note_count));
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Each call resets the alpha to 1 and cancels any running fade, then fades the count out over
     * 1500 ms; fillAfter keeps it hidden afterwards. Continuous scrolling keeps restarting the
     * fade, so the count stays visible until 1.5 s after the last scroll event.
     */
    private void beginCountTextAnim() {
        countText.setAlpha(1f);
        countText.clearAnimation();
        countText.setText(adapter.getItemCount() + " " + getString(R.string.note_count));
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0);
        alphaAnimation.setDuration(1500);
        alphaAnimation.setFillAfter(true);
        countText.startAnimation(alphaAnimation);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Without clearing focus here, the field could still hold focus on return, and a tap would
        // not count as a focus change that reopens search.
        searchEd.clearFocus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters before posting, so this instance does not receive its own REFRESH_MAIN and
        // run refreshAll on a destroyed screen.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(new RefreshEvent(RefreshEvent.REFRESH_MAIN));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(RefreshEvent event) {
        // Any flag other than REFRESH_MAIN is ignored.
        if (event.refresh_flag == RefreshEvent.REFRESH_MAIN) {
            refreshAll();
        }
    }

    /**
     * Opens this screen from another activity, passing no extras.
     */
    public static void startPersonalActivity(AppCompatActivity context) {
        Intent intent = new Intent(context, PersonalActivity.class);
        context.startActivity(intent);
    }
}
