package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.milevio.norberen.R;
import com.quaravan.quaravan.databinding.DialogSimpleMsgBinding;

/**
 * A question with two buttons (layout dialog_simple_msg): the first button added is the left one
 * (cancel), the second the right one (ok). Each runs its action with this dialog.
 */
public final class ConfirmDialog extends Dialog {

    public interface Action {
        void run(ConfirmDialog dialog);
    }

    public final DialogSimpleMsgBinding binding;
    private int buttons;

    public ConfirmDialog(Context context) {
        super(context, R.style.AppDialog);
        binding = DialogSimpleMsgBinding.inflate(getLayoutInflater());
        binding.tvMsg.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    public void addButton(String text, Action action) {
        TextView button = buttons++ == 0 ? binding.tvCancel : binding.tvOk;
        button.setText(text);
        button.setOnClickListener(v -> action.run(this));
    }
}
