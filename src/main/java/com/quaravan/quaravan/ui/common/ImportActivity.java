package com.quaravan.quaravan.ui.common;

import a0.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import b8.j_2;

import com.blankj.utilcode.util.m_2;
import com.blankj.utilcode.util.o_2;
import com.quaravan.quaravan.App;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.ui.main.LauncherActivity;
import com.quaravan.quaravan.ui.note.NoteActivity;

import j7.f_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import helper.ActivityStack;
import data.NoteRepository;

/**
 * Entry point for opened or shared content. Text types become the note body. A zip archive is
 * unpacked and its root-level text.md and assets are imported. Any other type is reported as a
 * failed import.
 */
public final class ImportActivity extends BaseActivity {
    /**
     * Creates a note titled with the unnamed-note string. If createNote returns null, nothing else
     * happens.
     */
    public final void importNote(String content, File assets) {
        NoteRepository noteStore = NoteRepository.instance;
        String string = getString(com.milevio.norberen.R.string.unnamed_note);
        e_2.g(string, "getString(R.string.unnamed_note)");
        String newNote = noteStore.createNote(string, null);
        if (newNote != null) {
            noteStore.writeContent(newNote, content);
            if (assets != null) {
                com.blankj.utilcode.util.e_2.a(assets, noteStore.getNoteDir(newNote));
            }
            ArrayList otherActivities = new ArrayList();
            for (Object activity : ActivityStack.activities) {
                if (!e_2.c((Activity) activity, this)) {
                    otherActivities.add(activity);
                }
            }
            // When this activity is the only one on the stack, the launcher is started with
            // launchNoteId instead of the note screen.
            if (otherActivities.isEmpty()) {
                Context appContext = getAppContext();
                e_2.h(appContext, "context");
                Intent intent = new Intent(appContext, LauncherActivity.class);
                intent.putExtra("launchNoteId", newNote);
                appContext.startActivity(intent);
            } else {
                Context appContext2 = getAppContext();
                e_2.h(appContext2, "context");
                Intent intent2 = new Intent(appContext2, NoteActivity.class);
                intent2.putExtra("id", newNote);
                intent2.putExtra("isNewNote", false);
                appContext2.startActivity(intent2);
            }
        }
    }

    /**
     * Always posts an import failure, even when other activities exist and no launcher is started.
     */
    public final void launchHomeIfStandalone() {
        App.importFailed.postValue(Boolean.TRUE);
        // start the launcher only when no other activity of the app is running
        ArrayList otherActivities = new ArrayList();
        for (Object activity : ActivityStack.activities) {
            if (!e_2.c((Activity) activity, this)) {
                otherActivities.add(activity);
            }
        }
        if (otherActivities.isEmpty()) {
            Context appContext = getAppContext();
            e_2.h(appContext, "context");
            appContext.startActivity(new Intent(appContext, LauncherActivity.class));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            Uri data = getIntent().getData();
            // Without a data URI there is nothing to import.
            if (data == null) {
                finish();
                return;
            }
            String resolveType = getIntent().resolveType(getAppContext());
            if (resolveType != null && j_2.K(resolveType, "text/", false)) {
                byte[] uriBytes;
                InputStream stream = null;
                try {
                    stream = m_2.a().getContentResolver().openInputStream(data);
                    uriBytes = o_2.c(stream);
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
                e_2.g(uriBytes, "uriBytes");
                importNote(new String(uriBytes, b8.a_2.b), null);
            } else if (e_2.c(resolveType, "application/zip")) {
                StringBuilder sb = new StringBuilder();
                Context context = getAppContext();
                e_2.h(context, "context");
                File cacheDir = context.getCacheDir();
                // All imports share importCache under the cache dir. Each import unpacks into its
                // own subdirectory named after the current time in milliseconds.
                File file = new File(cacheDir, "importCache");
                if (!file.exists()) {
                    file.mkdirs();
                }
                String absolutePath = file.getAbsolutePath();
                e_2.g(absolutePath, "file.absolutePath");
                File scopeDirFile = new File(sb.append(absolutePath).append(File.separator).append(System.currentTimeMillis()).toString());
                scopeDirFile.mkdirs();
                File archiveFile = new File(scopeDirFile, System.currentTimeMillis() + ".zip");
                // openInputStream can return null. Then nothing is copied or imported and no
                // failure is posted, though the cache cleanup below still runs.
                InputStream inputStream = getContentResolver().openInputStream(data);
                boolean copied = false;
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
                        // Set only after the whole stream has been copied. An exception during the
                        // copy leaves it false.
                        copied = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        inputStream.close();
                    }
                }
                if (copied) {
                    File assets = null;
                    String text = null;
                    ArrayList unzippedFiles = new ArrayList();
                    ZipFile zipFile = new ZipFile(archiveFile);
                    Enumeration<? extends ZipEntry> enumeration = zipFile.entries();
                    try {
                        if (o_2.d(null)) {
                            while (enumeration.hasMoreElements()) {
                                ZipEntry zipEntry = enumeration.nextElement();
                                // Backslashes are turned into slashes first, so the "../" check
                                // also catches "..\\" paths.
                                String entryName = zipEntry.getName().replace("\\", "/");
                                // Entries that contain "../" are logged and skipped. The rest of
                                // the archive is still processed.
                                if (entryName.contains("../")) {
                                    Log.e("ZipUtils", "entryName: " + entryName + " is dangerous!");
                                } else if (!c8.j_2.C(scopeDirFile, unzippedFiles, zipFile, zipEntry, entryName)) {
                                    break;
                                }
                            }
                        } else {
                            while (enumeration.hasMoreElements()) {
                                ZipEntry zipEntry2 = enumeration.nextElement();
                                String entryName = zipEntry2.getName().replace("\\", "/");
                                if (entryName.contains("../")) {
                                    Log.e("ZipUtils", "entryName: " + entryName + " is dangerous!");
                                } else if (entryName.contains(null) && !c8.j_2.C(scopeDirFile, unzippedFiles, zipFile, zipEntry2, entryName)) {
                                    break;
                                }
                            }
                        }
                    } finally {
                        // The archive is closed even when extraction throws.
                        zipFile.close();
                    }
                    // Only the top level of the unpack directory is scanned, so text.md and assets
                    // must sit at the archive root.
                    File[] listFiles = scopeDirFile.listFiles();
                    if (listFiles != null) {
                        for (File file2 : listFiles) {
                            String name = file2.getName();
                            if (e_2.c(name, "text.md")) {
                                FileInputStream input = new FileInputStream(file2);
                                byte[] result;
                                try {
                                    // The file is read whole. The buffer is sized from length(),
                                    // then shrunk if fewer bytes arrive. For example, if length()
                                    // is 10 but only 6 bytes are read, the result is copied down
                                    // to 6.
                                    long length = file2.length();
                                    // A file longer than Integer.MAX_VALUE bytes cannot fit in one
                                    // byte array.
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
                                    if (remaining > 0) {
                                        result = Arrays.copyOf(result, offset);
                                        e_2.g(result, "copyOf(this, newSize)");
                                    } else {
                                        // A full buffer may still hide more data if the file grew
                                        // after length() was read, so one extra byte is probed.
                                        int oneMoreByte = input.read();
                                        if (oneMoreByte != -1) {
                                            r7.a_2 bos = new r7.a_2();
                                            bos.write(oneMoreByte);
                                            c8.j_2.h(input, bos);
                                            int totalLength = bos.size() + initialCapacity;
                                            // An int sum past Integer.MAX_VALUE wraps to a
                                            // negative number, which marks an oversized file.
                                            if (totalLength < 0) {
                                                throw new OutOfMemoryError("File " + file2 + " is too big to fit in memory.");
                                            }
                                            byte[] bytes = bos.a();
                                            result = Arrays.copyOf(result, totalLength);
                                            e_2.g(result, "copyOf(this, newSize)");
                                            f_2.B(bytes, result, initialCapacity, 0, bos.size());
                                        }
                                    }
                                } catch (Throwable e) {
                                    try {
                                        throw e;
                                    } finally {
                                        g.b_2.k(input, e);
                                    }
                                }
                                g.b_2.k(input, null);
                                text = new String(result, b8.a_2.b);
                            } else if (e_2.c(name, "assets")) {
                                assets = file2;
                            }
                        }
                    }
                    // An archive without text.md counts as a failed import. An assets folder on
                    // its own is ignored.
                    if (text != null) {
                        importNote(text, assets);
                    } else {
                        launchHomeIfStandalone();
                    }
                }
                // Runs whether or not the copy succeeded, but is skipped if any step above throws.
                // It targets the whole importCache directory, not just this import's subdirectory.
                Context cacheContext = getAppContext();
                e_2.h(cacheContext, "context");
                File dir = cacheContext.getCacheDir();
                File file3 = new File(dir, "importCache");
                if (!file3.exists()) {
                    file3.mkdirs();
                }
                String absolutePath2 = file3.getAbsolutePath();
                e_2.g(absolutePath2, "file.absolutePath");
                File file4 = com.blankj.utilcode.util.e_2.g(absolutePath2);
                if (file4 != null) {
                    if (file4.isDirectory()) {
                        com.blankj.utilcode.util.e_2.e(file4);
                    } else {
                        com.blankj.utilcode.util.e_2.f(file4);
                    }
                }
            } else {
                // Unknown types, including a null resolved type, count as a failed import.
                launchHomeIfStandalone();
            }
            // This activity has no screen of its own and finishes after handling every type.
            finish();
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, propagates unchanged, because onCreate cannot
            // declare checked exceptions.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as it is. The method
        // never returns; the RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}
