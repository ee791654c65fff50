/*
 * Shows an upgrade screen with an auto-turning banner of five feature pages, a page indicator, and
 * three selectable packages. initView binds the views, underlines two texts, builds the page list,
 * attaches the banner adapter and a page listener that moves the indicator, then starts automatic
 * turning. onClick sends package taps to packageOnClick, which changes only the visibility and
 * text colors of the three package blocks. Cancel finishes the screen.
 */
package com.milevio.norberen.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.milevio.norberen.R;
import com.milevio.norberen.adapter.UpProPageAdapter;
import com.milevio.norberen.widget.UIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpProActivity extends BaseActivity {

    @BindView(R.id.gui_banner)
    ConvenientBanner guiBanner;
    @BindView(R.id.indicator)
    UIndicator uIndicator;

    /**
     * Inner layouts of the three packages. The selected package has its inner layout GONE and the
     * other two VISIBLE.
     */
    @BindView(R.id.package_1_in)
    FrameLayout package1InLayout;
    @BindView(R.id.package_2_in)
    FrameLayout package2InLayout;
    @BindView(R.id.package_3_in)
    FrameLayout package3InLayout;


    @BindView(R.id.time_1_text)
    TextView time1Text;
    @BindView(R.id.price_1_text)
    TextView price1Text;

    @BindView(R.id.time_2_text)
    TextView time2Text;
    @BindView(R.id.price_2_text)
    TextView price2Text;
    @BindView(R.id.time_3_text)
    TextView time3Text;
    @BindView(R.id.price_3_text)
    TextView price3Text;

    @BindView(R.id.desc_2_text)
    TextView desc2Text;
    @BindView(R.id.use_text)
    TextView useText;
    @BindView(R.id.privacy_text)
    TextView privacyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_pro);
        initView();
    }

    private void initView() {
        // Binding comes first because each later step in this method uses a bound view.
        ButterKnife.bind(this);
        setStatusColor(Color.WHITE);

        // The underline flag is added to the paint's existing flags, so anti-aliasing is kept.
        privacyText.getPaint().setFlags(privacyText.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);//下划线
        useText.getPaint().setFlags(useText.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);//下划线

        // Each page is a map with a drawable id under "img" and a string under "text". List order
        // is page order, giving indices 0 to 4 for the five items.
        List<Map<String, Object>> data = new ArrayList<>();

        Map<String, Object> item0 = new HashMap<>();
        item0.put("img", R.drawable.pro_1);
        item0.put("text", getString(R.string.up_pro_title1));
        Map<String, Object> item1 = new HashMap<>();
        item1.put("img", R.drawable.pro_2);
        item1.put("text", getString(R.string.up_pro_title2));
        Map<String, Object> item2 = new HashMap<>();
        item2.put("img", R.drawable.pro_3);
        item2.put("text", getString(R.string.up_pro_title3));
        Map<String, Object> item3 = new HashMap<>();
        item3.put("img", R.drawable.pro_4);
        item3.put("text", getString(R.string.up_pro_title4));
        Map<String, Object> item4 = new HashMap<>();
        item4.put("img", R.drawable.pro_5);
        item4.put("text", getString(R.string.up_pro_title5));

        data.add(item0);
        data.add(item1);
        data.add(item2);
        data.add(item3);
        data.add(item4);

        // Looping is off while the adapter, data and listener are set, and is switched on again
        // below, after the indicator is initialised.
        guiBanner.setPages(new UpProPageAdapter(context), data)
                .setCanLoop(false)
                .setOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int i) {
                        uIndicator.setCurrentSelection(i);
                    }

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int i) {

                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    }
                });

        // Starts the indicator at position 0 with a count of data.size(), which is 5 here, so it
        // matches the pages added above.
        uIndicator.init(0, data.size());

        guiBanner.setCanLoop(true);
        // Pages turn automatically every 2000 ms, after looping has been re-enabled on the line
        // above.
        guiBanner.startTurning(2000);
    }

    /**
     * The three package ids map to indices 1 to 3 for packageOnClick. These are the outer tiles,
     * not the inner layouts bound above.
     */
    @OnClick({R.id.package_1, R.id.package_2, R.id.package_3, R.id.cancel_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_btn:
                finish();
                break;
            case R.id.package_1:
                packageOnClick(1);
                break;
            case R.id.package_2:
                packageOnClick(2);
                break;
            case R.id.package_3:
                packageOnClick(3);
                break;
        }
    }

    /**
     * Marks one package as selected by index 1 to 3, and any other index leaves the views
     * unchanged. The chosen package's inner layout is hidden and its texts turn white. The other
     * two show their inner layouts and take the up_pro_un_select color. No selection is stored, so
     * only the views hold it. For example, index 2 hides package2InLayout and whitens price2Text,
     * time2Text and desc2Text.
     */
    private void packageOnClick(int index) {
        switch (index) {
            case 1:
                package1InLayout.setVisibility(View.GONE);
                package2InLayout.setVisibility(View.VISIBLE);
                package3InLayout.setVisibility(View.VISIBLE);

                price1Text.setTextColor(Color.WHITE);
                time1Text.setTextColor(Color.WHITE);
                price2Text.setTextColor(getResources().getColor(R.color.up_pro_un_select));
                time2Text.setTextColor(getResources().getColor(R.color.up_pro_un_select));
                // desc2Text exists only for package 2, so every branch sets its color along with
                // package 2's other texts.
                desc2Text.setTextColor(getResources().getColor(R.color.up_pro_un_select));
                price3Text.setTextColor(getResources().getColor(R.color.up_pro_un_select));
                time3Text.setTextColor(getResources().getColor(R.color.up_pro_un_select));
                break;
            case 2:
                package1InLayout.setVisibility(View.VISIBLE);
                package2InLayout.setVisibility(View.GONE);
                package3InLayout.setVisibility(View.VISIBLE);

                price1Text.setTextColor(getResources().getColor(R.color.up_pro_un_select));
                time1Text.setTextColor(getResources().getColor(R.color.up_pro_un_select));
                price2Text.setTextColor(Color.WHITE);
                time2Text.setTextColor(Color.WHITE);
                desc2Text.setTextColor(Color.WHITE);
                price3Text.setTextColor(getResources().getColor(R.color.up_pro_un_select));
                time3Text.setTextColor(getResources().getColor(R.color.up_pro_un_select));
                break;
            case 3:
                package1InLayout.setVisibility(View.VISIBLE);
                package2InLayout.setVisibility(View.VISIBLE);
                package3InLayout.setVisibility(View.GONE);

                price1Text.setTextColor(getResources().getColor(R.color.up_pro_un_select));
                time1Text.setTextColor(getResources().getColor(R.color.up_pro_un_select));
                price2Text.setTextColor(getResources().getColor(R.color.up_pro_un_select));
                time2Text.setTextColor(getResources().getColor(R.color.up_pro_un_select));
                desc2Text.setTextColor(getResources().getColor(R.color.up_pro_un_select));
                price3Text.setTextColor(Color.WHITE);
                time3Text.setTextColor(Color.WHITE);
                break;
        }
    }

    /**
     * Starts the screen with no extras, since initView reads nothing from the intent.
     */
    public final static void startUpProActivity(Context context) {
        Intent intent = new Intent(context, UpProActivity.class);
        context.startActivity(intent);
    }
}
