/*
 * NestedScrollView whose touch scrolling can be switched off. While the flag is false, both touch
 * handlers return false without calling the superclass, so drags are neither intercepted nor
 * consumed. Both setters and the property write the same flag.
 */
package com.mitavik.core.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class LockableNestedScrollView : NestedScrollView {
    private var scrollingEnabled = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setScrollingEnabled(enabled: Boolean) {
        scrollingEnabled = enabled
    }

    fun setScrollEnabled(enabled: Boolean) {
        scrollingEnabled = enabled
    }

    var isScrollingEnabled: Boolean
        get() = scrollingEnabled
        /**
         * Gives the Java setter its own name, avoiding a JVM signature clash with
         * setScrollingEnabled(Boolean) above.
         */
        @JvmName("setIsScrollingEnabled")
        set(value) {
            scrollingEnabled = value
        }

    /**
     * && short-circuits, so the superclass handler never runs while scrolling is locked.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent) = scrollingEnabled && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent) = scrollingEnabled && super.onTouchEvent(ev)
}
