/*
 * Builds ConvenientBanner page holders from the item_up_pro layout. Each page's data must be a Map
 * with an Integer resource under "img", loaded through Glide, and a String under "text".
 */
package com.milevio.norberen.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.milevio.norberen.R;

import java.util.Map;

public class UpProPageAdapter implements CBViewHolderCreator {
    private Context context;

    public UpProPageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Holder createHolder(View itemView) {
        return new Holder(itemView) {
            private ImageView proImg;
            private TextView proText;
            @Override
            protected void initView(View itemView) {
                proImg = itemView.findViewById(R.id.pro_img);
                proText = itemView.findViewById(R.id.pro_text);
            }
            @Override
            public void updateUI(Object data) {
                // The cast is unchecked, so data of any other type only fails here, when the page
                // is updated.
                Map<String,Object> map = (Map<String, Object>) data;
                Glide.with(context).load((Integer) map.get("img")).into(proImg);
                proText.setText((String) map.get("text"));
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_up_pro;
    }
}
