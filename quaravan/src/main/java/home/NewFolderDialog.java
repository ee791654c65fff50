/*
 * Reads a folder name from its text field and passes the trimmed, non-empty name to the listener
 * after closing itself; cancel only closes it. The binding is made in the constructor, so the
 * title and the preset name can be set before show as well as after.
 */
package home;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.milevio.norberen.R;
import com.quaravan.quaravan.databinding.DialogNewFolderBinding;

/**
 * Asks for a folder name, filled with a default; "sure" hands a non-blank name to the listener.
 */
public final class NewFolderDialog extends Dialog {
    public interface Listener {
        void onConfirm(String name);
    }

    public Listener listener;
    public final DialogNewFolderBinding binding;

    public NewFolderDialog(Context context) {
        super(context, R.style.AppDialog);
        binding = DialogNewFolderBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(binding.getRoot());
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvSure.setOnClickListener(this::confirm);
    }

    private void confirm(View v) {
        // Trimming means a name of only spaces, such as "   ", becomes empty and is refused; a
        // null Editable also counts as empty.
        String name = binding.etFolderName.getText() == null ? "" : binding.etFolderName.getText().toString().trim();
        // An empty name leaves the dialog open so the user can type again.
        if (name.isEmpty()) return;
        // Dismisses before calling the listener, so the listener already sees the dialog closed.
        dismiss();
        if (listener != null) listener.onConfirm(name);
    }

    public void setFolderName(String name) {
        binding.etFolderName.setText(name);
        // Puts the cursor after the name; for "Notes" the cursor sits at 5.
        binding.etFolderName.setSelection(name.length());
    }

    /**
     * Titles go into the layout's own title view, not the window title.
     */
    @Override
    public void setTitle(CharSequence title) {
        binding.tvTitle.setText(title);
    }

    @Override
    public void setTitle(int titleId) {
        binding.tvTitle.setText(titleId);
    }
}
