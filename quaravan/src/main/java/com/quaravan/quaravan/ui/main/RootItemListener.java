/*
 * Routes the root row's two taps to the main view model's pushFolder, each with a shared singleton
 * marker (UNCLASSIFIED or RECYCLE), the same entry point a folder row uses.
 */
package com.quaravan.quaravan.ui.main;

import com.quaravan.quaravan.bean.CurrentFolderBean;

/** the root row: opens the unclassified notes or the recycle bin */
public final class RootItemListener implements NoteFileRootAdapter.RootActionListener {
    private final MainActivity activity;

    public RootItemListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFolderClick() {
        activity.getViewModel().pushFolder(CurrentFolderBean.UNCLASSIFIED.INSTANCE);
    }

    @Override
    public void onTrashClick() {
        activity.getViewModel().pushFolder(CurrentFolderBean.RECYCLE.INSTANCE);
    }
}
