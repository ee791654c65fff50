/*
 * Bottom popup for text formatting that holds bold, italic, underline, strike, color and size
 * state, paints its buttons to match, and turns each tap into a numeric code, with an optional
 * value, sent to the ItemClickListener given to setListener. Recent colors are read from and saved
 * to the color_cache preference as JSON and shown in a horizontal swatch row. Picking a custom
 * color dismisses this popup, and the picker's callback re-shows it through showAt with the
 * anchor, mode and tool saved by the last showAt call. applyStyle loads state from an existing
 * style, and setSelectedIndex with toggleTool tracks one selected tool.
 */
package app.dialog;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ColorChangeListener;
import app.listener.ItemClickListener;
import app.utils.DensityUtil;
import app.utils.PreferenceStore;
import app.utils.ScreenUtil;

import com.milevio.norberen.R;
import com.milevio.norberen.activity.BaseActivity;
import com.milevio.norberen.adapter.ColorPickerAdapter;
import com.milevio.norberen.bean.ColorBean;
import com.milevio.norberen.bean.TextStyle;
import com.milevio.norberen.databinding.PopupTextPaintMenuBinding;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

public class TextPaintPopup  extends TextMenuPopupBase implements View.OnClickListener {
    /**
     * Format flags painted by refreshStyleButtons; toggled by taps or copied in by applyStyle.
     */
    public boolean isBold = false;
    public boolean isItalic = false;
    public boolean isUnderline = false;
    public boolean isStrike = false;
    public ColorPickerPopup2 colorPopup;
    public ColorPickerAdapter colorAdapter;
    public PopupTextPaintMenuBinding binding;
    public ItemClickListener listener;
    public BaseActivity activity;
    /**
     * Current text color, also drawn as selected in the swatch row through
     * colorAdapter.initialColor.
     */
    public int textColor;
    /**
     * Holds style.newTextStyle() from the last applyStyle call; the constructor starts it at 15sp
     * in #333333 with every flag off.
     */
    public TextStyle style;
    public TextSizePopup sizePopup;
    /**
     * Anchor and mode from the last showAt call, kept so the color picker callback can re-show the
     * popup in the same place.
     */
    public View anchorView;
    public int anchorMode;
    /**
     * Index of the selected tool, or -1 for none; the reset button only sends its code while it is
     * -1.
     */
    public int selectedTool = -1;

    /**
     * Builds the popup at full screen width and 270dp tall, with no background, outside touches
     * off and focus off. It then loads the swatch row, wires the color picker and size popups, and
     * registers this as the click listener for the tool views.
     */
    public TextPaintPopup(BaseActivity activity) {
        super(activity);
        this.activity = activity;
        binding = PopupTextPaintMenuBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        setWidth(ScreenUtil.screenWidth);
        int dp270 = DensityUtil.dpToPx(activity, 270);
        setHeight(dp270);
        setBackgroundDrawable(null);
        setOutsideTouchable(false);
        setFocusable(false);
        setAnimationStyle(R.style.PopupAnimDown);

        //设置下划线和删除线标签文字
        SpannableString ss2 = new SpannableString("U");
        ss2.setSpan(new UnderlineSpan(), 0, 1, 0);
        // highlightLabel shows an underlined U and alignLabel a struck S; onClick toggles
        // underline and strike from these two labels.
        binding.highlightLabel.setText(ss2);

        SpannableString ss3 = new SpannableString("S");
        ss3.setSpan(new StrikethroughSpan(), 0, 1, 0);
        binding.alignLabel.setText(ss3);

        // Starting style is 15sp converted to pixels, dark gray, with all four flags off.
        style = new TextStyle(DensityUtil.spToPx(15), Color.parseColor("#333333"), false, false, false, false);

        isStrike = false;
        isUnderline = false;
        isBold = false;
        isItalic = false;

        // Paints the four flag buttons in their off state.
        refreshStyleButtons();
        // The default value is the JSON of an empty ColorBean, so a missing preference parses the
        // same way as a saved empty list.
        String colorStr = PreferenceStore.getString(activity, "color_cache", new Gson().toJson(new ColorBean()));
        ColorBean colorBean = new Gson().fromJson(colorStr, ColorBean.class);
        List<Integer> list = colorBean.getColors();
        // An empty cache still shows one swatch, #333333, so the row never starts empty.
        if (list.size() == 0) {
            list.add(Color.parseColor("#333333"));
        }
        colorAdapter = new ColorPickerAdapter(activity, list);
        colorAdapter.initialColor = textColor;
        colorAdapter.notifyDataSetChanged();

        binding.colorList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        binding.colorList.setAdapter(colorAdapter);

        // Swatch taps go through PopupSelectionListener, which updates textColor and forwards code
        // 19.
        colorAdapter.itemClickListener = new PopupSelectionListener(this);
        colorPopup = new ColorPickerPopup2(activity);
        colorPopup.colorChangeListener = new ColorChangeListener() {
            @Override
            public void onColorChanged(boolean isConfirm, boolean isSelect, int color, boolean isClear) {
                // isSelect adds the picked color as the newest swatch, saves the list, re-shows
                // this popup and sends code 19; isConfirm without isClear only re-shows it.
                if (isSelect) {
                    colorAdapter.initialColor = color;
                    colorAdapter.notifyDataSetChanged();
                    textColor = color;
                    // Newest first with no duplicate check, capped at 20: a full list of 20 grows
                    // to 21 here and its last, oldest entry is removed, leaving 20. Picking the
                    // same color again adds another entry.
                    colorAdapter.colors.add(0, textColor);
                    if (colorAdapter.colors.size() > 20) {
                        colorAdapter.colors.remove(colorAdapter.colors.size() - 1);
                    }
                    colorAdapter.notifyDataSetChanged();
                    // The whole list is saved, so the next construction restores it in this order.
                    PreferenceStore.putString(activity, "color_cache", new Gson().toJson(new ColorBean(colorAdapter.colors)));



                    // Reuses the anchor, mode and tool from the last showAt. If both branches run,
                    // the second showAt returns early because the popup is already showing.
                    showAt(anchorView, anchorMode, selectedTool);
                    if (listener != null) {
                        listener.onItemClick(null, 19, color);
                    }
                }
                if (isConfirm && !isClear) {
                    showAt(anchorView, anchorMode, selectedTool);
                }
            }
        };

        // Closing the popup leaves swatch delete mode and writes an empty text_style_cache value.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (colorAdapter.deleteMode) {
                    colorAdapter.deleteMode = false;
                    colorAdapter.notifyDataSetChanged();
                }
                PreferenceStore.putString(activity, "text_style_cache", "");
            }
        });
        sizePopup = new TextSizePopup(activity);
        sizePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        // A size from the size popup is written to spacingLabel, then read back and parsed, so the
        // map's size entry must be numeric text; code 18 carries it as an int.
        sizePopup.adapter.itemClickListener = new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, @Nullable Object item) {
                Map<?, ?> map = (Map<?, ?>) item;
                binding.spacingLabel.setText((CharSequence) map.get("size"));
                if (listener != null) {
                    listener.onItemClick(view, 18, Integer.parseInt(binding.spacingLabel.getText().toString()));
                }
                sizePopup.dismiss();
            }
        };
        binding.sizeLayout.setOnClickListener(this);
        binding.colorPickerContainer.setOnClickListener(this);
        binding.clearLayout.setOnClickListener(this);
        binding.colorContainer.setOnClickListener(this);
        binding.sizeContainer.setOnClickListener(this);
        binding.alignRightContainer.setOnClickListener(this);
        binding.italicContainer.setOnClickListener(this);
        binding.resetButton.setOnClickListener(this);
        binding.boldButton.setOnClickListener(this);
        binding.sizeText.setOnClickListener(this);
        binding.alignLabel.setOnClickListener(this);
        binding.highlightLabel.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.fontContainer.setOnClickListener(this);
        binding.alignLeftContainer.setOnClickListener(this);
        binding.clearContainer.setOnClickListener(this);
        binding.spacingLabel.setOnClickListener(this);
        binding.boldLabel.setOnClickListener(this);
        binding.italicLabel.setOnClickListener(this);
        binding.underlineLabel.setOnClickListener(this);
        binding.strikeLabel.setOnClickListener(this);
        binding.shadowLabel.setOnClickListener(this);
        binding.alignCenterContainer.setOnClickListener(this);
        binding.underlineIconContainer.setOnClickListener(this);
        binding.spacingContainer.setOnClickListener(this);
        binding.shadowContainer.setOnClickListener(this);
    }


    /**
     * Highlights one tool and resets the rest: 0 the bold container and color icon, 1 the
     * underline container, 2 the strike icon and container, 4 the highlight container and shadow
     * icon. alignCenterContainer is dimmed to 0.2 for every index and restored to full only in the
     * default case, such as -1 for none; index 3 only dims it.
     */
    @Override
    public void setSelectedIndex(int index) {
        selectedTool = index;
        binding.alignCenterContainer.setAlpha(0.2f);
        switch (index) {
            case 0:
                binding.boldContainer.setBackgroundResource(R.drawable.shape_round_selected);
                binding.colorIcon.setImageResource(R.drawable.ic_editor_font_color_select);
                binding.shadowIcon.setImageResource(R.drawable.ic_editor_shadow);
                PopupBackgrounds.resetBackground(binding.highlightContainer);
                binding.strikeIcon.setImageResource(R.drawable.ic_editor_strike);
                PopupBackgrounds.resetBackground(binding.strikeContainer);
                binding.sizeIcon.setImageResource(R.drawable.ic_editor_size);
                PopupBackgrounds.resetBackground(binding.underlineContainer);

                break;
            case 1:
                PopupBackgrounds.resetBackground(binding.boldContainer);
                binding.colorIcon.setImageResource(R.drawable.ic_editor_font_color);
                binding.shadowIcon.setImageResource(R.drawable.ic_editor_shadow);
                PopupBackgrounds.resetBackground(binding.highlightContainer);
                binding.sizeIcon.setImageResource(R.drawable.ic_editor_size);
                binding.underlineContainer.setBackgroundResource(R.drawable.shape_round_selected);
                binding.strikeIcon.setImageResource(R.drawable.ic_editor_strike);
                PopupBackgrounds.resetBackground(binding.strikeContainer);

                break;
            case 2:
                PopupBackgrounds.resetBackground(binding.boldContainer);
                binding.colorIcon.setImageResource(R.drawable.ic_editor_font_color);
                binding.shadowIcon.setImageResource(R.drawable.ic_editor_shadow);
                PopupBackgrounds.resetBackground(binding.highlightContainer);
                binding.strikeIcon.setImageResource(R.drawable.ic_editor_strike_select);
                binding.strikeContainer.setBackgroundResource(R.drawable.shape_round_selected);
                binding.sizeIcon.setImageResource(R.drawable.ic_editor_size);
                PopupBackgrounds.resetBackground(binding.underlineContainer);

                break;
            case 3:
                break;
            case 4:
                PopupBackgrounds.resetBackground(binding.boldContainer);
                binding.colorIcon.setImageResource(R.drawable.ic_editor_font_color);
                binding.highlightContainer.setBackgroundResource(R.drawable.shape_round_selected);
                binding.shadowIcon.setImageResource(R.drawable.ic_editor_shadow_select);
                binding.strikeIcon.setImageResource(R.drawable.ic_editor_strike);
                PopupBackgrounds.resetBackground(binding.strikeContainer);
                binding.sizeIcon.setImageResource(R.drawable.ic_editor_size);
                PopupBackgrounds.resetBackground(binding.underlineContainer);
                break;
            default: // none
                PopupBackgrounds.resetBackground(binding.boldContainer);
                binding.colorIcon.setImageResource(R.drawable.ic_editor_font_color);
                binding.shadowIcon.setImageResource(R.drawable.ic_editor_shadow);
                PopupBackgrounds.resetBackground(binding.highlightContainer);
                binding.strikeIcon.setImageResource(R.drawable.ic_editor_strike);
                PopupBackgrounds.resetBackground(binding.strikeContainer);
                binding.sizeIcon.setImageResource(R.drawable.ic_editor_size);
                PopupBackgrounds.resetBackground(binding.underlineContainer);
                binding.alignCenterContainer.setAlpha(1f);
                break;
        }
    }

    /**
     * Marks the preset label matching the style: black and bold at 24, 22, 20 or 18 selects
     * boldLabel, italicLabel, underlineLabel or strikeLabel, and black at 14 selects shadowLabel
     * whatever the bold flag. For example, size 22, black and bold selects only italicLabel. Only
     * an exact Color.BLACK matches, so any other color clears all five.
     */
    @Override
    public void applyStyle(TextStyle style) {
        if (style.size == 24 && Color.BLACK == style.color && style.isBold == true) {
            binding.boldLabel.setBackgroundResource(R.drawable.shape_round_gray);
        } else {
            binding.boldLabel.setBackgroundResource(R.drawable.shape_round_light_gray);
        }
        if (style.size == 22 && Color.BLACK == style.color && style.isBold == true) {
            binding.italicLabel.setBackgroundResource(R.drawable.bg_group_middle_selected);
        } else {
            binding.italicLabel.setBackgroundResource(R.drawable.bg_group_middle_unselected);
        }
        if (style.size == 20 && Color.BLACK == style.color && style.isBold == true) {
            binding.underlineLabel.setBackgroundResource(R.drawable.shape_round_gray);
        } else {
            binding.underlineLabel.setBackgroundResource(R.drawable.shape_round_light_gray);
        }
        if (style.size == 18 && Color.BLACK == style.color && style.isBold == true) {
            binding.strikeLabel.setBackgroundResource(R.color.style_selected_bg);
        } else {
            binding.strikeLabel.setBackgroundColor(Color.WHITE);
        }
        if (style.size == 14 && Color.BLACK == style.color) {
            binding.shadowLabel.setBackgroundResource(R.drawable.bg_group_middle_selected);
        } else {
            binding.shadowLabel.setBackgroundResource(R.drawable.bg_group_middle_unselected);
        }
        isStrike = style.isStrike;
        isBold = style.isBold;
        isItalic = style.isItalic;
        isUnderline = style.isUnderLine;
        // spacingLabel holds the size as text; plus, minus and the size popup parse it back.
        binding.spacingLabel.setText("" + style.size);
        textColor = style.color;
        refreshStyleButtons();
        colorAdapter.initialColor = textColor;
        colorAdapter.notifyDataSetChanged();
        // Stored after the flags, size and color have been pushed into the buttons and the swatch
        // row.
        this.style = style.newTextStyle();
    }


    @Override
    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Anchor and mode are saved before the guard, so they update even when the popup is already
     * showing or the activity is finishing; in those cases nothing else happens. Modes 0 and 1
     * switch the layout, and other modes keep the current one.
     */
    @Override
    public void showAt(View anchor, int mode, int selectIndex) {
        this.anchorMode = mode;
        this.anchorView = anchor;
        if (this.isShowing() || this.activity.isFinishing()) {
            return;
        } else {
            showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        }
        switch (mode) {
            case 0:
                setPanelMode(0);
                break;
            case 1:
                setPanelMode(1);
                break;
            default:
                break;
        }
        setSelectedIndex(selectIndex);
    }

    @Override
    public void showFor(AppCompatActivity activity, int codeView) {

    }

    // 切换工具状态
    public final void toggleTool(int index) {
        // Tapping the selected tool again clears it: with selectedTool 0, toggleTool(0) sets -1
        // and setSelectedIndex resets every tool. Any other index replaces the selection.
        if (index == selectedTool) {
            // 再次点击取消
            selectedTool = -1;
        } else {
            selectedTool = index;
        }
        setSelectedIndex(selectedTool);
    }

    // 设置 sizeLayout 可见/隐藏并切换图标
    public final void setPanelMode(int mode) {
        // Mode 0 also hides the divider and mode 1 shows it; other values leave every view
        // unchanged.
        switch (mode) {
            case 0:
                binding.alignIcon.setImageResource(R.drawable.ic_editor_style);
                binding.divider.setVisibility(View.GONE);
                binding.sizeLayout.setVisibility(View.GONE);
                break;
            case 1:
                binding.alignIcon.setImageResource(R.drawable.ic_editor_align_center);
                binding.divider.setVisibility(View.VISIBLE);
                binding.sizeLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Routes each tap by view id to a state change and a listener code: toggles send their new
        // boolean, size steps their new size, and most other actions send null. Every callback is
        // skipped when no listener is set.
        switch (view.getId()) {
            case R.id.size_text:
                sizePopup.showCentered(binding.spacingLabel);
                break;
            case R.id.title_text:
                // Bold toggle sends code 20 with the new flag.
                isBold = !isBold;
                refreshStyleButtons();
                if (listener != null) {
                    listener.onItemClick(view, 20, isBold);
                }
                break;
            case R.id.size_container:
                setPanelMode(1);
                if (listener != null) {
                    listener.onItemClick(view, 1, null);
                }
                break;
            case R.id.h1_label:
                // Heading presets send codes 9 to 12 for sizes 24, 22, 20 and 18 and set bold,
                // while the normal preset sends 13 for size 14 and clears it. The listener runs
                // before the label text changes.
                isBold = true;
                if (listener != null) {
                    listener.onItemClick(view, 9, null);
                }
                updateSizeButtons(1);
                binding.spacingLabel.setText("24");
                // titleText is painted directly, because these branches set isBold without calling
                // refreshStyleButtons.
                binding.titleText.setBackgroundResource(R.drawable.shape_round_gray);
                break;
            case R.id.h2_label:
                isBold = true;
                if (listener != null) {
                    listener.onItemClick(view, 10, null);
                }
                updateSizeButtons(2);
                binding.spacingLabel.setText("22");
                binding.titleText.setBackgroundResource(R.drawable.shape_round_gray);
                break;
            case R.id.h3_label:
                isBold = true;
                if (listener != null) {
                    listener.onItemClick(view, 11, null);
                }
                updateSizeButtons(3);
                binding.spacingLabel.setText("20");
                binding.titleText.setBackgroundResource(R.drawable.shape_round_gray);
                break;
            case R.id.h4_label:
                isBold = true;
                if (listener != null) {
                    listener.onItemClick(view, 12, null);
                }
                updateSizeButtons(4);
                binding.spacingLabel.setText("18");
                binding.titleText.setBackgroundResource(R.drawable.shape_round_gray);
                break;
            case R.id.normal_label:
                isBold = false;
                if (listener != null) {
                    listener.onItemClick(view, 13, null);
                }
                updateSizeButtons(0);
                binding.spacingLabel.setText("14");
                binding.titleText.setBackgroundResource(R.drawable.shape_round_light_gray);
                break;
            case R.id.color_picker_container:
                // The picker opens on the same anchor, then this popup is dismissed, which runs
                // its dismiss listener; the picker's callback shows it again.
                if (!colorPopup.isShowing()) {
                    colorPopup.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
                }
                dismiss();
                break;
            case R.id.back_button:
                dismiss();
                break;
            case R.id.bottom_confirm_button:
                if (listener != null) {
                    // Code 16 passes the confirm button view itself as the value.
                    listener.onItemClick(view, 16, getContentView().findViewById(R.id.bottom_confirm_button));
                }
                break;
            case R.id.clear_layout:
                if (listener != null) {
                    listener.onItemClick(view, 17, null);
                }
                break;
            case R.id.reset_button:
                // Reset sends code 14 only while no tool is selected.
                if (listener != null && selectedTool == -1) {
                    listener.onItemClick(view, 14, null);
                }
                break;
            case R.id.bold_button:
                // Tool toggles: bold_button selects index 0 and sends code 4,
                // align_center_container index 2 with code 6, and shadow_container index 1 with
                // code 5.
                toggleTool(0);
                if (listener != null) {
                    listener.onItemClick(view, 4, null);
                }
                break;
            case R.id.italic_button:
                isItalic = !isItalic;
                refreshStyleButtons();
                if (listener != null) {
                    listener.onItemClick(view, 21, isItalic);
                }
                break;
            case R.id.align_right_container:
                if (listener != null) {
                    listener.onItemClick(view, 7, null);
                }

                break;
            case R.id.align_left_container:
                if (listener != null) {
                    listener.onItemClick(view, 8, null);
                }
                break;
            case R.id.align_center_container:
                toggleTool(2);
                if (listener != null) {
                    listener.onItemClick(view, 6, null);
                }
                break;
            case R.id.shadow_container:
                toggleTool(1);
                if (listener != null) {
                    listener.onItemClick(view, 5, null);
                }
                break;
            case R.id.align_label:
                // align_label shows the struck S, so it toggles strike and sends code 23;
                // highlight_label toggles underline with code 22.
                isStrike = !isStrike;
                refreshStyleButtons();
                if (listener != null) {
                    listener.onItemClick(view, 23, isStrike);
                }
                break;
            case R.id.strike_container:
                if (listener != null) {
                    listener.onItemClick(view, 15, null);
                }

                break;
            case R.id.font_container:
                if (listener != null) {
                    listener.onItemClick(view, 2, null);
                }
                break;
            case R.id.highlight_label:
                isUnderline = !isUnderline;
                refreshStyleButtons();
                if (listener != null) {
                    listener.onItemClick(view, 22, isUnderline);
                }
                break;
            case R.id.font_label:
                if (listener != null) {
                    listener.onItemClick(view, 3, null);
                }
                break;
            case R.id.minus_label:
                // Steps the size by one within 10 to 72. At 10, minus does nothing and sends no
                // code; at 11 it shows 10 and sends 18 with 10. Plus stops at 72 the same way, and
                // the label must hold an integer or parsing throws.
                int oldSize = Integer.parseInt(binding.spacingLabel.getText().toString());
                if (oldSize > 10) {
                    int newSize = oldSize - 1;
                    binding.spacingLabel.setText("" + newSize);
                    if (listener != null) {
                        listener.onItemClick(view, 18, newSize);
                    }
                }
                break;
            case R.id.plus_label:
                int oldSize1 = Integer.parseInt(binding.spacingLabel.getText().toString());
                if (oldSize1 < 72) {
                    int newSize1 = oldSize1 + 1;
                    binding.spacingLabel.setText("" + newSize1);
                    if (listener != null) {
                        listener.onItemClick(view, 18, newSize1);
                    }
                }
                break;

        }
        // Any tap that reaches here, even one matching no case, leaves swatch delete mode.
        if (colorAdapter.deleteMode) {
            colorAdapter.deleteMode = false;
            colorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Paints each flag's button from its field: isBold on titleText, isItalic on sizeText,
     * isUnderline on highlightLabel and isStrike on alignLabel. It is called after each flag
     * change so the buttons match the fields.
     */
    public final void refreshStyleButtons() {
        if (isBold) {
            binding.titleText.setBackgroundResource(R.drawable.shape_round_gray);
        } else {
            binding.titleText.setBackgroundResource(R.drawable.shape_round_light_gray);
        }

        if (isItalic) {
            binding.sizeText.setBackgroundResource(R.color.style_selected_bg);
        } else {
            binding.sizeText.setBackgroundResource(R.color.style_unselected_bg);
        }

        if (isUnderline) {
            binding.highlightLabel.setBackgroundResource(R.color.style_selected_bg);
        } else {
            binding.highlightLabel.setBackgroundResource(R.color.style_unselected_bg);
        }

        if (isStrike) {
            binding.alignLabel.setBackgroundResource(R.drawable.bg_group_middle_selected);
        } else {

            binding.alignLabel.setBackgroundResource(R.drawable.bg_group_middle_unselected);
        }
    }

    /**
     * Selects one preset label and clears the rest: 1 to 4 are the labels for sizes 24 down to 18,
     * 0 is the label for 14, and any other value clears all five. It uses the same backgrounds
     * applyStyle uses for the same sizes.
     */
    public void updateSizeButtons(int size) {
        if (size == 1) {
            binding.boldLabel.setBackgroundResource(R.drawable.shape_round_gray);
        } else {
            binding.boldLabel.setBackgroundResource(R.drawable.shape_round_light_gray);
        }
        if (size == 2) {
            binding.italicLabel.setBackgroundResource(R.drawable.bg_group_middle_selected);
        } else {
            binding.italicLabel.setBackgroundResource(R.drawable.bg_group_middle_unselected);
        }
        if (size == 3) {
            binding.underlineLabel.setBackgroundResource(R.drawable.shape_round_gray);
        } else {
            binding.underlineLabel.setBackgroundResource(R.drawable.shape_round_light_gray);
        }
        if (size == 4) {
            binding.strikeLabel.setBackgroundResource(R.color.style_selected_bg);
        } else {
            binding.strikeLabel.setBackgroundColor(Color.WHITE);
        }
        if (size == 0) {
            binding.shadowLabel.setBackgroundResource(R.drawable.bg_group_middle_selected);
        } else {
            binding.shadowLabel.setBackgroundResource(R.drawable.bg_group_middle_unselected);
        }
    }

}
