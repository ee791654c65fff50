package dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

import com.milevio.norberen.R;

/**
 * The app's dialogs: no title, a transparent window under their own rounded content.
 */
public class BaseDialog extends AppCompatDialog {
    public BaseDialog(Context context) {
        super(context, R.style.AppDialog);
    }
}
