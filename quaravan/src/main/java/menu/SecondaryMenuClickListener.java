/*
 * Returns the tapped entry of the screen's menu list to the caller as the "returnData" extra, sets
 * RESULT_OK and closes the screen.
 */
package menu;

import android.app.Activity;
import android.content.Intent;

import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.ui.note.NoteSecondaryMenuActivity;

/**
 * A tapped tone or language is returned to the note screen under "returnData" (RESULT_OK).
 */
public final class SecondaryMenuClickListener implements BaseAdapter.OnItemClickListener {
    private final NoteSecondaryMenuActivity activity;

    public SecondaryMenuClickListener(NoteSecondaryMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        Intent data = new Intent();
        // The tapped position indexes getMenuList() directly, so the adapter's rows must stay in
        // the same order as that list.
        data.putExtra("returnData", activity.getMenuList().get(position));
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
