/*
 * Passes a tap on the unclassified entry to the root adapter's listener through onFolderClick.
 * With no listener set, the tap is ignored.
 */
package mainpage;

import android.view.View;

import com.quaravan.quaravan.ui.main.NoteFileRootAdapter;

/** the unclassified entry of the root row */
public final class UnclassifiedClickListener implements View.OnClickListener {
    private final NoteFileRootAdapter adapter;

    public UnclassifiedClickListener(NoteFileRootAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) adapter.listener.onFolderClick();
    }
}
