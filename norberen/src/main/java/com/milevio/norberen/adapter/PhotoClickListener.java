/*
 * Toggles the checked flag of one photo in PhotoAdapter and updates selectedCount and the captured
 * holder's check icon directly, without rebinding the grid.
 */
package com.milevio.norberen.adapter;

import android.view.View;

import com.milevio.norberen.R;

/**
 * 图片点击监听器
 */
public class PhotoClickListener implements View.OnClickListener {

    public final PhotoAdapter adapter;
    public final int position;
    public final PhotoAdapter.ViewHolder holder;

    public PhotoClickListener(PhotoAdapter a, int p, PhotoAdapter.ViewHolder h) {
        this.adapter = a;
        this.position = p;
        this.holder = h;
    }

    @Override
    public void onClick(View v) {
        // 未选中时通知选中后的数量
        if (adapter.listener != null && !adapter.checkedStates.get(position)) {
            // Reported before the limit check, so with three photos already checked, a tap on an
            // unchecked one reports 4 even though the selection then stays unchanged.
            adapter.listener.onCountChanged(adapter.selectedCount + 1);
        }

        // 最多只能选择3张
        if (!adapter.checkedStates.get(position) && adapter.selectedCount >= 3) return;

        //切换未选中 -> 选中状态 or 选中 -> 未选中状态
        adapter.checkedStates.set(position, !adapter.checkedStates.get(position));

        if (adapter.checkedStates.get(position)) {
            adapter.selectedCount++;
            holder.checkIcon.setImageResource(R.drawable.bg_circle_show);
        } else {
            // Unchecking is never blocked, so here the count always falls by one.
            adapter.selectedCount--;
            holder.checkIcon.setImageResource(R.drawable.bg_circle_hide);
        }
    }
}
