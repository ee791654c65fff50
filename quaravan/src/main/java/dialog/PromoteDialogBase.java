package dialog;

import android.content.Context;
import android.view.View;

import com.quaravan.quaravan.bean.SubscribePromoteBean;
import com.quaravan.quaravan.databinding.DialogSubscribePromoteBinding;

/**
 * The promotion shown when the subscription page is closed: title, subtitle, details and two buttons
 * with the texts the bean carries. It stays until a button is pressed.
 */
public abstract class PromoteDialogBase extends BaseDialog {
    public final DialogSubscribePromoteBinding binding;

    public PromoteDialogBase(Context context, SubscribePromoteBean bean) {
        super(context);
        binding = DialogSubscribePromoteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(false);
        binding.tvTitle.setText(bean.getTitle());
        binding.tvSubtitle.setText(bean.getSub_title());
        binding.tvDetails.setText(bean.getDetail());
        binding.tvLeft.setText(bean.getLeft_btn());
        binding.tvRight.setText(bean.getRight_btn());
        binding.tvLeft.setOnClickListener((View v) -> onLeftClick());
        binding.tvRight.setOnClickListener((View v) -> onRightClick());
    }

    protected abstract void onLeftClick();

    protected abstract void onRightClick();
}
