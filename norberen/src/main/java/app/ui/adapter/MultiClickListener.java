/*
 * One click handler where type picks the owner and the action. 0 collapses a ChildRecordAdapter's
 * swiped-open row. 1 validates and submits a CreateSortDialog. Any other value opens the
 * pattern-lock set-up or verify screen from a NotePasswordFragment. The owner's runtime class must
 * match type, or the cast in onClick throws ClassCastException.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dialog.CreateSortDialog;
import app.callback.ItemClickListener;
import app.utils.ToastUtilKt;
import com.milevio.norberen.R;
import com.milevio.norberen.activity.SetPatternLockActivity;
import com.milevio.norberen.activity.VerifyPatternActivity;
import com.milevio.norberen.adapter.ChildRecordAdapter;
import com.milevio.norberen.fragment.NotePasswordFragment;
import com.milevio.norberen.widget.SwipeRecycleView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 合并多个重复 View.OnClickListener 匿名类，type 参数区分原逻辑。
 */
public final class MultiClickListener implements View.OnClickListener {

    public final int type;

    public final Object owner;

    public MultiClickListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                {
                    ChildRecordAdapter adapter = (ChildRecordAdapter) owner;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    SwipeRecycleView swipeRecycleView = adapter.swipeRecycleView;
                    if (swipeRecycleView != null) {
                        // Only collapses the row; type 0 fires no item callback.
                        swipeRecycleView.closeOpenedItem();
                    }
                    return;
                }
            case 1:
                {
                    CreateSortDialog dialog = (CreateSortDialog) owner;
                    int noColor = CreateSortDialog.NO_COLOR;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    String name = dialog.getBinding().nameInput.getText().toString();
                    // Only length is checked, so a name made of spaces counts as non-empty and is
                    // accepted.
                    if (name.length() == 0) {
                        Context context = dialog.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        // The dialog is not dismissed on this path, so it stays open for the user
                        // to enter a name.
                        ToastUtilKt.showToast(context, dialog.getContext().getString(R.string.sort_name_is_not_null));
                    } else {
                        // LinkedHashMap keeps "name" before "color" when the receiver iterates the
                        // map.
                        Map map = new LinkedHashMap();
                        map.put("name", name);
                        // The color is read back from the first card's background, so that card
                        // must already show the chosen color.
                        map.put("color", Integer.valueOf(dialog.getBinding().firstCard.getCardBackgroundColor().getDefaultColor()));
                        ItemClickListener itemClickListener = dialog.listener;
                        if (itemClickListener != null) {
                            Intrinsics.checkNotNullExpressionValue(view, "it");
                            // Position 1 is a fixed value here, not a row index.
                            itemClickListener.onItemClick(view, 1, map);
                        }
                        // Dismissed only after the callback returns, so the listener runs while
                        // the dialog is still showing.
                        dialog.dismiss();
                    }
                    return;
                }
            default:
                {
                    NotePasswordFragment fragment = (NotePasswordFragment) owner;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    String pattern = fragment.savedPattern;
                    // TextUtils.isEmpty is true for null and for "", so a missing pattern also
                    // leads to set-up.
                    if (TextUtils.isEmpty(pattern)) {
                        Context context2 = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                        SetPatternLockActivity.start(context2);
                    } else {
                        FragmentActivity activity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                        // With a pattern saved, the existing one is verified instead of a new one
                        // being set.
                        VerifyPatternActivity.start(activity, 0);
                    }
                    return;
                }
        }
    }
}
