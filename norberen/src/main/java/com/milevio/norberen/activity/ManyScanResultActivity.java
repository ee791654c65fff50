/*
 * Shows the OCR results for up to three photos. A pager holds one recognized text per page, and
 * three thumbnail cards with counters show which photo is current. initViews reads the photo paths
 * and results from the launching intent, loads the thumbnails with Glide and hands the results to
 * ScanResultAdapter. showPage is the one place that sets currentIndex, the card colours, the
 * "n/total" labels and the alpha of imageOne and imageFive. Clicks call showPage with
 * alphaPageSwitch false so that it also moves the pager, while pager swipes pass true. The copy
 * case joins all results, returns RESULT_OK and finishes.
 */
package com.milevio.norberen.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.milevio.norberen.adapter.ScanResultAdapter;
import com.milevio.norberen.databinding.ActivityManyScanResultBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.utils.ClipboardUtil;

import java.util.ArrayList;
import java.util.List;

public class ManyScanResultActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Index of the page shown first; initViews gives its card the selected colour and passes it to
     * showPage.
     */
    public static final int INITIAL_PAGE = 0;

    public ActivityManyScanResultBinding binding;

    /**
     * Replaced in initViews by the intent's "pht_path" list; its size sets the page count and
     * every bounds check in showPage and onClick.
     */
    public List<String> photoPaths = new ArrayList<>();
    public List<String> scanResults = new ArrayList<>();

    /**
     * The three view lists are index-aligned: entry i of pageImages, thumbCards and pageCounters
     * all belong to photo i, so one index reaches a photo's thumbnail, card and counter.
     */
    public List<ImageView> pageImages = new ArrayList<>();
    public List<CardView> thumbCards = new ArrayList<>();
    public List<TextView> pageCounters = new ArrayList<>();
    /**
     * Index of the page on screen; only showPage and the two stepping cases in onClick write it.
     */
    public int currentIndex = 0;

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        binding = ActivityManyScanResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        pageImages.add(binding.imageTwo);
        pageImages.add(binding.imageThree);
        pageImages.add(binding.imageFour);

        thumbCards.add(binding.cardOne);
        thumbCards.add(binding.cardTwo);
        thumbCards.add(binding.cardThree);

        pageCounters.add(binding.labelOne);
        pageCounters.add(binding.labelTwo);
        pageCounters.add(binding.labelThree);

        photoPaths = getIntent().getStringArrayListExtra("pht_path");
        scanResults = getIntent().getStringArrayListExtra("scan_result");

        // The bound of 3 matches the three cards; a card with no photo is GONE, so two paths leave
        // the third card hidden.
        for (int i = 0; i < 3; i++) {
            if(photoPaths.size() > i) {
                thumbCards.get(i).setVisibility(View.VISIBLE);
                Glide.with(this).load(photoPaths.get(i)).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(pageImages.get(i));
                if(i == INITIAL_PAGE) {
                    thumbCards.get(i).setCardBackgroundColor(Color.parseColor("#53A2FF"));
                } else {
                    thumbCards.get(i).setCardBackgroundColor(Color.parseColor("#B3B3B3"));
                }
            } else {
                thumbCards.get(i).setVisibility(View.GONE);
            }
        }
        
        // Sets the counters and alphas for the first page before the pager gets its adapter below.
        showPage(INITIAL_PAGE, false);

        ScanResultAdapter adapter = new ScanResultAdapter(this, scanResults);
        binding.scanPager.setAdapter(adapter);
        // Swipes reach showPage with true, so showPage does not call setCurrentItem for the page
        // the pager has just selected.
        binding.scanPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
             
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Any scroll movement, like any scroll-state change below, dismisses the loading
                // dialog kept by the base activity.
                dismissLoadingDialog();
            }

             
            @Override
            public void onPageScrollStateChanged(int state) {
                dismissLoadingDialog();
            }

            @Override
            public void onPageSelected(int position) {
                int index = position;
                showPage(index, true);
            }
        });
    }

    @Override
    public void initListeners() {
        binding.backButton.setOnClickListener(this);
        binding.buttonOne.setOnClickListener(this);

        binding.imageTwo.setOnClickListener(this);
        binding.imageThree.setOnClickListener(this);
        binding.imageFour.setOnClickListener(this);

        binding.frameOne.setOnClickListener(this);
        binding.frameTwo.setOnClickListener(this);

        binding.buttonTwo.setOnClickListener(this);
    }

    /**
     * Colours each card selected or unselected, writes "i+1/total" into each counter and
     * labelFour, and moves the pager only when alphaPageSwitch is false and a result exists at
     * that index. For example, index 1 with three photos colours the second card, sets labelFour
     * to "2/3" and leaves both alphas at 1.0.
     */
    public final void showPage(int index, boolean alphaPageSwitch) {
        currentIndex = index;
        for (int i = 0; i < photoPaths.size(); i++) {

            // text
            TextView counter = pageCounters.get(i);
            counter.setText((i+1) + "/" + photoPaths.size());
            if (i == index) {
                thumbCards.get(i).setCardBackgroundColor(Color.parseColor("#53A2FF"));
                binding.labelFour.setText((i+1) + "/" + photoPaths.size());
                // 页面位置切换
                if(scanResults.size() > i) {
                    if(!alphaPageSwitch) {
                        binding.scanPager.setCurrentItem(index);
                    }
                }
            } else {
                thumbCards.get(i).setCardBackgroundColor(Color.parseColor("#B3B3B3"));
            }
        }

        // The first page dims imageOne to 0.5, the last page dims imageFive, and a middle page
        // leaves both fully opaque.
        if(index == 0) {
            binding.imageOne.setAlpha(0.5f);
            binding.imageFive.setAlpha(1.0f);
        } else if((index+1) == photoPaths.size()) {
            binding.imageOne.setAlpha(1.0f);
            binding.imageFive.setAlpha(0.5f);
        } else {
            binding.imageOne.setAlpha(1.0f);
            binding.imageFive.setAlpha(1.0f);
        }

        // A single photo is both first and last, but the chain above only dims one image, so both
        // are dimmed here.
        if(photoPaths.size() == 1) {
            binding.imageOne.setAlpha(0.5f);
            binding.imageFive.setAlpha(0.5f);
        }
    }

     
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131230906:
                finish();
                break;
            case 2131230999:
                // Each result is followed by a newline, so the results "a" and "b" are copied as
                // "a\nb\n".
                StringBuilder out = new StringBuilder();
                for(String scan : scanResults) {
                    out.append(scan).append("\n");
                }

                ClipboardUtil.INSTANCE.copyToClipboard(this, out.toString());
                showToast(getString(2131624171));
                setResult(RESULT_OK);
                finish();
                break;

            case 2131231252:
                // Stepping stops at 0 and at size-1; the pre-decrement and pre-increment change
                // currentIndex before showPage writes the same value again.
                if(currentIndex > 0) {
                    showPage(--currentIndex, false);
                }
                break;
            case 2131231536:
                if(currentIndex < photoPaths.size() -1) {
                    showPage(++currentIndex, false);
                }
                break;

            // These three cases jump straight to pages 0, 1 and 2 and move the pager through
            // showPage.
            case 2131231486:
                showPage(0, false);
                break;
            case 2131231487:
                showPage(1, false);
                break;
            case 2131231488:
                showPage(2, false);
                break;
            case 2131230961:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}
