/*
 * Pulls the signed-in user's cloud folders and notes into the local store, then pushes local
 * changes back, all on one background thread. A sync fetches both cloud lists first and stops if
 * either fails; it applies newer cloud folders, then newer uploaded notes, then marks as deleted
 * the synced local files that the cloud no longer lists, and finally sends each dirty file,
 * folders before notes. Network calls run outside the store's lock. Each change to the store runs
 * inside synchronized (store), the monitor that the repository's synchronized methods also use, so
 * edits from the app cannot interleave with it.
 */
package data;

import androidx.lifecycle.MutableLiveData;

import com.quaravan.quaravan.bean.AllFolderResponse;
import com.quaravan.quaravan.bean.AllNoteResponse;
import com.quaravan.quaravan.bean.BaseResponse;
import com.quaravan.quaravan.bean.NoteFileInfoBean;
import com.quaravan.quaravan.bean.UpdateFolderBody;
import com.quaravan.quaravan.bean.UpdateFolderResponse;
import com.quaravan.quaravan.bean.UpdateNoteBody;
import com.quaravan.quaravan.bean.UpdateNoteResponse;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import api.ApiClient;
import api.ApiService;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import user.UserInfoHolder;
import util.SpUtils;

/**
 * The cloud sync of the note store, for a signed-in user (a guest's sync changes nothing). It
 * fetches the user's cloud folders and notes and brings in those changed since the last sync
 * (syncTime holds the cloud's updateTime as last seen; of a file changed on both sides the later
 * local update wins), drops the files deleted in the cloud, then sends the files changed here
 * (isDirty) with the notes' Markdown, keeps their serverId and syncTime and clears isDirty.
 * syncLiveData is true while syncing, false when done.
 */
public final class SyncManager {
    /**
     * Holds the executor, so all callers share one sync queue.
     */
    public static final SyncManager instance = new SyncManager();

    /**
     * Every sync() call posts true first and false at the end, even when nothing runs.
     */
    public static final MutableLiveData<Boolean> syncLiveData = new MutableLiveData<>();

    /** the content of a note is in the cloud (an update's or a listed note's uploadStatus) */
    private static final String UPLOADED = "uploaded";

    /**
     * A single thread runs the syncs one after another, so two syncs never overlap.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();

    /** the note open for editing, which a sync leaves alone */
    public String activeId;

    public void sync() {
        syncLiveData.postValue(true);
        // A guest or an empty stored token ends the call here without queueing any work.
        if (!UserInfoHolder.isLogin() || SpUtils.getString("AUTHORIZATION").isEmpty()) {
            syncLiveData.postValue(false);
            return;
        }
        executor.execute(() -> {
            try {
                // A missing user info throws a NullPointerException, which the catch below takes
                // as a failed sync.
                run(ApiClient.serviceProvider.get(), UserInfoHolder.userInfoLiveData.getValue().getData().getUserId());
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            } finally {
                // In finally, so a failed sync still posts false.
                syncLiveData.postValue(false);
            }
        });
    }

    /**
     * Sets the note that syncs skip; null leaves no note skipped.
     */
    public void clearActive(String id) {
        activeId = id;
    }

    private void run(ApiService api, int userId) throws IOException {
        NoteRepository store = NoteRepository.instance;
        AllFolderResponse folders = api.getAllFolders().execute().body();
        AllNoteResponse notes = api.getAllNotes().execute().body();
        // Both lists must succeed before anything changes, because the delete pass relies on
        // complete lists.
        if (folders == null || !folders.isSuccess() || notes == null || !notes.isSuccess()) return;

        // Maps the cloud folder id to the local id; notes use it to find their folder, and the
        // delete pass uses its keys.
        Map<Integer, String> folderIds = new HashMap<>();
        Set<Integer> noteIds = new HashSet<>();
        for (AllFolderResponse.Data folder : folders.getData()) {
            folderIds.put(folder.getId(), folder.getLocalId());
            synchronized (store) {
                NoteFileInfoBean file = store.findFile(folder.getLocalId());
                if (!isNewer(file, userId, folder.getUpdateTime(), folder.getLocalUpdateTime())) continue;
                // A folder new to this device keeps its cloud localId and starts at the top level.
                if (file == null) file = store.create(folder.getLocalId(), folder.getName(), "1", folder.getLocalCreateTime(), null);
                file.setName(folder.getName());
                synced(file, userId, folder.getId(), folder.getLocalUpdateTime(), folder.getUpdateTime());
            }
        }
        for (AllNoteResponse.Data note : notes.getData()) {
            noteIds.add(note.getId());
            NoteFileInfoBean file = store.findFile(note.getLocalId());
            // Skips the open note, notes whose content is not in the cloud yet, and notes that are
            // not newer there.
            if (note.getLocalId().equals(activeId) || !UPLOADED.equals(note.getUploadStatus())
                    || !isNewer(file, userId, note.getUpdateTime(), note.getLocalUpdateTime())) continue;
            String content = null;
            // Downloads only when no local copy exists or the local text's hash differs; otherwise
            // content stays null and only the metadata is applied.
            if (file == null || !note.getHash().equals(md5(store.readContent(file.getId())))) {
                ResponseBody body = api.downloadNote(note.getUrl()).execute().body();
                if (body == null) continue;
                content = body.string();
                // A download that fails its hash check is skipped; syncTime stays as it was, so
                // the next sync tries again.
                if (!note.getHash().equals(md5(content))) continue;
            }
            synchronized (store) {
                // Looked up again under the lock, since the note may have been opened or created
                // while the download ran.
                file = store.findFile(note.getLocalId());
                if (note.getLocalId().equals(activeId)
                        || !isNewer(file, userId, note.getUpdateTime(), note.getLocalUpdateTime())) continue;
                if (file == null) file = store.create(note.getLocalId(), note.getName(), "2", note.getLocalCreateTime(), null);
                file.setName(note.getName());
                file.setRecycleTime(note.getLocalRecycleTime());
                // An unknown or missing category gives null, and place() then leaves the note
                // unclassified.
                store.place(file.getId(), folderIds.get(note.getCategoryId()));
                if (content != null) store.putContent(file.getId(), content);
                // updateTime takes the cloud's local update time, so a later isNewer check
                // compares like with like.
                synced(file, userId, note.getId(), note.getLocalUpdateTime(), note.getUpdateTime());
            }
        }
        synchronized (store) {
            String now = String.valueOf(System.currentTimeMillis());
            for (NoteFileInfoBean file : new ArrayList<>(store.getFileMap().values())) {
                Integer serverId = file.getServerId();
                // Drops a file only if it was synced before, has no local change, is this user's,
                // is not open, and its serverId is absent from the matching cloud list.
                if (serverId == null || file.isDirty() || file.isDeleted() || !isMine(file, userId)
                        || file.getId().equals(activeId) || (file.isFolder() ? folderIds.keySet() : noteIds).contains(serverId)) continue;
                store.markDeleted(file, now);
                // Clearing dirty keeps the deletion from being sent back to the cloud.
                file.setDirty(false);
            }
            store.save(null);
        }

        // folders first: a note names its folder by the folder's serverId
        List<NoteFileInfoBean> files;
        synchronized (store) {
            // A snapshot taken under the lock; the uploads then run without it, so editing can go
            // on.
            files = new ArrayList<>(store.getFileMap().values());
        }
        // Types are strings: "1" (folder) sorts before "2" (note).
        files.sort(Comparator.comparing(NoteFileInfoBean::getType));
        for (NoteFileInfoBean file : files) {
            if (file.isDirty() && isMine(file, userId)) send(api, store, file, userId);
        }
        store.save(null);
    }

    /** whether the cloud's copy of the file is to be brought in: new here, or changed in the cloud since the last sync */
    private static boolean isNewer(NoteFileInfoBean file, int userId, String cloudTime, String cloudLocalTime) {
        if (file == null) return true;
        // Another user's file, a file deleted here, or a cloud copy unchanged since the last sync
        // is left as it is.
        if (!isMine(file, userId) || file.isDeleted() || cloudTime.equals(file.getSyncTime())) return false;
        // A dirty file gives way only to a later cloud edit: with local updateTime 1000, cloud
        // localUpdateTime 1500 wins, while 900 keeps the local copy to be sent.
        return !file.isDirty() || Long.parseLong(cloudLocalTime) > Long.parseLong(file.getUpdateTime());
    }

    private static boolean isMine(NoteFileInfoBean file, int userId) {
        // A file with no user, such as one made by a guest, counts as this user's.
        return file.getUserId() == null || file.getUserId() == userId;
    }

    private static void synced(NoteFileInfoBean file, int userId, int serverId, String updateTime, String syncTime) {
        file.setUpdateTime(updateTime);
        file.setServerId(serverId);
        file.setUserId(userId);
        file.setSyncTime(syncTime);
        file.setDirty(false);
    }

    /** sends a changed file; it stays dirty if a call fails or it changes meanwhile */
    private void send(ApiService api, NoteRepository store, NoteFileInfoBean file, int userId) throws IOException {
        // Kept for the check at the end, which tells whether the file changed while it was being
        // sent.
        String sentTime = file.getUpdateTime();
        Integer serverId = file.getServerId();
        String syncTime = file.getSyncTime();
        if (file.isDeleted()) {
            // A deleted file that never reached the cloud needs no call and is just marked synced
            // below.
            if (serverId != null) {
                BaseResponse answer = (file.isFolder() ? api.deleteFolder(serverId) : api.deleteNote(serverId)).execute().body();
                if (answer == null || !answer.isSuccess()) return;
            }
        } else if (file.isFolder()) {
            UpdateFolderResponse answer = api.updateFolder(new UpdateFolderBody(file.getId(), file.getName(),
                    file.getCreateTime(), sentTime)).execute().body();
            if (answer == null || !answer.isSuccess()) return;
            serverId = answer.getData().getId();
            syncTime = answer.getData().getUpdateTime();
        } else {
            NoteFileInfoBean folder = store.findFile(store.getParentId(file.getId()));
            Integer categoryId = folder == null ? null : folder.getServerId();
            // A note whose folder has no serverId yet stays dirty and is sent on a later sync.
            if (folder != null && categoryId == null) return;
            String content = store.readContent(file.getId());
            UpdateNoteResponse answer = api.updateNote(new UpdateNoteBody(file.getId(), file.getCreateTime(), sentTime,
                    file.getRecycleTime(), md5(content), file.getName(), categoryId, file.getSyncTime())).execute().body();
            if (answer == null || !answer.isSuccess()) return;
            // The Markdown goes up only when the cloud does not already hold this content.
            if (!UPLOADED.equals(answer.getData().getUploadStatus())) {
                BaseResponse upload = api.uploadNote(answer.getData().getUrl(),
                        RequestBody.create(content, MediaType.get("text/markdown; charset=utf-8"))).execute().body();
                if (upload == null || !upload.isSuccess()) return;
            }
            serverId = answer.getData().getId();
            syncTime = answer.getData().getUpdateTime();
        }
        synchronized (store) {
            file.setServerId(serverId);
            file.setUserId(userId);
            file.setSyncTime(syncTime);
            // An edit during the upload changes updateTime, so the file stays dirty and is sent
            // again next time.
            if (sentTime.equals(file.getUpdateTime())) file.setDirty(false);
        }
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // %032x restores the leading zeros that BigInteger drops, giving always 32 hex digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this becomes an unchecked error.
            throw new IllegalStateException(e);
        }
    }
}
