/*
 * Forwards a click on an active timer row to the adapter's zone selection; a timer without a zone
 * ignores the click.
 */
package com.mitavik.core.presentation.fragments.parking.timer.adapter

import android.view.View

internal class ActiveTimerClickListener(
    private val adapter: ParkingTimerAdapter,
    private val item: ParkingTimerAdapter.Item.ActiveTimer,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        adapter.onZoneSelected(item.timer.isActivityMode, item.timer.zone ?: return)
    }
}
