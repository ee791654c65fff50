/*
 * Receives a shared or opened file, turns it into a new note, then closes itself. onCreate reads
 * the intent's data URI. A text type is read whole as UTF-8. A zip is copied into a fresh folder
 * under the cache, unpacked there, and its top-level text.md and assets folder are used. Any other
 * type, and any text or zip input that yields no content, goes to launchHomeIfStandalone.
 * importNote creates and fills the note through NoteRepository, then opens it through the launcher
 * or directly in the note screen, depending on whether other activities are listed in
 * ActivityStack.
 */
package com.quaravan.quaravan.ui.common;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.quaravan.quaravan.App;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.ui.main.LauncherActivity;
import com.quaravan.quaravan.ui.note.NoteActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import helper.ActivityStack;
import data.NoteRepository;

public final class ImportActivity extends BaseActivity {
    /**
     * Creates a note with the localized unnamed title, writes content into it and copies the
     * optional assets folder into the note's directory. When createNote returns null nothing else
     * happens: no screen is opened and importFailed is not posted. If this activity is the only
     * tracked one, the launcher is started with the note id in launchNoteId; otherwise
     * NoteActivity receives it directly with isNewNote false.
     */
    public final void importNote(String content, File assets) {
        NoteRepository noteStore = NoteRepository.instance;
        String string = getString(com.milevio.norberen.R.string.unnamed_note);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.unnamed_note)");
        String newNote = noteStore.createNote(string, null);
        if (newNote != null) {
            noteStore.writeContent(newNote, content);
            if (assets != null) {
                // The copy must happen before onCreate clears importCache, because for zip imports
                // the assets folder lives there.
                FileUtils.copy(assets, new File(noteStore.getNoteDir(newNote), "assets"));
            }
            ArrayList otherActivities = new ArrayList();
            // Collects every tracked activity other than this one; an empty result means the
            // import screen is the app's only open activity.
            for (Object activity : ActivityStack.activities) {
                if (!Intrinsics.areEqual((Activity) activity, this)) {
                    otherActivities.add(activity);
                }
            }
            if (otherActivities.isEmpty()) {
                Context appContext = getAppContext();
                Intrinsics.checkNotNullParameter(appContext, "context");
                Intent intent = new Intent(appContext, LauncherActivity.class);
                intent.putExtra("launchNoteId", newNote);
                appContext.startActivity(intent);
            } else {
                Context appContext2 = getAppContext();
                Intrinsics.checkNotNullParameter(appContext2, "context");
                Intent intent2 = new Intent(appContext2, NoteActivity.class);
                intent2.putExtra("id", newNote);
                intent2.putExtra("isNewNote", false);
                appContext2.startActivity(intent2);
            }
        }
    }

    public final void launchHomeIfStandalone() {
        // The failure flag is posted before any launch, so observers of App.importFailed see it
        // whether or not the launcher is started.
        App.importFailed.postValue(Boolean.TRUE);
        // start the launcher only when no other activity of the app is running
        ArrayList otherActivities = new ArrayList();
        for (Object activity : ActivityStack.activities) {
            if (!Intrinsics.areEqual((Activity) activity, this)) {
                otherActivities.add(activity);
            }
        }
        if (otherActivities.isEmpty()) {
            Context appContext = getAppContext();
            Intrinsics.checkNotNullParameter(appContext, "context");
            appContext.startActivity(new Intent(appContext, LauncherActivity.class));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The whole body is wrapped so that checked IOExceptions from opening streams and the zip
        // file pass through rethrow without a throws clause; they still propagate unchanged.
        try {
            super.onCreate(bundle);
            Uri data = getIntent().getData();
            // Without a data URI there is nothing to import, so the activity closes before any
            // branch runs.
            if (data == null) {
                finish();
                return;
            }
            // resolveType may be null; then neither the text test nor the zip test matches, and
            // the last branch reports failure.
            String resolveType = getIntent().resolveType(getAppContext());
            // Any MIME type beginning with text/, such as text/plain or text/markdown, is treated
            // as note content; passing false makes the prefix test case-sensitive.
            if (resolveType != null && StringsKt.startsWith(resolveType, "text/", false)) {
                byte[] uriBytes;
                InputStream stream = null;
                try {
                    stream = Utils.getApp().getContentResolver().openInputStream(data);
                    // Reads the entire stream into memory. A missing document throws
                    // FileNotFoundException, which becomes a null result and so leads to the
                    // failure path.
                    uriBytes = ConvertUtils.inputStream2Bytes(stream);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Log.d("UriUtils", "uri to bytes failed.");
                    uriBytes = null;
                } finally {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (uriBytes == null) {
                    launchHomeIfStandalone();
                } else {
                    Intrinsics.checkNotNullExpressionValue(uriBytes, "uriBytes");
                    // The bytes are decoded as UTF-8 regardless of any charset in the MIME type.
                    importNote(new String(uriBytes, Charsets.UTF_8), null);
                }
            } else if (Intrinsics.areEqual(resolveType, "application/zip")) {
                StringBuilder sb = new StringBuilder();
                Context context = getAppContext();
                Intrinsics.checkNotNullParameter(context, "context");
                File cacheDir = context.getCacheDir();
                File file = new File(cacheDir, "importCache");
                if (!file.exists()) {
                    file.mkdirs();
                }
                String absolutePath = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
                // Each import gets its own subfolder named by System.currentTimeMillis(), so its
                // archive and unpacked entries stay apart from leftovers of other imports.
                File scopeDirFile = new File(sb.append(absolutePath).append(File.separator).append(System.currentTimeMillis()).toString());
                scopeDirFile.mkdirs();
                // The archive sits inside the same folder its entries are unpacked into, so
                // listFiles later also sees the .zip file, which matches neither expected name.
                File archiveFile = new File(scopeDirFile, System.currentTimeMillis() + ".zip");
                InputStream inputStream = getContentResolver().openInputStream(data);
                boolean copied = false;
                // If the content resolver returns no stream, copied stays false and the zip is not
                // read.
                if (inputStream != null) {
                    FileOutputStream outputStream = new FileOutputStream(archiveFile);
                    try {
                        byte[] buffer = new byte[8096];
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            outputStream.write(buffer, 0, read);
                        }
                        // Set only after the loop reaches end of stream; an exception during
                        // copying leaves it false, so a partial archive is not unpacked.
                        copied = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // The nested finally closes the output stream even when closing the input
                        // throws.
                        try {
                            inputStream.close();
                        } finally {
                            outputStream.close();
                        }
                    }
                }
                // When copying did not complete, no note is created and launchHomeIfStandalone is
                // not called; only the cache cleanup and finish follow.
                if (copied) {
                    File assets = null;
                    String text = null;
                    ArrayList unzippedFiles = new ArrayList();
                    ZipFile zipFile = new ZipFile(archiveFile);
                    Enumeration<? extends ZipEntry> enumeration = zipFile.entries();
                    try {
                        if (StringUtils.isSpace(null)) {
                            while (enumeration.hasMoreElements()) {
                                ZipEntry zipEntry = enumeration.nextElement();
                                // Backslashes are normalized so that entry names written with
                                // Windows separators also create subfolders and are caught by the
                                // ../ test.
                                String entryName = zipEntry.getName().replace("\\", "/");
                                // Entries whose normalized name contains ../ are logged and
                                // skipped rather than written, and unpacking continues with the
                                // next entry.
                                if (entryName.contains("../")) {
                                    Log.e("ZipUtils", "entryName: " + entryName + " is dangerous!");
                                } else if (!unzipChildFile(scopeDirFile, unzippedFiles, zipFile, zipEntry, entryName)) {
                                    break;
                                }
                            }
                        } else {
                            while (enumeration.hasMoreElements()) {
                                ZipEntry zipEntry2 = enumeration.nextElement();
                                String entryName = zipEntry2.getName().replace("\\", "/");
                                if (entryName.contains("../")) {
                                    Log.e("ZipUtils", "entryName: " + entryName + " is dangerous!");
                                } else if (entryName.contains(null) && !unzipChildFile(scopeDirFile, unzippedFiles, zipFile, zipEntry2, entryName)) {
                                    break;
                                }
                            }
                        }
                    } finally {
                        zipFile.close();
                    }
                    // Only the top level of the folder is scanned, so text.md and assets count
                    // only when stored at the archive root.
                    File[] listFiles = scopeDirFile.listFiles();
                    if (listFiles != null) {
                        for (File file2 : listFiles) {
                            String name = file2.getName();
                            if (Intrinsics.areEqual(name, "text.md")) {
                                FileInputStream input = new FileInputStream(file2);
                                byte[] result;
                                try {
                                    // Reads the whole file, starting from its reported length and
                                    // coping with a file whose size changes while it is being
                                    // read.
                                    long length = file2.length();
                                    if (length > 2147483647L) {
                                        throw new OutOfMemoryError("File " + file2 + " is too big (" + length + " bytes) to fit in memory.");
                                    }
                                    int initialCapacity = (int) length;
                                    result = new byte[initialCapacity];
                                    int remaining = initialCapacity;
                                    int offset = 0;
                                    while (remaining > 0) {
                                        int count = input.read(result, offset, remaining);
                                        if (count < 0) {
                                            break;
                                        }
                                        remaining -= count;
                                        offset += count;
                                    }
                                    // The stream ended early, so the array is trimmed to the bytes
                                    // actually read. Example: a length of 10 with only 6 bytes
                                    // read gives a 6-byte array.
                                    if (remaining > 0) {
                                        result = Arrays.copyOf(result, offset);
                                        Intrinsics.checkNotNullExpressionValue(result, "copyOf(this, newSize)");
                                    } else {
                                        // All expected bytes arrived; one more read checks whether
                                        // the file grew, and any extra bytes are appended after
                                        // the first initialCapacity bytes.
                                        int oneMoreByte = input.read();
                                        if (oneMoreByte != -1) {
                                            ByteArrayOutputStream bos = new ByteArrayOutputStream();
                                            bos.write(oneMoreByte);
                                            ByteStreamsKt.copyTo(input, bos, 8192);
                                            int totalLength = bos.size() + initialCapacity;
                                            // A sum past Integer.MAX_VALUE wraps to a negative
                                            // int, which is reported as too big before any array
                                            // is allocated.
                                            if (totalLength < 0) {
                                                throw new OutOfMemoryError("File " + file2 + " is too big to fit in memory.");
                                            }
                                            byte[] bytes = bos.toByteArray();
                                            result = Arrays.copyOf(result, totalLength);
                                            Intrinsics.checkNotNullExpressionValue(result, "copyOf(this, newSize)");
                                            System.arraycopy(bytes, 0, result, initialCapacity, bos.size());
                                        }
                                    }
                                } catch (Throwable e) {
                                    // closeFinally closes the input with the thrown exception as
                                    // cause, attaching any close failure as suppressed, so the
                                    // original exception is the one that propagates.
                                    try {
                                        throw e;
                                    } finally {
                                        CloseableKt.closeFinally(input, e);
                                    }
                                }
                                CloseableKt.closeFinally(input, null);
                                text = new String(result, Charsets.UTF_8);
                            } else if (Intrinsics.areEqual(name, "assets")) {
                                assets = file2;
                            }
                        }
                    }
                    // An archive without a top-level text.md counts as a failed import even if it
                    // has assets.
                    if (text != null) {
                        importNote(text, assets);
                    } else {
                        launchHomeIfStandalone();
                    }
                }
                // Cleanup runs after importNote has copied the assets. It empties the whole
                // importCache folder, including folders left by earlier imports.
                Context cacheContext = getAppContext();
                Intrinsics.checkNotNullParameter(cacheContext, "context");
                File dir = cacheContext.getCacheDir();
                File file3 = new File(dir, "importCache");
                if (!file3.exists()) {
                    file3.mkdirs();
                }
                String absolutePath2 = file3.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath2, "file.absolutePath");
                File file4 = FileUtils.getFileByPath(absolutePath2);
                if (file4 != null) {
                    if (file4.isDirectory()) {
                        FileUtils.deleteAllInDir(file4);
                    } else {
                        FileUtils.delete(file4);
                    }
                }
            } else {
                launchHomeIfStandalone();
            }
            // Reached on every path that did not throw, so the activity closes once the intent is
            // handled.
            finish();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Writes one archive entry below destDir (a directory entry becomes a directory) and lists the
     * written file; false when it cannot be written, which ends the unpacking.
     */
    private static boolean unzipChildFile(File destDir, List<File> files, ZipFile zip, ZipEntry entry, String name) throws IOException {
        // The name is resolved relative to destDir, so nested entry names produce nested files.
        // The file is added to files before it is written, so it is listed even when writing
        // fails.
        File file = new File(destDir, name);
        files.add(file);
        if (entry.isDirectory()) {
            // A directory entry succeeds when the folder already exists or can be created.
            return file.isDirectory() || file.mkdirs();
        }
        File parent = file.getParentFile();
        // Parent folders are created for files whose directory entries are absent from the archive
        // or come later.
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        // try-with-resources closes both streams; an IOException while copying propagates instead
        // of returning false.
        try (InputStream in = zip.getInputStream(entry); FileOutputStream out = new FileOutputStream(file)) {
            ByteStreamsKt.copyTo(in, out, 8192);
        }
        return true;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
