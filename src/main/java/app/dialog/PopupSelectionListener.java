/*
 * Handles taps in the text popup's color row: the tapped color, which must arrive as a non-null
 * Integer, becomes the owner's textColor and is marked in the adapter.
 */
package app.dialog;

import android.view.View;

import androidx.annotation.Nullable;

import app.listener.ItemClickListener;

public class PopupSelectionListener implements ItemClickListener {
    public final TextPaintPopup owner;

    public PopupSelectionListener(TextPaintPopup owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onItemClick(View itemView, int position, @Nullable Object data) {
        // 获取被点击的颜色值
        int color = (Integer) data;
        // 更新当前 popup 的文字颜色
        owner.textColor = color;
        // 通知 adapter 更新初始颜色
        owner.colorAdapter.initialColor = owner.textColor;
        owner.colorAdapter.notifyDataSetChanged();
        // 把新颜色通过回调传出
        if (owner.listener != null) {
            // Code 19 is the same code the custom color picker path in TextPaintPopup sends.
            owner.listener.onItemClick(itemView, 19, owner.textColor);
        }
    }
}
