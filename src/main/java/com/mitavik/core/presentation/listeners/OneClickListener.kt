package com.mitavik.core.presentation.listeners

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on only when the previous one passed on is at least [intervalMillis] ago, so a
 * quick double tap acts once.
 */
class OneClickListener(
    private val intervalMillis: Long = 500L,
    private val onOneClick: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < intervalMillis) {
            return
        }
        lastClickTime = now
        onOneClick(view)
    }
}
