/*
 * Routes a switch's checked-state change to one of two screens chosen by kind. With kind 0 the
 * target is a record settings popup, and the change goes to that popup's item listener together
 * with the replay switch. Any other kind treats the target as the note password fragment and gates
 * fingerprint unlock. In that branch the switch is forced back off with a toast when fingerprints
 * are unsupported or no password is saved; otherwise the new state is kept on the fragment and
 * stored under the "is_open_touch" preference.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.milevio.norberen.R;
import com.milevio.norberen.databinding.FragmentNotePaswordBinding;
import com.milevio.norberen.fragment.NotePasswordFragment;

import app.callback.ItemClickListener;
import app.utils.FingerprintHelper;
import app.utils.PreferenceStore;
import app.utils.ToastUtilKt;

/**
 * 开关状态回调：kind 为 0 时转发录音设置开关，否则处理密码页面的指纹解锁开关
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Only 0 is special; every other value, including negatives, takes the password branch.
     */
    public final int kind;
    /**
     * Must be a RecordSettingPopup when kind is 0 and a NotePasswordFragment otherwise, or the
     * cast in onCheckedChanged throws ClassCastException.
     */
    public final Object target;

    public CheckedChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        /**
         * kind的值会在注册监听器的时候对其进行赋值
         */
        switch (kind) {
            case 0:
                RecordSettingPopup recordSettingPopup = (RecordSettingPopup) target;
                Intrinsics.checkNotNullParameter(recordSettingPopup, "this$0");
                ItemClickListener itemClickListener = recordSettingPopup.listener;
                // With no listener set, the change is dropped here, but the switch itself keeps
                // its new state.
                if (itemClickListener != null) {
                    Switch replaySwitch = recordSettingPopup.binding.switchRecordReplay;
                    Intrinsics.checkNotNullExpressionValue(replaySwitch, "binding.switchRecordReplay");
                    // Passes the constant 2 with the replay switch and the new state, and nothing
                    // is persisted in this branch.
                    itemClickListener.onItemClick(replaySwitch, 2, isChecked);
                    return;
                }
                return;
            default:
                NotePasswordFragment notePasswordFragment = (NotePasswordFragment) target;
                Intrinsics.checkNotNullParameter(notePasswordFragment, "this$0");
                FingerprintHelper fingerprintHelper = notePasswordFragment.touchIdUtil;
                // An unset passwordHelper always ends in an exception. The throw runs if p returns
                // normally.
                if (fingerprintHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("passwordHelper");
                    throw null;
                } else if (fingerprintHelper.isSupported()) {
                    /**
                     * 指纹解锁开启时，需要先设置密码
                     */
                    if (TextUtils.isEmpty(notePasswordFragment.savedPattern)) {
                        // With no saved password the switch is reset to off whichever way it was
                        // toggled, so fingerprint unlock can only be switched on once a password
                        // exists.
                        Context requireContext = notePasswordFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        String string = notePasswordFragment.getString(R.string.please_set_pwd);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_set_pwd)");
                        ToastUtilKt.showToast(requireContext, string);
                        ((FragmentNotePaswordBinding) notePasswordFragment.getBinding()).switchButton.setChecked(false);
                    } else {
                        /**
                         * 状态值改变回调
                         */
                        notePasswordFragment.touchUnlockEnabled = isChecked;
                        // The field is set first and the preference is written from it, so the two
                        // agree once this branch finishes.
                        Context requireContext2 = notePasswordFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                        PreferenceStore.putBoolean(requireContext2, "is_open_touch", notePasswordFragment.touchUnlockEnabled);
                    }
                } else {
                    // Without fingerprint support the switch is forced off and nothing is saved,
                    // whether the user turned it on or off.
                    Context requireContext3 = notePasswordFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                    String string2 = notePasswordFragment.getString(R.string.un_support_fingerprint);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.un_support_fingerprint)");
                    ToastUtilKt.showToast(requireContext3, string2);
                    ((FragmentNotePaswordBinding) notePasswordFragment.getBinding()).switchButton.setChecked(false);
                }
        }
    }
}
