// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout, not served): the refresh
// layout as its listeners see it; only the members NorbeRen calls.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();
}
