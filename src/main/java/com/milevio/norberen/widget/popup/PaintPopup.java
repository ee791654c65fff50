/*
 * Bottom sheet for choosing a text style: a size from the seek bar, bold, italic, underline and
 * strike toggles, and a colour from a cached swatch list or a separate picker popup. Construction
 * binds the views and wires listeners, then loads the saved default style from preference
 * "default_style" and the recent colours from "color_cache". The toggle flags, the chosen colour
 * and the seek progress stay in fields until the popup is dismissed. On dismiss they are copied
 * into currentTextStyle and handed to the registered listener. The set-default button writes the
 * same values to "default_style", so later instances start from them.
 */
package com.milevio.norberen.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milevio.norberen.R;
import com.milevio.norberen.adapter.ColorPickerAdapter;
import com.milevio.norberen.been.ColorBeen;
import com.milevio.norberen.been.TextStyle;
import com.milevio.norberen.utils.DimeUtil;
import com.milevio.norberen.utils.SPUtil;
import com.milevio.norberen.utils.WindowUtil;
import com.milevio.norberen.widget.widgetInterface.OnPickerColorListener;
import com.google.gson.Gson;

import java.util.List;

public class PaintPopup extends PopupWindow {

    private Context context;

    @BindView(R.id.text_size_seek)
    SeekBar tsSeek;          //字号
    @BindView(R.id.text_size_text)
    TextView tsText;         //字号数值
    @BindView(R.id.b_text)
    TextView bText;         //加粗
    @BindView(R.id.i_text)
    TextView iText;         //斜体
    @BindView(R.id.u_text)
    TextView uText;         //下划线
    @BindView(R.id.s_text)
    TextView sText;         //删除线
    @BindView(R.id.show_color)
    CardView scCard;
    @BindView(R.id.color_recycle)
    RecyclerView cRecycle;

    private ColorPickerAdapter adapter;
    private PickerColorPopup colorPopup;
    /**
     * Current colour, set by a swatch tap or by an accepted pick while the swatch list is empty;
     * it is copied into the style on dismiss and when saving the default.
     */
    private int color;   //保存设置的颜色
    /**
     * Anchor passed to show, which the colour picker reuses as its own anchor; it stays null until
     * show runs.
     */
    private View locationView;

    /**
     * Created or parsed in initData; the dismiss handler overwrites its fields and passes this
     * same instance to the listener each time.
     */
    private TextStyle currentTextStyle; //当前默认属性
    /**
     * Toggle states for bold, italic, underline and strike; initTextStyle paints the four buttons
     * from them.
     */
    private boolean isB = false, isI = false, isU = false, isS = false;

    public PaintPopup(Context context) {
        super(context);
        this.context = context;
        // initView must run first, because it binds the views that initData writes to.
        initView();
        initData();
    }

    private void initView() {
        this.setWidth(WindowUtil.WINDOWS_WIDTH);
        this.setHeight(DimeUtil.getDpSize(context, 264));
        View view = LayoutInflater.from(context).inflate(R.layout.popup_paint, null, false);
        setContentView(view);
        setBackgroundDrawable(null);
        setOutsideTouchable(true);
        this.setFocusable(true);
        // Fills the @BindView fields and the onClick wiring from the inflated layout; everything
        // below depends on these fields being set.
        ButterKnife.bind(this, view);

        setAnimationStyle(R.style.bottom_out_anim);

        //设置字号
        tsSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for user drags and for setProgress calls from the plus, minus and restore
                // paths, so the label tracks the bar.
                tsText.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The listener does not fire for the starting progress, so the label is filled once here.
        tsText.setText(tsSeek.getProgress() + "");

        //加粗加斜等等
        //下划线
        SpannableString u = new SpannableString("U");
        // The span covers the single character from 0 to 1, so the U button is drawn underlined;
        // the S button below gets a strike line the same way.
        u.setSpan(new UnderlineSpan(), 0, 1, 0);
        uText.setText(u);

        //删除线
        SpannableString s = new SpannableString("S");
        s.setSpan(new StrikethroughSpan(), 0, 1, 0);//设置删除线
        sText.setText(s);

        // All flags are still false here, so the buttons start unselected; initData repaints them
        // after loading the saved style.
        initTextStyle();
        //颜色
        colorPopup = new PickerColorPopup(context);
        // Only an accepted pick (isSure) is handled; isShow and isStraw are not used here. The
        // lambda's color parameter shadows the field, so this.color is needed to store it.
        colorPopup.setOnPickerColorListener(((isShow, isSure, color, isStraw) -> {
            if (isSure) {
                //缓存
                if (adapter.getData().size() == 0) {
                    scCard.setCardBackgroundColor(color);
                    this.color = color;
                    // The newest colour goes to the front and the list is capped at 20 by dropping
                    // the last entry; e.g. 20 cached plus 1 new gives 21, and the 21st is removed.
                    adapter.getData().add(0, color);
                    if (adapter.getData().size() > 20)
                        adapter.getData().remove(adapter.getData().size() - 1);
                    adapter.notifyDataSetChanged();
                    // Saves the updated list so the next initData restores it.
                    String colorBeenStr = new Gson().toJson(adapter.getColorBeen());
                    SPUtil.putString(context, "color_cache", colorBeenStr);
                } else {
                    adapter.getData().add(0, color);
                    if (adapter.getData().size() > 20)
                        adapter.getData().remove(adapter.getData().size() - 1);
                    adapter.notifyDataSetChanged();
                    String colorBeenStr = new Gson().toJson(adapter.getColorBeen());
                    SPUtil.putString(context, "color_cache", colorBeenStr);
                }
            }
        }));

        // currentTextStyle is updated only when a listener is registered.
        setOnDismissListener(() -> {
            if (onTextStyleChangeListener != null) {
                currentTextStyle.isBold = isB;
                currentTextStyle.isItalic = isI;
                currentTextStyle.isUnderLine = isU;
                currentTextStyle.isStrike = isS;
                currentTextStyle.color = color;
                // Size moves in steps of 5: progress 6 becomes size 30.
                currentTextStyle.size = tsSeek.getProgress() * 5;
                onTextStyleChangeListener.textStyleChangeListener(currentTextStyle);
            }
        });
    }

    private void initData() {
        // An empty string means no saved default; any other value is parsed as TextStyle JSON.
        String defaultTextStyle = SPUtil.getString(context, "default_style", "");
        if (defaultTextStyle.equals("")) {
            color = 0xff000000;
            scCard.setCardBackgroundColor(color);
            // Fresh default of size 30, opaque black and no decorations. The seek bar is not
            // touched here, so it keeps its layout progress, and dismiss recomputes the size from
            // that progress.
            currentTextStyle = new TextStyle(30, 0xff000000, false, false, false, false);
            isS = false;
            isU = false;
            isB = false;
            isI = false;
        } else {
            currentTextStyle = new Gson().fromJson(defaultTextStyle, TextStyle.class);
            isI = currentTextStyle.isItalic;
            isB = currentTextStyle.isBold;
            isU = currentTextStyle.isUnderLine;
            isS = currentTextStyle.isStrike;
            color = currentTextStyle.color;
            scCard.setCardBackgroundColor(currentTextStyle.color);
            // Undoes the ×5 scaling with integer division, so a saved size 62 restores progress
            // 12, which maps back to 60.
            tsSeek.setProgress(currentTextStyle.size / 5);
        }
        initTextStyle();
        // An empty ColorBeen serialised to JSON is the fallback, so a missing cache still parses
        // to a ColorBeen.
        String defaultColorBeenStr = new Gson().toJson(new ColorBeen());
        String colorBeenStr = SPUtil.getString(context, "color_cache", defaultColorBeenStr);
        ColorBeen colorBeen = new Gson().fromJson(colorBeenStr, ColorBeen.class);
        List<Integer> colors = colorBeen.getColors();
        // The picker callback above edits the adapter's data. It is safe because the adapter is
        // created here, during construction, before any pick can be accepted.
        adapter = new ColorPickerAdapter(context, colors);
        cRecycle.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        cRecycle.setAdapter(adapter);
        // A swatch tap only selects the colour and updates the preview; the cached order stays the
        // same.
        adapter.setOnItemClickListener((position, color1) -> {
            color = color1;
            scCard.setCardBackgroundColor(color);
        });
    }

    /**
     * The anchor is stored even when the popup is already showing. The popup is placed at the
     * bottom of the anchor's window.
     */
    public void show(View root) {
        locationView = root;
        if (!isShowing())
            this.showAtLocation(root, Gravity.BOTTOM, 0, 0);
    }

    @OnClick({R.id.add_btn, R.id.add_color_btn, R.id.b_text, R.id.close_btn, R.id.del_btn, R.id.i_text, R.id.s_text, R.id.set_default, R.id.u_text})
    public void onClick(View view) {
        switch (view.getId()) {
            //加
            case R.id.add_btn:
                // SeekBar keeps the value inside its range, so plus and minus change nothing at
                // the limits.
                tsSeek.setProgress(tsSeek.getProgress() + 1);
                break;
            //拾色器
            case R.id.add_color_btn:
                // Opens the picker over the anchor stored by show.
                colorPopup.show(locationView);
                break;
            //加粗
            case R.id.b_text:
                // Each toggle flips its flag and repaints all four buttons; the caller sees the
                // change only on dismiss.
                isB = !isB;
                initTextStyle();
                break;
            //关闭
            case R.id.close_btn:
                // Dismissing runs the dismiss listener, which delivers the style.
                dismiss();
                break;
            //减
            case R.id.del_btn:
                tsSeek.setProgress(tsSeek.getProgress() - 1);
                break;
            //斜体
            case R.id.i_text:
                isI = !isI;
                initTextStyle();
                break;
            //删除线
            case R.id.s_text:
                isS = !isS;
                initTextStyle();
                break;
            //设为默认
            case R.id.set_default:
                // Builds a new TextStyle from the current flags, colour and progress×5 and saves
                // it as the default for later instances. The listener is not notified.
                TextStyle textStyle = new TextStyle();
                textStyle.isItalic = isI;
                textStyle.isBold = isB;
                textStyle.isStrike = isS;
                textStyle.isUnderLine = isU;
                textStyle.size = tsSeek.getProgress() * 5;
                textStyle.color = color;
                SPUtil.putString(context, "default_style", new Gson().toJson(textStyle));
                Toast.makeText(context, context.getString(R.string.set_successfully), Toast.LENGTH_SHORT).show();
                break;
            //下划线
            case R.id.u_text:
                isU = !isU;
                initTextStyle();
                break;
            default:
                break;
        }
    }

    /**
     * 设置textstyle相关
     */
    private void initTextStyle() {
        // Bold and strike use rounded drawables for both states, while italic and underline use
        // plain colour resources as backgrounds.
        if (isB) {
            bText.setBackgroundResource(R.drawable.b_text_blu_radio);
            bText.setTextColor(Color.WHITE);
        } else {
            bText.setBackgroundResource(R.drawable.b_text_gray_radio);
            bText.setTextColor(getContentView().getContext().getResources().getColor(R.color.ts_un_select_color));
        }
        if (isI) {
            iText.setBackgroundResource(R.color.ts_un_select_color);
            iText.setTextColor(Color.WHITE);
        } else {
            iText.setBackgroundResource(R.color.ts_un_select_bg_color);
            iText.setTextColor(getContentView().getContext().getResources().getColor(R.color.ts_un_select_color));
        }
        if (isU) {
            uText.setBackgroundResource(R.color.ts_un_select_color);
            uText.setTextColor(Color.WHITE);
        } else {
            uText.setBackgroundResource(R.color.ts_un_select_bg_color);
            uText.setTextColor(getContentView().getContext().getResources().getColor(R.color.ts_un_select_color));
        }
        if (isS) {
            sText.setBackgroundResource(R.drawable.s_text_blu_radio);
            sText.setTextColor(Color.WHITE);
        } else {
            sText.setBackgroundResource(R.drawable.s_text_gray_radio);
            sText.setTextColor(getContentView().getContext().getResources().getColor(R.color.ts_un_select_color));
        }
    }

    /**
     * Gets the style when the popup is dismissed; while it is null, dismiss leaves
     * currentTextStyle unchanged.
     */
    private OnTextStyleChangeListener onTextStyleChangeListener;

    public void setOnTextStyleChangeListener(OnTextStyleChangeListener onTextStyleChangeListener) {
        this.onTextStyleChangeListener = onTextStyleChangeListener;
    }

    public interface OnTextStyleChangeListener {
        void textStyleChangeListener(TextStyle textStyle);
    }

    /**
     * Forwards to the picker popup, which the constructor has already built.
     */
    public void setOnStrawClickListener(PickerColorPopup.OnStrawClickListener listener) {
        colorPopup.setOnStrawClickListener(listener);
    }

}
