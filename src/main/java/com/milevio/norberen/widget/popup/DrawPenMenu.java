/*
 * Pop-up panel for choosing a pen width and an alpha value. The constructor inflates
 * popup_draw_pen_menu, binds its views with ButterKnife, mirrors seek-bar progress into a percent
 * label and selects the first width. Taps on the six width buttons reach onClick, which maps each
 * button id to one fixed width and passes it to initSize to store it and move the highlight.
 * Callers open the panel with show, giving an anchor and a colour, and read the choice back
 * through getAlpha and getSize; the alpha lives only in the label text.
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

public class DrawPenMenu extends PopupWindow {

    /**
     * Six widths from 15 to 72. Because they are constants, initSize can use them as case labels.
     */
    private final int size1 = 15;
    private final int size2 = 27;
    private final int size3 = 39;
    private final int size4 = 51;
    private final int size5 = 63;
    private final int size6 = 72;

    /**
     * Only initSize changes this; the constructor's call sets it to size1 again.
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
    public DrawPenMenu(Context context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_draw_pen_menu,null,false);

        setContentView(view);
        // The window size comes from DimeUtil.getDpSize with 115 and 240 as inputs and does not
        // depend on the content.
        setHeight(DimeUtil.getDpSize(context, 115));
        setWidth(DimeUtil.getDpSize(context, 240));
        // A non-null background together with outside-touchable lets a touch outside the window
        // dismiss it; focusable lets the window take key input such as back.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setFocusable(true);

        // Must run before the listener and the initSize call below, because both use the bound
        // penSeekBar, alphaText and size buttons.
        ButterKnife.bind(this,view);

        penSeekBar.setOnProgressListener(new PenSeekBar.OnProgressListener() {
            @Override
            public void onProgress(int progress) {
                // The label is the only record of alpha: progress 40 shows "40%", which getAlpha
                // later parses back to 40.
                alphaText.setText(progress+"%");
            }
        });

        initSize(size1);
    }

    /**
     * ButterKnife routes clicks on these six ids here; any other id falls to default and changes
     * nothing.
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
     * Stores size even when it matches no case, and then leaves the highlight as it was. Each case
     * gives the chosen button the circle_line_bg drawable and clears the other five to
     * transparent, so only one button is highlighted. Example: size 39 highlights size3Btn and
     * clears the rest.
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
     * Does nothing while already showing, so the colour is not reapplied then. Otherwise the
     * window drops below the anchor, shifted left by getDpSize(20), and the seek bar colour is set
     * after it appears.
     */
    public void show(View view,int color){
        if (!isShowing()){
            showAsDropDown(view,-DimeUtil.getDpSize(context,20),0);
            penSeekBar.setColor(color);
        }
    }

    /**
     * Strips the percent sign and parses the rest: "60%" gives 60. Text that is not digits after
     * stripping makes parseInt throw NumberFormatException.
     */
    public int getAlpha(){
        return Integer.parseInt(alphaText.getText().toString().replace("%",""));
    }

    /**
     * Returns one of the six widths; it stays size1 (15) until a button is pressed.
     */
    public int getSize(){
        return currentSize;
    }

}
