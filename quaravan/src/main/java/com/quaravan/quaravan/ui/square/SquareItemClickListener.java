/*
 * Opens the details screen for a tapped scene in the AI square list. It first records an analytics
 * event carrying the scene's name.
 */
package com.quaravan.quaravan.ui.square;

import com.quaravan.quaravan.App;
import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.bean.AiSquareBean;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * A tap on a scene opens its details.
 */
public final class SquareItemClickListener implements BaseAdapter.OnItemClickListener {
    private final AiSquareActivity activity;

    public SquareItemClickListener(AiSquareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        AiSquareBean bean = activity.squareAdapter.items.get(position);
        // Only AiSquareBean.Item entries react; taps on any other kind of entry are ignored.
        if (bean instanceof AiSquareBean.Item) {
            Map<String, Object> map = new HashMap<>();
            map.put("scenes", ((AiSquareBean.Item) bean).getName());
            MobclickAgent.onEventObject(App.getContext(), "aisquare_squarepage_scenes", map);
            AiSquareDetailsActivity.Companion.start(activity, bean);
        }
    }
}
