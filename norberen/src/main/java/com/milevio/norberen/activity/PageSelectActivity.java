/*
 * Shows a three-column grid of page entries handed over by another activity, and closes when the
 * cancel button is tapped. A caller runs startPageSelectActivity, which copies the entries into
 * the static data field and then starts this screen for a result. initView later passes that field
 * to PageSelectAdapter, so the copy must exist before onCreate runs. onDestroy releases the field
 * only when the activity is really finishing.
 */
package com.milevio.norberen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milevio.norberen.R;
import com.milevio.norberen.adapter.PageSelectAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PageSelectActivity extends BaseActivity {

    private PageSelectAdapter adapter;

    /**
     * Shared between the static starter and the instance. It holds the same map objects as the
     * caller's list; only the list itself is new.
     */
    public static List<Map<String, Object>> data;
    @BindView(R.id.select_list)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_select);
        initView();
    }

    private void initView() {
        setStatusColor(getResources().getColor(R.color.about_us_bg));
        // Must follow setContentView, since binding looks up select_list and cancel_btn in the
        // inflated layout and throws if either is missing.
        ButterKnife.bind(this);
        adapter = new PageSelectAdapter(context, data);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.cancel_btn)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_btn:
                finish();
                break;
        }
    }


    public static void startPageSelectActivity(AppCompatActivity activity, List<Map<String, Object>> pageData,int RequestCode) {
        data = new ArrayList<>();
        for (Map<String, Object> map : pageData) {
            data.add(map);
        }
        Intent intent = new Intent(activity, PageSelectActivity.class);
        activity.startActivityForResult(intent, RequestCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropped when the activity ends, so the static field stops holding the page maps. A
        // screen rebuilt after a configuration change still needs them.
        if (isFinishing()) data = null;
    }
}
