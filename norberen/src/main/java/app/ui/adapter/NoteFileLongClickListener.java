/*
 * Long-press handler for a note file row. It checks that its captured adapter and config are
 * non-null, then returns false, reporting the long press as not handled.
 */
package app.ui.adapter;

import android.view.View;

import com.milevio.norberen.adapter.NoteFileAdapter;
import com.milevio.norberen.bean.Config;

public final class NoteFileLongClickListener implements View.OnLongClickListener {

    public final NoteFileAdapter adapter;

    public final Config config;

    public NoteFileLongClickListener(NoteFileAdapter adapter, int position, Config config) {
        this.adapter = adapter;
        this.config = config;
    }

    @Override
    public boolean onLongClick(View view) {
        NoteFileAdapter adapter = this.adapter;
        Config config = this.config;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "$config");
        // Returning false leaves the press unconsumed, so the view's normal click handling is not
        // suppressed.
        return false;
    }
}
