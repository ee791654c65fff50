/*
 * Lets the user check photos from the device albums in a grid, then preview them or send them to
 * text recognition. ImageDataSource loads the album folders. Its callback fills the album popup
 * and shows the first folder, and picking a folder in the popup rebuilds the grid adapter for that
 * folder and resets the count label. Recognition runs OcrRepository.INS.recognize under a loading
 * dialog, with PhotoSelectObserver handling the result. Preview opens OcrPhotoPreActivity. A
 * RESULT_OK for request 101 or 102 is passed on, and this screen finishes.
 */
package com.milevio.norberen.activity;

import android.content.Intent;
import android.database.Cursor;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.adapter.PhotoAdapter;
import com.milevio.norberen.adapter.PhotoAlbumAdapter;
import com.milevio.norberen.databinding.ActivityPhotoSelectBinding;
import com.lzy.imagepicker.ImageDataSource;
import com.lzy.imagepicker.bean.ImageItem;

import app.utils.ScreenMetrics;
import app.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import com.lzy.imagepicker.bean.ImageFolder;

import app.listener.PhotoSelectObserver;

import app.dialog.PhotoAlbumPopup;

import app.depend.OcrRepository;

import app.callback.ItemClickListener;

public class PhotoSelectActivity extends BaseActivity implements View.OnClickListener {
    
    /**
     * Null until folders load; the preview and recognition cases show a toast instead of going on
     * while it is null.
     */
    public PhotoAdapter adapter;
    /**
     * Created at the end of initViews; the load callback uses it, so it has to be assigned before
     * the loader delivers folders.
     */
    public PhotoAlbumPopup albumPopup;
    public ActivityPhotoSelectBinding binding;
    /**
     * Set in onPause; while true, onLoadFinished drops cursor results, so the grid and popup are
     * not rebuilt.
     */
    public boolean paused = false;

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        binding.actionButton.setOnClickListener(this);

        binding.toolbarLayout.setOnClickListener(this);
        binding.preBtn.setOnClickListener(this);
        binding.getTextBtn.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        binding = ActivityPhotoSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Five columns on large screens, four otherwise.
        binding.photoList.setLayoutManager(new GridLayoutManager(this,
                NoteApplication.isLargeScreen() ? 5 : 4));

        // The anonymous subclass only filters onLoadFinished; folder handling happens in the
        // listener passed here.
        new ImageDataSource(this, null, new ImageDataSource.OnImagesLoadedListener() {
            @Override
            public void onImagesLoaded(List<ImageFolder> folders) {
                PhotoAlbumPopup popup = albumPopup;
                // Builds the popup's folder list in place, through the popup's own fields, and
                // gives its adapter the click listener below.
                popup.adapter = new PhotoAlbumAdapter(popup.context, folders);
                popup.binding.recyclerView.setLayoutManager(new LinearLayoutManager(popup.context));
                popup.binding.recyclerView.setAdapter(popup.adapter);
                albumPopup.adapter.listener = new ItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull View itemView, int position, @Nullable Object data) {
                        // Choosing a folder builds a new grid adapter from that folder's images,
                        // resets the label to "0" and closes the popup.
                        final ImageFolder folder = (ImageFolder) data;
                        adapter = new PhotoAdapter(PhotoSelectActivity.this, folder.images);
                        adapter.listener = new PhotoAdapter.OnCountChangedListener() {
                            @Override
                            public void onCountChanged(int checkedCount) {
                                // A count of 2 writes "2" into the label's format string; a count
                                // of 4 shows a toast and leaves the label at its last value.
                                if(checkedCount <= 3) {
                                    binding.selectCountText.setText(String.format(
                                            getString(2131624172),  checkedCount + ""));
                                } else {
                                    showToast(getString(2131624430));
                                }
                            }
                        };
                        binding.photoList.setAdapter(adapter);
                        binding.selectCountText.setText(String.format(
                                getString(2131624172),  "0"));
                        albumPopup.dismiss();
                    }
                };

                // With no folders, adapter stays null and the grid stays empty.
                if(folders.size() > 0) {
                    adapter = new PhotoAdapter(PhotoSelectActivity.this, folders.get(0).images);
                    adapter.listener = new PhotoAdapter.OnCountChangedListener() {
                        @Override
                        public void onCountChanged(int checkedCount) {
                            if(checkedCount <= 3) {
                                binding.selectCountText.setText(String.format(
                                        getString(2131624172),  checkedCount + ""));
                            } else {
                                showToast(getString(2131624430));
                            }
                        }
                    };
                    binding.selectCountText.setText(String.format(
                            getString(2131624172),  "0"));

                    binding.photoList.setAdapter(adapter);
                }
            }
        }) {
             
            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, @Nullable Cursor data) {
                if(!paused) {
                    super.onLoadFinished(loader, data);
                }
            }
        };
        albumPopup = new PhotoAlbumPopup(this);
        albumPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.headerLayout.setAlpha(1.0f);
            }
        });
    }

     
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes end the same way: RESULT_OK is passed on and this screen closes.
        if((requestCode == 101 ||
                requestCode == 102) && RESULT_OK == resultCode) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /** Hides the loading dialog shown while recognition runs (PhotoSelectObserver calls it). */
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onPause() {
        super.onPause();

        paused = true;
    }

     
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131230906:
                finish();
                break;
            case 2131231484:
                // The header dims to 0.7 on every click; the popup's dismiss listener restores
                // 1.0, including when this click is what closes it.
                binding.headerLayout.setAlpha(0.7f);
                if(!albumPopup.isShowing()) {
                    // Opens the popup just below the status bar plus a 56dp or 42dp bar, depending
                    // on screen size.
                    albumPopup.showAtLocation(binding.contentLayout, Gravity.TOP, 0, ScreenMetrics.statusBarHeight +
                            DensityUtil.dp2px(albumPopup.context, NoteApplication.isLargeScreen() ? 56 : 42));
                } else {
                    albumPopup.dismiss();
                }

                break;
            case 2131231130:
                if(adapter == null) {
                    showToast(getString(2131624352));
                    return;
                }
                // Paths are collected in the order getCheckedImages returns them, and that order
                // is the page order later on.
                final ArrayList<String> selectedPaths = new ArrayList<>();
                List<ImageItem> checkedImages = adapter.getCheckedImages();
                if(checkedImages.size() > 0) {
                    for(ImageItem item : checkedImages) {
                        selectedPaths.add(item.path);
                    }

                    showLoadingDialog(getString(2131624408));
                    // The observer is bound to this activity's lifecycle, and PhotoSelectObserver
                    // receives the same path list.
                    OcrRepository.INS.recognize(selectedPaths).observe(PhotoSelectActivity.this,
                            new PhotoSelectObserver(PhotoSelectActivity.this, selectedPaths));
                } else {
                    showToast(getString(2131624352));
                }
                break;
            case 2131231496:
                if(adapter == null) {
                    showToast(getString(2131624351));
                    return;
                }
                final ArrayList<String> previewPaths = new ArrayList<>();
                List<ImageItem> previewImages = adapter.getCheckedImages();
                if(previewImages.size() > 0) {
                    for(ImageItem item : previewImages) {
                        previewPaths.add(item.path);
                    }

                    // Preview uses request 101; if it ends with RESULT_OK, onActivityResult closes
                    // this screen too.
                    Intent intent = new Intent(this, OcrPhotoPreActivity.class);
                    intent.putStringArrayListExtra("pht_path", previewPaths);
                    startActivityForResult(intent, 101);
                } else {
                    showToast(getString(2131624351));
                }

                break;
        }
    }
}
