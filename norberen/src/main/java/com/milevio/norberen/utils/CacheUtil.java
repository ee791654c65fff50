/*
 * Keeps the app's cache and export files: it builds cache directories, writes images, note styles
 * and temporary notes into them, copies files, saves pictures to the shared gallery and deletes
 * orphaned cache files. Each path getter creates its directory on demand and returns its absolute
 * path, and the writers call one before they build a file name. copyPhotoToCache,
 * copyScreenToCache, saveScreen and postCopyNote do their I/O on a new thread. They report back
 * through a Handler made on the calling thread, so that thread must have a Looper. Notes and
 * styles are stored as Gson JSON, and writeTempNote serializes a deep copy made by copyNewNote.
 * clearCache loads every note from the database and deletes cache files that no note refers to.
 */
package com.milevio.norberen.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.been.FileBox;
import com.milevio.norberen.been.ImageBeen;
import com.milevio.norberen.been.Note;
import com.milevio.norberen.been.NoteInfo;
import com.milevio.norberen.been.NotePath;
import com.milevio.norberen.been.PathPoint;
import com.milevio.norberen.been.PenInfo;
import com.milevio.norberen.been.RecordBeen;
import com.milevio.norberen.been.StyleCacheBeen;
import com.milevio.norberen.been.TextBox;
import com.milevio.norberen.been.TextStyle;
import com.milevio.norberen.widget.widgetInterface.OnFileOperateListener;
import com.milevio.norberen.widget.widgetInterface.OnPostCopyNoteListener;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.List;

/**
 * Holds only static helpers and string constants, with no instance state, so every method can be
 * called without an instance.
 */
public class CacheUtil {
    /**
     * These three subpaths are appended to the internal cache dir by getCacheNoteImg,
     * getCacheNoteStylePath and getCachePreview. They have no trailing slash, so callers add "/"
     * before a file name.
     */
    public static final String CACHE_NOTE_IMG = "/cache_img/note_img";
    public static final String CACHE_NOTE_STYLE = "/cache_img/note_style";
    public static final String CACHE_PREVIEW = "/cache_img/icon_img";
    /**
     * These subpaths have slashes on both sides. SYN_CACHE, TEMP_FILE, TEMP_NOTE and SHARE are
     * joined to the external cache dir, ANNEX_FILE and AUDIO to the internal one. java.io.File
     * drops the trailing slash, so every returned directory path ends with the bare name.
     */
    public static final String SYN_CACHE = "/syn_cache/";
    public static final String ANNEX_FILE = "/share_file/";
    public static final String TEMP_FILE = "/temp/";
    public static final String TEMP_NOTE = "/temp_note/";
    public static final String AUDIO = "/audio/";
    public static final String SHARE = "/share/";

    /**
     * Returns the internal cache root plus /audio, creating the folder and its parents if needed.
     * clearCache compares this folder's files with the recording paths stored in notes.
     */
    public static String getAudioPath(Context context) {
        File file = new File((context.getCacheDir().getAbsolutePath()) + AUDIO);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /**
     * Follows the same create-if-missing pattern, but on the app's external cache dir, and returns
     * a path such as <externalCache>/share.
     */
    public static String getSharePath(Context context) {
        File file = new File((context.getExternalCacheDir().getAbsolutePath()) + SHARE);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();

    }

    /**
     * Returns the folder for temporary note JSON written by writeTempNote. deleteTempDir removes
     * it, and the next call here makes it again.
     */
    public static String getTempNotePath(Context context) {
        File file = new File((context.getExternalCacheDir() + TEMP_NOTE));
        if (!file.exists()) {
            file.mkdirs();
        }
        file.getAbsolutePath();
        return file.getAbsolutePath();
    }

    /**
     * Returns the external temp folder. clearCache empties and removes it as its last step, so
     * nothing kept here outlives a cache clean.
     */
    public static String getTempFilePath(Context context) {
        File file = new File((context.getExternalCacheDir() + TEMP_FILE));
        if (!file.exists()) {
            file.mkdirs();
        }
        file.getAbsolutePath();
        return file.getAbsolutePath();
    }

    /**
     * Returns the folder for style files: NOTE_STYLE_<id>.nh from writeCacheStyle and COPY_ files
     * from copyCacheStyle.
     */
    public static String getCacheNoteStylePath(Context context) {
        File file = new File((context.getCacheDir() + CACHE_NOTE_STYLE));
        if (!file.exists()) {
            file.mkdirs();
        }
        file.getAbsolutePath();
        return file.getAbsolutePath();
    }

    /**
     * Returns the folder holding NORBEREN_IMG_ and NORBEREN_SCREEN_IMG_ PNGs. clearCache keeps
     * only the files whose paths appear among some note's images.
     */
    public static String getCacheNoteImg(Context context) {
        File file = new File((context.getCacheDir() + CACHE_NOTE_IMG));
        if (!file.exists()) {
            file.mkdirs();
        }
        file.getAbsolutePath();
        return file.getAbsolutePath();
    }

    /**
     * Returns the preview folder used by saveImgByBitmap and copyPreImg. clearCache keeps only
     * files matching a note's icon path.
     */
    public static String getCachePreview(Context context) {
        File file = new File((context.getCacheDir() + CACHE_PREVIEW));
        if (!file.exists()) {
            file.mkdirs();
        }
        file.getAbsolutePath();
        return file.getAbsolutePath();
    }

    /**
     * Returns the sync folder on the external cache dir, using the same create-on-demand pattern
     * as the other getters.
     */
    public static String getSynCacheDir(Context context) {
        File synCache = new File((context.getExternalCacheDir() + SYN_CACHE));
        if (!synCache.exists()) {
            synCache.mkdirs();
        }
        synCache.getAbsolutePath();
        return synCache.getAbsolutePath();
    }

    /**
     * Returns the attachment folder in the internal cache. clearCache keeps only the files whose
     * path equals some note's FileBox fp value.
     */
    public static String getAnnexCacheDir(Context context) {
        File file = new File((context.getCacheDir() + ANNEX_FILE));
        if (!file.exists()) {
            file.mkdirs();
        }
        file.getAbsolutePath();
        return file.getAbsolutePath();
    }

    /**
     * Writes the bitmap as PNG into the preview folder under fileName and returns the full path,
     * or null when opening or writing the file throws. The quality argument of 90 is ignored for
     * PNG, which is lossless.
     */
    public static String saveImgByBitmap(Context context, String fileName, Bitmap bitmap) {
        String dirPath = getCachePreview(context);
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        File img = new File(dirPath, fileName);
        // Removing an older file of the same name first means the result holds only this bitmap's
        // bytes.
        if (img.exists()) {
            img.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(img);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
            // The path is built from the string, not from img, for example
            // ".../cache_img/icon_img/a.png" for fileName "a.png".
            return dirPath + "/" + fileName;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Only names a new file and creates no bytes on disk. For noteId 7 the name is
     * NORBEREN_IMG_7_<millis>.png in the note image folder.
     */
    public static File createNoteImg(Context context, int noteId) {
        File imgDir = new File(getCacheNoteImg(context));
        if (!imgDir.exists()) {
            imgDir.mkdirs();
        }
        File newImage = new File(imgDir, "NORBEREN_IMG_" + noteId + "_" + System.currentTimeMillis() + ".png");

        return newImage;
    }

    /**
     * Copies the content behind selectedImage into the note image folder on a worker thread. The
     * listener then gets the new absolute path, or the exception message on failure. The bytes are
     * copied unchanged, so the .png name does not mean the data is PNG.
     */
    public static void copyPhotoToCache(Context context, Uri selectedImage, int noteId, OnFileOperateListener onCopyListener) {
        // This Handler is bound to the caller's Looper, so onSuccess and onFail run on the calling
        // thread. what 0 means success and 1 failure, and any other code is ignored.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        onCopyListener.onSuccess((String) msg.obj);
                        break;
                    case 1:
                        onCopyListener.onFail((String) msg.obj);
                        break;
                }
            }
        };
        new Thread(new Runnable() {
            @Override
            public void run() {
                File imgDir = new File(getCacheNoteImg(context));
                if (!imgDir.exists()) {
                    imgDir.mkdirs();
                }
                // The name holds the note id and the current millis, for example
                // NORBEREN_IMG_12_<millis>.png, so copies made in different milliseconds never
                // collide. The second unary plus does not change the value.
                File newImage = new File(getCacheNoteImg(context) + "/" + "NORBEREN_IMG_" + noteId + "_" + +System.currentTimeMillis() + ".png");
                // try-with-resources closes both streams even when the copy throws. The success
                // message is sent only after the whole stream has been written.
                try (InputStream is = context.getContentResolver().openInputStream(selectedImage);
                     FileOutputStream fos = new FileOutputStream(newImage)) {
                    byte[] buffer = new byte[1024];
                    int count;
                    // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
                    while ((count = is.read(buffer)) > 0) {
                        fos.write(buffer, 0, count);
                    }
                    Message message = handler.obtainMessage();
                    message.what = 0;
                    message.obj = newImage.getAbsolutePath();
                    handler.sendMessage(message);
                } catch (FileNotFoundException e) {
                    // e.getMessage() may be null, and then onFail receives null rather than a
                    // text.
                    e.printStackTrace();
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    message.obj = e.getMessage();
                    handler.sendMessage(message);
                } catch (IOException e) {
                    e.printStackTrace();
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    message.obj = e.getMessage();
                    handler.sendMessage(message);
                }

            }
        }).start();
    }

    /**
     * Compresses the bitmap as PNG into NORBEREN_SCREEN_IMG_<millis>.png in the note image folder
     * on a worker thread. Results come back to the caller's thread through the same 0/1 Handler
     * protocol as copyPhotoToCache.
     */
    public static void copyScreenToCache(Context context, Bitmap bitmap, OnFileOperateListener onCopyListener) {
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        onCopyListener.onSuccess((String) msg.obj);
                        break;
                    case 1:
                        onCopyListener.onFail((String) msg.obj);
                        break;
                }
            }
        };
        new Thread(new Runnable() {
            @Override
            public void run() {
                File imgDir = new File(getCacheNoteImg(context));
                if (!imgDir.exists()) {
                    imgDir.mkdirs();
                }
                File newImage = new File(getCacheNoteImg(context) + "/" + "NORBEREN_SCREEN_IMG_" + +System.currentTimeMillis() + ".png");

                try {
                    FileOutputStream fos = new FileOutputStream(newImage);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);

                    // The success message carries the absolute path and is posted straight after
                    // compress, before the stream is closed.
                    Message message = handler.obtainMessage();
                    message.what = 0;
                    message.obj = newImage.getAbsolutePath();
                    handler.sendMessage(message);
                    fos.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    message.obj = e.getMessage();
                    handler.sendMessage(message);
                } catch (IOException e) {
                    e.printStackTrace();
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    message.obj = e.getMessage();
                    handler.sendMessage(message);
                }

            }
        }).start();
    }

    /**
     * Reads a style file and parses it with Gson. A null path, a missing file or a read error
     * gives a fresh StyleCacheBeen instead of throwing.
     */
    public static StyleCacheBeen readCacheStyle(String path) {
        StyleCacheBeen styleBeen;
        try {
            if (path == null) {
                return new StyleCacheBeen();
            }
            File file = new File(path);


            FileInputStream fis = new FileInputStream(file);
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(fis))) {
                String line;
                StringBuilder builder = new StringBuilder();
                // Lines are joined without separators. This keeps the JSON equivalent, because
                // valid JSON has raw line breaks only between tokens.
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                String json = builder.toString();
                Gson gson = new Gson();
                styleBeen = gson.fromJson(json, StyleCacheBeen.class);
                return styleBeen;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new StyleCacheBeen();
    }

    /**
     * Saves the style as JSON in NOTE_STYLE_<noteId>.nh, for example NOTE_STYLE_5.nh for note 5,
     * replacing that note's earlier file. It returns the file's path even when writing failed.
     */
    public static String writeCacheStyle(Context context, StyleCacheBeen styleBeen, int noteId) {
        String styleName = "NOTE_STYLE_" + noteId + ".nh";
        File styleDir = new File(getCacheNoteStylePath(context));
        if (!styleDir.exists()) {
            styleDir.mkdirs();
        }
        File newStyle = new File(getCacheNoteStylePath(context) + "/" + styleName);
        String json;
        // Serialization happens first. If Gson meets a ConcurrentModificationException because a
        // list inside styleBeen changed during toJson, the method returns at once and the last
        // saved file stays untouched.
        try {
            Gson gson = new Gson();
            json = gson.toJson(styleBeen);
        } catch (ConcurrentModificationException e) {
            e.printStackTrace();
            return newStyle.getAbsolutePath();
        }
        // The old file is deleted only after the JSON is ready, so a failed serialization never
        // leaves the note without a style file.
        if (newStyle.exists()) {
            newStyle.delete();
        }

        FileOutputStream fos;
        try {
            fos = new FileOutputStream(newStyle);
            // getBytes uses the platform default charset, the same one the InputStreamReader in
            // readCacheStyle uses when it reads the file back.
            fos.write(json.getBytes());
            fos.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return newStyle.getAbsolutePath();
    }

    /**
     * Copies a style file to COPY_<millis>_NOTE_STYLE_<noteId>.nh, so the copy never overwrites
     * the NOTE_STYLE_<noteId>.nh that writeCacheStyle keeps for that note.
     */
    public static String copyCacheStyle(Context context, String path, int noteId) {
        String styleName = "COPY_" + System.currentTimeMillis() + "_" + "NOTE_STYLE_" + noteId + ".nh";
        File styleDir = new File(getCacheNoteStylePath(context));
        if (!styleDir.exists()) {
            styleDir.mkdirs();
        }
        File newStyle = new File(getCacheNoteStylePath(context) + "/" + styleName);
        if (newStyle.exists()) {
            newStyle.delete();
        }

        File copy = new File(path);
        // The input stream opens first. If path does not exist, the output file is never created
        // and the returned path names a file that is not there.
        try (FileInputStream fis = new FileInputStream(copy);
             FileOutputStream fos = new FileOutputStream(newStyle)) {
            byte[] buffer = new byte[1024];
            int count;
            while ((count = fis.read(buffer)) > 0) {
                fos.write(buffer, 0, count);
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return newStyle.getAbsolutePath();
    }

    /**
     * Copies the image at oldPath into the preview folder under the name newImg and returns the
     * new path. It returns "" when oldPath does not exist, after any file already named newImg has
     * been deleted.
     */
    public static String copyPreImg(Context context, String oldPath, String newImg) {
        File imgDir = new File(getCachePreview(context));
        if (!imgDir.exists()) {
            imgDir.mkdirs();
        }

        File newImage = new File(getCachePreview(context) + "/" + newImg);
        if (newImage.exists()) {
            newImage.delete();
        }

        File oldImg = new File(oldPath);
        if (!oldImg.exists()) {
            return "";
        }
        try (FileInputStream fis = new FileInputStream(oldImg);
             FileOutputStream fos = new FileOutputStream(newImage)) {
            byte[] buffer = new byte[1024];
            int count;
            while ((count = fis.read(buffer)) > 0) {
                fos.write(buffer, 0, count);
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return newImage.getAbsolutePath();

    }

    /**
     * Copies from one path to another, overwriting the target. It returns true only when every
     * byte was written and both streams closed without error.
     */
    public static boolean copyFile(Context context, String from, String to) {

        File oldImg = new File(from);
        File newImage = new File(to);
        try (FileInputStream fis = new FileInputStream(oldImg);
             FileOutputStream fos = new FileOutputStream(newImage)) {
            byte[] buffer = new byte[1024];
            int count;
            while ((count = fis.read(buffer)) > 0) {
                fos.write(buffer, 0, count);
            }
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Writes everything from the given stream into the file at to and returns true on success. The
     * input stream is closed only after a complete copy.
     */
    public static boolean downloadFile(Context context, InputStream fis, String to) {

        try {
            File newImage = new File(to);
            FileOutputStream fos = new FileOutputStream(newImage);
            byte[] buffer = new byte[1024];
            int count;
            while ((count = fis.read(buffer)) > 0) {
                fos.write(buffer, 0, count);
            }
            fis.close();
            fos.close();

            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Saves the bitmap to the shared gallery through saveBitmap on a worker thread. The listener
     * gets the saved path, or an empty string when saveBitmap returned null.
     */
    public static void saveScreen(Context context, Bitmap bitmap, OnFileOperateListener onFileOperateListener) {
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        onFileOperateListener.onSuccess((String) msg.obj);
                        break;
                    case 1:
                        onFileOperateListener.onFail((String) msg.obj);
                        break;
                }
            }
        };
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The name is built as NorbeRenScreen<millis>.JPEG, so each save gets a new file
                // name.
                String path = saveBitmap(context, bitmap, "NorbeRenScreen" + System.currentTimeMillis() + ".JPEG");

                if (path == null) {
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    message.obj = "";
                    handler.sendMessage(message);
                    return;
                }
                Message message = handler.obtainMessage();
                message.what = 0;
                message.obj = path;
                handler.sendMessage(message);

            }
        }).start();
    }

    /**
     * Saves the bitmap as a JPEG picture visible to other apps and returns a path on external
     * storage, or null on failure. For the two brands checked below the path is
     * DCIM/Camera/<name>, and for other devices DCIM/<name>. The first brand test is
     * case-sensitive and the second is not.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String name) {
        String path;
        if (Build.BRAND.equals("xiaomi")) {
            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + name;
        } else if (Build.BRAND.equalsIgnoreCase("Huawei")) {
            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + name;
        } else {
            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + name;
        }
        // From Android Q on, the image is written through MediaStore into DCIM/ under the given
        // name, and the path computed above is returned only if that write succeeded, otherwise
        // null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return writeSignImage(context, name, bitmap) ? path : null;
        }
        // Below Android Q the JPEG is written directly to that path, replacing any file of the
        // same name.
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(file);
            // If compress reports failure, the stream is only closed. The flow still reaches the
            // scan broadcast and returns the path.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                fos.flush();
                fos.close();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                } else {
                    // Below Q the saved file is also added to the media store, with name as its
                    // title.
                    MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), name, null);
                }
            } else {
                fos.close();
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // The scan broadcast asks the media scanner to index the file so that gallery apps list
        // it.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
        return path;

    }

    /**
     * Public entry point that saves through the media store and discards the boolean result.
     */
    public static void saveSignImage(Context context, String fileName, Bitmap signBitmap) {
        writeSignImage(context, fileName, signBitmap);
    }

    /**
     * Creates a media store image entry named fileName, opens an output stream to its Uri and
     * writes the bitmap as a JPEG at quality 90. It returns true only when that stream was opened
     * and written. A null Uri, a null stream or any exception gives false.
     */
    private static boolean writeSignImage(Context context, String fileName, Bitmap signBitmap) {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/");
            } else {
                // Below Q the entry's DATA column is given the public Pictures directory path
                // instead of a relative path.
                values.put(MediaStore.Images.ImageColumns.DATA, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath());
            }
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG");
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
                if (outputStream != null) {
                    //通过输出流将bitmap对象写入到指定文件夹下
                    signBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                    outputStream.flush();
                    outputStream.close();
                    return true;
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Writes all of data to path, replacing any existing content, and returns the File, or null
     * when the file can't be opened or written. data must be non-null, because its length is read
     * before writing.
     */
    public static File saveFile(String path, byte[] data) {
        File file = new File(path);
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(file);
            fos.write(data, 0, data.length);
            fos.close();
            return file;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Removes the temp note folder and the files in it. The next getTempNotePath call makes the
     * folder again.
     */
    public static void deleteTempDir(Context context) {
        deleteDir(new File(getTempNotePath(context)));
    }

    /**
     * Works one level deep. It deletes the direct children and then the folder. File.delete fails
     * on a non-empty folder, so a subfolder with content stays, and then dir stays too.
     */
    public static void deleteDir(File dir) {
        if (dir.exists()) {
            if (dir.listFiles().length > 0) {
                File[] files = dir.listFiles();
                for (File file : files) {
                    file.delete();
                }
            }
        }
        dir.delete();

    }

    /**
     * Writes a deep copy of the note as temporary JSON on a worker thread. It hands the path to
     * the listener on the caller's thread, and writeTempNote returns the path even if writing
     * failed.
     */
    public static void postCopyNote(Context context, Note copyNote, OnPostCopyNoteListener onPostCopyNoteListener) {
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                onPostCopyNoteListener.success((String) msg.obj);
            }
        };
        new Thread(new Runnable() {
            @Override
            public void run() {
                String path = writeTempNote(context, copyNote);
                Message message = handler.obtainMessage();
                message.obj = path;
                handler.sendMessage(message);
            }
        }).start();

    }

    /**
     * The method is synchronized on the class, so two postCopyNote threads never write at the same
     * time. It serializes a fresh copy to NOTE_TEMP_<millis>.nh in the temp note folder and
     * returns that path whatever the write result.
     */
    public static synchronized String writeTempNote(Context context, Note note) {
        // Gson walks only the copy's lists, which no other code holds, rather than the live
        // note's.
        Note copyNote = copyNewNote(note);
        String noteName = "NOTE_TEMP_" + System.currentTimeMillis() + ".nh";
        File noteDir = new File(getTempNotePath(context));
        if (!noteDir.exists()) {
            noteDir.mkdirs();
        }
        File newNote = new File(getTempNotePath(context) + "/" + noteName);
        if (newNote.exists()) {
            newNote.delete();
        }
        String json;
        FileOutputStream fos;
        Gson gson = new Gson();
        json = gson.toJson(copyNote);
        try {
            fos = new FileOutputStream(newNote);
            fos.write(json.getBytes());
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return newNote.getAbsolutePath();
    }


    /**
     * Builds a new Note(false) and copies each part into new objects: text, page colour,
     * selection, text boxes with their styles, images, note-level styles, paths with pen data and
     * points, file boxes and recordings. Primitive and String fields are copied by value. Each
     * copied item is appended to the list that the matching getter returns on the new note.
     */
    public static Note copyNewNote(Note note) {
        Note newNote = new Note(false);

        // A new StringBuilder keeps later edits to either note's text from showing in the other.
        newNote.setText(new StringBuilder(note.getText().toString()));

        newNote.setPageBgColor(note.getPageBgColor());
        newNote.setSelection(note.getSelection());
        for (int i = 0; i < note.getTextBoxes().size(); i++) {
            TextBox textBox = new TextBox(false);
            TextBox oldTextBox = note.getTextBoxes().get(i);
            textBox.text = new StringBuilder(oldTextBox.text.toString());
            // Each character style of the box is rebuilt field by field, so editing a style of the
            // copy leaves the source box unchanged.
            for (int j = 0; j < oldTextBox.getStyles().size(); j++) {
                TextStyle style = new TextStyle();
                TextStyle oldStyle = oldTextBox.getStyles().get(j);
                style.size = oldStyle.size;
                style.color = oldStyle.color;
                style.isBold = oldStyle.isBold;
                style.isItalic = oldStyle.isItalic;
                style.isUnderLine = oldStyle.isUnderLine;
                style.isStrike = oldStyle.isStrike;
                style.isHighLight = oldStyle.isHighLight;
                style.drawY = oldStyle.drawY;
                style.drawX = oldStyle.drawX;
                style.beginY = oldStyle.beginY;
                style.baseX = oldStyle.baseX;
                style.bHeight = oldStyle.bHeight;
                style.partStyle = oldStyle.partStyle;
                style.isCheck = oldStyle.isCheck;
                style.url = oldStyle.url;
                textBox.getStyles().add(style);
            }

            textBox.left = oldTextBox.left;
            textBox.right = oldTextBox.right;
            textBox.top = oldTextBox.top;
            textBox.bottom = oldTextBox.bottom;
            textBox.isSurround = oldTextBox.isSurround;
            newNote.getTextBoxes().add(textBox);
        }

        for (int i = 0; i < note.getImgs().size(); i++) {
            ImageBeen img = new ImageBeen();
            ImageBeen oldImg = note.getImgs().get(i);
            img.left = oldImg.left;
            img.right = oldImg.right;
            img.top = oldImg.top;
            img.bottom = oldImg.bottom;
            img.filePath = oldImg.filePath;
            img.isSurround = oldImg.isSurround;
            newNote.getImgs().add(img);
        }
        for (int i = 0; i < note.getStyles().size(); i++) {
            TextStyle style = new TextStyle();
            TextStyle oldStyle = note.getStyles().get(i);
            style.size = oldStyle.size;
            style.color = oldStyle.color;
            style.isBold = oldStyle.isBold;
            style.isItalic = oldStyle.isItalic;
            style.isUnderLine = oldStyle.isUnderLine;
            style.isStrike = oldStyle.isStrike;
            style.isHighLight = oldStyle.isHighLight;
            style.drawY = oldStyle.drawY;
            style.drawX = oldStyle.drawX;
            style.beginY = oldStyle.beginY;
            style.baseX = oldStyle.baseX;
            style.bHeight = oldStyle.bHeight;
            style.partStyle = oldStyle.partStyle;
            style.isCheck = oldStyle.isCheck;
            style.url = oldStyle.url;
            newNote.getStyles().add(style);
        }
        // Each stroke gets its start point, a new PenInfo with the four fields copied, and a new
        // PathPoint for every point.
        for (NotePath oldPath : note.getPaths()) {
            NotePath path = new NotePath();
            path.startX = oldPath.startX;
            path.startY = oldPath.startY;
            PenInfo penInfo = new PenInfo();
            penInfo.s = oldPath.getPenInfo().s;
            penInfo.m = oldPath.getPenInfo().m;
            penInfo.c = oldPath.getPenInfo().c;
            penInfo.a = oldPath.getPenInfo().a;
            path.setPenInfo(penInfo);
            for (PathPoint oldPoint : oldPath.points) {
                PathPoint point = new PathPoint();
                point.x1 = oldPoint.x1;
                point.x2 = oldPoint.x2;
                point.y1 = oldPoint.y1;
                point.y2 = oldPoint.y2;
                path.points.add(point);
            }
            newNote.getPaths().add(path);
        }
        for (FileBox oldFileBox : note.getFileBoxes()) {
            FileBox fileBox = new FileBox();
            fileBox.left = oldFileBox.left;
            fileBox.right = oldFileBox.right;
            fileBox.top = oldFileBox.top;
            fileBox.bottom = oldFileBox.bottom;
            fileBox.fn = oldFileBox.fn;
            fileBox.fp = oldFileBox.fp;
            fileBox.type = oldFileBox.type;
            newNote.getFileBoxes().add(fileBox);
        }
        // Each recording keeps its position, file path, recording time and creation time. The file
        // path is shared, so both notes point at the same audio file.
        for (RecordBeen oldRecord : note.getRecords()) {
            RecordBeen record = new RecordBeen();
            record.top = oldRecord.top;
            record.left = oldRecord.left;
            record.setFilePath(oldRecord.getFilePath());
            record.setRecordTime(oldRecord.getRecordTime());
            record.setCreateTime(oldRecord.getCreateTime());
            newNote.getRecords().add(record);
        }
        return newNote;
    }

    /**
     * Reads a temp note file written by writeTempNote and parses it with Gson. A missing or
     * unreadable file gives new Note() instead. path must be non-null, because new File(null)
     * throws.
     */
    public static Note readTempNote(Context context, String path) {
        Note note;
        try {
            File file = new File(path);


            FileInputStream fis = new FileInputStream(file);
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(fis))) {
                String line;
                StringBuilder builder = new StringBuilder();
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                String json = builder.toString();
                Gson gson = new Gson();
                note = gson.fromJson(json, Note.class);
                return note;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new Note();

    }

    /**
     * Cleans the cache by marking and sweeping. It lists the files in five cache folders and
     * removes from those lists every path that some stored note refers to. It then deletes what is
     * left and finally removes the temp file folder.
     */
    public static void clearCache(Context context) {
        List<NoteInfo> orderItems = NoteApplication.getDataBaseUtil().getAllNoteOnMainThread(-1, false, 0, false);
        File previewFile = new File(getCachePreview(context));
        List<File> previewList = new ArrayList<>();
        if (previewFile.exists()) {
            // The array is wrapped in an ArrayList because the fixed-size list from Arrays.asList
            // throws on remove.
            previewList = new ArrayList<>(Arrays.asList(previewFile.listFiles()));
        }

        File imageFile = new File(getCacheNoteImg(context));
        List<File> imageList = new ArrayList<>();
        if (imageFile.exists()) {
            imageList = new ArrayList<>(Arrays.asList(imageFile.listFiles()));
        }

        File shareFile = new File(getAnnexCacheDir(context));
        List<File> shareList = new ArrayList<>();
        if (shareFile.exists()) {
            shareList = new ArrayList<>(Arrays.asList(shareFile.listFiles()));
        }

        File styleFile = new File(getCacheNoteStylePath(context));
        List<File> styleList = new ArrayList<>();
        if (styleFile.exists()) {
            styleList = new ArrayList<>(Arrays.asList(styleFile.listFiles()));
        }

        File audioFile = new File(getAudioPath(context));
        List<File> audioList = new ArrayList<>();
        if (audioFile.exists()) {
            audioList = new ArrayList<>(Arrays.asList(audioFile.listFiles()));
        }

        for (NoteInfo orderItem : orderItems) {
            // File.equals compares path strings, so a stored path must match the listed absolute
            // path exactly to protect a file. A null path becomes "", which matches no listed
            // file.
            previewList.remove(new File(orderItem.getIconPath() == null ? "" : orderItem.getIconPath()));
            styleList.remove(new File(orderItem.getStyleFilePath() == null ? "" : orderItem.getStyleFilePath()));
            Gson gson = new Gson();
            // Each note's content JSON is parsed to find the images, attachments and recordings it
            // uses.
            Note note = gson.fromJson(orderItem.getContent(), Note.class);
            for (ImageBeen img : note.getImgs()) {
                imageList.remove(new File(img.getFilePath() == null ? "" : img.getFilePath()));
            }
            for (FileBox fileBox : note.getFileBoxes()) {
                shareList.remove(new File(fileBox.fp == null ? "" : fileBox.fp));
            }
            for (RecordBeen record : note.getRecords()) {

                audioList.remove(new File(record.getFilePath() == null ? "" : record.getFilePath()));
            }
        }
        // Whatever remains in these lists is used by no stored note and is deleted.
        for (File file : previewList) {
            file.delete();
        }
        for (File file : styleList) {
            file.delete();
        }
        for (File file : shareList) {
            file.delete();
        }

        for (File file : imageList) {
            file.delete();
        }
        for (File file : audioList) {
            file.delete();
        }

        // getTempFilePath makes sure the folder exists, then deleteDir empties and removes it.
        deleteDir(new File(getTempFilePath(context)));

    }


}
