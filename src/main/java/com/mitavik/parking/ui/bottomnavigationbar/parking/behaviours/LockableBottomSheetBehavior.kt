package com.mitavik.parking.ui.bottomnavigationbar.parking.behaviours

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The PDP sheet's behaviour. While locked, the sheet can be dragged only when swiping is enabled,
 * which the PDP allows at the very top of its scrolled content.
 */
class LockableBottomSheetBehavior<V : View>(context: Context, attrs: AttributeSet?) :
    BottomSheetBehavior<V>(context, attrs) {

    var locked = false

    var swipeEnabled = true

    private val canSwipe: Boolean
        get() = !locked || swipeEnabled

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean =
        canSwipe && super.onInterceptTouchEvent(parent, child, event)

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean =
        canSwipe && super.onTouchEvent(parent, child, event)
}
