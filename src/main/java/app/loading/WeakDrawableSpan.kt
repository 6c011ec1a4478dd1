/*
 * A DynamicDrawableSpan that always returns the drawable it was given and draws it at the bottom
 * of the span, raised by the font's descent when aligned to the baseline.
 */
package app.loading

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import java.lang.ref.WeakReference

/**
 * An image span over a given drawable. The span keeps the drawable itself, so LoadingIndicator can
 * animate its level; the weak reference only caches it for drawing, as ImageSpan does.
 */
class WeakDrawableSpan(private val image: Drawable, verticalAlignment: Int) :
    DynamicDrawableSpan(verticalAlignment) {

    private var cached: WeakReference<Drawable>? = null

    override fun getDrawable(): Drawable = image

    private fun cachedDrawable(): Drawable {
        val ref = cached?.get()
        // When the reference has been cleared, the getter falls back to image, so the cache always
        // yields that same drawable.
        if (ref != null) return ref
        val d = drawable
        cached = WeakReference(d)
        return d
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
        top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val d = cachedDrawable()
        // save and restore bracket the translation so that later drawing starts from the canvas's
        // original origin.
        canvas.save()
        // Example: with bottom 60 and drawable bounds bottom 24, transY is 36; with ALIGN_BASELINE
        // and a descent of 8, it becomes 28.
        var transY = bottom - d.bounds.bottom
        if (mVerticalAlignment == ALIGN_BASELINE) {
            transY -= paint.fontMetricsInt.descent
        }
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
