package appboy.feed

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.appboy.ui.AppboyFeedFragment

/**
 * The cast on target must match kind, or the touch throws ClassCastException.
 */
class FeedTouchListener(val target: Any, val kind: Int) : View.OnTouchListener {
    // kind 0 hands the touch to the feed fragment, any other kind to a gesture detector
    override fun onTouch(view: View, event: MotionEvent): Boolean = when (kind) {
        0 -> AppboyFeedFragment.onFeedTouch(target as AppboyFeedFragment, view, event)
        else -> (target as GestureDetector).onTouchEvent(event)
    }
}
