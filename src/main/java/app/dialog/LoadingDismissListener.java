/*
 * When its LoadingDialog is dismissed, shrinks the dialog's loading indicator to nothing by
 * animating scaleX and scaleY together from 1 to 0 over 300 ms at a linear rate. The indicator is
 * handed to a LoadingAnimatorListener attached to the set. The dialog's binding must be set before
 * dismissal, because a null binding stops the method with an exception.
 */
package app.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.view.animation.LinearInterpolator;

import com.milevio.norberen.databinding.DialogProgressDefaultBinding;
import com.victor.loading.rotate.RotateLoading;

import app.anim.LoadingAnimatorListener;

public final class LoadingDismissListener implements DialogInterface.OnDismissListener {
    public final LoadingDialog owner;

    public LoadingDismissListener(LoadingDialog loadingDialog) {
        this.owner = loadingDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        LoadingDialog loadingDialog = this.owner;
        v6.j_2.g(loadingDialog, "this$0");
        DialogProgressDefaultBinding dialogProgressDefaultBinding = loadingDialog.binding;
        if (dialogProgressDefaultBinding == null) {
            v6.j_2.p("binding");
            throw null;
        }
        RotateLoading rotateLoading = dialogProgressDefaultBinding.loadingIndicator;
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(rotateLoading, "scaleX", new float[]{1.0f, 0.0f});
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(rotateLoading, "scaleY", new float[]{1.0f, 0.0f});
        scaleXAnimator.setDuration(300L);
        scaleXAnimator.setInterpolator(new LinearInterpolator());
        scaleYAnimator.setDuration(300L);
        scaleYAnimator.setInterpolator(new LinearInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();
        // Both axes run in one AnimatorSet, so they start and end together and the listener is
        // attached once for the pair.
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        animatorSet.addListener(new LoadingAnimatorListener(rotateLoading));
        animatorSet.start();
        rotateLoading.invalidate();
    }
}
