/*
 * Keeps the main screen's folder navigation as a stack whose last entry is the folder being shown,
 * and publishes that entry through currentFolderLiveData after each push, pop or note deletion. It
 * starts with UNCLASSIFIED as the only entry; once the stack is empty, the current folder is null.
 */
package com.quaravan.quaravan.ui.main;

import androidx.lifecycle.MutableLiveData;

import com.quaravan.quaravan.base.BaseViewModel;
import com.quaravan.quaravan.bean.CurrentFolderBean;
import com.quaravan.quaravan.bean.NoteFileInfoBean;

import data.NoteRepository;
import data.SyncManager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedList;

public final class MainViewModel extends BaseViewModel {
    public final LinkedList<CurrentFolderBean> folderStack;
    public final MutableLiveData<CurrentFolderBean> currentFolderLiveData;

    public MainViewModel() {
        super();
        LinkedList<CurrentFolderBean> list = new LinkedList<>();
        list.add(CurrentFolderBean.UNCLASSIFIED.INSTANCE);
        folderStack = list;
        currentFolderLiveData = new MutableLiveData<>(CurrentFolderBean.UNCLASSIFIED.INSTANCE);
    }

    public final void pushFolder(CurrentFolderBean currentFolderBean) {
        Intrinsics.checkNotNullParameter(currentFolderBean, "currentFolder");
        folderStack.offer(currentFolderBean);
        refreshCurrentFolder();
    }

    /**
     * Returns an empty string, not null, when the repository has no file with this id or the file
     * has no name.
     */
    public final String getNoteName(String noteId) {
        Intrinsics.checkNotNullParameter(noteId, "id");
        NoteFileInfoBean temp = NoteRepository.instance.findFile(noteId);
        String string = temp != null ? temp.getName() : null;
        if (string == null) {
            noteId = "";
        } else {
            noteId = string;
        }
        return noteId;
    }

    public final void deleteNote(String noteId) {
        NoteRepository.instance.delete(noteId);
        SyncManager.instance.clearActive(null);
        refreshCurrentFolder();
    }

    public final CurrentFolderBean getCurrentFolder() {
        return CollectionsKt.lastOrNull(folderStack);
    }

    public final void refreshCurrentFolder() {
        // postValue delivers later on the main thread, so several calls in a row may reach
        // observers as one update carrying the latest folder.
        currentFolderLiveData.postValue(getCurrentFolder());
    }
}
