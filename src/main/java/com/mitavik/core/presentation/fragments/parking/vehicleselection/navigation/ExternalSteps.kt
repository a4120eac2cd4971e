package com.mitavik.core.presentation.fragments.parking.vehicleselection.navigation

import android.content.Intent

/**
 * Screens outside core that the vehicle selection opens; the app level implements it.
 */
interface ExternalSteps {
    /**
     * The screen that adds a vehicle.
     */
    fun buildIntent(): Intent
}
