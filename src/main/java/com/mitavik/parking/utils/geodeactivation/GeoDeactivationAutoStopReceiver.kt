/*
 * Handles one broadcast per onReceive call. It injects its use cases from the parking component,
 * checks the feature flag, then reads the "zone" extra and stops with the current wall-clock time;
 * with the flag off or no zone, nothing happens.
 */
package com.mitavik.parking.utils.geodeactivation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.mitavik.core.domain.models.parking.Zone
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.domain.usecase.geodeactivation.StopGeoDeactivationUseCase
import javax.inject.Inject

/**
 * Stops the GeoDeactivation feature for the zone passed in the intent, when the new GPS
 * reminder feature is enabled.
 */
class GeoDeactivationAutoStopReceiver : BroadcastReceiver() {
    @Inject
    lateinit var stopGeoDeactivationUseCase: StopGeoDeactivationUseCase

    @Inject
    lateinit var isFeatureEnableUseCase: IsFeatureEnableUseCase

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context returns before injection, since the component is looked up from it.
        if (context == null) {
            return
        }

        val parkingComponent = ParkingApplication.parkingComponent(context)
        // This must run before either lateinit field is read; otherwise accessing them throws
        // UninitializedPropertyAccessException.
        parkingComponent.inject(this)

        if (!isFeatureEnableUseCase(Feature.ENABLE_NEW_GPS_REMINDER)) {
            return
        }

        val deactivationZone = intent?.getParcelableExtra<Zone>("zone")
        if (deactivationZone != null) {
            // The stop time is taken when the broadcast is handled, not read from the intent.
            stopGeoDeactivationUseCase.stopGeoDeactivation(
                deactivationZone,
                System.currentTimeMillis(),
            )
        }
    }
}
