// Stand-in for the lzy ImagePicker library (com.lzy.imagepicker, not served): loads the device's
// images from MediaStore through the activity's LoaderManager, newest first, groups them by the
// folder they lie in (the folder of the newest image comes first) and reports the folders to the
// listener; a later change in MediaStore reports them again. With a path, only images under that
// path are loaded.
package com.lzy.imagepicker;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.lzy.imagepicker.bean.ImageFolder;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ImageDataSource implements LoaderManager.LoaderCallbacks<Cursor> {
    public static final int LOADER_ALL = 0;
    public static final int LOADER_CATEGORY = 1;

    public interface OnImagesLoadedListener {
        void onImagesLoaded(List<ImageFolder> imageFolders);
    }

    private static final String[] PROJECTION = {
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.DATE_ADDED,
    };
    private static final String PATH_KEY = "path";

    private final FragmentActivity activity;
    private final OnImagesLoadedListener loadedListener;

    public ImageDataSource(FragmentActivity activity, String path, OnImagesLoadedListener loadedListener) {
        this.activity = activity;
        this.loadedListener = loadedListener;
        LoaderManager loaderManager = LoaderManager.getInstance(activity);
        if (path == null) {
            loaderManager.initLoader(LOADER_ALL, null, this);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString(PATH_KEY, path);
            loaderManager.initLoader(LOADER_CATEGORY, bundle, this);
        }
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        String order = MediaStore.Images.Media.DATE_ADDED + " DESC";
        if (id == LOADER_CATEGORY && args != null) {
            return new CursorLoader(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION,
                    MediaStore.Images.Media.DATA + " like ?", new String[]{"%" + args.getString(PATH_KEY) + "%"},
                    order);
        }
        return new CursorLoader(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION,
                null, null, order);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, @Nullable Cursor data) {
        Map<String, ImageFolder> folders = new LinkedHashMap<>();
        if (data != null && data.moveToFirst()) {
            int nameColumn = data.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME);
            int pathColumn = data.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            int sizeColumn = data.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE);
            int mimeColumn = data.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE);
            int addedColumn = data.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED);
            do {
                String path = data.getString(pathColumn);
                if (path == null) continue;
                File file = new File(path);
                if (!file.exists() || file.length() <= 0) continue;
                ImageItem item = new ImageItem();
                item.name = data.getString(nameColumn);
                item.path = path;
                item.size = data.getLong(sizeColumn);
                item.mimeType = data.getString(mimeColumn);
                item.addTime = data.getLong(addedColumn);

                File parent = file.getParentFile();
                String folderPath = parent == null ? "/" : parent.getAbsolutePath();
                ImageFolder folder = folders.get(folderPath);
                if (folder == null) {
                    folder = new ImageFolder();
                    folder.name = parent == null ? "/" : parent.getName();
                    folder.path = folderPath;
                    folder.cover = item;
                    folder.images = new ArrayList<>();
                    folders.put(folderPath, folder);
                }
                folder.images.add(item);
            } while (data.moveToNext());
        }
        loadedListener.onImagesLoaded(new ArrayList<>(folders.values()));
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
    }
}
