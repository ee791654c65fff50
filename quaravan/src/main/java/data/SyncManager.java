package data;

import androidx.lifecycle.MutableLiveData;

/**
 * The cloud sync of the note store. No sync server is set here: a sync ends at once, having
 * changed nothing, and syncLiveData tells so (true while syncing, false when done).
 */
public final class SyncManager {
    public static final SyncManager instance = new SyncManager();

    public static final MutableLiveData<Boolean> syncLiveData = new MutableLiveData<>();

    /** the note open for editing, which a sync leaves alone */
    public String activeId;

    public void sync() {
        syncLiveData.postValue(true);
        syncLiveData.postValue(false);
    }

    public void clearActive(String id) {
        activeId = id;
    }
}
