/*
 * Previews the chosen photos in a ViewPager2 with the neighbouring pages peeking in, and lets the
 * user crop, delete or recognize the current photo. currentPosition follows the selected page and
 * is the index every action uses. Cropping hands the photo to an external crop activity through
 * FileProvider URIs. On RESULT_OK for request 101, that path is replaced with the crop output held
 * in cropPath. Recognition goes through startOcr, which opens ManyScanResultActivity; its
 * RESULT_OK for request 102 is passed back to this activity's caller. launch packs the paths and
 * start position into the extras that initData reads.
 */
package com.milevio.norberen.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.milevio.norberen.adapter.OcrPhotoAdapter;
import com.milevio.norberen.databinding.ActivityOcrPhotoPreBinding;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.dialog.LoadingDialog;

import app.depend.OcrRepository;

public class OcrPhotoPreActivity extends BaseActivity implements View.OnClickListener {
    
    public ActivityOcrPhotoPreBinding binding;
    /**
     * Edited in place by crop and delete; one click case returns it to the caller under
     * "pht_paths".
     */
    public ArrayList<String> photoPaths;
    public OcrPhotoAdapter adapter;
    public int currentPosition = 0;
    /**
     * Output path of the crop in progress; set before the crop activity starts, used and then
     * cleared when the result for request 101 arrives.
     */
    private String cropPath;

    /**
     * The fullscreen flag and the no-title feature are set before super.onCreate, because
     * requestWindowFeature has to run before any content is added.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 去标题栏
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {

        // Depends on the adapter and binding created in initViews, so initViews has to run first.
        photoPaths = getIntent().getStringArrayListExtra("pht_path");
        adapter.setPhotos(photoPaths);
        // Opens on the photo the caller tapped ("cp" from launch).
        currentPosition = getIntent().getIntExtra("cp", 0);
        // Jumps to the start page without the scroll animation.
        binding.pager.setCurrentItem(currentPosition, false);
    }

    @Override
    public void initListeners() {
        binding.pageFrame.setOnClickListener(this);
        binding.enterCropBtn.setOnClickListener(this);
        binding.secondButton.setOnClickListener(this);
        binding.firstButton.setOnClickListener(this);

        // Keeps currentPosition in step with swipes, so crop, delete and recognize all act on the
        // visible photo.
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                currentPosition = position;
            }
        });
    }

    @Override
    public void initViews() {
        binding = ActivityOcrPhotoPreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        adapter = new OcrPhotoAdapter();
        binding.pager.setAdapter(adapter);
        // ViewPager2's first child is its inner RecyclerView; 50dp of side padding with
        // clipToPadding off lets part of each neighbouring page show.
        RecyclerView recyclerView = (RecyclerView) binding.pager.getChildAt(0);
        recyclerView.setPadding(AutoSizeUtils.dp2px(this, 50), 0, AutoSizeUtils.dp2px(this, 50), 0);
        recyclerView.setClipToPadding(false);
    }

     
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                if(resultCode == RESULT_OK && cropPath != null) {

                    // The crop output path is written into photoPaths once the crop has
                    // succeeded, so this refresh shows the cropped file.
                    photoPaths.set(currentPosition, cropPath);
                    adapter.setPhotos(photoPaths);
                }
                // Cleared on every result for request 101, success or not, so a later result can
                // never apply an old crop path.
                cropPath = null;
                break;
            case 102:
                // RESULT_OK from the results screen is forwarded and this preview closes, so the
                // whole chain unwinds.
                if(resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131230906:
                // Returns the list with any crops and deletions under "pht_paths", marked
                // RESULT_CANCELED.
                Intent intent = new Intent();
                intent.putStringArrayListExtra("pht_paths", photoPaths);
                setResult(RESULT_CANCELED, intent);
                finish();
                break;

            case 2131231070:
                if(photoPaths != null && photoPaths.size() > 0) {
                    // The second-resolution timestamp goes into the output name
                    // IMG_CROP_<timestamp>.jpeg in the folder of the source photo.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
                    String time = simpleDateFormat.format(new Date());
                    // The crop app gets FileProvider URIs for the photo and the output file, with
                    // read and write grants. The authority must match the provider declared for
                    // this app.
                    Uri oddUri = FileProvider.getUriForFile(this, "com.milevio.norberen.fileprovider", new File(photoPaths.get(currentPosition)));

                    Intent cropIntent = new Intent("com.android.camera.action.CROP");
                    cropIntent.setDataAndType(oddUri, "image/*");
                    // 裁剪图片，显示临时编辑界面
                    cropIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    cropIntent.putExtra("crop", "true");
                    cropIntent.putExtra("return-data", false);
                    File publicDirectory = new File(photoPaths.get(currentPosition)).getParentFile();
                    File oddPhotoFile = new File(publicDirectory, "IMG_CROP_" + time + ".jpeg");

                    // If the canonical path cannot be read, cropPath stays null and the handler
                    // for request 101 leaves photoPaths unchanged.
                    try {
                        String oddCanPath = oddPhotoFile.getCanonicalPath();

                        // The crop target is remembered, so the refresh for request 101 loads it.
                        cropPath = oddCanPath;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Uri.fromFile(oddPhotoFile);

                    Uri outUri = FileProvider.getUriForFile(this, "com.milevio.norberen.fileprovider", oddPhotoFile);
                    // The output URI is set both as ClipData and as EXTRA_OUTPUT; because it is in
                    // ClipData, the read/write grant flags also cover it for the crop app.
                    cropIntent.setClipData(ClipData.newRawUri("output", outUri));
                    cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
                    startActivityForResult(cropIntent, 101);
                }
                break;

            case 2131231130:
                if(photoPaths != null && photoPaths.size() > 0) {

                    startOcr(this, photoPaths, 102);
                }
                break;

            case 2131231016:
                // Removes the current path, refreshes the pager and broadcasts the removed index
                // as "delPosition" so any receiver of the action can drop the same entry.
                if(photoPaths.size() > 0) {
                    photoPaths.remove(currentPosition);
                    adapter.setPhotos(photoPaths);

                    Intent intent1 = new Intent("com.milevio.norberen.DELETE_PHOTO");
                    intent1.putExtra("delPosition", currentPosition);
                    sendBroadcast(intent1);
                }

                // With no photos left, three buttons are dimmed to 0.5; the crop and recognize
                // cases still check for an empty list themselves.
                if(photoPaths.size() == 0) {
                    binding.firstButton.setAlpha(0.5f);
                    binding.secondButton.setAlpha(0.5f);
                    binding.enterCropBtn.setAlpha(0.5f);
                }
                break;
        }
    }

    /**
     * Starts the preview for a result under additionalCode, with the paths as "pht_path" and the
     * start index as "cp".
     */
    public static void launch(Activity acx, ArrayList<String> photoPaths, int additionalCode, int position) {
        Intent intent = new Intent(acx, OcrPhotoPreActivity.class);
        intent.putStringArrayListExtra("pht_path", photoPaths);
        intent.putExtra("cp", position);
        acx.startActivityForResult(intent, additionalCode);
    }

    /**
     * Creates the host's loading dialog on first use, makes it non-cancelable and shows the
     * message, then observes recognition. Each callback dismisses the dialog. Only a non-empty
     * result list opens ManyScanResultActivity, with the paths and the results, and that screen
     * reports back to the host under additionalCode.
     */
    public static void startOcr(BaseActivity acx, ArrayList<String> photoPaths, final int additionalCode) {
        String killTip = acx.getString(2131624408);
        if (acx.loadingDialog == null) {
            acx.loadingDialog = new LoadingDialog(acx);
        }
        LoadingDialog dialog = acx.loadingDialog;
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        LoadingDialog messageDialog = acx.loadingDialog;
        if (messageDialog != null) {
            messageDialog.showMessage(killTip);
        }

        final BaseActivity host = acx;
        OcrRepository.INS.recognize(photoPaths).observe(host, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> scanList) {
                if (scanList != null && scanList.size() > 0) {
                    Intent intent = new Intent(host, ManyScanResultActivity.class);
                    intent.putStringArrayListExtra("pht_path", photoPaths);
                    intent.putStringArrayListExtra("scan_result", (ArrayList<String>) scanList);
                    host.startActivityForResult(intent, additionalCode);
                }
                host.dismissLoadingDialog();
            }
        });
    }
}
