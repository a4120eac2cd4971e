/*
 * Draws a row of page-indicator dots for a ViewPager2, with the current page's dot in a highlight
 * colour that fades across to the next dot while the pager scrolls. Colours, radius and spacing
 * start from defaults in dp and are replaced by any matching XML attributes. setViewPager2 copies
 * the page count and registers a callback that stores position, offset and scroll state and then
 * invalidates, so onDraw reads only these fields.
 */
package com.mitavik.core.presentation.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.mitavik.core.R

class ViewPagerDotsView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private var dotRadius = 0f
    private var dotSpacing = 0f
    private var dotColor = 0
    private var highlightedDotColor = 0
    /**
     * Nothing is drawn while this is zero or below. It is public and is set from the adapter only
     * in setViewPager2.
     */
    var pageCount = 0
    private val paint: Paint = Paint()
    private val dotRect = RectF()
    var scrollState = 0
    var currentPosition = 0
    var positionOffset = 0f

    init {
        val res = context.resources
        val defaultDotRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            DEFAULT_RADIUS,
            res.displayMetrics
        )
        val defaultDotSpacing = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            DEFAULT_SPACING,
            res.displayMetrics
        )
        val defaultDotColor = Color.argb(102, 255, 255, 255)
        val defaultHighlightedDotColorDotColor = Color.rgb(255, 255, 255)

        dotRadius = defaultDotRadius
        dotSpacing = defaultDotSpacing
        dotColor = defaultDotColor
        highlightedDotColor = defaultHighlightedDotColorDotColor

        // Only attributes actually present in XML appear in the indexed list, so the defaults
        // above stay for the rest.
        val a = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerDotsView)

        val indices = a.indexCount

        for (i in 0 until indices) {
            when (val attr = a.getIndex(i)) {
                R.styleable.ViewPagerDotsView_dotColor -> {
                    dotColor = a.getColor(attr, defaultDotColor)
                }
                R.styleable.ViewPagerDotsView_highlightedDotColor -> {
                    highlightedDotColor = a.getColor(attr, defaultHighlightedDotColorDotColor)
                }
                R.styleable.ViewPagerDotsView_dotRadius -> {
                    dotRadius = a.getDimension(attr, defaultDotRadius)
                }
                R.styleable.ViewPagerDotsView_dotSpacing -> {
                    dotSpacing = a.getDimension(attr, defaultDotSpacing)
                }
                else -> {
                    // Ignore unknown attributes
                    ViewPagerDotsView::class.java.toString()
                }
            }
        }
        a.recycle()

        paint.color = dotColor
        paint.isAntiAlias = true
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        if (pageCount <= 0) return
        val centerY = height.toFloat() / 2.0f
        // Centres the row: width 300, 3 pages and spacing 48px give startX 150 - 48 = 102, so dots
        // land at 102, 150 and 198. width / 2 is integer division before it becomes a float.
        val startX =
            (width / 2) - (((pageCount - 1).toFloat() * dotSpacing) / 2.0f)
        // The rect starts around the first dot and is shifted by dotSpacing after each draw.
        dotRect[startX - dotRadius, centerY - dotRadius, startX + dotRadius] =
            centerY + dotRadius
        for (i in 0 until pageCount) {
            // With the default colours and offset 0.25, the current dot's alpha is 102*0.25 +
            // 255*0.75 = 216 and the next dot's is 255*0.25 + 102*0.75 = 140; at offset 0 the
            // current dot is fully highlighted.
            paint.color = when (i) {
                currentPosition -> {
                    blendColors(positionOffset, dotColor, highlightedDotColor)
                }
                currentPosition + 1 -> {
                    blendColors(positionOffset, highlightedDotColor, dotColor)
                }
                else -> {
                    dotColor
                }
            }
            canvas.drawOval(dotRect, paint)
            dotRect.offset(dotSpacing, 0f)
        }
    }

    fun setViewPager2(viewPager: ViewPager2) {
        viewPager.apply {
            // With no adapter the previous pageCount is kept.
            if (adapter != null) {
                pageCount = adapter?.itemCount ?: 0
            }
            // Removing first keeps a single registration when this is called more than once for
            // the same pager.
            unregisterOnPageChangeCallback(onPageChangeListener)
            registerOnPageChangeCallback(onPageChangeListener)
        }
    }

    private val onPageChangeListener: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            scrollState = state
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            currentPosition = position
            this@ViewPagerDotsView.positionOffset = positionOffset
            invalidate()
        }

        override fun onPageSelected(position: Int) {
            if (scrollState == ViewPager2.SCROLL_STATE_IDLE) {
                // Only update here while idle; scrolling is handled by onPageScrolled.
                currentPosition = position
                positionOffset = 0.0f
                invalidate()
            }
        }
    }

    companion object {
        private const val DEFAULT_RADIUS = 3.5f
        private const val DEFAULT_SPACING = 16.0f
        /**
         * Per channel, ratio weighs color1 and 1 - ratio weighs color2; the float results are
         * truncated by toInt.
         */
        private fun blendColors(ratio: Float, color1: Int, color2: Int): Int {
            // Interpolates between 2 colors
            val inverseRatio = 1f - ratio
            val a = Color.alpha(color1) * ratio + Color.alpha(color2) * inverseRatio
            val r = Color.red(color1) * ratio + Color.red(color2) * inverseRatio
            val g = Color.green(color1) * ratio + Color.green(color2) * inverseRatio
            val b = Color.blue(color1) * ratio + Color.blue(color2) * inverseRatio
            return Color.argb(a.toInt(), r.toInt(), g.toInt(), b.toInt())
        }
    }
}
