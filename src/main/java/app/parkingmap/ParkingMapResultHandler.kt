/*
 * Handles the results of location-permission and location-settings requests for the parking map.
 * Most callbacks read the view model's current fulfilment, replace it with an updated copy only
 * when it is the expected variant (ActiveMap or EnableLocation), and then call publishFulfilment
 * so the change is emitted. Any other variant is left as it is and nothing is published.
 * Successful outcomes go to onPermissionsGranted, to onLocationSettingsSatisfied, or, for a
 * resolved settings dialog, to a value posted on settingsResolvedEvent.
 */
package app.parkingmap

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.OnFailureListener
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment.MapLocationStatus
import com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment.MapLocationTrackingStatus
import com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment.MapMode
import com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment.ParkingMapFragment
import com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment.ParkingMapFulfilment

internal class ParkingMapLocationPermissionResultCallback(
    private val fragment: ParkingMapFragment
) : ActivityResultCallback<Map<String, @JvmSuppressWildcards Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        // Every requested permission was granted; an empty result, such as a cancelled request, is a denial
        if (result.isNotEmpty() && result.values.all { it }) {
            fragment.viewModel.onPermissionsGranted()
            return
        }
        // Reached when the result is empty or any entry is false; for example, {fine: true,
        // coarse: false} counts as a denial and is logged as a SwitchOff opt-in event.
        val viewModel = fragment.viewModel
        viewModel.analyticsManager.trackEventWithProperties(
            "OptedInGPSLocation",
            EventProperty("GPSLocationOption", "SwitchOff")
        )
        val fulfilment = viewModel.fulfilment
        if (fulfilment is ParkingMapFulfilment.ActiveMap) {
            // The map falls back to manual mode with a permissions-denied status, and the new
            // value is stored before publishing so observers see it.
            viewModel.fulfilment = fulfilment.withMapMode(MapMode.MANUAL)
                .withLocationStatus(MapLocationStatus.PermissionsDenied)
            viewModel.publishFulfilment()
        }
    }
}

internal class ParkingMapLocationSettingsResultCallback(
    private val fragment: ParkingMapFragment
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.viewModel.onLocationSettingsSatisfied()
        } else {
            val viewModel = fragment.viewModel
            val fulfilment = viewModel.fulfilment
            if (fulfilment is ParkingMapFulfilment.EnableLocation) {
                // Only the tracking status changes; the other EnableLocation fields are copied as
                // they are.
                viewModel.fulfilment = fulfilment.copy(
                    locationTrackingStatus = MapLocationTrackingStatus.StopTrackingUpdatesIfNeeded
                )
                viewModel.publishFulfilment()
            }
        }
    }
}

internal class ParkingMapLocationSettingsFailureListener(
    private val fragment: ParkingMapFragment
) : OnFailureListener {
    override fun onFailure(error: Exception) {
        val viewModel = fragment.viewModel
        val fulfilment = viewModel.fulfilment
        // For ActiveMap, every failure is handled the same way, without looking at the exception:
        // manual mode with a location-disabled status.
        if (fulfilment is ParkingMapFulfilment.ActiveMap) {
            viewModel.fulfilment = fulfilment.withMapMode(MapMode.MANUAL)
                .withLocationStatus(MapLocationStatus.LocationDisabled)
            viewModel.publishFulfilment()
        } else if (fulfilment is ParkingMapFulfilment.EnableLocation) {
            // The cast throws ClassCastException if the failure is not an ApiException.
            val apiException = error as ApiException
            // Status codes other than the two below leave the fulfilment unchanged and publish
            // nothing.
            when (apiException.statusCode) {
                // Resolution required: let the user enable location
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                    val current = viewModel.fulfilment
                    if (current is ParkingMapFulfilment.EnableLocation) {
                        viewModel.fulfilment = current.copy(
                            locationTrackingStatus = MapLocationTrackingStatus.AskForEnablingLocation(apiException)
                        )
                        viewModel.publishFulfilment()
                    }
                }
                // Settings change unavailable
                LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                    val current = viewModel.fulfilment
                    if (current is ParkingMapFulfilment.EnableLocation) {
                        viewModel.fulfilment = current.copy(
                            locationTrackingStatus = MapLocationTrackingStatus.StopTrackingUpdatesIfNeeded
                        )
                        viewModel.publishFulfilment()
                    }
                }
            }
        }
    }
}

internal class ParkingMapSettingsResolvedCallback(
    private val fragment: ParkingMapFragment
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK emits the event; a cancelled resolution posts nothing.
            fragment.viewModel.settingsResolvedEvent.value = Unit
        }
    }
}
