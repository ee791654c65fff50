/*
 * Shows a file attachment card inside a NoteFrameLayout; the user can drag it and tap it to open
 * the file, and a drag's final position is snapped into page bounds. setFileBox copies the saved
 * bounds from a FileBox into the after* fields and fills the name, extension and size labels. From
 * then on, onMeasure and onLayout pin the view to those bounds. Dragging moves the view, writes
 * the new bounds into the same FileBox and posts EventBus events for refresh, frame state,
 * scrolling and position. On release, checkAuthorized snaps the bounds, and a quick tap opens the
 * file through an ACTION_VIEW intent.
 */
package com.milevio.norberen.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.milevio.norberen.R;
import com.milevio.norberen.been.FileBox;
import com.milevio.norberen.event.FrameEnableEvent;
import com.milevio.norberen.event.FrameMoveEvent;
import com.milevio.norberen.event.NoteScrollEvent;
import com.milevio.norberen.event.RefreshEnableEvent;
import com.milevio.norberen.utils.WindowUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class FileBoxView extends FrameLayout {
    private TextView lengthText;
    private TextView typeText;
    private TextView bigTypeText;
    private TextView nameText;
    /**
     * The touch-down point in this view's own coordinates; each move is measured from it.
     */
    private int beginX, beginY;
    /**
     * Target bounds in parent coordinates, where -1 means not set yet. onMeasure and onLayout use
     * them only once all four are set.
     */
    private int afterLeft = -1;
    private int afterRight = -1;
    private int afterTop = -1;
    private int afterBottom = -1;
    private int lastLeft = -1;
    private int lastRight = -1;
    private int lastTop = -1;
    private int lastBottom = -1;
    private FileBox fileBox;
    /**
     * The file name's extension after the last dot; onClick uses it to pick the MIME type.
     */
    private String endStr;
    /**
     * Time of the last ACTION_DOWN, used to tell a tap from a drag.
     */
    private long clickTime;

    public FileBoxView(Context context) {
        super(context);
        initView(context);
    }

    public FileBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FileBoxView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_file_box, this, true);
        nameText = (TextView) findViewById(R.id.name_text);
        typeText = (TextView) findViewById(R.id.type_text);
        lengthText = (TextView) findViewById(R.id.length_text);
        bigTypeText = (TextView) findViewById(R.id.big_type_text);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces the measured size with the stored bounds. For example, left 100, right 400, top
        // 50 and bottom 250 give 300 by 200, whatever size the layout asks for.
        if (afterLeft != -1 && afterRight != -1 && afterTop != -1 && afterBottom != -1) {
            int widthSize = afterRight - afterLeft;
            int heightSize = afterBottom - afterTop;
            setMeasuredDimension(widthSize, heightSize);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (afterBottom == -1 || afterTop == -1 || afterRight == -1 || afterLeft == -1) {
            super.onLayout(changed, left, top, right, bottom);
        } else if (getLeft() != afterLeft || getRight() != afterRight
                || getTop() != afterTop || getBottom() != afterBottom) {
            // If the parent has placed the view elsewhere, this moves it back to the stored
            // bounds, so a dragged or restored position survives the parent's layout passes.
            this.layout(afterLeft, afterTop, afterRight, afterBottom);
            super.onLayout(changed, afterLeft, afterTop, afterRight, afterBottom);
        }
    }

    /**
     * 捕获Touch事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While the parent's edit text is dragging, returning false leaves the event unconsumed
        // and the box stays put.
        if (getParentView().getEditText().isDrag) {
            return false;
        }
        //获取事件的(X,Y)坐标
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        //Action事件的处理
        switch (event.getAction()) {
            // Refresh stays disabled while the box is held. ACTION_UP or ACTION_CANCEL enables it again.
            case MotionEvent.ACTION_DOWN:
                EventBus.getDefault().post(new RefreshEnableEvent(false));
                clickTime = System.currentTimeMillis();
                //获取屏幕起始时的坐标
                lastTop = getTop();
                lastBottom = getBottom();
                lastRight = getRight();
                lastLeft = getLeft();

                beginX = x;
                beginY = y;
                EventBus.getDefault().post(new FrameEnableEvent(true));
                break;
            case MotionEvent.ACTION_MOVE:
                //根据当前移动的坐标设置目前坐标，实现移动
                int distanceX = x - beginX;
                // x and y are relative to this view, which the previous move already shifted, so
                // the distance from the grab point is only the offset since the last event. If the
                // finger is 5 px right of the grab point, the box moves 5 px right and the grab
                // point is back under the finger.
                int distanceY = y - beginY;
                afterLeft = getLeft() + distanceX;
                afterBottom = getBottom() + distanceY;
                afterRight = getRight() + distanceX;
                afterTop = getTop() + distanceY;
                lastLeft = afterLeft;
                lastTop = afterTop;
                lastRight = afterRight;
                lastBottom = afterBottom;
                layout(afterLeft, afterTop, afterRight, afterBottom);
                // Writes the new bounds straight into the shared FileBox, so anything holding that
                // object sees the new position.
                fileBox.right = afterRight;
                fileBox.left = afterLeft;
                fileBox.top = afterTop;
                fileBox.bottom = afterBottom;

                // Compares against the grandparent's scroll offset and height. When the box top
                // rises above the visible area, or its bottom passes below it, this posts a scroll
                // of 8 px up or down, and it repeats on every move event while the box stays past
                // the edge.
                if (afterTop-getParentView().getParentView().getNoteScrollY()<0) {
                    mainFrameScroll(-8);
                }
                if (afterBottom>getParentView().getParentView().getNoteScrollY()+getParentView().getParentView().getHeight()) {
                    mainFrameScroll(8);
                }

                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                EventBus.getDefault().post(new RefreshEnableEvent(true));

                // Snaps the dragged bounds first, so the FrameMoveEvent below reports the final
                // position.
                checkAuthorized();
                EventBus.getDefault().post(new FrameMoveEvent(0, new FrameMoveEvent.EventView(afterLeft, afterRight, afterTop, afterBottom)));
                EventBus.getDefault().post(new FrameEnableEvent(true));
                int[] location = new int[2];
                getParentView().getParentView().getLocationOnScreen(location);
                // A release under 100 ms after touch-down counts as a tap and opens the file, even
                // if the box moved. A cancelled gesture opens nothing.
                if (event.getAction() == MotionEvent.ACTION_UP && System.currentTimeMillis() - clickTime < 100) {
                    onClick();
                }
                break;
        }
        return true;
    }

    /**
     * Acts only when a FileBox with a path is set. It builds an ACTION_VIEW intent from the file's
     * URI and a MIME type chosen by its extension.
     */
    private void onClick() {
        if (fileBox != null && fileBox.fp != null) {
            Intent intent = new Intent();
            // NEW_TASK lets startActivity work from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //设置Intent的Action属性
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri;
            // From Android N on, file URIs may not be passed to other apps, so the FileProvider
            // authority supplies a content URI; older versions use the plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(getContext(), "com.milevio.norberen.fileprovider", new File(fileBox.fp));
            } else {
                uri = Uri.fromFile(new File(fileBox.fp));
            }
            String type = "";
            // Lowercased so that PDF and pdf match; an extension not listed here leaves the type
            // empty.
            switch (endStr.toLowerCase()){
                case "doc":
                    type = "application/msword";
                    break;
                case "docx":
                    type = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
                    break;
                case "ppt":
                    type = "application/vnd.ms-powerpoint";
                    break;
                case "pptx":
                    type = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
                    break;
                case "xlsx":
                    type = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
                    break;
                case "pdf":
                    type = "application/pdf";
                    break;
                case "txt":
                    type = "text/plain";
                    break;
                case "rtf":
                    type = "application/rtf";
                    break;
                case "jpeg":
                case "jpg":
                    type = "image/jpeg";
                    break;
                case "png":
                    type = "image/png";
                    break;
                case "gif":
                    type = "image/gif";
                    break;
                case "mp3":
                    type = "audio/mpeg";
                    break;
                case "mp4":
                    type = "video/mp4";
                    break;
                case "wav":
                    type = "audio/x-wav";
                    break;
            }
            // Grants the receiving app access to the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setDataAndType(uri, type);
            try {
                getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No installed app can open this file.
            }
        }
    }

    /**
     * The cast requires the direct parent to be a NoteFrameLayout; onTouchEvent uses it and its
     * parent for drag state and scrolling.
     */
    public NoteFrameLayout getParentView() {
        return (NoteFrameLayout) getParent();
    }

    /**
     * Snaps the box after a drag. It pulls the box into the range from 0 to the window width,
     * moves it off a page break and keeps it below the top. Only when a step changed the bounds
     * does it lay the view out again, update the FileBox and post a FrameMoveEvent.
     */
    public void checkAuthorized() {
        int width = WindowUtil.WINDOWS_WIDTH;
        // Page height comes from the width by the ratio 297/210; a width of 1080 px gives 320760 /
        // 210 = 1527 after integer division.
        int height = width * 297 / 210;

        boolean isRight = true;
        // Shifts the box rather than clipping it, so the width is kept: left -30 and right 170
        // become 0 and 200.
        if (afterLeft < 0) {
            afterRight -= afterLeft;
            afterLeft = 0;
            isRight = false;
        }
        if (afterRight > width) {
            afterLeft -= (afterRight - width);
            afterRight = width;
            isRight = false;
        }

        int boxHeight = afterBottom - afterTop;
        // top is the offset within the current page and distance is the room left before the next
        // break. A negative afterTop gives a negative remainder, so distance exceeds the page
        // height and only the afterTop <= 0 check below acts.
        int top = afterTop % height;
        int distance = height - top;

        // With page height 1527 and a box 200 px tall: top 1400 leaves 127 px, more than half the
        // box, so the box moves up 73 to end at the break. Top 1450 leaves 77 px, less than half,
        // so the box moves down 87 and starts 10 px into the next page.
        if (distance < boxHeight) {
            if (distance < boxHeight / 2) {
                afterTop += (10 + distance);
                afterBottom += (10 + distance);
            } else {
                int shift = boxHeight - distance;
                afterTop -= shift;
                afterBottom -= shift;
            }
            isRight = false;
        }

        // Moves a box at or above the top edge down to 10 px, keeping its height.
        if (afterTop <= 0) {
            afterTop = 10;
            afterBottom = 10 + boxHeight;
            isRight = false;
        }

        if (isRight == false) {
            layout(afterLeft, afterTop, afterRight, afterBottom);
            fileBox.right = afterRight;
            fileBox.left = afterLeft;
            fileBox.top = afterTop;
            fileBox.bottom = afterBottom;
            EventBus.getDefault().post(new FrameMoveEvent(0, new FrameMoveEvent.EventView(afterLeft, afterRight, afterTop, afterBottom)));
        }
    }

    /**
     * Only posts the scroll request; whoever receives NoteScrollEvent does the scrolling.
     */
    public void mainFrameScroll(int y) {
        EventBus.getDefault().post(new NoteScrollEvent(y));
    }

    /**
     * Keeps this FileBox as shared state, so later drags write their bounds back into it.
     */
    public void setFileBox(FileBox fileBox) {
        this.fileBox = fileBox;
        afterBottom = fileBox.bottom;
        afterLeft = fileBox.left;
        afterRight = fileBox.right;
        afterTop = fileBox.top;

        // File.length returns 0 for a missing file, which shows as 0KB.
        File file = new File(fileBox.fp);

        // Divides by 1000 per step with integer division: 2,500,000 bytes gives 2500 and shows as
        // 2MB, while 800,000 bytes shows as 800KB.
        long length = file.length() / 1000;
        if (length > 1000) {
            lengthText.setText(length / 1000 + "MB");
        } else {
            lengthText.setText(length + "KB");
        }

        // The regex escapes the dot. The last piece is the extension, so report.v2.pdf gives pdf,
        // and a name with no dot gives the whole name.
        String[] strs = file.getName().split("\\.");
        if (strs.length > 0) {
            endStr = strs[strs.length - 1];
            bigTypeText.setText(endStr);
            typeText.setText(endStr);
        }
        // The display name is the stored name with the dot and extension removed, so report.pdf
        // becomes report; replace removes every occurrence of that text.
        nameText.setText(fileBox.fn.replace("." + strs[strs.length - 1], ""));

    }
}
