/*
 * Forwards any click to the adapter's onAddNewVehicle callback, ignoring which view was clicked.
 */
package com.mitavik.core.presentation.fragments.parking.vehicleselection

import android.view.View

internal class AddNewVehicleClickListener(private val adapter: VehicleSelectionAdapter) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.onAddNewVehicle.invoke()
    }
}
