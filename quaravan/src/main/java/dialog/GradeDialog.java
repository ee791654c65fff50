package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.milevio.norberen.R;
import com.quaravan.quaravan.App;
import com.quaravan.quaravan.databinding.DialogGradeBinding;

import util.SpUtils;

/**
 * The rating prompt (layout dialog_grade) that follows AI answers: each showing is counted
 * (SHOW_GRADE_TIMES); a star marks the app graded (IS_GRADE), and four or five stars open the
 * store page.
 */
public final class GradeDialog extends Dialog {
    public final DialogGradeBinding binding;

    public GradeDialog(Context context) {
        super(context, R.style.AppDialog);
        binding = DialogGradeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        ImageView[] stars = {binding.star1Img, binding.star2Img, binding.star3Img, binding.star4Img, binding.star5Img};
        for (int i = 0; i < stars.length; i++) {
            int count = i + 1;
            stars[i].setOnClickListener(v -> {
                SpUtils.putBoolean("IS_GRADE", true);
                if (count >= 4) App.rateApp(getContext());
                dismiss();
            });
        }
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    public void show() {
        super.show();
        SpUtils.putInt("SHOW_GRADE_TIMES", SpUtils.getInt("SHOW_GRADE_TIMES", 0) + 1);
    }
}
