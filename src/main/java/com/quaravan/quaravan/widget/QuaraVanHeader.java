/*
 * Replaces the inherited header's six state strings with the app's srl_header string resources,
 * and then calls l(). Both constructors do the same work after their super call, so views inflated
 * from layout and views built in code get the same strings.
 */
package com.quaravan.quaravan.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.milevio.norberen.R;
import utils.DimenUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;

public final class QuaraVanHeader extends ClassicsHeader {
    public QuaraVanHeader(Context context) {
        super(context);
        E = DimenUtils.getString(R.string.srl_header_pulling);
        F = DimenUtils.getString(R.string.srl_header_refreshing);
        G = DimenUtils.getString(R.string.srl_header_loading);
        L = DimenUtils.getString(R.string.srl_header_release);
        M = DimenUtils.getString(R.string.srl_header_finish);
        N = DimenUtils.getString(R.string.srl_header_failed);
        // l() is called only after all six fields have been assigned.
        l();
    }

    public QuaraVanHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        E = DimenUtils.getString(R.string.srl_header_pulling);
        F = DimenUtils.getString(R.string.srl_header_refreshing);
        G = DimenUtils.getString(R.string.srl_header_loading);
        L = DimenUtils.getString(R.string.srl_header_release);
        M = DimenUtils.getString(R.string.srl_header_finish);
        N = DimenUtils.getString(R.string.srl_header_failed);
        l();
    }
}
