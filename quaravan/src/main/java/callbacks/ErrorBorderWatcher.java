package callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.milevio.norberen.R;

/** typing in a sign-in field clears the error border a failed check gave its frame */
public abstract class ErrorBorderWatcher implements TextWatcher {
    /** the field's frame, read when the text changes (the screen's binding is made after its watchers) */
    protected abstract View field();

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        field().setBackgroundResource(R.drawable.border_1pt_radius_25pt_bg);
    }
}
