/*
 * On a save click, the edited vehicle's VRN is checked first: a valid one emits a loading event
 * and launches saveVehicle, anything else only emits the VRN-not-valid event.
 */
package com.mitavik.account.ui.vehicles.detail

import android.view.View
import kotlinx.coroutines.launch

class SaveVehicleClickListener(private val activity: VehicleActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.vehicleViewModel.run {
            // check if vrn is valid
            val vrn = editedVehicle.vrn
            // A null VRN or one shorter than three characters, such as "AB", is rejected without
            // any save.
            if (vrn != null && vrn.length >= 3) {
                events.value = VehicleEvent.SaveVehicleLoading
                launch { saveVehicle() }
            } else {
                events.value = VehicleEvent.ShowVrnNotValidError
            }
        }
    }
}
