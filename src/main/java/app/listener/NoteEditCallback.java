/*
 * Serves two roles, depending on the owner it wraps. As a record timer, the owner must be a
 * NoteEditActivity, and progress goes to its current record layout. As a q_2.c_2, the owner must
 * be a q_2 and is returned as it is.
 */
package app.listener;

import com.milevio.norberen.activity.NoteEditActivity;
import com.milevio.norberen.widget.NoteRecordLayout;

import app.depend.ExoPlayHelper;
import h7.e_2;
import h7.q_2;
import i7.b_2;
import kotlin.jvm.internal.Intrinsics;

public final class NoteEditCallback
          implements ExoPlayHelper.RecordTimerListener, q_2.c_2 {

    public final Object owner;

    public NoteEditCallback(Object owner) {
        this.owner = owner;
    }

    // 实现RecordTimerListener,更新进度条
    @Override
    public void onRecordProgress(int progressMillis) {
        NoteEditActivity activity = (NoteEditActivity) owner;
        int unusedFlag = NoteEditActivity.placeholderInt;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        NoteRecordLayout recordLayout = activity.currentRecordLayout;
        // With no current record layout, the update is dropped.
        if (recordLayout != null) {
            recordLayout.setProgress(progressMillis);
        }
    }

    // 实现工厂接口，直接返回被包装的对象
    @Override
    public q_2 create(e_2 extras) {
        q_2 factory = (q_2) owner;
        byte[] emptyBytes = b_2.a;
        Intrinsics.checkNotNullParameter(factory, "$this_asFactory");
        Intrinsics.checkNotNullParameter(extras, "it");
        // The extras are checked for null but otherwise ignored, so every call returns the same
        // owner.
        return factory;
    }

}
