/*
 * Shows a scratch card: a bitmap from a themed drawable sits under an opaque cover, and finger
 * strokes cut through that cover. onMeasure creates the cover bitmap and its canvas, onTouchEvent
 * extends a shared Path, and onDraw erases the whole path from the cover with DST_OUT, then paints
 * the background and then the cover. onMeasure must run before the first onDraw, because onDraw
 * dereferences the cover bitmap.
 */
package com.mc.cpyr.module_mirorio.view.widget

import app.util2.hiddenColor
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import app.framework.common.base.log.impl.Logger
import com.mc.cpyr.module_mirorio.R
import util.text.StringDecoder

class ScratchView(context: Context) : View(context, null, 0) {
    private var foregroundBitmap: Bitmap? = null
    private var backgroundBitmap: Bitmap? = null
    private var scratchCanvas: Canvas? = null
    private val path = Path()
    private val paint = Paint()

    private var lastX = 0
    private var lastY = 0

    private val log : Logger.LogWriter
        get() = Logger.withTag(ScratchView::class.java.getSimpleName())

    public override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
       if(canvas != null)
           backgroundBitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        // Erase the touched path from the cover layer so the background shows through
        paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.DST_OUT))
        // The path is never reset, so each draw erases the full stroke history again; erasing
        // pixels that are already clear has no further effect.
        if (scratchCanvas != null) scratchCanvas!!.drawPath(path, paint)
        if(canvas != null) canvas.drawBitmap(foregroundBitmap!!, 0f, 0f, null)
    }

    init {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(null, R.styleable.ScratchView)
        val bgDrawable = typedArray.getDrawable(R.styleable.ScratchView_outter_bg)
        var bgBitmap: Bitmap? = null
        if (bgDrawable != null) {
            val width = bgDrawable.intrinsicWidth
            val height = bgDrawable.intrinsicHeight
            if ((bgDrawable is BitmapDrawable) && (width == bgDrawable.intrinsicWidth && (height == bgDrawable.intrinsicHeight))) {
                bgBitmap = bgDrawable.bitmap
            } else {
                if ((bgDrawable is BitmapDrawable)) {
                    bgBitmap = Bitmap.createScaledBitmap(bgDrawable.bitmap, width, height, true)
                } else {
                    // A drawable that is not a bitmap is rendered into a new ARGB bitmap at its
                    // intrinsic size. Its bounds are saved and restored so that drawing here
                    // leaves them unchanged for other users.
                    val bounds: Rect = bgDrawable.bounds
                    val left = bounds.left
                    val top = bounds.top
                    val right: Int = bounds.right
                    val bottom: Int = bounds.bottom
                    bgBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    val canvas =
                        Canvas(bgBitmap)
                    bgDrawable.setBounds(0, 0, width, height)
                    bgDrawable.draw(canvas)
                    bgDrawable.setBounds(left, top, right, bottom)
                }
            }
        }
        backgroundBitmap = bgBitmap
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A new cover is made on every measure pass, which discards earlier erasure, but the
        // retained path cuts it out again on the next draw.
        foregroundBitmap =
            Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888)
        scratchCanvas = Canvas(foregroundBitmap!!)
        paint.setAntiAlias(true)
        paint.setDither(true)
        paint.setStyle(Paint.Style.STROKE)
        paint.setStrokeJoin(Paint.Join.ROUND)
        paint.setStrokeCap(Paint.Cap.ROUND)
        // Round caps and joins with an 80-pixel stroke give a smooth swath 80 pixels wide.
        paint.setStrokeWidth(80f)
        // the cover colour is a hidden string (empty here); the cover colour resource stands in when it does not parse
        scratchCanvas!!.drawColor(hiddenColor(StringDecoder.decode(byteArrayOf(), 209), context.getColor(R.color.scratch_cover)))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.getAction()
        val x = event.getX().toInt()
        val y = event.getY().toInt()
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = x
                lastY = y
                path.moveTo(x.toFloat(), y.toFloat())
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = abs(x - lastX)
                val dy = abs(y - lastY)
                // Jitter filter: from (100,100), a move to (102,103) is skipped, while a move to
                // (104,100) adds a segment. The last point updates only on accepted moves, so
                // small steps add up until one axis exceeds 3.
                if (dx > 3 || dy > 3) {
                    path.lineTo(x.toFloat(), y.toFloat())
                    lastX = x
                    lastY = y
                }
            }
        }
        // Redraws on every event, including up; returning true keeps move events arriving after a
        // down.
        invalidate()
        return true
    }
}
