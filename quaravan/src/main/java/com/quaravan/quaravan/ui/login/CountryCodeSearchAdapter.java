/*
 * Adapts country-code search results to a list, and when isSearching is true it replaces them with
 * one centered tip row. getItemCount and getItemViewType both read that flag, so the adapter has
 * to be notified after the flag changes for the row count and view type to switch together.
 */
package com.quaravan.quaravan.ui.login;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import callback.EmptyStateTapCallback;

import com.milevio.norberen.R;
import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.bean.CountryCodeBean;
import com.quaravan.quaravan.databinding.ItemCountryCodeSearchBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;

public final class CountryCodeSearchAdapter extends BaseAdapter<CountryCodeBean, RecyclerView.ViewHolder> {
    /**
     * When true, the list shows a single empty-state row of view type 1 instead of the items.
     */
    public boolean isSearching;

    public static final class EmptyViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public EmptyViewHolder(TextView textView2) {
            super(textView2);
            this.textView = textView2;
        }
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemCountryCodeSearchBinding binding;

        public ViewHolder(ItemCountryCodeSearchBinding itemCountryCodeSearchBinding) {
            super(itemCountryCodeSearchBinding.rootView);
            this.binding = itemCountryCodeSearchBinding;
            // Taps on the row button go through ActivityClickListener to an EmptyStateTapCallback
            // built with this adapter and this holder.
            itemCountryCodeSearchBinding.itemButton.setOnClickListener(new ActivityClickListener(new EmptyStateTapCallback(CountryCodeSearchAdapter.this, this, 0)));
        }
    }

    // 空状态时只显示一条提示
    public int getItemCount() {
        // Example: with isSearching true and 30 items the count is 1; with it false, the count is
        // 30.
        return this.isSearching ? 1 : this.items.size();
    }

    public int getItemViewType(int i) {
        return this.isSearching ? 1 : 0;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The holder type decides the content, and items.get(i) is reached only for result rows,
        // so the single tip row never indexes items.
        if (viewHolder instanceof ViewHolder) {
            ItemCountryCodeSearchBinding itemCountryCodeSearchBinding = ((ViewHolder) viewHolder).binding;
            itemCountryCodeSearchBinding.nameText.setText(((CountryCodeBean) this.items.get(i)).getName());
            itemCountryCodeSearchBinding.codeText.setText("+" + ((CountryCodeBean) this.items.get(i)).getCode());
        } else if (viewHolder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) viewHolder).textView.setText(getContext().getString(R.string.search_empty_tip));
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Type 0 builds a result row; any other type builds the tip view.
        if (i == 0) {
            ItemCountryCodeSearchBinding inflate = ItemCountryCodeSearchBinding.inflate(LayoutInflater.from(getContext()), viewGroup, false);
            return new ViewHolder(inflate);
        }
        TextView textView = new TextView(getContext());
        // Gravity 17 is center and -1 is MATCH_PARENT, so the tip fills the list and sits in its
        // middle.
        textView.setGravity(17);
        textView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        textView.setTextAppearance(textView.getContext(), R.style.font_central);
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_subject_font));
        return new EmptyViewHolder(textView);
    }
}
