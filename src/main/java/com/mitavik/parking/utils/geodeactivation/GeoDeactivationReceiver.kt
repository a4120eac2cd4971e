/*
 * Turns a GeoDeactivation broadcast into a signal. Dismissals are logged at once, while other
 * intents are handled in a GlobalScope coroutine kept alive by goAsync. The coroutine reads mode,
 * metadata and start location from the extras, looks up the last known location on the IO
 * dispatcher when fine location is granted, passes everything to processSignal, then finishes the
 * pending result.
 */
package com.mitavik.parking.utils.geodeactivation

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.PermissionChecker
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import com.mitavik.core.domain.models.geodeactivation.GeoDeactivationSignal
import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.domain.usecase.geodeactivation.ProcessGeoDeactivationNotificationDismissedUseCase
import com.mitavik.parking.domain.usecase.geodeactivation.ProcessGeoDeactivationSignalUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Receives GeoDeactivation signals and passes them on together with the current location.
 * An intent carrying the "delete" extra marks the notification as dismissed instead.
 */
class GeoDeactivationReceiver : BroadcastReceiver() {
    @Inject
    lateinit var processGeoDeactivationSignalUseCase: ProcessGeoDeactivationSignalUseCase

    @Inject
    lateinit var processGeoDeactivationNotificationDismissedUseCase: ProcessGeoDeactivationNotificationDismissedUseCase

    @Inject
    lateinit var isFeatureEnableUseCase: IsFeatureEnableUseCase

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) {
            return
        }

        val parkingComponent = ParkingApplication.parkingComponent(context)
        // Injection must come before the feature check because isFeatureEnableUseCase is itself a
        // lateinit injected field.
        parkingComponent.inject(this)

        if (!isFeatureEnableUseCase(Feature.ENABLE_NEW_GPS_REMINDER)) {
            return
        }

        // Only the presence of the "delete" extra matters, not its value; a null intent takes the
        // signal branch.
        if (intent?.hasExtra("delete") == true) {
            processGeoDeactivationNotificationDismissedUseCase.logNotificationDismissed()
        } else {
            // goAsync keeps the broadcast alive past onReceive until pendingResult.finish() is
            // called at the end of handleDeactivationSignal.
            val pendingResult = goAsync()
            GlobalScope.launch {
                handleDeactivationSignal(intent, pendingResult, context)
            }
        }
    }

    private suspend fun handleDeactivationSignal(
        intent: Intent?,
        pendingResult: BroadcastReceiver.PendingResult,
        context: Context,
    ) {
        // Missing extras, or a null intent, give mode 0 and empty metadata rather than failing.
        val deactivationMode = intent?.getIntExtra("com.quavemex.deactivation.mode", 0) ?: 0
        val metadata = intent?.getStringExtra("com.quavemex.deactivation.metadata") ?: ""
        // The start location comes from the broadcast itself and may be null; only the current
        // location is looked up here.
        val location = intent
            ?.getParcelableExtra<Location>("com.quavemex.deactivation.start_location")
        // Tasks.await blocks and may not be called on the main thread, so the lookup runs on the
        // IO dispatcher.
        val currentLocation = withContext(Dispatchers.IO) {
            val permissionState = PermissionChecker.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION,
            )
            val hasFineLocationAccess =
                permissionState == PackageManager.PERMISSION_GRANTED
            if (hasFineLocationAccess) {
                // A failed lookup also leaves the current location null.
                try {
                    val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
                    // lastLocation is the cached fix and can itself be null, e.g. when no location
                    // has been recorded yet.
                    Tasks.await(fusedLocationClient.lastLocation)
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
        }

        // Both locations are reduced to latitude and longitude only; the timestamp is taken when
        // processing runs, after the location lookup.
        processGeoDeactivationSignalUseCase.processSignal(
            GeoDeactivationSignal(
                mode = deactivationMode,
                metadata = metadata,
                startLocation = location?.let {
                    Coordinate(
                        latitude = it.latitude,
                        longitude = it.longitude,
                    )
                },
                currentLocation = currentLocation?.let {
                    Coordinate(
                        latitude = it.latitude,
                        longitude = it.longitude,
                    )
                },
            ),
            System.currentTimeMillis(),
        )

        // Releases the broadcast held by goAsync, and only after processSignal returns.
        pendingResult.finish()
    }
}
