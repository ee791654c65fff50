/*
 * Shows a bottom popup for editing text formatting: bold, italic, underline and strike toggles, a
 * font size from 10 to 72, a color palette saved in shared preferences, heading presets,
 * paragraph-style buttons and an optional edit row. Each action is reported at once through
 * onItemClickListener as an integer code plus a value. On dismiss, the collected flags, color and
 * size are written into currentTextStyle and passed to onTextStyleChangeListener. initTitleStyle
 * goes the other way, loading an existing TextStyle into the same fields and highlights. show
 * stores the anchor view and position so the color picker can reopen this menu when it returns.
 * The font size is kept only as the text of tsText and is parsed whenever it is needed.
 */
package com.milevio.norberen.widget.popup;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milevio.norberen.R;
import com.milevio.norberen.activity.BaseActivity;
import com.milevio.norberen.adapter.ColorPickerAdapter;
import com.milevio.norberen.been.ColorBeen;
import com.milevio.norberen.been.TextStyle;
import com.milevio.norberen.utils.DimeUtil;
import com.milevio.norberen.utils.SPUtil;
import com.milevio.norberen.utils.WindowUtil;
import com.milevio.norberen.widget.widgetInterface.OnItemClickListener;
import com.milevio.norberen.widget.widgetInterface.OnPickerColorListener;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

public class TextPaintMenu extends PopupWindow {

    /**
     * Receives the finished TextStyle when the popup is dismissed, not on every click.
     */
    private OnTextStyleChangeListener onTextStyleChangeListener;//文本风格变化监听

    /**
     * Bold toggle; together with the three flags below it drives initTextStyle's highlights and is
     * copied into currentTextStyle on dismiss.
     */
    private boolean isB=false;
    private boolean isI=false;
    private boolean isU=false;
    private boolean isS=false;

    /**
     * Selected text color; set by palette clicks, addColor and initTitleStyle, and written out on
     * dismiss.
     */
    private int color;//颜色

    @BindView(R.id.b_text)
    TextView bText;
    @BindView(R.id.i_text)
    TextView iText;
    @BindView(R.id.u_text)
    TextView uText;
    @BindView(R.id.s_text)
    TextView sText;
    @BindView(R.id.ts_text)
    TextView tsText;
    @BindView(R.id.color_recycle)
    RecyclerView cRecycle;


    /**
     * Secondary popup listing font sizes; while it is open the activity is dimmed, and its dismiss
     * listener restores full alpha.
     */
    private TextSizeMenu textSizeMenu;
    private ColorPickerAdapter adapter;

    /**
     * Style object that onDismiss fills from the fields and reports; initTitleStyle replaces it
     * with the result of newTextStyle.
     */
    private TextStyle currentTextStyle;

    private PopupWindow.OnDismissListener onMyDismissListener;

    /**
     * Integer code of the last page-type button pressed; onClick sets it, but its setter and
     * getter let callers overwrite or read it freely.
     */
    private int currentPage=0;//当前的界面

    /*部分样式相关*/
    private int currentPartStyle=-1;//当前选中段落样式，-1、无；0、对钩段；1、删除线段；2、编号段；3、无序号段；4、引用段
    //对钩部分
    @BindView(R.id.check_layout)
    FrameLayout checkLayout;
    @BindView(R.id.check_img)
    ImageView checkImg;
    //引用部分
    @BindView(R.id.quote_img)
    ImageView quoteImg;
    @BindView(R.id.quote_layout)
    FrameLayout quoteLayout;
    //编号部分
    @BindView(R.id.num_img)
    ImageView numImg;
    @BindView(R.id.num_layout)
    FrameLayout numLayout;
    //删除部分
    @BindView(R.id.del_img)
    ImageView delImg;
    @BindView(R.id.del_layout)
    FrameLayout delLayout;

    /*标题相关*/
    @BindView(R.id.title_1_text)
    TextView title1Text;
    @BindView(R.id.title_2_text)
    TextView title2Text;
    @BindView(R.id.title_3_text)
    TextView title3Text;
    @BindView(R.id.title_4_text)
    TextView title4Text;
    @BindView(R.id.title_content_text)
    TextView titleContentText;

    /**
     * Receives every button action as a code, a value and a null holder; for example, 18 carries
     * the new size, 19 a color, and 20 to 23 the new toggle states.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Position passed to the last show call; values 0 and 1 choose the page, and it is reused when
     * the menu reopens after the color picker.
     */
    private int position;
    /**
     * Anchor view from the last show call, reused by the color picker and by the reopening show
     * calls.
     */
    private View locationView;//所在的View

    /*插入相关*/
    @BindView(R.id.edit_img)
    ImageView editImg;
    @BindView(R.id.edit_line)
    View editLine;
    @BindView(R.id.edit_layout)
    LinearLayout editLayout;
    /**
     * Color picker opened from add_color_btn or showColorPicker; its listener adds colors and
     * reopens this menu.
     */
    private PickerColorPopup colorPopup;
    private BaseActivity context;

    /**
     * The constructor needs a BaseActivity rather than a plain Context because it calls setAlpha
     * to dim and restore the activity around the size menu.
     */
    public TextPaintMenu(BaseActivity context) {
        super(context);
        this.context = context;
        // The view is inflated with no parent, so the popup's width and height below set its size
        // rather than the layout's parent.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_text_paint_menu,null,false);
        ButterKnife.bind(this,contentView);
        setContentView(contentView);

        // Full window width and a fixed 270dp height; with no background, no outside touch and no
        // focus, the popup stays open until dismiss is called in code.
        setWidth(WindowUtil.WINDOWS_WIDTH);
        setHeight(DimeUtil.getDpSize(context,270));
        setBackgroundDrawable(null);
        setOutsideTouchable(false);
        setFocusable(false);
        setAnimationStyle(R.style.bottom_out_anim);

        ButterKnife.bind(this,contentView);

        // The U and S labels get underline and strikethrough spans so each button shows the effect
        // it toggles.
        SpannableString content = new SpannableString("U");
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        uText.setText(content);

        SpannableString content1 = new SpannableString("S");
        content1.setSpan(new StrikethroughSpan(), 0, content1.length(), 0);
        sText.setText(content1);

        //加载数据
        initData();

        //取色器
        colorPopup = new PickerColorPopup(context);
        // When isAdd is set, addColor selects, stores and saves the color and reopens the menu,
        // and code 19 then reports it. When isBack is set without isEdit, the menu reopens at the
        // stored anchor; show does nothing if addColor has already reopened it.
        colorPopup.setOnPickerColorListener(new OnPickerColorListener() {
            @Override
            public void pickerColorListener(boolean isBack, boolean isAdd, int color,boolean isEdit) {
                //添加
                if (isAdd){
                    addColor(color);
                    if (onItemClickListener!=null) onItemClickListener.itemClickListener(19,color,null);
                }

                //返回控制
                if (isBack&&!isEdit){
                    show(locationView,position,currentPartStyle);
                }
            }
        });

        //关闭回调
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                //样式变化监听
                if (onTextStyleChangeListener!=null){
                    // Highlight is always reset to false here. The size comes from parsing tsText
                    // and converting sp to px, so tsText must always hold a plain integer or
                    // parseInt throws.
                    currentTextStyle.isBold = isB;
                    currentTextStyle.isItalic = isI;
                    currentTextStyle.isUnderLine = isU;
                    currentTextStyle.isStrike = isS;
                    currentTextStyle.color = color;
                    currentTextStyle.isHighLight = false;
                    currentTextStyle.size = DimeUtil.sp2px(context,Integer.parseInt(tsText.getText().toString()));
                    onTextStyleChangeListener.textStyleChangeListener(currentTextStyle);
                }

                // Leaving the popup also clears the palette's delete mode so it reopens in normal
                // mode.
                if (adapter.isDelEnable()){
                    adapter.setDelEnable(false);
                    adapter.notifyDataSetChanged();
                }

                //外部监听
                if (onMyDismissListener!=null){
                    // The outside dismiss listener runs last, after the style has been reported
                    // and the palette reset.
                    onMyDismissListener.onDismiss();
                }
            }
        });


        //字号获取
        textSizeMenu = new TextSizeMenu(context);
        textSizeMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.8 alpha set when the size menu was opened from ts_text.
                context.setAlpha(1.0f);
            }
        });
        textSizeMenu.setItemOnClickListener(new OnItemClickListener() {
            @Override
            public void itemClickListener(int position, Object o, RecyclerView.ViewHolder holder) {
                // The chosen item is a map whose "size" entry is cast to CharSequence; that text
                // becomes tsText and is parsed again to report code 18.
                Map map = (Map) o;
                tsText.setText((CharSequence)map.get("size"));
                if (onItemClickListener!=null) onItemClickListener.itemClickListener(18,Integer.parseInt(tsText.getText().toString()),null);
                textSizeMenu.dismiss();
            }
        });
    }

    /**
     * Dispatches every bound button by view ID; after the switch, any click also clears palette
     * delete mode.
     */
    @OnClick({R.id.b_text, R.id.i_text, R.id.u_text, R.id.s_text, R.id.ts_text, R.id.cut_btn, R.id.add_btn,
              R.id.add_color_btn, R.id.title_1_text,R.id.title_2_text,R.id.title_3_text,R.id.title_4_text,
              R.id.title_content_text, R.id.check_btn,R.id.quote_btn,R.id._num_btn,R.id.del_btn, R.id.edit_btn, R.id.text_btn,
              R.id.url_btn, R.id.left_btn,R.id.right_btn,R.id.line_btn,R.id.paint_add_btn,R.id.paint_record_btn,R.id.close_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.b_text://加粗
                // Each toggle flips its flag, refreshes the four style backgrounds and reports the
                // new boolean with its own code (20 to 23).
                isB = !isB;
                initTextStyle();
                if (onItemClickListener!=null) onItemClickListener.itemClickListener(20,  isB,null);
                break;
            case R.id.i_text://斜体
                isI = !isI;
                initTextStyle();
                if (onItemClickListener!=null) onItemClickListener.itemClickListener(21,  isI,null);
                break;
            case R.id.u_text://下划线
                isU = !isU;
                initTextStyle();
                if (onItemClickListener!=null) onItemClickListener.itemClickListener(22,  isU,null);
                break;
            case R.id.s_text: //删除线
                isS = !isS;
                initTextStyle();
                if (onItemClickListener!=null) onItemClickListener.itemClickListener(23,  isS,null);
                break;
            case R.id.ts_text: //文字字号
                // The size list opens under the size label and dims the activity to 0.8 until the
                // size menu's dismiss listener restores 1.0.
                textSizeMenu.show(tsText);
                context.setAlpha(0.8f);
                break;
            case R.id.cut_btn://减少字号
                // Steps down by one only above 10; for example, 11 becomes 10 and reports 18,
                // while at 10 nothing changes and no event is sent.
                int i = Integer.parseInt(tsText.getText().toString());
                if (i>10){
                    tsText.setText((--i)+"");
                    if (onItemClickListener!=null) onItemClickListener.itemClickListener(18,i,null);
                }
                break;
            case R.id.add_btn://增加字号
                // Steps up by one only below 72; for example, 71 becomes 72, while at 72 the click
                // does nothing.
                int j = Integer.parseInt(tsText.getText().toString());
                if (j<72){
                    tsText.setText((++j)+"");
                    if (onItemClickListener!=null) onItemClickListener.itemClickListener(18,j,null);
                }
                break;
            case R.id.add_color_btn://增加颜色
                // Opens the picker at the stored anchor and hides this menu; the picker listener
                // calls show to bring it back.
                colorPopup.show(locationView);
                dismiss();
                break;
            case R.id.title_1_text: //标题1
                // Heading presets force bold, report codes 9 to 12, highlight their button and set
                // sizes 27, 23, 21 and 17. bText's background is set directly because
                // initTextStyle is not called here.
                isB = true;
                if (onItemClickListener!=null) onItemClickListener.itemClickListener(9,null,null);
                initTitleText(1);
                tsText.setText("27");
                bText.setBackgroundResource(R.drawable.b_text_blu_radio);
                break;
            case R.id.title_2_text: //标题2
                isB = true;
                if (onItemClickListener!=null) onItemClickListener.itemClickListener(10,null,null);
                initTitleText(2);
                tsText.setText("23");
                bText.setBackgroundResource(R.drawable.b_text_blu_radio);
                break;
            case R.id.title_3_text: //标题3
                isB = true;
                if (onItemClickListener!=null) onItemClickListener.itemClickListener(11,null,null);
                initTitleText(3);
                tsText.setText("21");
                bText.setBackgroundResource(R.drawable.b_text_blu_radio);
                break;
            case R.id.title_4_text: //标题4
                isB = true;
                if (onItemClickListener!=null) onItemClickListener.itemClickListener(12,null,null);
                initTitleText(4);
                tsText.setText("17");
                bText.setBackgroundResource(R.drawable.b_text_blu_radio);
                break;
            case R.id.title_content_text://正文
                // Body text clears bold, reports code 13, selects index 0 and sets size 15.
                isB = false;
                if (onItemClickListener!=null) onItemClickListener.itemClickListener(13,null,null);
                initTitleText(0);
                tsText.setText("15");
                bText.setBackgroundResource(R.drawable.b_text_gray_radio);
                break;
            case R.id.close_btn://关闭按钮
                 // Dismissing runs the onDismiss listener, which reports the accumulated style.
                 dismiss();
                 break;
            case R.id.check_btn://对钩部分
                // checkPartStyle turns style 0 on or off before code 4 is sent, so the icons
                // already show the new state when the listener runs.
                checkPartStyle(0);
                if (onItemClickListener!=null) onItemClickListener.itemClickListener(4,null,null);
                currentPage = 4;
                break;
            case R.id._num_btn://编号部分
                checkPartStyle(2);
                if (onItemClickListener!=null) onItemClickListener.itemClickListener(6,null,null);
                currentPage = 6;
                break;
            case R.id.del_btn://删除部分
                checkPartStyle(1);
                if (onItemClickListener!=null) onItemClickListener.itemClickListener(5,null,null);
                currentPage = 5;
                break;
            case R.id.edit_btn://编辑
                // Edit shows the edit row, reports code 1 and records page 1.
                selectPage(1);
                if (onItemClickListener!=null) onItemClickListener.itemClickListener(1,null,null);
                currentPage = 1;
                break;
            case R.id.text_btn://文本
                // Text, link, left and right buttons only report their code and record it as
                // currentPage; the popup's views do not change.
                if (onItemClickListener!=null) onItemClickListener.itemClickListener(2,null,null);
                currentPage = 2;
                break;
            case R.id.url_btn://url链接
                if (onItemClickListener!=null) onItemClickListener.itemClickListener(3,null,null);
                currentPage = 3;
                break;
            case R.id.left_btn://左侧按钮末尾
                if (onItemClickListener!=null) onItemClickListener.itemClickListener(7,null,null);
                currentPage = 7;
                break;
            case R.id.right_btn://右侧按钮末尾
                if (onItemClickListener!=null) onItemClickListener.itemClickListener(8,null,null);
                currentPage = 8;
                break;
            case R.id.line_btn://分割线末尾
                // Line and quote report codes 14 and 15 without touching currentPage; the quote
                // highlight (style 4) is set only through initCheckPartStyle or show.
                if (onItemClickListener!=null) onItemClickListener.itemClickListener(14,null,null);
                break;
            case R.id.quote_btn://引用
                if (onItemClickListener!=null) onItemClickListener.itemClickListener(15,null,null);
                break;

            case R.id.paint_add_btn://添加段落
                // Passes the paint_add_btn view itself as the value, so the listener receives that
                // view.
                if (onItemClickListener!=null) onItemClickListener.itemClickListener(16,getContentView().findViewById(R.id.paint_add_btn),null);
                break;
            case R.id.paint_record_btn://段落记录
                if (onItemClickListener!=null) onItemClickListener.itemClickListener(17,null,null);
                break;
        }

        // Any button click ends palette delete mode and redraws the palette if it was active.
        if(adapter.isDelEnable()){
            adapter.setDelEnable(false);
            adapter.notifyDataSetChanged();
        }
    }


    private void initData(){
        // Default style is 15sp in the default color, size stored in pixels, with all four flags
        // cleared to match the fields reset below.
        currentTextStyle = new TextStyle(DimeUtil.sp2px(context,15), Color.parseColor("#333333"),false,false,false,false);
        isB = false;
        isI = false;
        isU = false;
        isS = false;
        color = Color.parseColor("#333333");
        initTextStyle();

        // The palette list is read as JSON under "color_cache"; a serialized empty ColorBeen is
        // the fallback, so a first run parses the same shape as saved data.
        ColorBeen defColor = new ColorBeen();
        String defColorStr = new Gson().toJson(defColor);
        String colorStr = SPUtil.getString(context,"color_cache",defColorStr);
        List<Integer> colorBeens = new Gson().fromJson(colorStr, ColorBeen.class).getColors();
        // An empty list gets the default color, so the palette always shows at least one entry.
        if (colorBeens.size()==0){//颜色为空时，添加默认颜色
            colorBeens.add(Color.parseColor("#333333"));
        }
        adapter = new ColorPickerAdapter(context,colorBeens);
        adapter.setCurrentColor(color);

        cRecycle.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        cRecycle.setAdapter(adapter);
        // A palette tap selects that color, highlights it and reports code 19; the new color also
        // goes into the style on dismiss.
        adapter.setOnItemClickListener(new ColorPickerAdapter.OnItemClickListener() {
            @Override
            public void itemClickListener(int position, int color) {
                TextPaintMenu.this.color = color;
                adapter.setCurrentColor(color);
                if (onItemClickListener!=null) onItemClickListener.itemClickListener(19,color,null);
            }
        });
    }

    /**
     * 增加颜色（增加成功后，将该颜色选中）
     * @param color
     */
    public void addColor(int color){
        // New colors go to the front of the list, which is capped at 20; with 20 colors, adding
        // one gives 21 and the last is removed. The list is then saved and the menu reopened,
        // which does nothing if it is already showing.
        adapter.setCurrentColor(color);
        this.color = color;
        adapter.getData().add(0,color);
        if (adapter.getData().size()>20){
            adapter.getData().remove(adapter.getData().size()-1);
        }
        adapter.notifyDataSetChanged();
        SPUtil.putString(context,"color_cache",new Gson().toJson(adapter.getColorBeen()));
        show(locationView,position,currentPartStyle);
    }

    public void showColorPicker(){
        // Unlike add_color_btn, this opens the picker without dismissing this menu.
        colorPopup.show(locationView);
    }
    /**
     * 初始化字体框样式
     */
    private void initTextStyle(){
        //加粗
        if (isB) {
            // Only backgrounds change here; bold and strike use rounded drawables and italic and
            // underline use plain colors.
            bText.setBackgroundResource(R.drawable.b_text_blu_radio);
        } else {
            bText.setBackgroundResource(R.drawable.b_text_gray_radio);
        }
        //斜体
        if (isI){
            iText.setBackgroundResource(R.color.ed_paint_select_color);
        }else {
            iText.setBackgroundResource(R.color.white);
        }
        //下划线
        if (isU){
            uText.setBackgroundResource(R.color.ed_paint_select_color);
        }else {
            uText.setBackgroundResource(R.color.white);
        }
        //删除线
        if (isS){
            sText.setBackgroundResource(R.drawable.s_text_blu_radio);
        }else {
            sText.setBackgroundResource(R.drawable.s_text_gray_radio);
        }
    }

    /**
     * 选择段落样式
     * @param selectStyle
     */
    private void checkPartStyle(int selectStyle){
        // Pressing the selected style again clears it; for example, with 0 selected, check sets
        // -1, while with 2 selected, check sets 0.
        if (selectStyle!=currentPartStyle) currentPartStyle = selectStyle;
        else currentPartStyle = -1;
        initCheckPartStyle(currentPartStyle);
    }

    /**
     * 初始化段落样式选择界面
     * @param style
     */
    public void initCheckPartStyle(int style){
        // Stores the style, then highlights exactly one of check, number, delete or quote. Style 3
        // leaves every view as it was, and any other value, including -1, clears all four.
        this.currentPartStyle = style;

        switch (style){
            case 4://引用
                // An empty BitmapDrawable is used as a blank background to remove a highlight.
                checkLayout.setBackground(new BitmapDrawable());
                checkImg.setImageResource(R.drawable.icon_paint_check);
                quoteLayout.setBackgroundResource(R.drawable.icon_paint_true);
                quoteImg.setImageResource(R.drawable.icon_paint_quote_true);
                numImg.setImageResource(R.drawable.icon_paint_num);
                numLayout.setBackground(new BitmapDrawable());
                delImg.setImageResource(R.drawable.icon_paint_del);
                delLayout.setBackground(new BitmapDrawable());
                break;
            case 2://编号
                checkLayout.setBackground(new BitmapDrawable());
                checkImg.setImageResource(R.drawable.icon_paint_check);
                quoteImg.setImageResource(R.drawable.icon_paint_quote);
                quoteLayout.setBackground(new BitmapDrawable());
                numImg.setImageResource(R.drawable.icon_paint_num_true);
                numLayout.setBackgroundResource(R.drawable.icon_paint_true);
                delImg.setImageResource(R.drawable.icon_paint_del);
                delLayout.setBackground(new BitmapDrawable());
                break;
            case 3://无序号，界面不变
                break;
            case 1://删除
                checkLayout.setBackground(new BitmapDrawable());
                checkImg.setImageResource(R.drawable.icon_paint_check);
                quoteImg.setImageResource(R.drawable.icon_paint_quote);
                quoteLayout.setBackground(new BitmapDrawable());
                delImg.setImageResource(R.drawable.icon_paint_del_true);
                delLayout.setBackgroundResource(R.drawable.icon_paint_true);
                numImg.setImageResource(R.drawable.icon_paint_num);
                numLayout.setBackground(new BitmapDrawable());
                break;
            case 0://对钩
                checkLayout.setBackgroundResource(R.drawable.icon_paint_true);
                checkImg.setImageResource(R.drawable.icon_paint_check_true);
                quoteImg.setImageResource(R.drawable.icon_paint_quote);
                quoteLayout.setBackground(new BitmapDrawable());
                numImg.setImageResource(R.drawable.icon_paint_num);
                numLayout.setBackground(new BitmapDrawable());
                delImg.setImageResource(R.drawable.icon_paint_del);
                delLayout.setBackground(new BitmapDrawable());
                break;
            default://无选中
                checkLayout.setBackground(new BitmapDrawable());
                checkImg.setImageResource(R.drawable.icon_paint_check);
                quoteImg.setImageResource(R.drawable.icon_paint_quote);
                quoteLayout.setBackground(new BitmapDrawable());
                numImg.setImageResource(R.drawable.icon_paint_num);
                numLayout.setBackground(new BitmapDrawable());
                delImg.setImageResource(R.drawable.icon_paint_del);
                delLayout.setBackground(new BitmapDrawable());
                break;
        }
    }

    /**
     * 初始化段落样式(标题样式)
     */
    public void initTitleStyle(TextStyle textStyle){//初始化样式
        //标题切换
        int size = DimeUtil.px2sp(context,textStyle.size);
        // A heading button is highlighted only when both the size and the color match; for
        // example, 27sp text in a non-default color highlights none of them.
        int defColor = Color.parseColor("#333333");
        if (size==27&&defColor==textStyle.color){//标题1
            title1Text.setBackgroundResource(R.drawable.b_text_blu_radio);
        }else {
            title1Text.setBackgroundResource(R.drawable.b_text_gray_radio);
        }

        if (size==23&&defColor==textStyle.color){//标题2
            title2Text.setBackgroundResource(R.drawable.s_text_blu_radio);
        }else {
            title2Text.setBackgroundResource(R.drawable.s_text_gray_radio);
        }

        if (size==21&&textStyle.color==defColor){//标题3
            title3Text.setBackgroundResource(R.drawable.b_text_blu_radio);
        }else {
            title3Text.setBackgroundResource(R.drawable.b_text_gray_radio);
        }

        if (size==17&&textStyle.color==defColor){//标题4
            title4Text.setBackgroundResource(R.color.ed_paint_select_color);
        }else {
            title4Text.setBackgroundColor(Color.WHITE);
        }

        if (size==15&&defColor==textStyle.color){//正文
            titleContentText.setBackgroundResource(R.drawable.s_text_blu_radio);
        }else {
            titleContentText.setBackgroundResource(R.drawable.s_text_gray_radio);
        }


        //变量初始化
        isS = textStyle.isStrike;
        // Loads the flags, size text and color into the fields, so a later dismiss reports them
        // unchanged unless the user edits them.
        isB = textStyle.isBold;
        isI = textStyle.isItalic;
        isU = textStyle.isUnderLine;
        tsText.setText(size+"");
        color = textStyle.color;
        initTextStyle();
        adapter.setCurrentColor(color);

        // onDismiss fills in and reports the object from newTextStyle instead of the textStyle
        // passed in.
        currentTextStyle = textStyle.newTextStyle();
    }

    /**
     * 页面选择
     * @param page
     */
    private void selectPage(int page){
        // Page 0 hides the edit row and page 1 shows it; any other value leaves the views
        // unchanged.
        switch (page){
            case 0://默认页面
                editImg.setImageResource(R.drawable.icon_ed_paint);

                editLine.setVisibility(View.GONE);
                editLayout.setVisibility(View.GONE);
                break;
            case 1://编辑页面
                editImg.setImageResource(R.drawable.icon_com);

                editLine.setVisibility(View.VISIBLE);
                editLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Callback that receives the complete style once, when the popup closes.
     */
    public interface OnTextStyleChangeListener{
        void textStyleChangeListener(TextStyle textStyle);
    }

    public void setOnTextStyleChangeListener(OnTextStyleChangeListener onTextStyleChangeListener) {
        this.onTextStyleChangeListener = onTextStyleChangeListener;
    }

    /**
     * Returns the part style from the last toggle, initCheckPartStyle, show or setter call.
     */
    public int getCurrentPartStyle() {
        return currentPartStyle;
    }

    /**
     * Unlike initCheckPartStyle, this only stores the value and leaves the icons as they are.
     */
    public void setCurrentPartStyle(int currentPartStyle) {
        this.currentPartStyle = currentPartStyle;
    }

    public void setOnMyDismissListener(PopupWindow.OnDismissListener onMyDismissListener) {
        this.onMyDismissListener = onMyDismissListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returns the last page code recorded by onClick or set by setCurrentPage.
     */
    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * The position and anchor are stored even when the popup is already showing, but the page and
     * part-style views are only applied when it is not; a second call while it is open changes
     * nothing visible.
     */
    public void show(View view, int position, int partStyle){
        this.position =position;
        this.locationView = view;
        if (!this.isShowing()){
            //弹窗
            showAtLocation(view,Gravity.BOTTOM,0,0);
            //设置默认界面以及部分文本样式
            switch (position){
                case 0://默认页面
                    selectPage(0);
                    break;
                case 1://编辑页面
                    selectPage(1);
                    break;
            }

            initCheckPartStyle(partStyle);
        }
    }

    /**
     * Exposes the picker so callers can attach their own handling or show it directly.
     */
    public PickerColorPopup getColorPopup() {
        return colorPopup;
    }

    /**
     * Highlights the heading button for index 1 to 4 or body for 0 and clears the others; any
     * other index clears all five.
     */
    public void initTitleText(int cIndex){
        if (cIndex == 1) {//标题1
            title1Text.setBackgroundResource(R.drawable.b_text_blu_radio);
        } else {
            title1Text.setBackgroundResource(R.drawable.b_text_gray_radio);
        }

        if (cIndex == 2) {//标题2
            title2Text.setBackgroundResource(R.drawable.s_text_blu_radio);
        } else {
            title2Text.setBackgroundResource(R.drawable.s_text_gray_radio);
        }

        if (cIndex == 3) {//标题3
            title3Text.setBackgroundResource(R.drawable.b_text_blu_radio);
        } else {
            title3Text.setBackgroundResource(R.drawable.b_text_gray_radio);
        }

        if (cIndex == 4) {//标题4
            title4Text.setBackgroundResource(R.color.ed_paint_select_color);
        } else {
            title4Text.setBackgroundColor(Color.WHITE);
        }

        if (cIndex == 0) {//正文
            titleContentText.setBackgroundResource(R.drawable.s_text_blu_radio);
        } else {
            titleContentText.setBackgroundResource(R.drawable.s_text_gray_radio);
        }
    }
}
