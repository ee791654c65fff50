/*
 * Replaces the inherited footer's seven state strings with the app's srl_footer string resources.
 * setNothingText lets callers change the no-more-data text at runtime. The two-argument
 * constructor also sets 20dp horizontal padding on d, allows it to wrap onto several lines and
 * centres it.
 */
package com.quaravan.quaravan.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.milevio.norberen.R;
import utils.DimenUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import kotlin.jvm.internal.Intrinsics;

public final class QuaraVanFooter extends ClassicsFooter {
    public final void setNothingText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // The text is always stored in w, and it is pushed into d right away only when x is true.
        w = text;
        if (x) {
            d.setText(text);
        }
    }

    public QuaraVanFooter(Context context) {
        super(context);
        q = DimenUtils.getString(R.string.srl_footer_pulling);
        r = DimenUtils.getString(R.string.srl_footer_release);
        s = DimenUtils.getString(R.string.srl_footer_loading);
        t = DimenUtils.getString(R.string.srl_footer_refreshing);
        u = DimenUtils.getString(R.string.srl_footer_finish);
        v = DimenUtils.getString(R.string.srl_footer_failed);
        w = DimenUtils.getString(R.string.srl_footer_nothing);
    }

    public QuaraVanFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        q = DimenUtils.getString(R.string.srl_footer_pulling);
        r = DimenUtils.getString(R.string.srl_footer_release);
        s = DimenUtils.getString(R.string.srl_footer_loading);
        t = DimenUtils.getString(R.string.srl_footer_refreshing);
        u = DimenUtils.getString(R.string.srl_footer_finish);
        v = DimenUtils.getString(R.string.srl_footer_failed);
        w = DimenUtils.getString(R.string.srl_footer_nothing);
        // The single-argument constructor does not apply this padding, line or gravity setup.
        this.d.setPadding(DimenUtils.dpToPx(context, 20), 0, DimenUtils.dpToPx(context, 20), 0);
        this.d.setSingleLine(false);
        // 17 is Gravity.CENTER.
        this.d.setGravity(17);
    }
}
