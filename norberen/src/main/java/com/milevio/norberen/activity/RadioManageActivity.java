/*
 * Lets the user manage a list of RecordBeen items that a caller passes in as a JSON extra. The
 * user can enter select mode, check or uncheck every item, and delete the checked ones. The
 * adapter holds the working list, and its all-check callback keeps the select-all label and icon
 * in step with the checks. Cancel and back both send the remaining list back as JSON under
 * "records" with result code 2.
 */
package com.milevio.norberen.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milevio.norberen.R;
import com.milevio.norberen.adapter.RecordManageAdapter;
import com.milevio.norberen.been.RecordBeen;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class RadioManageActivity extends BaseActivity {

	@BindView(R.id.record_recycler)
	RecyclerView recordRecycler;
	@BindView(R.id.ed_btn)
	TextView edText;
	@BindView(R.id.ed_layout)
	FrameLayout edLayout;
	@BindView(R.id.check_img)
	ImageView checkImg;
	@BindView(R.id.check_text)
	TextView checkText;
	RecordManageAdapter adapter;
	/**
	 * This is the result code for both the cancel and back paths, and it equals the request code
	 * that startRadioActivityForResult uses.
	 */
	public static int RESULT_CODE = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_radio_manage);

		initView();
	}

	private void initView() {
		ButterKnife.bind(this);

		setStatusColor(Color.WHITE);

		// Expects the "records" extra that startRadioActivityForResult writes: a JSON array of
		// RecordBeen.
		String records = getIntent().getStringExtra("records");
		List<RecordBeen> recordBeens = new Gson().fromJson(records, new TypeToken<ArrayList<RecordBeen>>() {
		}.getType());
		// Clears every check flag, so no item appears selected when the screen opens.
		for (RecordBeen recordBeen : recordBeens) {
			recordBeen.setCheck(false);
		}
		adapter = new RecordManageAdapter(context, recordBeens);
		recordRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
		recordRecycler.setAdapter(adapter);

		adapter.setOnAllCheckListener(new RecordManageAdapter.OnAllCheckListener() {
			@Override
			public void onAllCheck(boolean isAllCheck) {
				if (isAllCheck) {
					checkText.setText(getString(R.string.un_all_check));
					checkImg.setImageResource(R.drawable.home_more_batch_no);
				} else {
					checkText.setText(getString(R.string.all_check));
					checkImg.setImageResource(R.drawable.home_more_batch);
				}
			}
		});
	}

	@OnClick({R.id.ed_btn, R.id.cancel_btn, R.id.check_btn, R.id.del_btn})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.ed_btn:
				// Leaving select mode hides the bottom action layout. Entering it clears all
				// checks first, so earlier selections don't carry over.
				if (adapter.isSelectMode()) {
					edText.setText(getString(R.string.select));
					adapter.setSelectMode(false);
					adapter.notifyDataSetChanged();
					edLayout.setVisibility(View.GONE);
				} else {
					edText.setText(getString(R.string.finish));
					adapter.setSelectMode(true);
					adapter.setCheck(false);
					adapter.notifyDataSetChanged();
					edLayout.setVisibility(View.VISIBLE);
				}
				break;
			case R.id.cancel_btn: {
				Intent intent = new Intent();
				// Serialises the adapter's current list, so deletions made on this screen reach
				// the caller.
				String json = new Gson().toJson(adapter.getData());
				intent.putExtra("records", json);
				setResult(RESULT_CODE, intent);
				finish();
				break;
			}
			case R.id.check_btn:
				// The label text holds the select-all state: if it reads un_all_check, every item
				// is checked, so the click unchecks them all.
				if (checkText.getText().toString().equals(getString(R.string.un_all_check))) {
					checkText.setText(getString(R.string.all_check));
					checkImg.setImageResource(R.drawable.home_more_batch);
					adapter.setCheck(false);
					adapter.notifyDataSetChanged();
				} else {
					checkText.setText(getString(R.string.un_all_check));
					checkImg.setImageResource(R.drawable.home_more_batch_no);
					adapter.setCheck(true);
					adapter.notifyDataSetChanged();
				}
				break;
			case R.id.del_btn:{
			    // Each checked item is removed from the adapter's list with List.remove(Object),
			    // which matches by equals. The adapter is refreshed only when at least one item
			    // was checked.
			    List<RecordBeen> checkData = adapter.getCheckData();
			    for (RecordBeen recordBeen:checkData) {
                    adapter.getData().remove(recordBeen);
                }
			    if (checkData.size()>0){
			        adapter.notifyDataSetChanged();
                }
			    break;
            }
		}
	}

	public static void startRadioActivityForResult(AppCompatActivity activity, List<RecordBeen> recordNoteBeen) {
		Intent intent = new Intent(activity, RadioManageActivity.class);
		String json = new Gson().toJson(recordNoteBeen);
		intent.putExtra("records", json);
		// Request code 2 ties this launch to the result that the screen sends back.
		activity.startActivityForResult(intent, 2);
	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent();
		String json = new Gson().toJson(adapter.getData());
		intent.putExtra("records", json);
		setResult(RESULT_CODE, intent);
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
