/*
 * Builds the parking map's UI model from an array of combined source values and publishes it to a
 * MediatorLiveData. Each call picks one service list based on whether selection is available. When
 * a fulfilment exists, it stores the user's location, rebuilds the view model's markers with the
 * first one selected, starts a spotlight fetch and selects the first service. The marker list and
 * selected index live on the view model and are overwritten on every call, and a missing
 * fulfilment or service list publishes null.
 */
package com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment

import androidx.lifecycle.MediatorLiveData
import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.domain.models.location.UserPreferredLocation
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.utils.distanceToService
import com.mitavik.parking.ui.parkingmap.model.MapMarker
import kotlinx.coroutines.launch

/**
 * Implements (Array<Any?>) -> Unit so it can be handed on as a plain function, and keeps no state
 * of its own.
 */
class MapContentUpdater(
    private val viewModel: ParkingMapViewModel,
    private val contentLiveData: MediatorLiveData<MapContentUiModel>,
) : (Array<Any?>) -> Unit {
    override fun invoke(values: Array<Any?>) {
        // In reservation mode the services come from the second source, otherwise from the first.
        val isSelectionActive = viewModel.selectionAvailabilityUseCase.isSelectionAvailable()
        // When selection is available the array must hold at least two entries. A null or non-list
        // entry gives null services, and any non-Service elements are dropped.
        val services = (values[if (isSelectionActive) 1 else 0] as? List<*>)
            ?.filterIsInstance<Service>()
        val fulfilment = viewModel.fulfilment
        val content = if (fulfilment != null && services != null) {
            val userLocation = ParkingMapViewModel.extractCoordinate(fulfilment)
            userLocation?.let {
                viewModel.storeUserPreferredLocationUseCase.invoke(
                    it.run { UserPreferredLocation.CurrentLocation(Coordinate(latitude, longitude)) },
                )
            }

            val isParkingReservation = viewModel.selectionAvailabilityUseCase.isSelectionAvailable()

            // True when every service has a price and info entries.
            val areAllBookings =
                services.all { service -> !service.price.isNullOrEmpty() && service.info.isNotEmpty() }

            viewModel.mapMarkers = services.map { service ->
                MapMarker(
                    service = service,
                    isSelected = false,
                    distance = service.distanceToService(userLocation),
                    areAllBookings = areAllBookings,
                )
            }

            // With no markers, the previous selectedMarkerIndex is left as it was.
            if (viewModel.mapMarkers.isNotEmpty()) {
                viewModel.mapMarkers.first().run { isSelected = true }
                viewModel.selectedMarkerIndex = 0
            }

            // Fetch spotlight content for the zone of the first service.
            services.firstOrNull()?.zone?.signageCode?.let { signageCode ->
                viewModel.launch {
                    viewModel.retrieveSpotlightService(signageCode)
                }
            }

            MapContentUiModel(
                userCoordinate = userLocation?.takeIf { it.hasNonZeroCoordinates() },
                mapMarkers = viewModel.mapMarkers,
                isQuaveMexAlternativeMapEnabled = viewModel.featureToggles.isEnabled(Feature.ENABLE_QUAVEMEX_ALTERNATIVE_MAP),
                isUserIconShown = (fulfilment as? ParkingMapFulfilment.ActiveMap)?.isAutomaticMode() == true,
                isLocationEnable = (fulfilment as? ParkingMapFulfilment.ActiveMap)?.isLocationEnabled == true,
                isInReservationMode = isParkingReservation,
            ).also {
                // Select the service of the first marker on the map.
                it.mapMarkers.firstOrNull()?.service?.let { service ->
                    viewModel.selectServiceOnMap(service, services)
                }

                // Example: outside reservation mode, an empty service list or a location at zero
                // coordinates posts HidePdpIfNeeded, while a null location alone does not.
                val shouldInvalidate = (userLocation != null && !userLocation.hasNonZeroCoordinates()) || services.isEmpty()
                if (isParkingReservation.not() && shouldInvalidate) {
                    viewModel.navigationEvents.postValue(ParkingMapNavigationEvent.HidePdpIfNeeded)
                }
            }
        } else {
            null
        }
        contentLiveData.value = content
    }
}
