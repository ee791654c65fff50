package data;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.quaravan.quaravan.App;
import com.quaravan.quaravan.bean.NoteFileBean;
import com.quaravan.quaravan.bean.NoteFileInfoBean;
import com.quaravan.quaravan.bean.PlatformBean;
import com.quaravan.quaravan.bean.RelationDependBean;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The local note store: an index (notes/index.json: every file's info and the folder tree) and one
 * folder per note (notes/&lt;id&gt;/text.md and its assets/). The top level holds the folders; a
 * note outside any folder is "unclassified". Recycled files stay 30 days, then are deleted.
 * Deleted files keep their index entry (with the delete time) for the sync.
 */
public final class NoteRepository {
    public static final long RECYCLE_KEEP_MILLIS = 30L * 24 * 60 * 60 * 1000;

    public static final NoteRepository instance = new NoteRepository();

    /** gets the id of the file that changed, after every change */
    public static final MutableLiveData<String> noteLiveData = new MutableLiveData<>();

    private final Gson gson = new Gson();
    private NoteFileBean index;

    private File getRootDir() {
        return new File(App.getContext().getFilesDir(), "notes");
    }

    private synchronized NoteFileBean getIndex() {
        if (index == null) {
            File file = new File(getRootDir(), "index.json");
            if (file.exists()) {
                try {
                    index = gson.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), NoteFileBean.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
            }
            if (index == null) {
                String now = String.valueOf(System.currentTimeMillis());
                index = new NoteFileBean("1", now, now, PlatformBean.Companion.newPlatformBean(),
                        new RelationDependBean(), new HashMap<>());
            }
            deleteExpired();
        }
        return index;
    }

    synchronized void save(String changedId) {
        NoteFileBean bean = getIndex();
        bean.setUpdateTime(String.valueOf(System.currentTimeMillis()));
        File dir = getRootDir();
        dir.mkdirs();
        try {
            Files.write(new File(dir, "index.json").toPath(), gson.toJson(bean).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
        noteLiveData.postValue(changedId);
    }

    /** forgets the loaded index, so the next call reads it from disk again */
    public synchronized void reload() {
        index = null;
    }

    public Map<String, NoteFileInfoBean> getFileMap() {
        return getIndex().getNoteFileInfo();
    }

    public NoteFileInfoBean findFile(String id) {
        return id == null ? null : getFileMap().get(id);
    }

    /** the folder holding the file, null for a folder or an unclassified note */
    public synchronized String getParentId(String id) {
        for (Map.Entry<String, RelationDependBean> entry : getIndex().getRelationDepend().entrySet()) {
            if (entry.getValue().containsKey(id)) return entry.getKey();
        }
        return null;
    }

    private boolean isLive(NoteFileInfoBean file) {
        return file != null && !file.isDeleted() && !file.isRecycled();
    }

    private List<NoteFileInfoBean> sorted(List<NoteFileInfoBean> files) {
        files.sort(Comparator.comparing(NoteFileInfoBean::getUpdateTime, Comparator.comparingLong(Long::parseLong)).reversed());
        return files;
    }

    /** the folders (parentId null) or the notes of a folder, newest first, without recycled ones */
    public synchronized List<NoteFileInfoBean> getFiles(String parentId) {
        List<NoteFileInfoBean> files = new ArrayList<>();
        if (parentId == null) {
            for (String id : getIndex().getRelationDepend().keySet()) {
                NoteFileInfoBean file = findFile(id);
                if (isLive(file) && file.isFolder()) files.add(file);
            }
        } else {
            RelationDependBean children = getIndex().getRelationDepend().get(parentId);
            if (children != null) {
                for (String id : children.keySet()) {
                    NoteFileInfoBean file = findFile(id);
                    if (isLive(file)) files.add(file);
                }
            }
        }
        return sorted(files);
    }

    /** the notes outside any folder, newest first, without recycled ones */
    public synchronized List<NoteFileInfoBean> getUnclassifiedNotes() {
        List<NoteFileInfoBean> files = new ArrayList<>();
        for (String id : getIndex().getRelationDepend().keySet()) {
            NoteFileInfoBean file = findFile(id);
            if (isLive(file) && file.isNote()) files.add(file);
        }
        return sorted(files);
    }

    /** the recycled notes not yet deleted, newest first */
    public synchronized List<NoteFileInfoBean> getRecycledNotes() {
        List<NoteFileInfoBean> files = new ArrayList<>();
        for (NoteFileInfoBean file : getFileMap().values()) {
            if (file.isNote() && file.isRecycled() && !file.isDeleted()) files.add(file);
        }
        return sorted(files);
    }

    /** the live notes of a folder, or of the unclassified notes for null */
    public int getChildCount(String parentId) {
        return parentId == null ? getUnclassifiedNotes().size() : getFiles(parentId).size();
    }

    /** when a recycled file will be deleted (ms), null if it is not recycled */
    public Long getRecycleExpireTime(String id) {
        NoteFileInfoBean file = findFile(id);
        if (file == null || !file.isRecycled()) return null;
        return Long.parseLong(file.getRecycleTime()) + RECYCLE_KEEP_MILLIS;
    }

    private NoteFileInfoBean create(String name, String type, String parentId) {
        String now = String.valueOf(System.currentTimeMillis());
        return create(UUID.randomUUID().toString(), name, type, now, parentId);
    }

    /** a new file entry of that id (the sync brings files in under their own ids) */
    NoteFileInfoBean create(String id, String name, String type, String createTime, String parentId) {
        NoteFileInfoBean file = new NoteFileInfoBean(id, null, null, name, type,
                createTime, createTime, null, null, null, true);
        getFileMap().put(file.getId(), file);
        RelationDependBean tree = getIndex().getRelationDepend();
        if (parentId == null || !tree.containsKey(parentId)) tree.put(file.getId(), new RelationDependBean());
        else tree.get(parentId).put(file.getId(), new RelationDependBean());
        return file;
    }

    /** a new empty note in the folder (null: unclassified); its id, null if it could not be written */
    public synchronized String createNote(String name, String parentId) {
        NoteFileInfoBean file = create(name, "2", parentId);
        File dir = getNoteDir(file.getId());
        if (!new File(dir, "assets").mkdirs() && !dir.isDirectory()) {
            getFileMap().remove(file.getId());
            removeFromTree(file.getId());
            return null;
        }
        writeContent(file.getId(), "");
        save(file.getId());
        return file.getId();
    }

    public synchronized String createFolder(String name) {
        NoteFileInfoBean file = create(name, "1", null);
        save(file.getId());
        return file.getId();
    }

    private void touch(NoteFileInfoBean file) {
        file.setUpdateTime(String.valueOf(System.currentTimeMillis()));
        file.setDirty(true);
    }

    public synchronized void rename(String id, String name) {
        NoteFileInfoBean file = findFile(id);
        if (file == null) return;
        file.setName(name);
        touch(file);
        save(id);
    }

    private RelationDependBean removeFromTree(String id) {
        RelationDependBean tree = getIndex().getRelationDepend();
        RelationDependBean node = tree.remove(id);
        if (node != null) return node;
        for (RelationDependBean children : tree.values()) {
            node = children.remove(id);
            if (node != null) return node;
        }
        return new RelationDependBean();
    }

    /** puts a note into a folder (null: unclassified) */
    public synchronized void move(String id, String folderId) {
        NoteFileInfoBean file = findFile(id);
        if (file == null || !file.isNote()) return;
        place(id, folderId);
        touch(file);
        save(id);
    }

    /** puts the file into the folder (null or no folder: unclassified), changing nothing else */
    void place(String id, String folderId) {
        NoteFileInfoBean folder = findFile(folderId);
        RelationDependBean node = removeFromTree(id);
        if (folder != null && folder.isFolder()) getIndex().getRelationDepend().get(folderId).put(id, node);
        else getIndex().getRelationDepend().put(id, node);
    }

    /** to the recycle bin; a folder takes its notes with it */
    public synchronized void recycle(String id) {
        NoteFileInfoBean file = findFile(id);
        if (file == null) return;
        String now = String.valueOf(System.currentTimeMillis());
        file.setRecycleTime(now);
        file.setDirty(true);
        if (file.isFolder()) {
            for (NoteFileInfoBean child : getFiles(id)) {
                child.setRecycleTime(now);
                child.setDirty(true);
            }
        }
        save(id);
    }

    /** out of the recycle bin; a note whose folder is gone comes back unclassified */
    public synchronized void restore(String id) {
        NoteFileInfoBean file = findFile(id);
        if (file == null || file.isDeleted()) return;
        file.setRecycleTime(null);
        touch(file);
        NoteFileInfoBean parent = findFile(getParentId(id));
        if (parent != null && !isLive(parent)) {
            getIndex().getRelationDepend().put(id, removeFromTree(id));
        }
        save(id);
    }

    /** deletes the file (a folder with its notes): its content goes, its entry keeps the delete time */
    public synchronized void delete(String id) {
        NoteFileInfoBean file = findFile(id);
        if (file == null) return;
        markDeleted(file, String.valueOf(System.currentTimeMillis()));
        save(id);
    }

    void markDeleted(NoteFileInfoBean file, String now) {
        if (file.isFolder()) {
            RelationDependBean children = getIndex().getRelationDepend().get(file.getId());
            if (children != null) {
                for (String childId : new ArrayList<>(children.keySet())) {
                    NoteFileInfoBean child = findFile(childId);
                    if (child != null && !child.isDeleted()) markDeleted(child, now);
                }
            }
        }
        file.setDeleteTime(now);
        file.setDirty(true);
        deleteDir(getNoteDir(file.getId()));
    }

    /** deletes the files recycled longer than RECYCLE_KEEP_MILLIS ago (run when the store loads) */
    public synchronized void deleteExpired() {
        long now = System.currentTimeMillis();
        boolean changed = false;
        for (NoteFileInfoBean file : new ArrayList<>(getFileMap().values())) {
            Long expire = file.isDeleted() ? null : getRecycleExpireTime(file.getId());
            if (expire != null && expire <= now) {
                markDeleted(file, String.valueOf(now));
                changed = true;
            }
        }
        if (changed) save(null);
    }

    private static void deleteDir(File dir) {
        File[] children = dir.listFiles();
        if (children != null) for (File child : children) deleteDir(child);
        dir.delete();
    }

    /** the notes (recycled ones too) whose name or text holds the keyword, newest first */
    public List<NoteFileInfoBean> search(String keyword) {
        List<NoteFileInfoBean> files = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) return files;
        String key = keyword.toLowerCase(Locale.ROOT);
        for (NoteFileInfoBean file : getFileMap().values()) {
            if (!file.isNote() || file.isDeleted()) continue;
            if (file.getName().toLowerCase(Locale.ROOT).contains(key)
                    || readContent(file.getId()).toLowerCase(Locale.ROOT).contains(key)) {
                files.add(file);
            }
        }
        return sorted(files);
    }

    public File getNoteDir(String id) {
        return new File(getRootDir(), id);
    }

    /** stores the note's Markdown; a changed text marks the note changed */
    public synchronized void writeContent(String id, String content) {
        NoteFileInfoBean file = findFile(id);
        boolean changed = file != null && !content.equals(readContent(id));
        putContent(id, content);
        if (changed) {
            touch(file);
            save(id);
        }
    }

    /** stores the note's Markdown as it is (the sync's copy of the cloud's text) */
    void putContent(String id, String content) {
        try {
            File dir = getNoteDir(id);
            dir.mkdirs();
            Files.write(new File(dir, "text.md").toPath(), content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String readContent(String id) {
        try {
            return new String(Files.readAllBytes(new File(getNoteDir(id), "text.md").toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
