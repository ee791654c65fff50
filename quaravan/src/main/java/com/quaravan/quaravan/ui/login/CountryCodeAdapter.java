/*
 * Binds country-code entries to list rows and shows a letter header only at the start of each
 * pinyin group. Row taps are forwarded to the base adapter's item click listener with the row's
 * position.
 */
package com.quaravan.quaravan.ui.login;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.bean.CountryCodeBean;
import com.quaravan.quaravan.databinding.ItemCountryCodeBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;

import java.util.Objects;

public class CountryCodeAdapter extends BaseAdapter<CountryCodeBean, RecyclerView.ViewHolder> {
  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType ) {
    return new CountryCodeViewHolder(ItemCountryCodeBinding.inflate(LayoutInflater.from(context), parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position ) {
    final ItemCountryCodeBinding binding = ((CountryCodeViewHolder) holder).binding;
    final CountryCodeBean bean = items.get(position);
    // 仅在分组的第一项显示字母标签
    boolean letterTagVisible = position==0 || !Objects.equals(items.get(position).getPinyin(), items.get(position -1).getPinyin());
    // Example: pinyin values A, A, B give headers at positions 0 and 2 only. Objects.equals keeps
    // a null pinyin from throwing in this comparison.
    binding.pinyinText.setVisibility(letterTagVisible?View.VISIBLE:View.GONE);
    binding.pinyinText.setText(bean.getPinyin());
    binding.nameText.setText(bean.getName());
    // The code gets a plus sign in front, so a code of 1 shows as +1.
    binding.codeText.setText(String.format("+%s", bean.getCode()));
  }

  public final class CountryCodeViewHolder extends RecyclerView.ViewHolder {
    public ItemCountryCodeBinding binding;

    public CountryCodeViewHolder(ItemCountryCodeBinding bind ) {
      super(bind.rootView);
      binding = bind;

      bind.itemButton.setOnClickListener(new ActivityClickListener() {
        @Override
        public void onSingleClick(View v) {
          // The listener and the position are read at tap time, so a listener set after the holder
          // is made still applies. A null position or a null listener turns the tap into a no-op.
          OnItemClickListener listener = itemClickListener;
          Integer p = getValidPosition(CountryCodeViewHolder.this);
          if (p != null && listener != null) listener.onItemClick(p);
        }
      });
    }
  }
}
