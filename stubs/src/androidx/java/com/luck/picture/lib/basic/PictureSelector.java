// Stands in for PictureSelector (io.github.lucksiege:pictureselector, not served here): the members
// QuaraVan's feedback screen calls. The gallery is the host's document picker (images and videos of
// the given types, several at once); the preview is the host's viewer for the item at the position.
package com.luck.picture.lib.basic;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private final ComponentActivity activity;

    private PictureSelector(ComponentActivity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(ComponentActivity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(activity, chooseMode);
    }

    public PictureSelectionModel openPreview() {
        return new PictureSelectionModel(activity, SelectMimeType.ofAll());
    }

    public static final class PictureSelectionModel {
        private final ComponentActivity activity;
        private final int chooseMode;
        private int maxSelectNum = 9;
        private int maxVideoSelectNum = 1;
        private final List<String> mimeTypes = new ArrayList<>();

        PictureSelectionModel(ComponentActivity activity, int chooseMode) {
            this.activity = activity;
            this.chooseMode = chooseMode;
        }

        public PictureSelectionModel setMaxSelectNum(int n) {
            maxSelectNum = n;
            return this;
        }

        public PictureSelectionModel setMaxVideoSelectNum(int n) {
            maxVideoSelectNum = n;
            return this;
        }

        public PictureSelectionModel setQueryOnlyMimeType(String... types) {
            for (String t : types) mimeTypes.add(t);
            return this;
        }

        /** thumbnails are drawn by the host's picker here */
        public PictureSelectionModel setImageEngine(ImageEngine engine) {
            return this;
        }

        public void forResult(OnResultCallbackListener<LocalMedia> listener) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(chooseMode == SelectMimeType.ofImage() ? "image/*" : chooseMode == SelectMimeType.ofVideo() ? "video/*" : "*/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
            if (!mimeTypes.isEmpty()) pick.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toArray(new String[0]));
            ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = activity.getActivityResultRegistry().register("PictureSelector.gallery",
                    new ActivityResultContracts.StartActivityForResult(), result -> {
                        launcher[0].unregister();
                        Intent data = result.getData();
                        if (result.getResultCode() != android.app.Activity.RESULT_OK || data == null) {
                            listener.onCancel();
                            return;
                        }
                        List<Uri> uris = new ArrayList<>();
                        ClipData clip = data.getClipData();
                        if (clip != null) {
                            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
                        } else if (data.getData() != null) {
                            uris.add(data.getData());
                        }
                        ArrayList<LocalMedia> picked = new ArrayList<>();
                        int videos = 0;
                        for (Uri uri : uris) {
                            if (picked.size() == maxSelectNum) break;
                            String type = activity.getContentResolver().getType(uri);
                            if (type == null || !mimeTypes.isEmpty() && !mimeTypes.contains(type)) continue;
                            if (type.startsWith("video/") && videos++ >= maxVideoSelectNum) continue;
                            picked.add(new LocalMedia(uri.toString(), type));
                        }
                        listener.onResult(picked);
                    });
            launcher[0].launch(pick);
        }

        /** shows the item at the position in the host's viewer */
        public void startActivityPreview(int position, boolean isDisplayDelete, ArrayList<LocalMedia> list) {
            LocalMedia media = list.get(position);
            Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(media.getAvailablePath()), media.getMimeType())
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                activity.startActivity(view);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
