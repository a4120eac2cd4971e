/*
 * Passes any click on an inactive timer row straight to the adapter listener's timer-click
 * callback.
 */
package com.mitavik.core.presentation.fragments.parking.timer.adapter

import android.view.View

internal class InactiveTimerClickListener(
    private val adapter: ParkingTimerAdapter,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        adapter.listener.onTimerClicked()
    }
}
