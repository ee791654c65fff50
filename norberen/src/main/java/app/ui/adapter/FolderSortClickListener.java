package app.ui.adapter;

import android.view.View;

import com.milevio.norberen.adapter.NoteSortAdapter;
import com.milevio.norberen.bean.FolderConfig;

import app.listener.ItemClickListener;

public final class FolderSortClickListener implements View.OnClickListener {

    public final NoteSortAdapter adapter;

    public final int position;

    public final FolderConfig data;

    public FolderSortClickListener(NoteSortAdapter adapter, int position, FolderConfig data) {
        this.adapter = adapter;
        this.position = position;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        NoteSortAdapter adapter = this.adapter;
        int position = this.position;
        FolderConfig data = this.data;
        v6.j_2.g(adapter, "this$0");
        v6.j_2.g(data, "$data");
        ItemClickListener itemClickListener = adapter.clickListener;
        if (itemClickListener != null) {
            v6.j_2.f(view, "it");
            itemClickListener.onItemClick(view, position, data);
        }
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }
}
