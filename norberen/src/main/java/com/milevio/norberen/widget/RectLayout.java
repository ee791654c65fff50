/*
 * Hosts an inflated layout of three images, each inset by margin. Over them it draws a light-blue
 * frame line at margin from every edge and fills the bands above and below that frame with a dark
 * color. setImageResources loads a file into the main image and resizes this layout so the image's
 * aspect ratio fits a box derived from the screen size.
 */
package com.milevio.norberen.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.milevio.norberen.R;

import app.utils.DensityUtil;
import app.utils.ScreenMetrics;


public class RectLayout extends FrameLayout {
    public ImageView imageView;
    public ImageView borderImage;
    public ImageView cornerImage;
    /**
     * Both are in pixels. Child margins are set once in init, so a later change to margin moves
     * the drawn frame but not the images.
     */
    public int margin = 15;
    public int strokeWidth = 2;

    public RectLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public RectLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RectLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.rect_layout, this, true);
        imageView = findViewById(R.id.rect_layout_image);
        borderImage = findViewById(R.id.rect_layout_border);
        cornerImage = findViewById(R.id.rect_layout_corner);
        // Without this, a FrameLayout skips drawing and onDrawForeground would not run.
        setWillNotDraw(false);

        // The same margin on all three images keeps them inside the drawn frame.
        LayoutParams lp = (LayoutParams) imageView.getLayoutParams();
        lp.leftMargin = margin;
        lp.rightMargin = margin;
        lp.topMargin = margin;
        lp.bottomMargin = margin;
        imageView.setLayoutParams(lp);

        LayoutParams lp1 = (LayoutParams) borderImage.getLayoutParams();
        lp1.leftMargin = margin;
        lp1.rightMargin = margin;
        lp1.topMargin = margin;
        lp1.bottomMargin = margin;
        borderImage.setLayoutParams(lp1);

        LayoutParams lp2 = (LayoutParams) cornerImage.getLayoutParams();
        lp2.leftMargin = margin;
        lp2.rightMargin = margin;
        lp2.topMargin = margin;
        lp2.bottomMargin = margin;
        cornerImage.setLayoutParams(lp2);
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);

        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#6CBAFF"));
        paint.setStrokeWidth(strokeWidth);
        Paint paint1 = new Paint();
        paint1.setColor(Color.parseColor("#04122F"));
        // Top, bottom, left and right lines, each margin pixels in from its edge.
        canvas.drawLine(margin, margin, getWidth() - margin, margin, paint);
        canvas.drawLine(margin, getHeight() - margin, getWidth() - margin, getHeight() - margin, paint);
        canvas.drawLine(margin, margin, margin, getHeight() - margin, paint);
        canvas.drawLine(getWidth() - margin, margin, getWidth() - margin, getHeight() - margin, paint);

        // The 2 px line centered at 15 covers 14..16. The top band stops at 15 - 1 = 14 and the
        // bottom band starts 1 px below the bottom line's center, so neither band covers the line.
        // strokeWidth / 2 is integer division.
        canvas.drawRect(0, 0, getWidth(), margin - strokeWidth / 2, paint1);
        canvas.drawRect(0, getHeight() - margin + strokeWidth / 2, getWidth(), getHeight(), paint1);
    }

    public void setImageResources(String path) {
        // Both caches are skipped, so a file changed at the same path is read afresh.
        Glide.with(getContext()).asDrawable().load(path)
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);

        BitmapFactory.Options opt = new BitmapFactory.Options();
        // The file is fully decoded again here only for its size. decodeFile returns null when the
        // file cannot be decoded, and the size is then left as it is.
        Bitmap tempBitmap = BitmapFactory.decodeFile(path, opt);
        if (tempBitmap == null) return;
        float sW = tempBitmap.getWidth();
        float sH = tempBitmap.getHeight();

        // The available box is ScreenMetrics.screenHeight less 205 dp high and ScreenMetrics.screenWidth less 54
        // dp wide.
        float screenH = ScreenMetrics.screenHeight - DensityUtil.dp2px(getContext(), 205);
        float screenW = ScreenMetrics.screenWidth - DensityUtil.dp2px(getContext(), 54);

        // The view must already have layout params from its parent, or lp is null.
        ViewGroup.LayoutParams lp = getLayoutParams();
        // The image's ratio is compared with the box's ratio. For a 1000 by 1600 box, a 2000 by
        // 1000 image is wider, giving width 1000 and height 500. A 1000 by 2000 image gives height
        // 1600 and width 800.
        if (sW / sH > screenW / screenH) {
            lp.width = (int) screenW;
            lp.height = (int) (screenW / (sW / sH));
        } else {
            lp.height = (int) screenH;
            lp.width = (int) (screenH * (sW / sH));
        }
        setLayoutParams(lp);
    }
}
