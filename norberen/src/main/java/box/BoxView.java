package box;

import android.view.View;

import com.milevio.norberen.bean.Box;

/**
 * A box placed in the note text (text box, image box): its saved bounds, its view, and the text
 * offset it is anchored at.
 */
public interface BoxView {
    Box getBox();

    View getView();

    int getSpanStart();

    void setSpanStart(int spanStart);
}
