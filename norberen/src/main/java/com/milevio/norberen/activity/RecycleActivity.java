/*
 * Runs the recycle-bin screen for notes that have status 2 in the database. onCreate builds the
 * adapter and listeners in initView, which also calls delMonthAgoNote, and then calls refreshData.
 * refreshData subscribes to getAllNote and swaps the result into the adapter. In edit mode the
 * user can check notes and then delete them for good or restore them to status 0. A restore also
 * posts a RefreshEvent so the main list reloads.
 */
package com.milevio.norberen.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.milevio.norberen.widget.widgetInterface.OnInvalidateListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecycleActivity extends BaseActivity {

    @BindView(R.id.recycle)
    RecyclerView recycler;
    @BindView(R.id.no_note_layout)
    LinearLayout noNoteLayout;
    @BindView(R.id.ed_btn)
    TextView edBtn;
    @BindView(R.id.action_layout)
    LinearLayout actionLayout;
    @BindView(R.id.check_img)
    ImageView checkImg;
    @BindView(R.id.check_text)
    TextView checkText;

    /**
     * The adapter is created with an empty list and filled later by refreshData.
     */
    private NoteAdapter adapter;
    /**
     * Holds the last list from refreshData, the same list the adapter was given.
     */
    private List<NoteInfo> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycle);

        initView();

        refreshData();
    }

    public void initView() {
        setStatusColor(Color.WHITE);

        ButterKnife.bind(this);

        // An empty starting list lets the recycler be set up before the database query returns.
        adapter = new NoteAdapter(this, new ArrayList<NoteInfo>());
        adapter.setOnInvalidateListener(new OnInvalidateListener() {
            @Override
            public void invalidateListener(int count) {
                // The adapter reports its item count, and a count of zero shows the empty-bin
                // layout instead of the list.
                if (count == 0) {
                    noNoteLayout.setVisibility(View.VISIBLE);
                } else {
                    noNoteLayout.setVisibility(View.GONE);
                }
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycler.setAdapter(adapter);

        // Called in initView, which runs before the first refreshData in onCreate.
        NoteApplication.getDataBaseUtil().delMonthAgoNote();

        adapter.setOnCheckListener(new NoteRecycleAdapter.OnCheckListener() {
            @Override
            public void checkListener(List<NoteInfo> checkData) {
                // When the number of checked notes equals the number of notes, the label switches
                // to cancel; for example, 3 of 3 checked shows cancel, and 2 of 3 shows all_check.
                if (checkData.size() == adapter.getData().size()) {
                    checkImg.setImageResource(R.drawable.home_more_batch_no);
                    checkText.setText(getString(R.string.cancel));
                } else {
                    checkText.setText(getString(R.string.all_check));
                    checkImg.setImageResource(R.drawable.home_more_batch);
                }
            }
        });
    }


    public void refreshData() {
        // status 2: notes in the recycle bin
        NoteApplication.getDataBaseUtil().getAllNote(2, false, 0, false)
                .subscribe(new Observer<List<NoteInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<NoteInfo> datas) {
                        // onNext replaces the whole list, so each refresh shows the current
                        // contents of the bin.
                        data = datas;
                        adapter.setData(data);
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

    @OnClick({R.id.del_btn, R.id.restore_btn, R.id.cancel_btn, R.id.ed_btn, R.id.all_check_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.del_btn: {
                List<NoteInfo> checkData = adapter.getCheckData();
                // Deletes each checked note by id together with its icon path, then reloads from
                // the database. An empty selection only shows a toast.
                if (checkData.size() > 0) {
                    for (int i = 0; i < checkData.size(); i++) {
                        NoteApplication.getDataBaseUtil()
                                .deleteNoteById(checkData.get(i).getNoteId(), checkData.get(i).getIconPath());
                    }
                    if (checkData.size() > 0) {
                        refreshData();
                    }
                } else {
                    showToast(getString(R.string.select_need_operate_note));
                }
                break;
            }
            case R.id.restore_btn: {
                List<NoteInfo> checkData = adapter.getCheckData();
                // Restoring sets each checked note's status to 0 (a normal note). It reloads and
                // posts REFRESH_MAIN only if at least one note was restored.
                for (int i = 0; i < checkData.size(); i++) {
                    // status 0: normal note
                    NoteApplication.getDataBaseUtil().updateNoteStatusById(checkData.get(i).getNoteId(), 0);
                }
                if (checkData.size() > 0) {
                    refreshData();
                    EventBus.getDefault().post(new RefreshEvent(RefreshEvent.REFRESH_MAIN));
                }
                break;
            }
            case R.id.cancel_btn:
                finish();
                break;
            case R.id.ed_btn:
                // The button text holds the mode state: edit means not in edit mode, so the click
                // turns on the check controls and shows the action layout.
                if (edBtn.getText().equals(getString(R.string.edit))) {
                    edBtn.setText(getString(R.string.finish));
                    adapter.setOperaEnable(true);
                    adapter.noteNotifyDataSetChanged();
                    actionLayout.setVisibility(View.VISIBLE);
                } else {
                    edBtn.setText(getString(R.string.edit));
                    adapter.setOperaEnable(false);
                    adapter.noteNotifyDataSetChanged();
                    actionLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.all_check_btn:
                // Select-all sets the check flag directly on every note, then refreshes the
                // adapter once. This path does not go through checkListener, so the label is set
                // here as well.
                if (checkText.getText().toString().equals(getString(R.string.all_check))) {
                    checkImg.setImageResource(R.drawable.home_more_batch_no);
                    checkText.setText(getString(R.string.cancel));
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        ((NoteInfo) adapter.getData().get(i)).setCheck(true);
                    }
                } else {
                    checkText.setText(getString(R.string.all_check));
                    checkImg.setImageResource(R.drawable.home_more_batch);
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        ((NoteInfo) adapter.getData().get(i)).setCheck(false);
                    }
                }
                adapter.noteNotifyDataSetChanged();
                break;
        }
    }

    /**
     * Starts without a request code, so nothing is returned to the caller.
     */
    public static void startRecycleActivity(Context context) {
        Intent intent = new Intent(context, RecycleActivity.class);
        context.startActivity(intent);
    }

}
