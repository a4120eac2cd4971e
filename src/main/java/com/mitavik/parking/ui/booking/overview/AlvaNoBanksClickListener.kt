/*
 * On click, fetches banks for the view model's selected vehicle, doing nothing when the vehicle or
 * its id is null.
 */
package com.mitavik.parking.ui.booking.overview

import android.view.View

class AlvaNoBanksClickListener(
    private val activity: AlvaNoActivity
) : View.OnClickListener {
  override fun onClick(view: View) {
    val model = activity.alvaNoViewModel
    val vehicleId = model.selectedVehicle?.id ?: return
    model.getBanks(vehicleId)
  }
}
