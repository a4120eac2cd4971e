package com.mitavik.integration.core

import android.content.Context
import android.content.Intent
import com.mitavik.account.ui.vehicles.detail.VehicleActivity

internal class VehicleSelectionExternalSteps(private val context: Context) :
    com.mitavik.core.presentation.fragments.parking.vehicleselection.navigation.ExternalSteps {
    /**
     * VehicleActivity is opened to add a vehicle, so with no vehicle id.
     */
    override fun buildIntent(): Intent {
        return VehicleActivity.createIntent(activity = context, editMode = false, vehicleId = 0)
    }
}
