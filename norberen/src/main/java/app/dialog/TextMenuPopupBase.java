/*
 * Abstract contract for text menu popups. Subclasses define how a TextStyle is applied, where
 * clicks go, which index is selected, and two ways of showing: at a view position, or for an
 * activity with an int value.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import com.milevio.norberen.bean.TextStyle;

import app.callback.ItemClickListener;

public abstract class TextMenuPopupBase extends PopupWindow {
    public abstract void applyStyle(TextStyle textStyle);

    public abstract void setListener(ItemClickListener itemClickListener);

    public abstract void setSelectedIndex(int index);

    public abstract void showAt(View view, int x, int y);

    public abstract void showFor(AppCompatActivity activity, int value);

    public TextMenuPopupBase(Context context) {
        super(context);
    }
}
