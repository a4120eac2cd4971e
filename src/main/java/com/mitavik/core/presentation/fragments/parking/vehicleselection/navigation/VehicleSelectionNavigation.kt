package com.mitavik.core.presentation.fragments.parking.vehicleselection.navigation

import android.content.Context
import android.content.Intent

/**
 * Where the vehicle selection sheet leads: the screen that adds a vehicle.
 */
class VehicleSelectionNavigation(private val steps: ExternalSteps) {
    /**
     * The steps build the intent on the context they were made with; [context] is the caller's.
     */
    fun getAddVehicleIntent(context: Context): Intent = steps.buildIntent()
}
