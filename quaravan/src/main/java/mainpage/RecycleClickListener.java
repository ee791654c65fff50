/*
 * Passes a tap on the recycle-bin entry to the root adapter's listener through onTrashClick. When
 * no listener is set, the tap does nothing.
 */
package mainpage;

import android.view.View;

import com.quaravan.quaravan.ui.main.NoteFileRootAdapter;

/** the recycle-bin entry of the root row */
public final class RecycleClickListener implements View.OnClickListener {
    private final NoteFileRootAdapter adapter;

    public RecycleClickListener(NoteFileRootAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) adapter.listener.onTrashClick();
    }
}
