/*
 * Searches stored notes for a typed key and shows the matches in a list. A search runs when the
 * keyboard's search action fires. launchMode comes from the starting intent and chooses the
 * searchNoteByKey arguments; the result either fills the adapter or shows the empty-state layout.
 * Tapping a match either returns its note id as the activity result, when the intent carries
 * operate=true, or opens NoteEditActivity, and the screen then finishes. The static starters pass
 * launch_mode and operate and use a shared-element transition on the caller's view named "search".
 */
package com.milevio.norberen.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.R;
import com.milevio.norberen.adapter.SearchNoteAdapter;
import com.milevio.norberen.been.NoteInfo;
import com.milevio.norberen.utils.InputUtil;
import app.utils.PreferenceStore;
import com.milevio.norberen.widget.widgetInterface.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {
    /**
     * Values of the launch_mode extra; the search handler also accepts 2 and 3, which have no
     * constant.
     */
    public static final int SEARCH_ORDINARY = 0, SEARCH_PERSONAL = 1;


    @BindView(R.id.search_ed)
    EditText searchEd;
    @BindView(R.id.search_recycle)
    RecyclerView searchRecycle;
    @BindView(R.id.no_tip_layout)
    LinearLayout noTipLayout;
    @BindView(R.id.clear_btn)
    Button clearBtn;
    /**
     * Overwritten in initView from the intent, where a missing extra also gives 0.
     */
    private int launchMode = SEARCH_ORDINARY;
    private SearchNoteAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        initView();
    }

    private void initView() {
        setStatusColor(Color.WHITE);
        // Must run before searchEd and the other bound views are used below; bind fills those
        // fields.
        ButterKnife.bind(this);
        launchMode = getIntent().getIntExtra("launch_mode", 0);
        // Called with true on entry and with false only after a search that found notes.
        InputUtil.showInputEnable(this,true,searchEd);
        searchEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the search action runs a query; the handler always returns false, so the
                // event is not consumed and default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<NoteInfo> result = new ArrayList<>();
                    // Mode 1 passes true and the stored current_theme_id, mode 2 sets the last
                    // flag, and mode 3 passes 1 as the second argument. Any other value leaves
                    // result as the empty list, which shows the no-result layout.
                    switch (launchMode) {
                        case SEARCH_ORDINARY:
                            result = NoteApplication.getDataBaseUtil().searchNoteByKey(searchEd.getText().toString(), 0, false, 0, false);
                            break;
                        case SEARCH_PERSONAL:
                            // Falls back to -1 when no theme id has been stored.
                            int themeId = PreferenceStore.getInt(SearchActivity.this, "current_theme_id", -1);
                            result = NoteApplication.getDataBaseUtil().searchNoteByKey(searchEd.getText().toString(), 0, true, themeId, false);
                            break;
                        case 2:
                            result = NoteApplication.getDataBaseUtil().searchNoteByKey(searchEd.getText().toString(), 0, false, 0, true);
                            break;
                        case 3:
                            result = NoteApplication.getDataBaseUtil().searchNoteByKey(searchEd.getText().toString(), 1, false, 0, false);
                            break;
                    }
                    if (result.size() > 0) {
                        searchRecycle.setVisibility(View.VISIBLE);
                        noTipLayout.setVisibility(View.GONE);
                        // The adapter gets the new data and key, and both first positions are
                        // reset to -1 before searchNotifyDataSetChanged redraws the list.
                        adapter.setData(result);
                        adapter.setKey(searchEd.getText().toString());
                        adapter.setFirstContentPosition(-1);
                        adapter.setFirstTitlePosition(-1);
                        adapter.searchNotifyDataSetChanged();
                        // Focus is cleared and the keyboard hidden only after a hit; with no
                        // result the keyboard stays up so the key can be edited.
                        searchEd.clearFocus();
                        InputUtil.showInputEnable(SearchActivity.this,false,searchEd);
                    } else {
                        // The previous results stay in the adapter but are hidden.
                        noTipLayout.setVisibility(View.VISIBLE);
                        searchRecycle.setVisibility(View.GONE);
                    }
                }
                return false;
            }
        });

        // Created after the editor listener is registered, which is fine because that listener
        // only fires on later user input.
        adapter = new SearchNoteAdapter(this, new ArrayList<NoteInfo>());
        searchRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        searchRecycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClickListener(int position, Object object, RecyclerView.ViewHolder holder) {
                NoteInfo info = (NoteInfo) object;
                // operate is only set by the five-argument starter; without it the default false
                // opens the editor instead.
                if (getIntent().getBooleanExtra("operate",false)){
                    Intent intent = new Intent();
                    intent.putExtra("note_id",info.getNoteId());
                    setResult(Activity.RESULT_OK,intent);
                }else {
                    NoteEditActivity.startNoteEditActivity(SearchActivity.this, info.getNoteId());
                }
                // finish runs in both branches, which delivers the result set above to the caller.
                finish();
            }
        });

        searchEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible only while the field holds text.
                if (s.toString().equals("")) {
                    clearBtn.setVisibility(View.GONE);
                } else {
                    clearBtn.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.cancel_btn, R.id.clear_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                finish();
                // Replaces the default exit transition with search_out.
                overridePendingTransition(0,R.anim.search_out);
                break;
            case R.id.clear_btn:
                // Setting empty text also fires afterTextChanged, which hides clearBtn.
                searchEd.setText("");
                adapter.setData(new ArrayList<NoteInfo>());
                adapter.setFirstContentPosition(-1);
                adapter.setFirstTitlePosition(-1);
                // Uses plain notifyDataSetChanged here, while a search uses
                // searchNotifyDataSetChanged.
                adapter.notifyDataSetChanged();
                noTipLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Starts with startActivity, so the caller gets no result back; operate stays unset, so
     * tapping a note opens the editor.
     */
    public static void startSearchActivityForResult(AppCompatActivity activity, View searchLayout, int launchMode) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("launch_mode", launchMode);
        activity.startActivity(intent,
                ActivityOptions.makeSceneTransitionAnimation(activity, searchLayout, "search").toBundle());
    }

    /**
     * Starts for a result under requestCode; with isSelect true, tapping a note returns RESULT_OK
     * with a note_id extra instead of opening it.
     */
    public static void startSearchActivityForResult(AppCompatActivity activity, View searchLayout, int launchMode,boolean isSelect,int requestCode) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("launch_mode", launchMode);
        intent.putExtra("operate", isSelect);
        activity.startActivityForResult(intent,requestCode,
                ActivityOptions.makeSceneTransitionAnimation(activity, searchLayout, "search").toBundle());
    }
}
