/*
 * Reports a tapped PDF page to the adapter's click listener. It then toggles that page in the
 * adapter's selectedPages and rebinds only that row.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.milevio.norberen.adapter.PdfImgPageSizeAdapter;

import java.util.Iterator;

import app.callback.ItemClickListener;

public final class PdfPageClickListener implements View.OnClickListener {

    public final PdfImgPageSizeAdapter adapter;

    public final int position;

    public PdfPageClickListener(PdfImgPageSizeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        PdfImgPageSizeAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        ItemClickListener itemClickListener = adapter.clickListener;
        if (itemClickListener != null) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            // The row position travels as the data object while the position argument is always 0.
            // The callback fires before the toggle, so it sees the old selection.
            itemClickListener.onItemClick(view, 0, Integer.valueOf(position));
        }
        // Linear scan of the stored page numbers for this position.
        Iterator it = adapter.selectedPages.iterator();
        boolean selected = false;
        while (true) {
            if (!it.hasNext()) {
                break;
            } else if (((Number) it.next()).intValue() == position) {
                selected = true;
                break;
            }
        }
        if (selected) {
            // Boxing with Integer.valueOf calls remove(Object), so a List would drop the value 5
            // rather than its sixth element.
            adapter.selectedPages.remove(Integer.valueOf(position));
        } else {
            adapter.selectedPages.add(Integer.valueOf(position));
        }
        adapter.notifyItemChanged(position);
    }
}
