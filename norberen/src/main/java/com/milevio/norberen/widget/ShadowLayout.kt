/*
 * Draws a rounded, filled background with a drop shadow behind its children and clips the children
 * to the same rounded shape. The background is painted into an offscreen bitmap that is larger
 * than the view by shadowRadius on every side. onDraw places that bitmap shifted up and left by
 * the same amount, so the shape lines up with the view. onSizeChanged builds both the bitmap and
 * the clip path for each new size.
 */
package com.milevio.norberen.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.milevio.norberen.R

class ShadowLayout
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val shadowColorResId: Int
    private val backgroundColorResId: Int
    private val cornerRadius: Float
    private val shadowRadius: Float
    private val shadowDx: Float
    private val shadowDy: Float

    private var shadowBitmap: Bitmap? = null
    private var bitmapWidth: Int = 0
    private var bitmapHeight: Int = 0
    private var backgroundColor: Int = 0
    private var shadowColor: Int = 0

    private lateinit var clipPath: Path
    private lateinit var shadowRectF: RectF
    private lateinit var bitmapRectF: RectF
    private lateinit var shadowPaint: Paint
    private lateinit var bitmapPaint: Paint

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout, defStyleAttr, 0)
        // Attributes are read by index into the ShadowLayout styleable; the two colors fall back
        // to fixed resource ids when unset, and all sizes default to 0.
        shadowColorResId = typedArray.getResourceId(2, 2131034194)
        backgroundColorResId = typedArray.getResourceId(0, 2131034432)
        cornerRadius = typedArray.getDimension(1, 0f)
        shadowRadius = typedArray.getDimension(5, 0f)
        shadowDx = typedArray.getDimension(3, 0f)
        shadowDy = typedArray.getDimension(4, 0f)
        typedArray.recycle()

        shadowColor = ContextCompat.getColor(context, shadowColorResId)
        backgroundColor = ContextCompat.getColor(context, backgroundColorResId)

        // Does nothing here because bitmapWidth and bitmapHeight are still 0, which also keeps it
        // from touching bitmapRectF before it exists; the real bitmap is built in onSizeChanged.
        updateShadowBitmap()
        // FrameLayout skips onDraw by default; this turns it on so the shadow bitmap is drawn.
        setWillNotDraw(false)

        clipPath = Path()
        shadowRectF = RectF()
        bitmapRectF = RectF()

        shadowPaint = Paint().apply {
            color = backgroundColor
            style = Paint.Style.FILL
            isAntiAlias = true
            setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
        }

        bitmapPaint = Paint().apply {
            isAntiAlias = true
        }
    }

    private fun updateShadowBitmap() {
        if (bitmapWidth > 0 && bitmapHeight > 0) {
            shadowBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
            Canvas(shadowBitmap!!).drawRoundRect(bitmapRectF, cornerRadius, cornerRadius, shadowPaint)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        shadowBitmap?.let {
            canvas.drawBitmap(it, -shadowRadius, -shadowRadius, bitmapPaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // For a 200 x 100 view with shadowRadius 10, the bitmap is 220 x 120 and the shape sits at
        // 10..210, 10..110 inside it. Drawing the bitmap at (-10, -10) puts the shape back on
        // 0..200, 0..100.
        bitmapWidth = (w.toFloat() + shadowRadius * 2).toInt()
        bitmapHeight = (h.toFloat() + shadowRadius * 2).toInt()
        shadowRectF.set(0f, 0f, w.toFloat(), h.toFloat())
        bitmapRectF.set(shadowRadius, shadowRadius, w + shadowRadius, h + shadowRadius)
        clipPath.reset()
        clipPath.addRoundRect(shadowRectF, cornerRadius, cornerRadius, Path.Direction.CW)
        updateShadowBitmap()
    }
}
