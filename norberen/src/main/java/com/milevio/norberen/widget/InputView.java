/*
 * An EditText base class that hides its cursor and turns editing into three abstract callbacks for
 * subclasses: onInput for inserted text, onDelete for removed characters and onEnter for a newline
 * or Enter key. A TextWatcher produces these callbacks from soft-keyboard edits. A key listener
 * reports Delete and Enter presses and consumes every key. A touch clears the text, and the
 * isTouch flag makes the watcher skip the change that setText causes. drawCheckBox lets subclasses
 * paint a scaled check-box bitmap.
 */
package com.milevio.norberen.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.milevio.norberen.R;
import com.milevio.norberen.utils.DimeUtil;

public abstract class InputView extends AppCompatEditText {

    /**
     * Set in init from DimeUtil.getDpSize for 15; subclasses can use it to size drawn check boxes.
     */
    protected float checkBoxWidth;

    /**
     * Set just before onTouchEvent clears the text, so the watcher ignores exactly that one change
     * instead of reporting it as a delete.
     */
    private boolean isTouch=false;

    public InputView(Context context) {
        super(context);
        init(context);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public InputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        checkBoxWidth = DimeUtil.getDpSize(context,15);
        setCursorVisible(false);
        addTextChangedListener(new TextWatcher() {

            int bBefore = -1;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isTouch){
                    isTouch=false;
                    return;
                }
                // A positive before means characters were replaced or removed. For example,
                // replacing "ab" with "c" at start 0 gives onDelete(2,false) then onInput("c"). A
                // pure deletion reaches onInput with an empty string.
                if (before > 0) {
                    onDelete(before, false);
                    onInput(s.subSequence(start,start+count).toString());
                } else {
                    String temp = s.subSequence(start, start + count).toString();
                    // Only an insertion of exactly one newline counts as Enter; any other
                    // insertion, including a multi-character paste, goes to onInput as one string.
                    if (temp.equals("\n")) {
                        onEnter();
                    } else {
                        onInput(temp);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only ACTION_DOWN is handled, so each press reports once. Returning true consumes
                // every key, including key-up events, so none reaches the default editor handling.
                if (i== KeyEvent.KEYCODE_DEL&&keyEvent.getAction()==KeyEvent.ACTION_DOWN) {
                    onDelete(1,true);
                }else if (i==KeyEvent.KEYCODE_ENTER&&keyEvent.getAction()==KeyEvent.ACTION_DOWN){
                    onEnter();
                }
                return true;
            }
        });
    }

    /**
     * Draws the checked or unchecked icon stretched to width×height with its top-left at (x,y).
     * For example, a 60×60 bitmap drawn at 15×15 gets a scale of 0.25. The drawable must be a
     * BitmapDrawable for the cast to succeed.
     */
    protected void drawCheckBox(Canvas canvas, int x, int y,int width,int height,boolean isCheck){
        BitmapDrawable drawable;
        if (isCheck){
            drawable = (BitmapDrawable) getResources().getDrawable(R.drawable.icon_check_box_true);
        }else{
            drawable = (BitmapDrawable) getResources().getDrawable(R.drawable.icon_check_box_false);
        }
        Bitmap bitmap = drawable.getBitmap();
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // Scaling is applied before translating so the (x,y) offset is not itself scaled.
        matrix.postScale(width/w,height/h);
        matrix.postTranslate(x,y);
        canvas.drawBitmap(bitmap,matrix,null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch is consumed, so the superclass never places a cursor or starts a selection.
        // Touching only clears any existing text.
        if (!getText().toString().equals("")){
            isTouch=true;
            setText("");
        }
        return true;
    }

    /**
     * Left empty so scroll changes trigger no base handling.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    }

    /**
     * Returns true without calling super, so this view never asks its ancestors to scroll it into
     * view; the overload below does the same.
     */
    @Override
    public boolean requestRectangleOnScreen(Rect rectangle) {
        return true;
    }

    @Override
    public boolean requestRectangleOnScreen(Rect rectangle, boolean immediate) {
        return true;
    }

    /**
     * Reports itself as a text editor so the platform will attach an input method even though
     * touches are consumed here.
     */
    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    public abstract void onEnter();

    public abstract void onInput(String str);

    public abstract void onDelete(int n, boolean isReal);

}
