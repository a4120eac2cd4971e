/*
 * Forwards the parking map fragment's view-model output and location results to their targets. The
 * two UI-model callbacks pass layer and content data to the fragment's mapHandler and do nothing
 * while mapHandler is null. The other two report a denied permission or satisfied location
 * settings back to the fragment's view model.
 */
package app.parkingmap

import com.google.android.gms.location.LocationSettingsResponse
import com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment.MapContentUiModel
import com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment.MapLayersUiModel
import com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment.ParkingMapFragment

internal class ParkingMapMapLayersUiModelCallback(private val fragment: ParkingMapFragment) : (MapLayersUiModel) -> Unit {
    override fun invoke(uiModel: MapLayersUiModel) {
        fragment.mapHandler?.setMapLayers(
            preferredMapOverlayOption = uiModel.preferredMapOverlayOption,
            kmlFileUrls = uiModel.kmls
        )
    }
}

internal class ParkingMapMapContentUiModelCallback(private val fragment: ParkingMapFragment) : (MapContentUiModel?) -> Unit {
    override fun invoke(uiModel: MapContentUiModel?) {
        // A null content model is ignored, so neither the markers nor the location flag change.
        uiModel?.apply {
            fragment.mapHandler?.updateMapContent(
                userCoordinate = userCoordinate,
                markers = mapMarkers,
                isDisplayingUserIcon = isUserIconShown,
                isOutsideMitaVik = isQuaveMexAlternativeMapEnabled,
                inReservationMode = isInReservationMode
            )
            // Each call reads mapHandler again, so a handler cleared between the two calls skips
            // only the location update.
            fragment.mapHandler?.setLocationEnabled(this.isLocationEnable)
        }
    }
}

internal class ParkingMapLocationTrackingCallback(
    private val fragment: ParkingMapFragment
) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        // A granted result does nothing here; only a denial is reported.
        if (!granted) {
            fragment.viewModel.onPermissionsDenied()
        }
    }
}

internal class ParkingMapLocationSettingsListener(
    private val fragment: ParkingMapFragment
) : (LocationSettingsResponse) -> Unit {

    override fun invoke(response: LocationSettingsResponse) {
        // The response body is not read; its arrival alone marks the settings as satisfied.
        fragment.viewModel.onLocationSettingsSatisfied()
    }
}
