/*
 * Runnable with two jobs, picked by kind. Kind 0 builds the note editor's text selection helper,
 * configures zoom and style, and fills three menus of titles paired with actions: text selection,
 * image paste and text box paste. It stores the helper on the activity and hooks up the zoom and
 * menu listeners. Any other kind calls n() on a PlayerControlView target. target must match the
 * kind or the cast throws.
 */
package app.listener;

import com.milevio.norberen.R;
import com.milevio.norberen.activity.NoteEditActivity;
import com.milevio.norberen.widget.Expired.NorbeRenEditText;
import com.google.android.exoplayer2.ui.PlayerControlView;

import kotlin.jvm.internal.Intrinsics;
import text.selection.EditToolbarController;

public final class ViewActionRunnable implements Runnable {
    /**
     * 0 selects the editor setup; every other value selects the player control call.
     */
    public final int kind;
    public final Object target;

    public ViewActionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                NoteEditActivity noteEditActivity = (NoteEditActivity) obj;
                int i2 = NoteEditActivity.placeholderInt;
                Intrinsics.checkNotNullParameter(noteEditActivity, "this$0");
                NorbeRenEditText norbeRenEditText = noteEditActivity.getBinding().editText;
                Intrinsics.checkNotNullExpressionValue(norbeRenEditText, "binding.editText");
                // The builder wraps the editor's edit text; the settings below are read by the
                // controller when it is built at the end.
                EditToolbarController.SelectTextHelperBuilder selectTextHelperBuilder = new EditToolbarController.SelectTextHelperBuilder(norbeRenEditText);
                // Zoom is sampled once here from the zoom layout's current real zoom.
                selectTextHelperBuilder.zoom = noteEditActivity.getBinding().zoomLayout.getRealZoom();
                selectTextHelperBuilder.enabled = false;
                selectTextHelperBuilder.style = 2;
                selectTextHelperBuilder.textSize = 15.0f;
                selectTextHelperBuilder.showCursor = false;
                // Menu shown for a text selection
                String string = noteEditActivity.getString(R.string.all_select);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.all_select)");
                SelectAllAction selectAllAction = new SelectAllAction(noteEditActivity);
                // Each title is added together with its action, keeping the two lists aligned:
                // select all at index 0, cut at 1, copy at 2, paste at 3.
                selectTextHelperBuilder.menuTitles.add(string);
                selectTextHelperBuilder.menuActions.add(selectAllAction);
                String string2 = noteEditActivity.getString(R.string.cut);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.cut)");
                CutAction cutAction = new CutAction(noteEditActivity);
                selectTextHelperBuilder.menuTitles.add(string2);
                selectTextHelperBuilder.menuActions.add(cutAction);
                String string3 = noteEditActivity.getString(R.string.copy);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.copy)");
                CopyAction copyAction = new CopyAction(noteEditActivity);
                selectTextHelperBuilder.menuTitles.add(string3);
                selectTextHelperBuilder.menuActions.add(copyAction);
                String string4 = noteEditActivity.getString(R.string.paste);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.paste)");
                PasteAction pasteAction = new PasteAction(noteEditActivity);
                selectTextHelperBuilder.menuTitles.add(string4);
                selectTextHelperBuilder.menuActions.add(pasteAction);
                // Menu for pasting an image
                String string5 = noteEditActivity.getString(R.string.paste_img);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.paste_img)");
                PasteImageAction pasteImageAction = new PasteImageAction(noteEditActivity);
                // The image menu has its own title and action lists, with paste at index 0 and
                // cancel at 1.
                selectTextHelperBuilder.imageMenuTitles.add(string5);
                selectTextHelperBuilder.imageMenuActions.add(pasteImageAction);
                String string6 = noteEditActivity.getString(R.string.cancel);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.cancel)");
                CancelPasteImageAction cancelPasteImageAction = new CancelPasteImageAction(noteEditActivity);
                selectTextHelperBuilder.imageMenuTitles.add(string6);
                selectTextHelperBuilder.imageMenuActions.add(cancelPasteImageAction);
                // Menu for pasting a text box
                String string7 = noteEditActivity.getString(R.string.paste_textbox);
                Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.paste_textbox)");
                PasteTextboxAction pasteTextboxAction = new PasteTextboxAction(noteEditActivity);
                // The text box menu follows the same pattern: paste at 0, cancel at 1.
                selectTextHelperBuilder.textboxMenuTitles.add(string7);
                selectTextHelperBuilder.textboxMenuActions.add(pasteTextboxAction);
                String string8 = noteEditActivity.getString(R.string.cancel);
                Intrinsics.checkNotNullExpressionValue(string8, "getString(R.string.cancel)");
                CancelPasteTextboxAction cancelPasteTextboxAction = new CancelPasteTextboxAction(noteEditActivity);
                selectTextHelperBuilder.textboxMenuTitles.add(string8);
                selectTextHelperBuilder.textboxMenuActions.add(cancelPasteTextboxAction);
                // Built only after all three menus are filled, so every entry is in place when the
                // controller is created.
                EditToolbarController editToolbarController = new EditToolbarController(selectTextHelperBuilder);
                // Stored on the activity first, because the menu listener below is attached
                // through this field.
                noteEditActivity.paintHelper = editToolbarController;
                // Registers an EditZoomListener with the zoom layout's engine through its b
                // method.
                noteEditActivity.getBinding().zoomLayout.getEngine().b(new EditZoomListener(noteEditActivity));
                EditToolbarController editToolbarController2 = noteEditActivity.paintHelper;
                if (editToolbarController2 != null) {
                    // The menu listener is set on the built controller, not on the builder.
                    editToolbarController2.menuListener = new SelectMenuListener(noteEditActivity);
                    return;
                }
                return;
            default:
                // Every kind other than 0 lands here, so the target must be a PlayerControlView.
                PlayerControlView playerControlView = (PlayerControlView) obj;
                int i3 = PlayerControlView.g0;
                playerControlView.n();
                return;
        }
    }
}
