/*
 * Pages views the caller already built. instantiateItem attaches the view at the position and
 * returns it as the page key, and isViewFromObject compares by reference. destroyItem only
 * detaches the view, so the same view can be attached again.
 */
package com.milevio.norberen.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages the given views in order (the Drive dialog's note list and download queue).
 */
public class SynViewPagerAdapter extends PagerAdapter {
    private final List<View> views;

    public SynViewPagerAdapter(List<View> views) {
        // The caller's list reference is kept, not copied, so its current size is the page count.
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
