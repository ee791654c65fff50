/*
 * Searches every page's text boxes for the typed text, ignoring case. Each matching page is drawn
 * into a fixed-size bitmap and gathered with its page count and bookmark flag. The results are
 * shown in the search list, or the empty view is shown instead, and the result count is written.
 * An empty query shows a toast. The action is always consumed, whatever actionId it carries.
 */
package app.listener;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.milevio.norberen.R;
import com.milevio.norberen.activity.NoteEditActivity2;
import com.milevio.norberen.adapter.NotePageThumbnailAdapter;
import com.milevio.norberen.widget.NoteFrameLayout;
import com.milevio.norberen.widget.NoteTextBoxLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.utils.ToastUtilKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final NoteEditActivity2 activity;

    public SearchEditorActionListener(NoteEditActivity2 activity) {
        this.activity = activity;
    }

    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        NoteEditActivity2 note2Activity = this.activity;
        int unusedFlag = NoteEditActivity2.UNUSED_FLAG;
        Intrinsics.checkNotNullParameter(note2Activity, "this$0");
        String search  = textView.getText().toString();
        // Only an empty or null string counts as no query, so a query made only of spaces is still
        // searched.
        if (!TextUtils.isEmpty(search)) {

            List<Map<String, Object>> searchDatas = new ArrayList<>();
            for (NoteFrameLayout layout : note2Activity.pageViews) {

                Objects.requireNonNull(layout);
                Intrinsics.checkNotNullParameter(search, "search");
                // The flag resets for each page, and the break below stops at the first matching
                // box, so a page appears once however many boxes match.
                boolean flag = false;

                List<NoteTextBoxLayout> iterator = layout.textBoxLayouts;
                for (NoteTextBoxLayout textBoxLayout : iterator) {
                    Editable text = textBoxLayout.getText();
                    Intrinsics.checkNotNull(text);

                   // The third argument, true, makes the match ignore case.
                   flag = StringsKt.contains(text.toString(), search, true);
                    if (flag) {
                        break;
                    }
                }

                if (flag) {
                    // The bitmap is always 1050 by 1485, whatever the page's real size; anything
                    // drawn outside it is clipped.
                    int w = 1050;
                    int h = 1485;
                    Bitmap createBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(bw, bh, Bitmap.Config.ARGB_8888)");
                    Canvas canvas = new Canvas(createBitmap);

                    float drawingOffsetX  = 0.0f;
                    float drawingOffsetY  = 0.0f;
                    // Both offsets are zero, so this translate leaves the canvas unchanged.
                    canvas.translate(drawingOffsetX , drawingOffsetY );
                    layout.draw(canvas);

                    int pageCount  = layout.getPageData().getConfig().getPage_count();
                    boolean isBookmared = layout.getPageData().getConfig().is_bookmark();

                    // The adapter reads each map by its keys: "thumbnail", "page_count" and
                    // "bookmark".
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("thumbnail", createBitmap);
                    data.put("page_count", pageCount);
                    data.put("bookmark", isBookmared);
                    searchDatas.add(data);
                }
            }

            int resultSize = searchDatas.size();
            if(resultSize == 0) {
                note2Activity.getBinding().searchLayout.emptyView.setVisibility(View.VISIBLE);
                note2Activity.getBinding().searchLayout.resultList.setVisibility(View.GONE);
            } else {
                note2Activity.getBinding().searchLayout.emptyView.setVisibility(View.GONE);
                note2Activity.getBinding().searchLayout.resultList.setVisibility(View.VISIBLE);
                NotePageThumbnailAdapter adapter = note2Activity.notePageThumbnailAdapter;
                if (adapter != null) {
                    // Receives the current page number and false along with the results.
                    adapter.updatePages(searchDatas, note2Activity.currentPageNumber, false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("notePageThumbnailAdapter");
                    throw null;
                }
            }

            String text   = note2Activity.getString(R.string.search_page_reslut_cuount);
            Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.search_page_reslut_cuount)");
            Object[] args = new Object[] { resultSize };
            // The string resource is used as a format pattern filled with the result count,
            // including 0.
            text = String.format(text, Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(text, "java.lang.String.format(format, *args)");
            note2Activity.getBinding().searchLayout.resultCountView.setText(text);
        } else {
            String text = note2Activity.getString(R.string.search_keywords_is_not_null);
            Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.search_keywords_is_not_null)");
            // No search runs, and the visible result list is left as it was.
            ToastUtilKt.showToast(note2Activity, text);
        }

        return true;
    }
}
