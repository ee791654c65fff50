/*
 * A movable, resizable image frame with a caption field, bound to an ImageBeen whose
 * left/top/right/bottom it keeps in step. The current rectangle lives in aftL/aftT/aftR/aftB in
 * parent coordinates. While any of these is -1, onMeasure uses a default size; once they are set,
 * by setImageBeen or by a drag, onMeasure and onLayout force that rectangle. On touch, a DOWN
 * first focuses the caption; a later DOWN starts a corner resize or a whole-frame drag. MOVE
 * updates the rectangle and posts scroll events near the viewport edges. UP snaps the frame
 * through checkAuthorized, posts EventBus events and shows the TextBoxMenu. The parent is assumed
 * to be a NoteFrameLayout, and position indexes the note's image list.
 */
package com.milevio.norberen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.milevio.norberen.R;
import com.milevio.norberen.been.ImageBeen;
import com.milevio.norberen.event.FrameEnableEvent;
import com.milevio.norberen.event.FrameMoveEvent;
import com.milevio.norberen.event.NoteScrollEvent;
import com.milevio.norberen.event.RefreshEnableEvent;
import com.milevio.norberen.utils.DimeUtil;
import com.milevio.norberen.utils.InputUtil;
import com.milevio.norberen.utils.WindowUtil;
import com.milevio.norberen.widget.popup.TextBoxMenu;
import com.milevio.norberen.widget.widgetInterface.OnItemClickListener;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑图片的框框
 */
public class ImgFrameLayout extends LinearLayout {

    /**
     * Image display whose size onMeasure derives from the frame's rectangle.
     */
    private ImageView frameImg;

    /**
     * Caption field. Its text is written back to the note image at position, and its focus decides
     * whether the dashed border is drawn.
     */
    public EditText imgEd;

    /**
     * Popup shown on ACTION_UP; its four items are handled in initView.
     */
    private TextBoxMenu textBoxMenu;

    /**
     * Corner codes compared against touchPlace; -1 there means a whole-frame drag.
     */
    private static final int TOUCH_LEFT_TOP = 0;

    private static final int TOUCH_RIGHT_TOP = 1;

    private static final int TOUCH_LEFT_BOTTOM = 3;

    private static final int TOUCH_RIGHT_BOTTOM = 4;

    /**
     * Touch point at ACTION_DOWN, in this view's own coordinates.
     */
    private int beginX, beginY;

    private boolean isTouch = false;

    /**
     * 追踪开始时坐标
     */
    private int startLeft = -1, startRight = -1, startTop = -1, startBottom = -1;

    /**
     * Chosen on ACTION_DOWN from the corner zones; -1 when the touch is in the body.
     */
    private int touchPlace = -1;

    /**
     * 移动后的坐标
     */
    private int aftL = -1, aftR = -1, aftT = -1, aftB = -1;

    /**
     * Gates ACTION_MOVE. It is set only by a DOWN that passes the caption-focus check, so moves
     * after a focusing touch are ignored.
     */
    private boolean isMove = false;

    private ImageBeen imageBeen;

    /**
     * 标识自身位置
     */
    private int position;

    public ImgFrameLayout(Context context) {
        super(context);
        initView(context);
    }

    public ImgFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ImgFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * With no stored rectangle, normal layout applies. Otherwise, if the parent placed the frame
     * elsewhere, layout() puts it back at the stored rectangle.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        super.onLayout(changed, l, t, r, b);
        if (aftB == -1 || aftT == -1 || aftR == -1 || aftL == -1) {
            super.onLayout(changed, l, t, r, b);
            return;
        }
        if (getLeft() != aftL || getRight() != aftR || getTop() != aftT || getBottom() != aftB) {
            layout(aftL, aftT, aftR, aftB);
            super.onLayout(changed, aftL, aftT, aftR, aftB);
        }
    }

    /**
     * Default size is 100×60 dp with a 100×20 dp image. With a stored rectangle, the image is the
     * frame less 30 dp wide and 40 dp tall. For example, a 400×300 px frame where 30 dp is 90 px
     * and 40 dp is 120 px gives a 310×180 image.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aftL == -1 || aftR == -1 || aftT == -1 || aftB == -1) {
            setMeasuredDimension(DimeUtil.getDpSize(getContext(),100), DimeUtil.getDpSize(getContext(),60));
            LayoutParams paramImg = (LayoutParams) frameImg.getLayoutParams();
            paramImg.width = DimeUtil.getDpSize(getContext(),100);
            paramImg.height = DimeUtil.getDpSize(getContext(),20);
            frameImg.setLayoutParams(paramImg);
        } else {
            setMeasuredDimension(aftR - aftL, aftB - aftT);
            LayoutParams paramImg = (LayoutParams) frameImg.getLayoutParams();
            paramImg.width = aftR - aftL - DimeUtil.getDpSize(getContext(),30);
            paramImg.height = aftB - aftT - DimeUtil.getDpSize(getContext(),40);
            paramImg.gravity = Gravity.CENTER_HORIZONTAL;
            frameImg.setLayoutParams(paramImg);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets a drag already running in the parent's edit text take the gesture.
        if (getParentView().getEditText().isDrag) {
            return false;
        }
        // Corner hit zone, in pixels, measured from each edge.
        int des = 150;
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isMove = false;
                EventBus.getDefault().post(new RefreshEnableEvent(true));
                checkAuthorized();
                isTouch = false;
                EventBus.getDefault().post(new FrameMoveEvent(0,
                        new FrameMoveEvent.EventView(aftL,aftR,aftT,aftB)));
                EventBus.getDefault().post(new FrameEnableEvent(true));
                int[] xy = new int[2];
                getParentView().getParentView().getLocationOnScreen(xy);
                // The menu opens only on a real UP, not CANCEL, and only when the keyboard is
                // hidden. The frame top minus the note scroll plus the parent's screen y turns a
                // content coordinate into a screen one.
                if (event.getAction() == MotionEvent.ACTION_UP && !getParentView().isShowKeyBoard) {
                    textBoxMenu.show(getParentView().getParentView(), aftT - getParentView().getParentView().getNoteScrollY() + xy[1], imageBeen.isSurround);
                }
                // After a resize, requestLayout makes onMeasure run again so the image size
                // follows the new frame.
                if (touchPlace != -1) {
                    requestLayout();
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // The first DOWN on an unfocused frame only focuses the caption, which turns on
                // the border. Moving or resizing needs a second touch.
                if (!imgEd.hasFocus()) {
                    imgEd.setFocusable(true);
                    imgEd.requestFocus();
                    return true;
                }
                EventBus.getDefault().post(new RefreshEnableEvent(false));
                isMove = true;
                getParentView().getEditText().setSoftInputShow(false);
                startTop = getTop();
                startBottom = getBottom();
                startRight = getRight();
                startLeft = getLeft();
                isTouch = true;
                beginX = x;
                beginY = y;
                // For example, on a 400 px wide frame a touch at (380,20) has x>250 and y<150,
                // giving TOUCH_RIGHT_TOP. On frames under 300 px the zones overlap and the earlier
                // test wins.
                if (x < des && y < des) {
                    touchPlace = TOUCH_LEFT_TOP;
                } else if (x < des && y > getHeight() - des) {
                    touchPlace = TOUCH_LEFT_BOTTOM;
                } else if (x > getWidth() - des && y < des) {
                    touchPlace = TOUCH_RIGHT_TOP;
                } else if (x > getWidth() - des && y > getHeight() - des) {
                    touchPlace = TOUCH_RIGHT_BOTTOM;
                } else {
                    touchPlace = -1;
                }
                EventBus.getDefault().post(new FrameEnableEvent(true));
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isMove) {
                    break;
                }
                int offsetX = x - beginX;
                int offsetY = y - beginY;
                // A moved left or top edge adds the offset to the current getLeft/getTop, because
                // the view moves under the finger. A right or bottom edge adds it to the value
                // saved at DOWN, because x and y are measured from the unmoved left and top, so x
                // - beginX is the whole drag. Edges not named in a case keep their previous aft
                // value.
                switch (touchPlace) {
                    case TOUCH_LEFT_TOP:
                        aftL = getLeft() + offsetX;
                        aftT = getTop() + offsetY;
                        startLeft = aftL;
                        startTop = aftT;
                        break;
                    case TOUCH_LEFT_BOTTOM:
                        aftL = getLeft() + offsetX;
                        startLeft = aftL;
                        aftB = startBottom + offsetY;
                        break;
                    case TOUCH_RIGHT_TOP:
                        aftR = startRight + offsetX;
                        aftT = getTop() + offsetY;
                        startTop = aftT;
                        break;
                    case TOUCH_RIGHT_BOTTOM:
                        aftR = startRight + offsetX;
                        aftB = startBottom + offsetY;
                        break;
                    // A body drag shifts all four edges by the same offset. It updates imageBeen
                    // and lays the frame out at once.
                    default:
                        aftL = getLeft() + offsetX;
                        aftB = getBottom() + offsetY;
                        aftR = getRight() + offsetX;
                        aftT = getTop() + offsetY;
                        startTop = aftT;
                        startBottom = aftB;
                        startRight = aftR;
                        startLeft = aftL;
                        imageBeen.right = aftR;
                        imageBeen.left = aftL;
                        imageBeen.top = aftT;
                        imageBeen.bottom = aftB;
                        layout(aftL, aftT, aftR, aftB);
                        break;
                }
                //缩放时框不能小于最小尺寸
                if (touchPlace != -1 && aftR - aftL > 300 && aftB - aftT > 300) {
                    imageBeen.right = aftR;
                    imageBeen.left = aftL;
                    imageBeen.top = aftT;
                    imageBeen.bottom = aftB;
                    layout(aftL, aftT, aftR, aftB);
                }
                // Posts an 8 px scroll per move event, upward while the top is above the visible
                // note area and downward while the bottom is below it.
                if (aftT-getParentView().getParentView().getNoteScrollY()<0){
                    mainFrameScroll(-8);
                }
                if (aftB>getParentView().getParentView().getNoteScrollY()+getParentView().getParentView().getHeight()){
                    mainFrameScroll(8);
                }
                break;
        }
        return true;
    }

    private void initView(Context context) {
        // Inflated without a parent and then set to fill this layout.
        View view = LayoutInflater.from(context).inflate(R.layout.img_frame, null, false);
        addView(view);
        LayoutParams layParam = (LayoutParams) view.getLayoutParams();
        layParam.width = LayoutParams.MATCH_PARENT;
        layParam.height = LayoutParams.MATCH_PARENT;
        frameImg = findViewById(R.id.img);
        imgEd = findViewById(R.id.img_ed);
        imgEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Finishing the caption hides the keyboard and clears focus, which also turns the
                // border off.
                InputUtil.showInputEnable(getContext(), false, imgEd);
                clearFocus();
                return true;
            }
        });
        // Drawing is skipped unless the caption has focus, so onDraw paints the border only while
        // editing.
        setWillNotDraw(!hasFocus());
        imgEd.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                setWillNotDraw(!hasFocus);
                invalidate();
            }
        });
        imgEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The parent is null before the frame is attached. Because setImageBeen calls
                // setText, setPosition must come first or the caption is written to another image.
                if (getParentView() != null) {
                    getParentView().getEditText().getNote().getImgs().get(position).desc = s.toString();
                }
            }
        });
        textBoxMenu = new TextBoxMenu(context);
        textBoxMenu.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClickListener(int itemIndex, Object object, RecyclerView.ViewHolder holder) {
                // Item 0 toggles surround and re-measures the text. Item 1 copies the image as
                // JSON. Item 2 copies and then removes it. Item 3 only removes it. A removal
                // re-measures the text and calls the parent's initImgLayout.
                switch (itemIndex) {
                    default:
                        break;
                    case 0:
                        imageBeen.isSurround = !imageBeen.isSurround;
                        getParentView().getEditText().measureText();
                        textBoxMenu.dismiss();
                        break;
                    case 1:
                        InputUtil.copy(context, new Gson().toJson(imageBeen));
                        textBoxMenu.dismiss();
                        break;
                    case 2:
                        InputUtil.copy(context, new Gson().toJson(imageBeen));
                        textBoxMenu.dismiss();
                        getParentView().getEditText().getNote().getImgs().remove(position);
                        getParentView().getEditText().measureText();
                        getParentView().initImgLayout();
                        break;
                    case 3:
                        textBoxMenu.dismiss();
                        getParentView().getEditText().getNote().getImgs().remove(position);
                        getParentView().getEditText().measureText();
                        getParentView().initImgLayout();
                        break;
                }
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws a dashed rectangle inset 40 px (10 px on, 5 px off) with a 10 px circle at each
        // corner as resize handles.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.line));
        paint.setStrokeWidth(3);
        paint.setPathEffect(new DashPathEffect(new float[]{10, 5}, 0));
        canvas.drawLine(40, 40, getWidth() - 40, 40, paint);
        canvas.drawLine(40, 40, 40, getHeight() - 40, paint);
        canvas.drawLine(getWidth() - 40, 40, getWidth() - 40, getHeight() - 40, paint);
        canvas.drawLine(40, getHeight() - 40, getWidth() - 40, getHeight() - 40, paint);
        canvas.drawCircle(40, 40, 10, paint);
        canvas.drawCircle(getWidth() - 40, 40, 10, paint);
        canvas.drawCircle(40, getHeight() - 40, 10, paint);
        canvas.drawCircle(getWidth() - 40, getHeight() - 40, 10, paint);
    }

    public ImageBeen getImageBeen() {
        return imageBeen;
    }

    /**
     * Takes the frame bounds from the bean, loads filePath through Glide without disk caching, and
     * sets the caption. The requestLayout call then applies the new size and place.
     */
    public void setImageBeen(ImageBeen imageBeen) {
        this.imageBeen = imageBeen;
        aftB = imageBeen.getBottom();
        aftL = imageBeen.getLeft();
        aftR = imageBeen.getRight();
        aftT = imageBeen.getTop();
        Glide.with(getContext())
                .load(imageBeen.filePath)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(frameImg);
        imgEd.setText(imageBeen.desc);
        requestLayout();
    }

    /**
     * 检查图片框位置的合法性并修正到合适的位置
     */
    public void checkAuthorized() {
        // noOver stays true only if no correction is needed. In that case the frame is neither
        // laid out again nor announced.
        boolean noOver = true;
        //窗口宽
        int width = WindowUtil.WINDOWS_WIDTH;
        //窗口高(根据A4纸比例)
        int AH = width * 297 / 210;
        //宽不能从屏外开始
        if (aftL < 0) {
            aftR -= aftL;
            aftL = 0;
            noOver = false;
        }
        //宽不能到屏外
        if (aftR > width) {
            aftL -= aftR - width;
            aftR = width;
            noOver = false;
        }
        //图片高
        int hText = aftB - aftT;
        //计算所夹缝隙大小
        int cJ = AH - aftT % AH;
        if (cJ < hText && cJ < hText / 2) {
            aftT = aftT + cJ + 10;
            aftB = aftT + hText;
            noOver = false;
        } else if (cJ < hText) {
            aftT = aftT - (hText - cJ);
            aftB = aftT + hText;
            noOver = false;
        }
        if (aftT <= 0) {
            aftT = 10;
            aftB = 10 + hText;
            noOver = false;
        }
        if (!noOver) {
            layout(aftL, aftT, aftR, aftB);
            imageBeen.right = aftR;
            imageBeen.left = aftL;
            imageBeen.top = aftT;
            imageBeen.bottom = aftB;
            EventBus.getDefault().post(new FrameMoveEvent(0,
                    new FrameMoveEvent.EventView(aftL,aftR,aftT,aftB)));
        }
    }

    /**
     * Only posts the offset; an EventBus subscriber performs the scroll.
     */
    public void mainFrameScroll(int offset) {
        EventBus.getDefault().post(new NoteScrollEvent(offset));
    }

    /**
     * The cast requires a NoteFrameLayout parent; when detached it returns null.
     */
    public NoteFrameLayout getParentView() {
        return (NoteFrameLayout) getParent();
    }

    /**
     * Index into the note's image list, used for caption writes and removals.
     */
    public void setPosition(int position) {
        this.position = position;
    }
}
