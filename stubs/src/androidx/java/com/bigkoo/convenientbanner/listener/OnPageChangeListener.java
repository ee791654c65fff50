// Stand-in for the ConvenientBanner library (com.bigkoo.convenientbanner, not served): told of
// the banner's scrolling and of each page that comes to rest.
package com.bigkoo.convenientbanner.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnPageChangeListener {
    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    void onPageSelected(int index);
}
