package com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.domain.models.location.UserPreferredLocation
import com.mitavik.core.domain.models.service.SectionType
import com.mitavik.parking.ui.bottomnavigationbar.models.LoadingUIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Refreshes the map by finding parking services near the given coordinate and updating the UI loading state.
 * If a reservation date and time selection is present, retrieves bookable zones; otherwise, searches for nearby services.
 * Sets loading state to LOADING, then posts NONE, NO_RESULTS, or ERROR based on the search result.
 *
 * @param coroutineScope The coroutine scope to launch the refresh job.
 * @param coordinate The coordinate to use as the search location.
 * @param selectedZoneId The currently selected zone ID, if any.
 * @param isMapReloading Indicates if the map is currently reloading.
 */
internal fun ParkingMapViewModel.refreshMap(
    coroutineScope: CoroutineScope,
    coordinate: Coordinate,
    selectedZoneId: Long?,
    isMapReloading: Boolean?,
) {
    // Set synchronously so the map shows loading at once, before the background work starts.
    loadingUIState.setValue(LoadingUIState.LOADING)
    // Cancelling the earlier refresh keeps a slower, older search from overwriting the state of
    // this one.
    refreshJob?.let { if (!it.isCancelled) it.cancel() }
    refreshJob = coroutineScope.launch(schedulers.io()) {
        // A date/time selection switches to the bookable-zones search, and this branch posts no
        // loading state itself.
        val reservationDateTimeSelection = this@refreshMap.dateTimeSelection.value
        if (reservationDateTimeSelection != null) {
            retrieveBookableZones(coordinate, reservationDateTimeSelection)
            return@launch
        }
        val userPreferredLocation = UserPreferredLocation.CurrentLocation(
            Coordinate(coordinate.latitude, coordinate.longitude)
        )
        val findServices = findServicesUseCase.findServices(
            zoneId = selectedZoneId,
            userLocation = userPreferredLocation,
            partialResult = isMapReloading
        )
        when (findServices.state) {
            ResourceStatus.SUCCESS -> {
                val value = findServices.value
                val showResults by lazy {
                    // Only NearBy and Spotlight sections count. A null value, or sections whose
                    // services are all null or empty, gives NO_RESULTS; NearBy with 0 services and
                    // Spotlight with 2 gives NONE.
                    val activeSections = value?.filter {
                        it.type == SectionType.NearBy || it.type == SectionType.Spotlight
                    }
                    activeSections != null &&
                        activeSections.isNotEmpty() &&
                        activeSections.any { section -> !section.services.isNullOrEmpty() }
                }
                // postValue, since this runs on the io dispatcher.
                loadingUIState.postValue(
                    when {
                        showResults -> LoadingUIState.NONE
                        else -> LoadingUIState.NO_RESULTS
                    }
                )
            }
            // Any state other than SUCCESS or ERROR throws inside the launched job.
            ResourceStatus.ERROR -> loadingUIState.postValue(LoadingUIState.ERROR)
            else -> throw IllegalStateException()
        }
    }
}
