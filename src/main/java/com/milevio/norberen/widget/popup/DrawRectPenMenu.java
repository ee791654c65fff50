/*
 * Pop-up panel for choosing a width and an alpha value, built from popup_draw_rect_pen_menu. The
 * constructor binds the views, mirrors seek-bar progress into a percent label and highlights the
 * first width. onClick turns a button id into one of six fixed widths and hands it to initSize,
 * which records it and moves the highlight. show opens the panel against an anchor and applies a
 * colour; getAlpha and getSize read the current choice back, and the alpha is kept only as label
 * text.
 */
package com.milevio.norberen.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milevio.norberen.R;
import com.milevio.norberen.utils.DimeUtil;
import com.milevio.norberen.widget.PenSeekBar;

public class DrawRectPenMenu extends PopupWindow {

    /**
     * Constant widths 15 to 72, which initSize uses directly as case labels.
     */
    private final int size1 = 15;
    private final int size2 = 27;
    private final int size3 = 39;
    private final int size4 = 51;
    private final int size5 = 63;
    private final int size6 = 72;

    /**
     * Changed only by initSize; the constructor's call sets it to size1 again.
     */
    private int currentSize = size1;

    private Context context;

    @BindView(R.id.pen_seek_bar)
    PenSeekBar penSeekBar;
    @BindView(R.id.alpha_text)
    TextView alphaText;
    @BindView(R.id.size_1_btn)
    FrameLayout size1Btn;
    @BindView(R.id.size_2_btn)
    FrameLayout size2Btn;
    @BindView(R.id.size_3_btn)
    FrameLayout size3Btn;
    @BindView(R.id.size_4_btn)
    FrameLayout size4Btn;
    @BindView(R.id.size_5_btn)
    FrameLayout size5Btn;
    @BindView(R.id.size_6_btn)
    FrameLayout size6Btn;
    public DrawRectPenMenu(Context context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_draw_rect_pen_menu,null,false);

        setContentView(view);
        // Both dimensions pass through DimeUtil.getDpSize, with 115 and 240 as inputs, and stay
        // fixed whatever the content.
        setHeight(DimeUtil.getDpSize(context, 115));
        setWidth(DimeUtil.getDpSize(context, 240));
        // The non-null background lets outside touches dismiss the window; focusable lets it
        // receive key events such as back.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setFocusable(true);

        // Binding must come first, because the listener and initSize below dereference the bound
        // views.
        ButterKnife.bind(this,view);

        penSeekBar.setOnProgressListener(new PenSeekBar.OnProgressListener() {
            @Override
            public void onProgress(int progress) {
                // Progress 75 writes "75%", the only place the alpha value is kept.
                alphaText.setText(progress+"%");
            }
        });

        initSize(size1);
    }

    /**
     * Clicks on the six size ids arrive here through ButterKnife; unknown ids do nothing.
     */
    @OnClick({R.id.size_1_btn,R.id.size_2_btn,R.id.size_3_btn,R.id.size_4_btn,R.id.size_5_btn,R.id.size_6_btn})
    public void onClick(View view){

        switch (view.getId()){
            case R.id.size_1_btn:
                initSize(size1);
                break;

            case R.id.size_2_btn:
                initSize(size2);
                break;

            case R.id.size_3_btn:
                initSize(size3);
                break;

            case R.id.size_4_btn:
                initSize(size4);
                break;

            case R.id.size_5_btn:
                initSize(size5);
                break;

            case R.id.size_6_btn:
                initSize(size6);
                break;

            default:
                break;
        }
    }

    /**
     * Records size even if no case matches, and then leaves the highlight unchanged. Each case
     * puts circle_line_bg on one button and makes the other five transparent. Example: 63
     * highlights size5Btn.
     */
    private void initSize(int size){

        currentSize = size;

        switch (size){
            case size1:
                size1Btn.setBackgroundResource(R.drawable.circle_line_bg);
                size2Btn.setBackgroundColor(Color.TRANSPARENT);
                size3Btn.setBackgroundColor(Color.TRANSPARENT);
                size4Btn.setBackgroundColor(Color.TRANSPARENT);
                size5Btn.setBackgroundColor(Color.TRANSPARENT);
                size6Btn.setBackgroundColor(Color.TRANSPARENT);
                break;
            case size2:
                size1Btn.setBackgroundColor(Color.TRANSPARENT);
                size2Btn.setBackgroundResource(R.drawable.circle_line_bg);
                size3Btn.setBackgroundColor(Color.TRANSPARENT);
                size4Btn.setBackgroundColor(Color.TRANSPARENT);
                size5Btn.setBackgroundColor(Color.TRANSPARENT);
                size6Btn.setBackgroundColor(Color.TRANSPARENT);
                break;

            case size3:
                size1Btn.setBackgroundColor(Color.TRANSPARENT);
                size2Btn.setBackgroundColor(Color.TRANSPARENT);
                size3Btn.setBackgroundResource(R.drawable.circle_line_bg);
                size4Btn.setBackgroundColor(Color.TRANSPARENT);
                size5Btn.setBackgroundColor(Color.TRANSPARENT);
                size6Btn.setBackgroundColor(Color.TRANSPARENT);
                break;

            case size4:
                size1Btn.setBackgroundColor(Color.TRANSPARENT);
                size2Btn.setBackgroundColor(Color.TRANSPARENT);
                size3Btn.setBackgroundColor(Color.TRANSPARENT);
                size4Btn.setBackgroundResource(R.drawable.circle_line_bg);
                size5Btn.setBackgroundColor(Color.TRANSPARENT);
                size6Btn.setBackgroundColor(Color.TRANSPARENT);
                break;

            case size5:
                size1Btn.setBackgroundColor(Color.TRANSPARENT);
                size2Btn.setBackgroundColor(Color.TRANSPARENT);
                size3Btn.setBackgroundColor(Color.TRANSPARENT);
                size4Btn.setBackgroundColor(Color.TRANSPARENT);
                size5Btn.setBackgroundResource(R.drawable.circle_line_bg);
                size6Btn.setBackgroundColor(Color.TRANSPARENT);
                break;

            case size6:
                size1Btn.setBackgroundColor(Color.TRANSPARENT);
                size2Btn.setBackgroundColor(Color.TRANSPARENT);
                size3Btn.setBackgroundColor(Color.TRANSPARENT);
                size4Btn.setBackgroundColor(Color.TRANSPARENT);
                size5Btn.setBackgroundColor(Color.TRANSPARENT);
                size6Btn.setBackgroundResource(R.drawable.circle_line_bg);
                break;

            default:
                break;
        }

    }

    /**
     * Skipped entirely while showing, so the colour is not reapplied then. Otherwise it anchors
     * below view, offset left by getDpSize(100), and the seek bar colour is set after the window
     * appears.
     */
    public void show(View view,int color){
        if (!isShowing()){
            showAsDropDown(view,-DimeUtil.getDpSize(context,100),0);
            penSeekBar.setColor(color);
        }
    }

    /**
     * "75%" parses to 75; label text that is not digits once "%" is removed makes parseInt throw
     * NumberFormatException.
     */
    public int getAlpha(){
        return Integer.parseInt(alphaText.getText().toString().replace("%",""));
    }

    /**
     * One of the six widths; size1 (15) until a button is tapped.
     */
    public int getSize(){
        return currentSize;
    }

}
