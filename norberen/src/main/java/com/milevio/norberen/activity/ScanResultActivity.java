/*
 * Shows one recognized image at full width above a bottom panel holding its text, and switches
 * that panel between two heights. initViews reads "img_path" and "scan_result" from the intent and
 * calls loadImage. loadImage sizes the image view to the screen width at the bitmap's aspect
 * ratio, sets the panel height from expanded, and then copies the panel's measured height to
 * placeholderView. The toggle case flips expanded and runs loadImage again; copy puts the text on
 * the clipboard and returns RESULT_OK.
 */
package com.milevio.norberen.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.milevio.norberen.databinding.ActivityScanResultBinding;

import app.utils.ScreenMetrics;
import app.utils.ClipboardUtil;

public class ScanResultActivity extends BaseActivity implements View.OnClickListener {

    public ActivityScanResultBinding binding;

    public String imagePath;

    /**
     * True gives the result panel three quarters of the screen height; false gives it half.
     */
    public boolean expanded = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // As in onCreate's usual pattern, the window flags and the no-title request come before
        // super.onCreate adds content.
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        binding = ActivityScanResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        imagePath = getIntent().getStringExtra("img_path");
        binding.resultText.setText(getIntent().getStringExtra("scan_result"));
        loadImage();
    }

    @Override
    public void initListeners() {
        binding.stretchLayout.setOnClickListener(this);
        binding.returnBtn.setOnClickListener(this);
        binding.stretchBtn.setOnClickListener(this);
        binding.copyBtn.setOnClickListener(this);
    }

    /**
     * Decodes the whole bitmap only to read its size. For a 1000x2000 image on a 1080px-wide
     * screen, scale is 0.5, so the view becomes 1080 by 2160.
     */
    public final void loadImage() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap resultBitmap = BitmapFactory.decodeFile(imagePath, options);
        float width = resultBitmap.getWidth();
        float height = resultBitmap.getHeight();
        float realWidth= ScreenMetrics.screenWidth;
        float scale = width / height;
        ViewGroup.LayoutParams params = binding.scanImg.getLayoutParams();
        params.width = (int) realWidth;
        // 注意这里要用使用浮点数类型，否则可能会出现截断问题
        params.height = (int) (realWidth / scale);
        binding.scanImg.setLayoutParams(params);
        Glide.with(this).load(imagePath).into(binding.scanImg);

        // On a 2000px-tall screen the panel is 1500px when expanded and 1000px when collapsed; the
        // button icon changes with the state.
        if(expanded) {
            ViewGroup.LayoutParams parms = binding.resultLayout.getLayoutParams();
            parms.height = (int) (ScreenMetrics.screenHeight / 4.0f * 3);
            binding.resultLayout.setLayoutParams(parms);
            binding.closeBtn.setImageResource(2131165737);
        } else {
            ViewGroup.LayoutParams parms = binding.resultLayout.getLayoutParams();
            parms.height = (int) (ScreenMetrics.screenHeight / 2.0f);
            binding.resultLayout.setLayoutParams(parms);
            binding.closeBtn.setImageResource(2131165742);
        }

        // A background thread polls every 20ms until the bottom bar has a nonzero laid-out height
        // and no pending layout, or the activity is finishing. It then copies that height to the
        // divider on the UI thread.
        new Thread(new Runnable() {
             
            @Override
            public void run() {
                while (binding.resultLayout.getHeight() == 0 || binding.resultLayout.isLayoutRequested()) {
                    // Stops waiting once the activity is finishing, so the loop cannot outlive the
                    // screen if layout never settles.
                    if(isFinishing()) {
                        break;
                    }
                    try {
                        Thread.currentThread().sleep(20);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                // Layout params may only be changed on the UI thread, so the height copy is posted
                // there after the wait.
                runOnUiThread(new Runnable() {
                     
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams parms = binding.placeholderView.getLayoutParams();
                        parms.height = binding.resultLayout.getHeight();
                        binding.placeholderView.setLayoutParams(parms);
                    }
                });
            }
        }).start();
    }

     
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131231664:
                // Each toggle runs loadImage again, which reloads the image and starts another
                // waiting thread for the new panel height.
                expanded = !expanded;
                loadImage();
                break;

            case 2131230961:
                setResult(RESULT_OK);
                finish();
                break;

            case 2131230999:
                // Copies the text as currently shown, returns RESULT_OK and closes after the
                // toast.
                ClipboardUtil.copyToClipboard(ScanResultActivity.this, binding.resultText.getText().toString());
                setResult(RESULT_OK);
                showToast(getString(2131624171));
                finish();
                break;

            case 2131231528:
                finish();
                break;
        }
    }
}
