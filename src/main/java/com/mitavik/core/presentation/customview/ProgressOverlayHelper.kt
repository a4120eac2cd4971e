package com.mitavik.core.presentation.customview

import android.os.Handler
import android.view.View

/**
* Helper class to handle progress overlay visibility
 * @param progressOverlay  the overlay view
 * @param delayMillis delay before hiding the overlay (default is 500ms)
*/
class ProgressOverlayHelper(private val progressOverlay: View, private val delayMillis: Long = 500) {
    /**
     * The handler is tied to the looper of the thread that constructs this helper.
     */
    private val handler = Handler()
    private val hideRunnable = Runnable { progressOverlay.visibility = View.GONE }

    fun cancelHide() {
        handler.removeCallbacks(hideRunnable)
    }

    /**
     * Each call queues another hide. cancelHide() removes every pending one.
     */
    fun scheduleHide() {
        handler.postDelayed(hideRunnable, delayMillis)
    }

    /**
     * Cancels any pending hide and shows the overlay.
     */
    fun show() {
        cancelHide()
        progressOverlay.visibility = View.VISIBLE
    }

    /**
     * Cancels any pending hide, so a delayed hide cannot run after this one.
     */
    fun hide() {
        cancelHide()
        progressOverlay.visibility = View.GONE
    }
}
