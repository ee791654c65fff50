/*
 * Subclasses ConvenientBanner without changing its behavior; the setPageIndicator override only
 * forwards the indicator ids to the parent and returns its result.
 */
package com.milevio.norberen.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.bigkoo.convenientbanner.ConvenientBanner;

public class GuiBanner extends ConvenientBanner {
    public GuiBanner(Context context) {
        super(context);
    }

    public GuiBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ConvenientBanner setPageIndicator(int[] pageIndicatorId) {
        return super.setPageIndicator(pageIndicatorId);
    }
}
