/*
 * Wraps Google Drive for the backup flow. requestSignInForResult starts sign-in, and
 * handleSignInResult turns the returned account into a read-only Drive client stored in the static
 * mDriveServiceHelper. That instance then lists files, reads a picked document, and brings a
 * note's bytes into the notes through TransUtil. Every Drive and content-resolver call runs on one
 * single-thread executor, off the caller's thread, and reports back through Tasks.
 */
package com.milevio.norberen.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;
import com.google.api.services.drive.model.FileList;
import com.milevio.norberen.R;
import com.milevio.norberen.been.GoogleDriveNote;
import com.milevio.norberen.widget.widgetInterface.OnDownloadFinishListener;
import com.milevio.norberen.widget.widgetInterface.OnLoginSuccessListener;

import java.io.InputStream;
import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.utils.PreferenceStore;

/**
 * Google Drive access of the backup dialog: sign-in, listing the .norberen files, and bringing one
 * (by id, or picked in the Drive picker) into the notes through TransUtil. A null
 * mDriveServiceHelper means nobody is signed in.
 */
public class DriveServiceHelper {
    /**
     * Stays null until a sign-in succeeds, and each successful handleSignInResult replaces it.
     */
    public static DriveServiceHelper mDriveServiceHelper;
    public static GoogleSignInClient client;

    /**
     * A single thread, so Drive requests queue up and never overlap.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();
    private final Drive driveService;

    private DriveServiceHelper(Drive driveService) {
        this.driveService = driveService;
    }

    /** Opens the sign-in screen; its result comes back to the activity under requestCode. */
    public static void requestSignInForResult(Activity activity, int requestCode) {
        // Asks for the email and the read-only Drive scope. The credential built in
        // handleSignInResult uses the same scope.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestScopes(new Scope(DriveScopes.DRIVE_READONLY))
                .build();
        // Kept in a static field, so the sign-in client from the latest request stays reachable
        // after this call returns.
        client = GoogleSignIn.getClient(activity, options);
        activity.startActivityForResult(client.getSignInIntent(), requestCode);
    }

    /**
     * Call this with the data from the activity result of requestSignInForResult. On success it
     * replaces mDriveServiceHelper, saves the account id under account_id, and passes the new
     * helper to listener. On failure the listener gets the exception.
     */
    public static void handleSignInResult(final Activity activity, Intent result, final OnLoginSuccessListener listener) {
        GoogleSignIn.getSignedInAccountFromIntent(result)
                .addOnSuccessListener(account -> {
                    GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(
                            activity, Collections.singleton(DriveScopes.DRIVE_READONLY));
                    credential.setSelectedAccount(account.getAccount());
                    // NetHttpTransport and Gson handle HTTP and JSON, and the app name labels the
                    // requests.
                    Drive drive = new Drive.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), credential)
                            .setApplicationName(activity.getString(R.string.app_name))
                            .build();
                    mDriveServiceHelper = new DriveServiceHelper(drive);
                    PreferenceStore.putString(activity, "account_id", account.getId());
                    listener.onSuccess(mDriveServiceHelper);
                })
                .addOnFailureListener(listener::onFail);
    }

    public Task<FileList> queryFiles() {
        // Has no query filter, so it lists every file the credential can see in the drive space.
        // fields trims each entry to id, name and createdTime.
        return Tasks.call(executor, () -> driveService.files().list()
                .setSpaces("drive").setFields("files(id,name,createdTime)").execute());
    }

    /** The files whose names contain key (a Drive query string, its quotes escaped). */
    public Task<FileList> queryFilesByKey(String key) {
        // Backslashes are doubled first and quotes escaped second, so the backslashes added for
        // quotes are not doubled again. For example, key it's becomes it\'s and the query reads
        // name contains 'it\'s'.
        String escaped = key.replace("\\", "\\\\").replace("'", "\\'");
        return Tasks.call(executor, () -> driveService.files().list()
                .setSpaces("drive").setQ("name contains '" + escaped + "'")
                .setFields("files(id,name,createdTime)").execute());
    }

    /** The file the Drive picker returned, as a note to bring in from its stream. */
    public Task<GoogleDriveNote> getGoogleDriveNoteByUri(ContentResolver contentResolver, Uri uri) {
        // Both the name query and opening the stream run on the executor thread, and any exception
        // fails the returned Task.
        return Tasks.call(executor, () -> {
            GoogleDriveNote note = new GoogleDriveNote();
            // Reads only the display name, and the name stays unset when the cursor is null or
            // empty. The id is never set here, which steers downloadToLocal to the stream and to a
            // timestamp name.
            try (Cursor cursor = contentResolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) note.setName(cursor.getString(0));
            }
            // openInputStream throws if the uri cannot be opened, which fails the Task.
            note.setInputStream(contentResolver.openInputStream(uri));
            return note;
        });
    }

    /** Brings the note in as a new note; on success its status becomes the finish label. */
    public void downloadToLocal(final Context context, final GoogleDriveNote note, final OnDownloadFinishListener listener) {
        // A stream already on the note, as from the picker, is used as is. Otherwise the file is
        // downloaded by its id, so a note needs one or the other. TransUtil gets the Drive id as
        // the name key, or the current time in milliseconds when there is no id.
        Tasks.call(executor, () -> note.getInputStream() != null ? note.getInputStream()
                        : driveService.files().get(note.getId()).executeMediaAsInputStream())
                .addOnSuccessListener((InputStream in) -> TransUtil
                        .standardTransToLocal(context, in, note.getId() != null ? note.getId() : String.valueOf(System.currentTimeMillis()))
                        .subscribe(local -> {
                            // Runs when TransUtil's result arrives. An error there and a failed
                            // fetch both end in listener.onFail().
                            note.setStatus(context.getString(R.string.finish));
                            listener.onDownloadFinish();
                        }, error -> listener.onFail()))
                .addOnFailureListener(e -> listener.onFail());
    }

    public Intent createFilePickerIntent() {
        // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE and any MIME type returns a uri that
        // openInputStream can read, as getGoogleDriveNoteByUri does.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        return intent;
    }
}
