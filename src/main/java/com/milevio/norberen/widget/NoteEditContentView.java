/*
 * An editing area that, once straw mode is switched on, draws its own current content into a
 * bitmap and overlays a StrawView that shows it. Touch drags then move that view by the change in
 * finger position since the last event. setStrawEnable(true) has to run before either listener
 * setter, because those setters call into strawView, and strawView is null otherwise.
 */
package com.milevio.norberen.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.milevio.norberen.utils.DimeUtil;
import com.milevio.norberen.utils.WindowUtil;

/**
 * @desc 编辑器可输入的区域视图
 */
public class NoteEditContentView extends FrameLayout {
	private Bitmap bitmap;
	/**
	 * Decides whether touches drag the StrawView or get the normal FrameLayout handling.
	 */
	boolean strawEnable = false;
	private int downX,downY;
	private int oldMoveX,oldMoveY;
	private StrawView strawView;
	
    public NoteEditContentView(Context context) {
        super(context);
        initView(context);
    }

    public NoteEditContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NoteEditContentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
    	if(!strawEnable) return super.onTouchEvent(event);
    	switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			this.downX = (int) event.getX();
			this.downY = (int) event.getY();
			break;
			
		case MotionEvent.ACTION_MOVE:
        	// Offset of the finger from where the gesture went down.
        	int moveX = (int)event.getX() - this.downX;
        	int moveY = (int)event.getY() - this.downY;    	
        	
        	// Only the change since the previous move is applied. For example, down at x=100 then
        	// moves to 110 and 115 give moveX 10 then 15, so the view shifts by 10 then by 5.
        	int x = moveX - this.oldMoveX;
        	int y = moveY - this.oldMoveY;
        	
        	this.oldMoveX = moveX;
        	this.oldMoveY = moveY;    	
        	strawView.strawLayout(strawView.getLeft() + x, strawView.getTop() + y, strawView.getRight() + x, strawView.getBottom() + y);    	

			break;
			
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Resetting lets the next gesture's first move start from a zero offset.
			this.oldMoveX = this.oldMoveY = 0;
			break;
			
		default:
			break;
		}
    	// In straw mode every action is consumed, so the later moves of the gesture keep arriving
    	// here.
    	return true;

    }
    
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return super.onInterceptTouchEvent(event);
    }
    
    public void setStrawEnable(boolean enable)
    {
    	strawEnable = enable;
    	if(enable)
    	{
    		strawView = new StrawView(getContext());
        	addView(strawView);
        	LayoutParams params = (LayoutParams) strawView.getLayoutParams();
        	params.width = DimeUtil.getDpSize(getContext(), 130); // 130dp
        	params.height = DimeUtil.getDpSize(getContext(), 100); // 100dp
        	params.gravity = Gravity.CENTER;
        	strawView.setLayoutParams(params);         	
        	
        	// The view must already be laid out with a nonzero size, because Bitmap.createBitmap
        	// throws on a zero width or height.
        	bitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
        	this.draw(new Canvas(bitmap));
        	strawView.setBitmap(bitmap);
        	
        	// 将取色视图放在窗口中央
        	int l = WindowUtil.WINDOWS_HEIGHT / 2;
        	int t = WindowUtil.WINDOWS_WIDTH / 2;
        	// Horizontal bounds are built around t, which is half of WINDOWS_WIDTH, and vertical
        	// bounds around l, which is half of WINDOWS_HEIGHT.
        	strawView.strawLayout(t - params.width/2, l - params.height/2, t + params.width/2, l + params.height/2);        	
    	}
    	else
    	{
    		this.removeView(strawView);
    		// After this, the listener setters have no view to call until straw mode is enabled
    		// again.
    		strawView = null;
    	}

    }

    public void setOnColorPickListener(StrawView.OnColorPickListener l) {
    	strawView.setOnColorPickListener(l);
    }  
    
    public void setOnNoneClickListener(View.OnClickListener l) {
    	strawView.setOnNoneClickListener(l);
    }      
}
