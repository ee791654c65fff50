/*
 * Shows up to six sample "Aa" labels, each previewing one TextStyle's color, weight, slant,
 * underline and strikethrough, and lets the user pick one. setData stores the list and styles the
 * labels by index. A tap maps the label back to that same index, highlights it through setCheck
 * and passes the position, style and label to the registered OnItemClickListener. The labels and
 * data share indexes 0 to 5, so setData must first run with a list that covers any slot the user
 * can tap.
 */
package com.milevio.norberen.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevio.norberen.R;
import com.milevio.norberen.adapter.ViewPagerAdapter;
import com.milevio.norberen.been.TextStyle;

import java.util.ArrayList;
import java.util.List;

public class ComTextStyleLayout extends LinearLayout implements View.OnClickListener {
    private TextView sText1, sText2, sText3, sText4, sText5, sText6;
    /**
     * Holds the six labels in slot order. setData, setCheck and setAllUnCheck walk it by index,
     * and that index is the position passed to the listener.
     */
    private List<TextView> sTexts;
    private Context context;
    private ViewPagerAdapter adapter;
    /**
     * The last list given to setData; onClick reads the style for the tapped slot from it.
     */
    private List<TextStyle> data;

    public ComTextStyleLayout(Context context) {
        super(context);
        initView(context);
    }

    public ComTextStyleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ComTextStyleLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Attaching with true makes this layout the parent of the inflated labels, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.item_com_text_style, this, true);
        sTexts = new ArrayList<>();
        sText1 = findViewById(R.id.s_text1);
        sText2 = findViewById(R.id.s_text2);
        sText3 = findViewById(R.id.s_text3);
        sText4 = findViewById(R.id.s_text4);
        sText5 = findViewById(R.id.s_text5);
        sText6 = findViewById(R.id.s_text6);
        // The add order fixes each label's index: s_text1 is slot 0 and s_text6 is slot 5.
        sTexts.add(sText1);
        sTexts.add(sText2);
        sTexts.add(sText3);
        sTexts.add(sText4);
        sTexts.add(sText5);
        sTexts.add(sText6);
        sText1.setOnClickListener(this::onClick);
        sText2.setOnClickListener(this::onClick);
        sText3.setOnClickListener(this::onClick);
        sText4.setOnClickListener(this::onClick);
        sText5.setOnClickListener(this::onClick);
        sText6.setOnClickListener(this::onClick);
    }

    public void setData(List<TextStyle> list) {
        this.data = list;
        // Loops over the six slots, not the list, so entries past the sixth are ignored. With a
        // list of four, slots 4 and 5 become INVISIBLE and still take up their space.
        for (int i = 0; i < sTexts.size(); i++) {
            if (list.size() > i) {
                sTexts.get(i).setVisibility(VISIBLE);
                TextStyle style = list.get(i);
                // Resets to normal weight first, so a slot that showed a bold style before is not
                // left bold when the new style sets neither flag. The branches below cover only
                // the three combinations that set a flag.
                sTexts.get(i).setTypeface(Typeface.create("a", Typeface.NORMAL));
                sTexts.get(i).setTextColor(style.color);
                if (style.isBold && !style.isItalic) {
                    sTexts.get(i).setTypeface(Typeface.create("a", Typeface.BOLD));
                } else if (style.isBold && style.isItalic) {
                    sTexts.get(i).setTypeface(Typeface.create("a", Typeface.BOLD_ITALIC));
                } else if (!style.isBold && style.isItalic) {
                    sTexts.get(i).setTypeface(Typeface.create("a", Typeface.ITALIC));
                }
                // The sample text is always Aa. Underline and strikethrough are spans over its
                // whole length, and both apply at once when both flags are set.
                String str = "Aa";
                SpannableString spannableString = new SpannableString(str);
                if (style.isUnderLine) {
                    spannableString.setSpan(new UnderlineSpan(), 0, str.length(), 0);
                }
                if (style.isStrike) {
                    spannableString.setSpan(new StrikethroughSpan(), 0, str.length(), 0);
                }
                // isCheck picks the highlighted or the plain background, the same two drawables
                // that setCheck uses.
                if (style.isCheck) {
                    sTexts.get(i).setBackgroundResource(R.drawable.blu_line_white_radio_btn);
                } else {
                    sTexts.get(i).setBackgroundResource(R.drawable.white_radio_tran_bg);
                }
                sTexts.get(i).setText(spannableString);
            } else {
                sTexts.get(i).setVisibility(INVISIBLE);
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    /**
     * Receives the tapped slot index, its TextStyle from data and the tapped label.
     */
    public interface OnItemClickListener {
        void itemClickListener(int position, TextStyle style, TextView textView);
    }

    @Override
    public void onClick(View v) {
        // Maps each label id to its slot. Each case reads data at that slot, so the list given to
        // setData must be longer than the slot index.
        switch (v.getId()) {
            case R.id.s_text1:
                setCheck(0);
                if (onItemClickListener != null) {
                    onItemClickListener.itemClickListener(0, data.get(0), sText1);
                }
                break;
            case R.id.s_text2:
                if (onItemClickListener != null) {
                    onItemClickListener.itemClickListener(1, data.get(1), sText2);
                }
                setCheck(1);
                break;
            case R.id.s_text3:
                if (onItemClickListener != null) {
                    onItemClickListener.itemClickListener(2, data.get(2), sText3);
                }
                setCheck(2);
                break;
            case R.id.s_text4:
                if (onItemClickListener != null) {
                    onItemClickListener.itemClickListener(3, data.get(3), sText4);
                }
                setCheck(3);
                break;
            case R.id.s_text5:
                if (onItemClickListener != null) {
                    onItemClickListener.itemClickListener(4, data.get(4), sText5);
                }
                setCheck(4);
                break;
            case R.id.s_text6:
                if (onItemClickListener != null) {
                    onItemClickListener.itemClickListener(5, data.get(5), sText6);
                }
                setCheck(5);
                break;
        }
    }

    /**
     * Gives every slot the plain background, leaving no slot highlighted.
     */
    public void setAllUnCheck() {
        for (int i = 0; i < sTexts.size(); i++) {
            sTexts.get(i).setBackgroundResource(R.drawable.white_radio_tran_bg);
        }
    }

    /**
     * Highlights only the slot at position and clears the rest. A position outside 0 to 5, such as
     * -1, clears all six, like setAllUnCheck.
     */
    public void setCheck(int position) {
        for (int i = 0; i < sTexts.size(); i++) {
            if (i == position) {
                sTexts.get(i).setBackgroundResource(R.drawable.blu_line_white_radio_btn);
            } else {
                sTexts.get(i).setBackgroundResource(R.drawable.white_radio_tran_bg);
            }
        }
    }
}
