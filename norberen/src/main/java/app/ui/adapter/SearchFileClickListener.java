/*
 * Forwards a tap on a search result to the adapter's clickListener, with the row position and the
 * result's Config as data; nothing happens when no listener is set.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.milevio.norberen.adapter.SearchFileAdapter;
import com.milevio.norberen.bean.Config;

import app.callback.ItemClickListener;

public final class SearchFileClickListener implements View.OnClickListener {

    public final SearchFileAdapter adapter;

    public final int position;

    /**
     * Captured when the row was bound, so the callback gets the config that row showed then, even
     * if the adapter's data changed before the click.
     */
    public final Config config;

    public SearchFileClickListener(SearchFileAdapter adapter, int position, Config config) {
        this.adapter = adapter;
        this.position = position;
        this.config = config;
    }

    @Override
    public void onClick(View view) {
        SearchFileAdapter adapter = this.adapter;
        int position = this.position;
        Config config = this.config;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(config, "$config");
        ItemClickListener itemClickListener = adapter.clickListener;
        if (itemClickListener != null) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            itemClickListener.onItemClick(view, position, config);
        }
    }
}
