package app.callback;

import android.view.View;

/**
 * One click callback for list items, menus and dialogs: the view clicked, a position or action
 * code, and an optional payload.
 */
public interface ItemClickListener {
    void onItemClick(View view, int position, Object data);

    default void onItemClick(View view, int position) {
        onItemClick(view, position, null);
    }
}
