/*
 * Editor action handler for the file search box: an empty query shows a toast; otherwise the text
 * becomes the adapter's keyword and is passed to floatResolution with true.
 */
package app.listener;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import app.utils.ToastUtilKt;
import com.milevio.norberen.R;
import com.milevio.norberen.activity.SearchFileActivity;
import com.milevio.norberen.adapter.SearchFileAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener2 implements TextView.OnEditorActionListener {
    public final SearchFileActivity activity;

    public SearchEditorActionListener2(SearchFileActivity searchFileActivity) {
        this.activity = searchFileActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        SearchFileActivity searchFileActivity = this.activity;
        int i2 = SearchFileActivity.placeholder;
        Intrinsics.checkNotNullParameter(searchFileActivity, "this$0");
        String obj = searchFileActivity.getBinding().searchEdit.getText().toString();
        // isEmpty checks length only, so a query of spaces is searched as typed.
        if (TextUtils.isEmpty(obj)) {
            String string = searchFileActivity.getString(R.string.search_keywords_is_not_null);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.search_keywords_is_not_null)");
            ToastUtilKt.showToast(searchFileActivity, string);
        } else {
            // The adapter must be initialised before the box fires an action, or
            // UninitializedPropertyAccessException is thrown.
            SearchFileAdapter searchFileAdapter = searchFileActivity.searchFileAdapter;
            if (searchFileAdapter != null) {
                // The adapter keyword is set before floatResolution runs.
                searchFileAdapter.keyword = obj;
                searchFileActivity.floatResolution(obj, true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("searchFileAdapter");
                throw null;
            }
        }
        // Returns true for every action id and key event, so the action counts as handled even
        // when the query is empty.
        return true;
    }
}
