/*
 * Editor action handler for the import search box: an empty query shows a toast; otherwise the
 * text is stored as the import adapter's keyword and passed to filterNoteConfigs with true.
 */
package app.listener;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import app.utils.ToastUtilKt;
import com.milevio.norberen.R;
import com.milevio.norberen.activity.SelectImportSearchActivity;
import com.milevio.norberen.adapter.ImportToNoteAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ImportSearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SelectImportSearchActivity activity;

    public ImportSearchEditorActionListener(SelectImportSearchActivity selectImportSearchActivity) {
        this.activity = selectImportSearchActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        SelectImportSearchActivity selectImportSearchActivity = this.activity;
        int i2 = SelectImportSearchActivity.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(selectImportSearchActivity, "this$0");
        String obj = selectImportSearchActivity.getBinding().searchEdit.getText().toString();
        // Only zero-length text is refused; whitespace passes through to the filter.
        if (TextUtils.isEmpty(obj)) {
            String string = selectImportSearchActivity.getString(R.string.search_keywords_is_not_null);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.search_keywords_is_not_null)");
            ToastUtilKt.showToast(selectImportSearchActivity, string);
        } else {
            // The adapter must be initialised before the search box fires an action, or
            // UninitializedPropertyAccessException is thrown.
            ImportToNoteAdapter importToNoteAdapter = selectImportSearchActivity.importToNoteAdapter;
            if (importToNoteAdapter != null) {
                importToNoteAdapter.keyword = obj;
                selectImportSearchActivity.filterNoteConfigs(obj, true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("importToNoteAdapter");
                throw null;
            }
        }
        // true marks every editor action as consumed, including the empty-query case.
        return true;
    }
}
