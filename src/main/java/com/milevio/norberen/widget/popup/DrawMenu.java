/*
 * A bottom-anchored drawing toolbar for choosing one of four pens or an eraser, plus a stroke
 * color. getPenInfo reports the current choice. Each tool has a small and a large image: clicking
 * a small one makes that tool large and selected and records currentPen, while clicking the
 * selected large one opens that pen's settings menu. The color strip is saved as JSON under
 * draw_color and the current color under default_pen_color, so both outlast the popup. New colors
 * come from a PickerColorPopup through addColor, and every click first ends the strip's delete
 * mode and notifies OnClearElListener.
 */
package com.milevio.norberen.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milevio.norberen.R;
import com.milevio.norberen.adapter.DrawColorPickerAdapter;
import com.milevio.norberen.been.ColorBeen;
import com.milevio.norberen.been.PenInfo;
import com.milevio.norberen.utils.DimeUtil;
import com.milevio.norberen.utils.SPUtil;
import com.milevio.norberen.utils.WindowUtil;
import com.milevio.norberen.widget.widgetInterface.OnPickerColorListener;
import com.google.gson.Gson;

import java.util.List;

public class DrawMenu extends PopupWindow {
    @BindView(R.id.min_card)
    CardView minCardView;
    @BindView(R.id.show_color)
    CardView showColorCardView;
    @BindView(R.id.show_color_big)
    CardView showColorBigCardView;
    @BindView(R.id.color_recycle)
    RecyclerView cRecycle;
    @BindView(R.id.p1l)
    ImageView p1lImg;
    @BindView(R.id.p1s)
    ImageView p1sImg;
    @BindView(R.id.p2l)
    ImageView p2lImg;
    @BindView(R.id.p2s)
    ImageView p2sImg;
    @BindView(R.id.p3l)
    ImageView p3lImg;
    @BindView(R.id.p3s)
    ImageView p3sImg;
    @BindView(R.id.p4l)
    ImageView p4lImg;
    @BindView(R.id.p4s)
    ImageView p4sImg;
    @BindView(R.id.el)
    ImageView elImg;
    @BindView(R.id.es)
    ImageView esImg;
    @BindView(R.id.check_pen)
    ImageView checkPen;
    @BindView(R.id.pen_layout)
    LinearLayout penLayout;
    @BindView(R.id.color_layout)
    FrameLayout colorLayout;

    /**
     * Current stroke color. It starts from preferences, then changes on a strip click or in
     * addColor, and is copied into every PenInfo.
     */
    private int mColor;
    private DrawColorPickerAdapter adapter;
    /**
     * Settings menus for the pens with currentPen 0, 1 and 2. They are created once, so getPenInfo
     * reads whatever alpha and size they last held.
     */
    private DrawPenMenu drawPenMenu1;
    private DrawPenMenu drawPenMenu2;
    private DrawRectPenMenu drawPenMenu3;

    private Context context;
    private PickerColorPopup colorPopup;
    /**
     * Anchor from the last show call that actually opened the popup. The add-color button opens
     * the color picker on it.
     */
    private View locationView;
    /**
     * Values 0 to 3 mark the four pens and 4 marks the eraser, matching the cases in onClick.
     */
    private int currentPen = 0;

    private OnClearElListener onClearElListener;

    public DrawMenu(Context context) {
        super(context);
        this.context = context;

        View v = LayoutInflater.from(context).inflate(R.layout.popup_draw_menu, null, false);
        setContentView(v);
        setWidth(WindowUtil.WINDOWS_WIDTH);
        setHeight(DimeUtil.getDpSize(context,69));
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.bottom_out_anim);

        // Binding must come before initView, which uses the bound views right away.
        ButterKnife.bind(this, v);

        initView();
    }

    private void initView() {
        // When nothing is saved, the default is the JSON of a new ColorBeen, so a first run goes
        // through the same parsing path.
        String data = SPUtil.getString(context,"draw_color",new Gson().toJson(new ColorBeen()));
        Gson gson = new Gson();
        ColorBeen colorBeen = gson.fromJson(data, ColorBeen.class);
        List<Integer> colors = colorBeen.getColors();
        // An empty saved list gets black, so the strip always has at least one entry. The color is
        // added to the same list the adapter is then built on.
        if (colors.size()==0)
        {
            colors.add(Color.BLACK);
        }
        adapter = new DrawColorPickerAdapter(context, colors);
        // With a single color, that color is marked as checked. With more, no check is set here.
        if (colors.size() == 1)
            adapter.setCheckNum(0);
        cRecycle.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        cRecycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new DrawColorPickerAdapter.OnItemClickListener() {
            @Override
            public void itemClickListener(int position, int color) {
                showColorBigCardView.setCardBackgroundColor(color);
                showColorCardView.setCardBackgroundColor(color);
                // White gets a #eeeeee ring instead of white, the same rule applied at startup and
                // in addColor.
                if (color == Color.WHITE)
                    minCardView.setCardBackgroundColor(Color.parseColor("#eeeeee"));
                else minCardView.setCardBackgroundColor(Color.WHITE);
                mColor = color;
                // Saving here means the next DrawMenu built starts with this color.
                SPUtil.putInt(context,"default_pen_color", color);
            }
        });
        colorPopup = new PickerColorPopup(context);
        colorPopup.setOnPickerColorListener(new OnPickerColorListener() {
            @Override
            public void pickerColorListener(boolean isStart, boolean isChangeColor, int color, boolean isPickEnd) {
                // Only events that carry a color change add a color. The start and pick-end flags
                // are ignored.
                if (isChangeColor)
                    addColor(color);
            }
        });

        // The swatches and ring below mirror this saved color, not the strip's checked entry.
        mColor = SPUtil.getInt(context, "default_pen_color", -16777216);
        showColorBigCardView.setCardBackgroundColor(mColor);
        showColorCardView.setCardBackgroundColor(mColor);

        if (mColor == Color.WHITE)
            minCardView.setCardBackgroundColor(Color.parseColor("#eeeeee"));
        else minCardView.setCardBackgroundColor(Color.WHITE);

        // The first two pens share the DrawPenMenu type and the third uses DrawRectPenMenu. The
        // fourth pen and the eraser have no settings menu.
        drawPenMenu1 = new DrawPenMenu(context);
        drawPenMenu2 = new DrawPenMenu(context);
        drawPenMenu3 = new DrawRectPenMenu(context);
    }

    @OnClick({R.id.p1l,R.id.p1s,R.id.p2l,R.id.p2s,R.id.p3l,R.id.p3s,R.id.p4l,R.id.p4s,
            R.id.es,R.id.el,R.id.show_color_big,R.id.check_pen,R.id.add_color_btn})
    public void onClick(View v)
    {
        // Every click leaves the strip's delete mode first, so that mode does not outlast any
        // other action in the menu.
        if (adapter.isDelEnable())
        {
            adapter.setDelEnable(false);
            adapter.notifyDataSetChanged();
        }

        // Fired on every click before the switch, including el, which has no case of its own.
        if (onClearElListener != null)
            onClearElListener.onClearEl();
        switch (v.getId())
        {
            // Uses locationView, which show set when the menu opened.
            case R.id.add_color_btn:
                colorPopup.show(locationView);
                break;
            // check_pen and show_color_big swap the pen row and the color strip, which share the
            // same space.
            case R.id.check_pen:
                colorLayout.setVisibility(View.GONE);
                penLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.show_color_big:
                colorLayout.setVisibility(View.VISIBLE);
                penLayout.setVisibility(View.GONE);
                break;
            // Selecting the eraser shows it large, shrinks all four pens and puts the eraser image
            // on the check_pen button.
            case R.id.es:
                esImg.setVisibility(View.GONE);
                elImg.setVisibility(View.VISIBLE);
                p1lImg.setVisibility(View.GONE);
                p1sImg.setVisibility(View.VISIBLE);
                p2sImg.setVisibility(View.VISIBLE);
                p2lImg.setVisibility(View.GONE);
                p3sImg.setVisibility(View.VISIBLE);
                p3lImg.setVisibility(View.GONE);
                p4sImg.setVisibility(View.VISIBLE);
                p4lImg.setVisibility(View.GONE);
                checkPen.setImageResource(R.drawable.eraser_long);
                currentPen = 4;
                break;
            // Clicking the pen that is already selected opens its settings menu on its image,
            // seeded with the current color, instead of selecting it again.
            case R.id.p1l:
                drawPenMenu1.show(p1lImg,mColor);
                break;
            // Each small-pen case makes that pen large and every other tool small. It updates the
            // check_pen image and sets currentPen to the pen's index.
            case R.id.p1s:
                p1lImg.setVisibility(View.VISIBLE);
                p1sImg.setVisibility(View.GONE);
                p2sImg.setVisibility(View.VISIBLE);
                p2lImg.setVisibility(View.GONE);
                p3sImg.setVisibility(View.VISIBLE);
                p3lImg.setVisibility(View.GONE);
                p4sImg.setVisibility(View.VISIBLE);
                p4lImg.setVisibility(View.GONE);
                esImg.setVisibility(View.VISIBLE);
                elImg.setVisibility(View.GONE);
                checkPen.setImageResource(R.drawable.pencil_1_long);
                currentPen = 0;
                break;
            case R.id.p2l:
                drawPenMenu2.show(p2lImg,mColor);
                break;
            case R.id.p2s:
                p2lImg.setVisibility(View.VISIBLE);
                p2sImg.setVisibility(View.GONE);
                p1sImg.setVisibility(View.VISIBLE);
                p1lImg.setVisibility(View.GONE);
                p3sImg.setVisibility(View.VISIBLE);
                p3lImg.setVisibility(View.GONE);
                p4sImg.setVisibility(View.VISIBLE);
                p4lImg.setVisibility(View.GONE);
                esImg.setVisibility(View.VISIBLE);
                elImg.setVisibility(View.GONE);
                checkPen.setImageResource(R.drawable.pencil_2_long);
                currentPen = 1;
                break;
            case R.id.p3l:
                drawPenMenu3.show(p3lImg,mColor);
                break;
            case R.id.p3s:
                p3lImg.setVisibility(View.VISIBLE);
                p3sImg.setVisibility(View.GONE);
                p1sImg.setVisibility(View.VISIBLE);
                p1lImg.setVisibility(View.GONE);
                p2sImg.setVisibility(View.VISIBLE);
                p2lImg.setVisibility(View.GONE);
                p4sImg.setVisibility(View.VISIBLE);
                p4lImg.setVisibility(View.GONE);
                esImg.setVisibility(View.VISIBLE);
                elImg.setVisibility(View.GONE);
                checkPen.setImageResource(R.drawable.pencil_3_long);
                currentPen = 2;
                break;
            case R.id.p4s:
                p4lImg.setVisibility(View.VISIBLE);
                p4sImg.setVisibility(View.GONE);
                p1sImg.setVisibility(View.VISIBLE);
                p1lImg.setVisibility(View.GONE);
                p2sImg.setVisibility(View.VISIBLE);
                p2lImg.setVisibility(View.GONE);
                p3sImg.setVisibility(View.VISIBLE);
                p3lImg.setVisibility(View.GONE);
                esImg.setVisibility(View.VISIBLE);
                elImg.setVisibility(View.GONE);
                checkPen.setImageResource(R.drawable.pencil_4_long);
                currentPen = 3;
                break;
        }
    }

    public void show(View v)
    {
        if (!isShowing())
        {
            // Set only when the popup opens, so a call while it is visible keeps the earlier
            // anchor.
            locationView = v;
            showAtLocation(v, Gravity.BOTTOM, 0,0);
        }
    }

    public void addColor(int color)
    {
        // The newest color goes to the front and becomes the checked one. Past 20 entries the last
        // is dropped: adding to a full strip of 20 gives 21 and then 20 again.
        adapter.getData().add(0, color);
        if (adapter.getData().size() > 20)
            adapter.getData().remove(adapter.getData().size()-1);
        adapter.setCheckNum(0);
        adapter.notifyDataSetChanged();

        Gson gson = new Gson();
        // The adapter's ColorBeen is written under draw_color, the key initView reads.
        String data = gson.toJson(adapter.getColorBeen());
        SPUtil.putString(context, "draw_color", data);
        showColorBigCardView.setCardBackgroundColor(color);
        showColorCardView.setCardBackgroundColor(color);

        if (color == Color.WHITE)
            minCardView.setCardBackgroundColor(Color.parseColor("#eeeeee"));
        else minCardView.setCardBackgroundColor(Color.WHITE);
        // The added color also becomes the pen color and is saved just as a strip click saves it.
        mColor = color;
        SPUtil.putInt(context, "default_pen_color", mColor);
    }

    /**
     * Opens the same picker as the add-color button, but on an anchor the caller supplies instead
     * of locationView.
     */
    public void showColorPickerPopup(View parent)
    {
        colorPopup.show(parent);
    }

    /*
    获取当前选中的画笔参数
     */
    public PenInfo getPenInfo()
    {
        PenInfo penInfo = new PenInfo();
        // m carries currentPen and c carries the current color for every tool.
        penInfo.m = currentPen;

        penInfo.c = mColor;
        // Values 3 and 4 have no case, so their alpha and size stay as new PenInfo left them.
        switch(currentPen)
        {
            case 0:
                // The menu's alpha is multiplied by 255 and then divided by 100 in integer math:
                // 50 gives 12750 / 100 = 127. Only this first pen divides its size by 5, so a size
                // of 20 becomes 4.
                int a = (drawPenMenu1.getAlpha()*255)/100;
                penInfo.a = a;
                int sw = drawPenMenu1.getSize()/5;
                penInfo.s = sw;
                break;
            case 1:
                int aa = (drawPenMenu2.getAlpha()*255)/100;
                penInfo.a = aa;
                // The second and third pens pass their size through unchanged.
                int sww = drawPenMenu2.getSize();
                penInfo.s = sww;
                break;
            case 2:
                int aaa = (drawPenMenu3.getAlpha()*255)/100;
                penInfo.a = aaa;
                int swww = drawPenMenu3.getSize();
                penInfo.s = swww;
                break;
        }
        return penInfo;
    }

    public void setOnClearElListener(OnClearElListener onClearElListener) {
        this.onClearElListener = onClearElListener;
    }

    public PickerColorPopup getColorPopup()
    {
        return colorPopup;
    }

    /**
     * Callback for the shared clear step that runs at the start of every onClick.
     */
    public interface OnClearElListener
    {
        void onClearEl();
    }
}
