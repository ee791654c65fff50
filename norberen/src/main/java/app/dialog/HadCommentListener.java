/*
 * Click action for a CommentDialog button that stores had_comment as true through PreferenceStore
 * and then closes the dialog. The Context is held only so that the flag can be written.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import app.utils.PreferenceStore;

public final class HadCommentListener implements View.OnClickListener {
    public final Context context;
    public final CommentDialog dialog;

    public HadCommentListener(Context context, CommentDialog commentDialog) {
        this.context = context;
        this.dialog = commentDialog;
    }

    @Override
    public final void onClick(View view) {
        CommentDialog commentDialog = this.dialog;
        PreferenceStore.putBoolean(this.context, "had_comment", true);
        commentDialog.dismiss();
    }
}
