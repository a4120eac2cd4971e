/*
 * Reacts only to StartParking up-sell events by confirming the start-parking dialog through the
 * activity's view model, and ignores every other event.
 */
package com.mitavik.parking.ui.velravio

import androidx.lifecycle.Observer
import com.mitavik.parking.ui.upsell.pdp.start.StartParkingUpSellEvent

internal class StartParkingUpSellObserver(private val activity: VelraVioActivity) : Observer<StartParkingUpSellEvent> {

    override fun onChanged(event: StartParkingUpSellEvent) {
        when (event) {
            is StartParkingUpSellEvent.StartParking -> {
                activity.velraVioViewModel.onStartParkingConfirmationDialogConfirmClicked()
            }
            else -> Unit
        }
    }
}
