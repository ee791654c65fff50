/*
 * Lets the user pick a country calling code from a grouped list that has a letter index bar, a
 * sticky group header and a search button. start launches it for a result with request code 1000.
 * onActivityResult passes a successful child result with that same code straight back to the
 * caller. onCreate loads the codes from CountyCodePickViewModel, fills CountryCodeAdapter, derives
 * the index letters, and wires the item, scroll, index, back and search callbacks. The inner
 * LetterIndexDecoration draws the header over the list using the shared layoutManager and adapter.
 */
package com.quaravan.quaravan.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.BackClickCallback;
import callback.CountryPickCallback;
import callback.LetterSelectCallback;
import callback.ScrollCallback;

import com.milevio.norberen.R;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.bean.CountryCodeBean;
import com.quaravan.quaravan.databinding.ActivityCountryCodePickBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.NoSuchElementException;
import java.util.Objects;

import utils.DimenUtils;

// 国家区号选择
public class CountryCodePickActivity extends BaseActivity {
  public ActivityCountryCodePickBinding binding;
  public CountyCodePickViewModel viewModel;
  public CountryCodeAdapter countryAdapter = new CountryCodeAdapter();
  /**
   * Shared with LetterIndexDecoration, which asks it for the first visible row when drawing the
   * header.
   */
  public LinearLayoutManager layoutManager;

  public static void start(Activity context) {
    Intent intent = new Intent(context, CountryCodePickActivity.class);
    context.startActivityForResult(intent, 1000);
  }

  // 子界面选定区号后，把结果继续返回给调用方
  @Override
  public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any other request code, a cancel or missing data leaves this screen open.
    if (resultCode == RESULT_OK && requestCode == 1000 && data != null) {
      setResult(RESULT_OK, data);
      finish();
    }
  }

  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState ) {
    super.onCreate(savedInstanceState);
    binding = ActivityCountryCodePickBinding.inflate(getLayoutInflater());
    setStatusBarColor(ContextCompat.getColor(getAppContext(),R.color.color_page_strong_bg ), true);
    setContentView(binding.rootView);

    this.viewModel = new ViewModelProvider(this).get(CountyCodePickViewModel.class);
    layoutManager = new LinearLayoutManager(getAppContext());
    binding.recyclerView.setLayoutManager(layoutManager);
    binding.recyclerView.setAdapter(countryAdapter);

    // 加载区号数据
    ArrayList<CountryCodeBean> items = viewModel.loadCountryCodes(true);
    countryAdapter.setItems(items);
    // 索引栏字母：热门地区以外各区号拼音的首字母（去重）
    HashSet<String> indexes = new LinkedHashSet<>();
    // LinkedHashSet keeps first-seen order and drops duplicates: pinyin A, Ab, B yield the letters
    // A and B in that order. Entries whose pinyin equals the popular-areas string add no letter,
    // and an empty pinyin throws NoSuchElementException.
    for (CountryCodeBean bean : items) {
      if (!Objects.equals(DimenUtils.getString(R.string.popular_areas), bean.getPinyin())) {
        char[] chars = bean.getPinyin().toCharArray();
        if (chars.length == 0) {
          throw new NoSuchElementException("Array is empty.");
        }
        indexes.add(String.valueOf(chars[0]));
      }
    }
    ArrayList<String> letters = new ArrayList<String>(indexes);
    binding.letterIndexView.setLetterList(letters);

    // 区号点击事件
    countryAdapter.itemClickListener = new CountryPickCallback(this);
    binding.recyclerView.addItemDecoration(new LetterIndexDecoration());
    binding.recyclerView.addOnScrollListener(new ScrollCallback(this));
    binding.letterIndexView.setCallback(new LetterSelectCallback(this));
    binding.ivBack.setOnClickListener(new BackClickCallback(this));
    binding.ivSearch.setOnClickListener(new SearchClickListener(this));
  }

  public final class LetterIndexDecoration extends RecyclerView.ItemDecoration {
    public Paint backgroundPaint = new Paint();
    public Paint dividerPaint = new Paint();
    public Paint.FontMetrics fontMetrics;
    public Paint textPaint;

    {
      backgroundPaint.setColor(ContextCompat.getColor(getAppContext(), R.color.color_page_weak_bg));
      dividerPaint.setColor(ContextCompat.getColor(getAppContext(), R.color.color_line));
      textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      textPaint.setTextSize(DimenUtils.dp(getAppContext(), 16));
      textPaint.setColor(ContextCompat.getColor(getAppContext(), R.color.color_theme_font));
      fontMetrics = textPaint.getFontMetrics();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
      super.getItemOffsets(outRect, view, parent, state);
      int count = countryAdapter.getItemCount(), p = parent.getChildAdapterPosition(view);
      // p is -1 when the view has no adapter position, and the offsets are then left as the
      // superclass set them.
      if (p == -1) return;
      // Only the last row gets a 9dp bottom gap, and not when the list holds a single item; every
      // other row gets zero offsets.
      if (count != 1 && count - 1 == p) outRect.bottom = DimenUtils.dp(getAppContext(), 9);
      else outRect.set(0, 0, 0, 0);
    }

    // 在列表顶部悬浮绘制第一个可见项的字母标题
    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
      super.onDrawOver(canvas, parent, state);
      int dp42 = DimenUtils.dp(getAppContext(), 42);
      // The header shows the group pinyin of the topmost visible row, so it changes as soon as the
      // first row of a new group reaches the top.
      int index = layoutManager.findFirstVisibleItemPosition();
      canvas.drawRect(0, 0, parent.getWidth(), 0 + dp42, backgroundPaint);
      // The baseline centers the text in the 42dp bar because fontMetrics.top is negative: with
      // top -15, bottom 4 and a 42px bar, the baseline is (42 - 19) / 2 + 15 = 26.5.
      canvas.drawText(countryAdapter.items.get(index).getPinyin(), DimenUtils.dp(getAppContext(), 20), 0 + (dp42 - (fontMetrics.bottom - fontMetrics.top)) / 2 - fontMetrics.top, textPaint);
      // A 0.5dp divider is drawn along the bar's bottom edge after the background and text, so it
      // stays on top.
      canvas.drawRect(0, 0 + dp42 - DimenUtils.dp(getAppContext(), 0.5d), parent.getWidth(), 0 + dp42, dividerPaint);
    }
  }
}
