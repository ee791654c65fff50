/*
 * Formatting toolbar popup for text that keeps bold, italic, underline and strike flags, a text
 * colour, a size shown as a number in binding.textView, and a heading level. It manages child
 * popups for style presets, a size list, a colour palette and a full colour picker. Each user
 * action updates that state and reports an action code to the external ItemClickListener (18 size,
 * 19 colour, 20 to 23 the style toggles). Most then call syncTextStyle to copy the state into
 * textStyle. applyStyle works the other way, loading a TextStyle into the flags and controls.
 */
package app.dialog;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import app.listener.ColorChangeListener;
import app.listener.ItemClickListener;
import app.utils.DensityUtil;
import app.utils.ScreenMetrics;
import app.utils.PreferenceStore;
import com.milevio.norberen.activity.BaseActivity;
import com.milevio.norberen.adapter.PadColorAdapter;
import com.milevio.norberen.bean.ColorBean;
import com.milevio.norberen.bean.TextStyle;
import com.milevio.norberen.databinding.PopupTextPaintMenuPadBinding;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

public class TextPaintMenuPopup extends TextMenuPopupBase implements View.OnClickListener {
    /**
     * Style flags are drawn by updateStyleButtons and copied into textStyle by syncTextStyle;
     * changing a flag alone does not redraw its button.
     */
    public boolean bold = false;
    public boolean italic = false;
    public boolean underline = false;
    public boolean strike = false;
    /**
     * Current text colour as an Android colour int, set by the palette, the colour picker or
     * applyStyle.
     */
    public int textColor;
    /**
     * External receiver of action codes; it may be null, and every report checks it first.
     */
    public ItemClickListener listener;
    public TitleTextPopup stylePopup;
    public TextStyle textStyle;
    public TextSizePopup sizePopup;
    /**
     * colorPopup is the full picker, and colorPalette is the swatch list whose button opens it.
     */
    public ColorPickerPopup2 colorPopup;
    public BaseActivity activity;
    public PopupTextPaintMenuPadBinding binding;
    public ColorMenuPopup colorPalette;
    /**
     * Selected heading row, -1 for none; setSelectedIndex draws it, and toggleHeadingLevel turns
     * it off when the same row is chosen twice.
     */
    public int headingLevel = -1;

    public TextPaintMenuPopup(final BaseActivity baseActivity) {
        super(baseActivity);
        activity = baseActivity;
        binding = PopupTextPaintMenuPadBinding.inflate(LayoutInflater.from(baseActivity));
        setContentView(binding.getRoot());
        // Width is the smaller of screen width and height, so the bar fits the narrower side in
        // either orientation.
        setWidth(Math.min(ScreenMetrics.screenWidth, ScreenMetrics.screenHeight));
        setHeight(DensityUtil.dpToPx(baseActivity, 39));
        // With no background, outside touch off and no focus, outside touches do not dismiss the
        // bar, and it does not take input focus from the window underneath.
        setBackgroundDrawable(null);
        setOutsideTouchable(false);
        setFocusable(false);
        SpannableString underlineText = new SpannableString("U");
        UnderlineSpan underlineSpan = new UnderlineSpan();
        underlineText.setSpan(underlineSpan, 0, 1, 0);
        SpannableString strikeText = new SpannableString("S");
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        strikeText.setSpan(strikethroughSpan, 0, 1, 0);
        colorPopup = new ColorPickerPopup2(baseActivity);
        // Only a confirmed close of the colour picker changes anything: the colour is selected in
        // the palette, shown on the divider, appended to the palette list, saved and reported with
        // code 19.
        colorPopup.colorListener = new ColorChangeListener() {
            @Override
            public void onColorChanged(boolean isFinish, boolean isConfirm, int color, boolean isClean) {
                if (isConfirm) {
                    colorPalette.adapter.selectedColor = color;
                    binding.dividerView.setBackgroundColor(color);
                    textColor = color;
                    PadColorAdapter paletteAdapter = colorPalette.adapter;
                    // The colour is appended without checking whether the list already holds it.
                    // The whole list is then written to color_cache, which the constructor reads
                    // back when the bar is next built.
                    paletteAdapter.colors.add(color);
                    paletteAdapter.notifyDataSetChanged();
                    PreferenceStore.putString(activity, "color_cache", new Gson().toJson(new ColorBean(colorPalette.adapter.colors)));
                    if (listener != null) {
                        listener.onItemClick(null, 19, color);
                    }
                    syncTextStyle();
                }
            }
        };
        colorPalette = new ColorMenuPopup(baseActivity);
        colorPalette.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // Picking a swatch makes it the text colour; data must be an Integer, because it is cast
        // and unboxed to int.
        colorPalette.adapter.listener = new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                textColor = (int) data;
                binding.dividerView.setBackgroundColor(textColor);
                colorPalette.adapter.selectedColor = textColor;
                if (listener != null) {
                    listener.onItemClick(view, 19, textColor);
                }
                syncTextStyle();
                colorPalette.dismiss();
            }
        };
        // The palette's own button with this id opens the full colour picker below the view with
        // the same id in this bar, then closes the palette so that only one colour popup is
        // visible.
        colorPalette.getContentView().findViewById(
                2131230797).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupWindow popupWindow = TextPaintMenuPopup.this.colorPopup;
                View contentView = TextPaintMenuPopup.this.getContentView();
                int id = 2131230797;
                View anchor = contentView.findViewById(id);
                if (!popupWindow.isShowing()) {
                    // The x offset centres the popup under the anchor: a 600 px popup over a 40 px
                    // anchor gets -300 + 20 = -280.
                    popupWindow.showAsDropDown(anchor, -popupWindow.getWidth() / 2 + anchor.getWidth() / 2, 0);
                }
                colorPalette.dismiss();
            }
        });
        // Starts at 15 sp, colour #333333 and no styles; syncTextStyle later overwrites these
        // fields in place.
        textStyle = new TextStyle(DensityUtil.spToPx(15), Color.parseColor("#333333"), false, false, false, false);
        strike = false;
        underline = false;
        bold = false;
        italic = false;
        updateStyleButtons();
        // Loads the saved palette, defaulting to the JSON of an empty ColorBean; an empty list
        // gets #333333, so a missing or empty cache still shows one swatch.
        String colorCache = PreferenceStore.getString(baseActivity, "color_cache", new Gson().toJson(new ColorBean()));
        List<Integer> colors = new Gson().fromJson(colorCache, ColorBean.class).getColors();
        if (colors.size() == 0) {
            colors.add(Color.parseColor("#333333"));
        }
        PadColorAdapter adapter = colorPalette.adapter;
        adapter.colors = colors;
        adapter.selectedColor = textColor;
        adapter.notifyDataSetChanged();
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Closing the bar sets the text_style_cache preference to an empty string.
                PreferenceStore.putString(activity, "text_style_cache", "");
            }
        });
        sizePopup = new TextSizePopup(baseActivity);
        sizePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // A size row's data is a Map whose size entry is shown and then read back with
        // Integer.parseInt, so it must hold a plain integer string.
        sizePopup.adapter.listener = new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                binding.textView.setText((CharSequence) ((Map) data).get("size"));
                if (listener != null) {
                    listener.onItemClick(
                            view,
                            18,
                            Integer.parseInt(binding.textView.getText().toString()));
                }
                syncTextStyle();
                sizePopup.dismiss();
            }
        };
        stylePopup = new TitleTextPopup(baseActivity);
        // Preset rows 0 to 4 report codes 13, 9, 10, 11 and 12 and set the shown size to 15, 27,
        // 23, 21 and 17. Row 0 clears bold and the other four set it. Any other position changes
        // nothing but still runs syncTextStyle.
        stylePopup.listener = new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                if (position == 0) {
                    bold = false;
                    if (listener != null) {
                        listener.onItemClick(view, 13, null);
                    }
                    stylePopup.highlightColor(0);
                    binding.textView.setText("15");
                } else if (position == 1) {
                    bold = true;
                    if (listener != null) {
                        listener.onItemClick(view, 9, null);
                    }
                    stylePopup.highlightColor(1);
                    binding.textView.setText("27");
                } else if (position == 2) {
                    bold = true;
                    if (listener != null) {
                        listener.onItemClick(view, 10, null);
                    }
                    stylePopup.highlightColor(2);
                    binding.textView.setText("23");
                } else if (position == 3) {
                    bold = true;
                    if (listener != null) {
                        listener.onItemClick(view, 11, null);
                    }
                    stylePopup.highlightColor(3);
                    binding.textView.setText("21");
                } else if (position == 4) {
                    bold = true;
                    if (listener != null) {
                        listener.onItemClick(view, 12, null);
                    }
                    stylePopup.highlightColor(4);
                    binding.textView.setText("17");
                }
                syncTextStyle();
            }
        };
        stylePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // Each control below sends its clicks to onClick, which tells them apart by view id.
        binding.linearLayout2.setOnClickListener(this);
        binding.frameLayout23.setOnClickListener(this);
        binding.frameLayout26.setOnClickListener(this);
        binding.frameLayout8.setOnClickListener(this);
        binding.frameLayout5.setOnClickListener(this);
        binding.frameLayout14.setOnClickListener(this);
        binding.frameLayout7.setOnClickListener(this);
        binding.frameLayout2.setOnClickListener(this);
        binding.frameLayout3.setOnClickListener(this);
        binding.frameLayout12.setOnClickListener(this);
        binding.frameLayout21.setOnClickListener(this);
        binding.textView.setOnClickListener(this);
        binding.frameLayout13.setOnClickListener(this);
        binding.frameLayout18.setOnClickListener(this);
        binding.frameLayout16.setOnClickListener(this);
        binding.frameLayout17.setOnClickListener(this);
        binding.frameLayout1.setOnClickListener(this);
        binding.frameLayout10.setOnClickListener(this);
        binding.frameLayout24.setOnClickListener(this);
        binding.frameLayout20.setOnClickListener(this);
    }

    /**
     * Draws the heading row. Indexes 0, 1, 2 and 4 each give one frame the highlight background
     * and its image a selected resource while resetting the others; 3 leaves them as they are. Any
     * other value, including -1, resets all of them and is the only case that brings frameLayout13
     * back from 0.2 to full alpha, so that control stays dimmed whenever a heading is chosen.
     */
    @Override
    public void setSelectedIndex(int index) {
        headingLevel = index;
        binding.frameLayout13.setAlpha(0.2f);
        switch (index) {
            case 0:
                binding.frameLayout6.setBackgroundResource(2131165531);
                binding.imageView2.setImageResource(2131165517);
                binding.imageView6.setImageResource(2131165526);
                PopupBackgrounds.resetBackground(binding.frameLayout19);
                binding.imageView5.setImageResource(2131165523);
                PopupBackgrounds.resetBackground(binding.frameLayout15);
                binding.imageView3.setImageResource(2131165518);
                PopupBackgrounds.resetBackground(binding.frameLayout9);
                break;
            case 1:
                PopupBackgrounds.resetBackground(binding.frameLayout6);
                binding.imageView2.setImageResource(2131165516);
                binding.imageView6.setImageResource(2131165526);
                PopupBackgrounds.resetBackground(binding.frameLayout19);
                binding.imageView3.setImageResource(2131165519);
                binding.frameLayout9.setBackgroundResource(2131165531);
                binding.imageView5.setImageResource(2131165523);
                PopupBackgrounds.resetBackground(binding.frameLayout15);
                break;
            case 2:
                PopupBackgrounds.resetBackground(binding.frameLayout6);
                binding.imageView2.setImageResource(2131165516);
                binding.imageView6.setImageResource(2131165526);
                PopupBackgrounds.resetBackground(binding.frameLayout19);
                binding.imageView5.setImageResource(2131165524);
                binding.frameLayout15.setBackgroundResource(2131165531);
                binding.imageView3.setImageResource(2131165518);
                PopupBackgrounds.resetBackground(binding.frameLayout9);
                break;
            case 3:
                // 按钮状态保持不变
                break;
            case 4:
                PopupBackgrounds.resetBackground(binding.frameLayout6);
                binding.imageView2.setImageResource(2131165516);
                binding.frameLayout19.setBackgroundResource(2131165531);
                binding.imageView6.setImageResource(2131165527);
                binding.imageView5.setImageResource(2131165523);
                PopupBackgrounds.resetBackground(binding.frameLayout15);
                binding.imageView3.setImageResource(2131165518);
                PopupBackgrounds.resetBackground(binding.frameLayout9);
                break;
            default:
                PopupBackgrounds.resetBackground(binding.frameLayout6);
                binding.imageView2.setImageResource(2131165516);
                binding.imageView6.setImageResource(2131165526);
                PopupBackgrounds.resetBackground(binding.frameLayout19);
                binding.imageView5.setImageResource(2131165523);
                PopupBackgrounds.resetBackground(binding.frameLayout15);
                binding.imageView3.setImageResource(2131165518);
                PopupBackgrounds.resetBackground(binding.frameLayout9);
                binding.frameLayout13.setAlpha(1f);
                break;
        }
    }

    /**
     * Choosing the current level again turns it off: with headingLevel 1, toggleHeadingLevel(1)
     * sets -1 and the default branch resets the row. Any other value switches to that level.
     */
    public final void toggleHeadingLevel(int type) {
        if (type != headingLevel) {
            headingLevel = type;
        } else {
            headingLevel = -1;
        }
        setSelectedIndex(headingLevel);
    }

    /**
     * Loads a TextStyle into the bar. A preset row is highlighted only for the exact size, colour
     * and bold combinations checked below; the sizes differ, so at most one matches, and size 14
     * needs the colour but not bold.
     */
    @Override
    public void applyStyle(TextStyle style) {
        // text size
        int size = style.size;
        if (size == 24 && -16777216 == style.color && style.isBold) {
            stylePopup.highlightColor(1);
        }
        if (size == 22 && -16777216 == style.color && style.isBold) {
            stylePopup.highlightColor(2);
        }
        if (size == 20 && style.color == -16777216 && style.isBold) {
            stylePopup.highlightColor(3);
        }
        if (size == 18 && style.color == -16777216 && style.isBold) {
            stylePopup.highlightColor(4);
        }
        if (size == 14 && -16777216 == style.color) {
            stylePopup.highlightColor(0);
        }

        // style
        this.strike = style.isStrike;
        this.bold = style.isBold;
        this.italic = style.isItalic;
        this.underline = style.isUnderLine;
        // The size is shown as given, while syncTextStyle parses this text and passes it through
        // spToPx.
        binding.textView.setText("" + size);
        // text color
        this.textColor = style.color;
        updateStyleButtons();
        colorPalette.adapter.selectedColor = textColor;
        binding.dividerView.setBackgroundColor(textColor);
        // textStyle becomes the object returned by newTextStyle, and later syncTextStyle calls
        // write into that object.
        textStyle = style.newTextStyle();
    }

    @Override
    public void setListener(ItemClickListener mf) {
        listener = mf;
    }

    /**
     * Closes the bar first, then each child popup that exists and is showing, so no child stays on
     * screen without the bar.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (stylePopup != null && stylePopup.isShowing()) {
            stylePopup.dismiss();
        }
        if (sizePopup != null && sizePopup.isShowing()) {
            sizePopup.dismiss();
        }
        if (colorPopup != null && colorPopup.isShowing()) {
            colorPopup.dismiss();
        }
        if (colorPalette != null && colorPalette.isShowing()) {
            colorPalette.dismiss();
        }
    }

    @Override
    public void showAt(View v, int x, int y) {
    }

    /**
     * Shows the bar only when it is not already showing and the activity is not finishing,
     * anchored at the bottom of the activity's decor view. INPUT_METHOD_NEEDED and ADJUST_RESIZE
     * set the window to work alongside the soft keyboard. setSelectedIndex then draws the given
     * heading level.
     */
    @Override
    public void showFor(final AppCompatActivity activity, int level) {
        View rootView = activity.getWindow().getDecorView();
        if (!this.isShowing() && !activity.isFinishing()) {
            this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            this.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
            setSelectedIndex(level);
        }
    }

    /**
     * Copies the flags and colour into textStyle and converts the shown size from sp to px, so the
     * text "15" becomes spToPx(15). Callers run it after each change so that textStyle matches the
     * bar; text that is not an integer makes parseInt throw.
     */
    public void syncTextStyle() {
        TextStyle style = textStyle;
        style.isBold = bold;
        style.isItalic = italic;
        style.isUnderLine = underline;
        style.isStrike = strike;
        style.color = textColor;
        style.size = DensityUtil.spToPx(Integer.parseInt(binding.textView.getText().toString()));
    }

    /**
     * Each of the four flags picks a selected or plain image for its icon and a matching
     * background for its frame, and both resources switch together.
     */
    public final void updateStyleButtons() {
        if (bold) {
            binding.imageView1.setImageResource(2131165494);
            binding.frameLayout4.setBackgroundResource(2131165531);
        } else {
            binding.imageView1.setImageResource(2131165493);
            binding.frameLayout4.setBackgroundResource(2131165855);
        }
        if (italic) {
            binding.imageView4.setImageResource(2131165507);
            binding.frameLayout11.setBackgroundResource(2131165531);
        } else {
            binding.imageView4.setImageResource(2131165506);
            binding.frameLayout11.setBackgroundResource(2131165855);
        }
        if (underline) {
            binding.imageView8.setImageResource(2131165542);
            binding.frameLayout25.setBackgroundResource(2131165531);
        } else {
            binding.imageView8.setImageResource(2131165541);
            binding.frameLayout25.setBackgroundResource(2131165855);
        }
        if (strike) {
            binding.imageView7.setImageResource(2131165535);
            binding.frameLayout22.setBackgroundResource(2131165531);
        } else {
            binding.imageView7.setImageResource(2131165534);
            binding.frameLayout22.setBackgroundResource(2131165855);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; ids not listed fall to the default and do nothing.
        switch (v.getId()) {
            case 2131230797:
                PopupWindow colorMenu = colorPalette;
                View colorAnchor = getContentView().findViewById(2131230797);
                if (!colorMenu.isShowing()) {
                    // Centred below the anchor, using the same offset rule as the colour picker.
                    colorMenu.showAsDropDown(colorAnchor, -colorMenu.getWidth() / 2 + colorAnchor.getWidth() / 2, 0);
                }
                break;
            case 2131230796:
                int textSize = Integer.parseInt(binding.textView.getText().toString());
                // The increase is capped at 72: at 72 the text and the listener are left alone,
                // but syncTextStyle still runs.
                if (textSize < 72) {
                    textSize += 1;
                    binding.textView.setText("" + textSize);
                    if (listener != null) {
                        listener.onItemClick(v, 18, textSize);
                    }
                }
                syncTextStyle();
                break;
            case 2131231007:
                int smallerSize = Integer.parseInt(binding.textView.getText().toString());
                // The decrease stops at 10, mirroring the 72 cap above.
                if (smallerSize > 10) {
                    smallerSize -= 1;
                    binding.textView.setText("" + smallerSize);
                    if (listener != null) {
                        listener.onItemClick(v, 18, smallerSize);
                    }
                }
                syncTextStyle();
                break;
            case 2131231054:
                PopupWindow styleMenu = stylePopup;
                View styleAnchor = getContentView().findViewById(2131231054);
                if (!styleMenu.isShowing()) {
                    styleMenu.showAsDropDown(styleAnchor, -styleMenu.getWidth() / 2 + styleAnchor.getWidth() / 2, 0);
                }
                break;
            case 2131231756:
                sizePopup.showCentered(binding.textView);
                break;
            case 2131231707:
                // Plain buttons report only their code with null data, and the bar keeps no state
                // for them.
                if (listener != null) {
                    listener.onItemClick(v, 2, null);
                }
                break;
            case 2131231858:
                if (listener != null) {
                    listener.onItemClick(v, 3, null);
                }
                break;
            case 2131231456:
                if (listener != null) {
                    // Code 16 passes the clicked control's view as data instead of null.
                    listener.onItemClick(v, 16, getContentView().findViewById(2131231456));
                }
                break;
            case 2131231457:
                if (listener != null) {
                    listener.onItemClick(v, 17, null);
                }
                break;
            case 2131231506:
                if (listener != null) {
                    listener.onItemClick(v, 15, null);
                }
                break;
            case 2131231258:
                // 仅在未选中标题时生效
                if (listener != null && headingLevel == -1) {
                    listener.onItemClick(v, 14, null);
                }
                break;
            // The heading buttons toggle the level before reporting codes 4, 5 and 6, so
            // headingLevel is already updated when each code is sent.
            case 2131230923:
                toggleHeadingLevel(0);
                if (listener != null) {
                    listener.onItemClick(v, 4, null);
                }
                break;
            case 2131231016:
                toggleHeadingLevel(1);
                if (listener != null) {
                    listener.onItemClick(v, 5, null);
                }
                break;
            case 2131231403:
                toggleHeadingLevel(2);
                if (listener != null) {
                    listener.onItemClick(v, 6, null);
                }
                break;
            case 2131231250:
                if (listener != null) {
                    listener.onItemClick(v, 7, null);
                }
                break;
            case 2131231533:
                if (listener != null) {
                    listener.onItemClick(v, 8, null);
                }
                break;
            // Each toggle flips its flag, redraws the buttons, reports the new boolean with its
            // code and then syncs textStyle.
            case 2131230818:
                // 20 加粗
                bold = !bold;
                updateStyleButtons();
                if (listener != null) {
                    listener.onItemClick(v, 20, bold);
                }
                syncTextStyle();
                break;
            case 2131231151:
                // 21 斜体
                italic = !italic;
                updateStyleButtons();
                if (listener != null) {
                    listener.onItemClick(v, 21, italic);
                }
                syncTextStyle();
                break;
            case 2131231845:
                // 22 下划线
                underline = !underline;
                updateStyleButtons();
                if (listener != null) {
                    listener.onItemClick(v, 22, underline);
                }
                syncTextStyle();
                break;
            case 2131231562:
                // 23 中划线
                strike = !strike;
                updateStyleButtons();
                if (listener != null) {
                    listener.onItemClick(v, 23, strike);
                }
                syncTextStyle();
                break;
            default:
                break;
        }
    }


}
