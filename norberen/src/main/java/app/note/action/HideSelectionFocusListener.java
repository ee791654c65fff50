/*
 * Wraps an optional focus listener so that it still runs first, then hides the edit text's
 * select-text helper whenever focus is lost.
 */
package app.note.action;

import android.view.View;

import com.milevio.norberen.widget.NorbeRenEditText;

public final class HideSelectionFocusListener implements View.OnFocusChangeListener {

    public final View.OnFocusChangeListener delegate;

    public final NorbeRenEditText editText;

    public HideSelectionFocusListener(View.OnFocusChangeListener delegate,
                                      NorbeRenEditText editText) {
        this.delegate = delegate;
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        // The delegate may be null; focus changes then only drive the hide step below.
        if (delegate != null) {
            delegate.onFocusChange(view, focused);
        }

        if (!focused) {
            editText.getSelectTextHelper().hide();
        }

    }
}
