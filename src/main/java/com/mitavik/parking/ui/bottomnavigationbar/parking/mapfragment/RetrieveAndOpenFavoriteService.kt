package com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.models.service.ServiceSelection
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import com.mitavik.parking.utils.getServiceLabel
import com.mitavik.parking.utils.toServiceType
import kotlinx.coroutines.withContext

/**
 * Retrieves a Service object from the ServiceRepository by its ID and navigates to the service details.
 *
 * Attempts to fetch the service using the provided [favoriteServiceId]. If successful:
 *  - Extracts zone, locationAddress, signageCode, and serviceLabel for analytics.
 *  - Tracks the selected parking location with analytics parameters.
 *  - If [showStandalonePdp] is false, passes the service ID to the service navigator and then emits a LoadPdp
 *    navigation event with ServiceSelection.FromMap.
 *  - If [showStandalonePdp] is true, emits a ShowStandalonePdp event for [favoriteServiceId].
 * If the operation fails, emits a ShowStandalonePdp event for [favoriteServiceId].
 *
 * @param favoriteServiceId The ID of the service to retrieve and open.
 * @param position The position of the service in the list (used for analytics).
 * @param showStandalonePdp Determines whether a standalone PDP should be shown instead of loading the PDP from the map.
 */
suspend fun ParkingMapViewModel.retrieveAndOpenFavoriteService(
    favoriteServiceId: String,
    position: Int,
    showStandalonePdp: Boolean
) {
    // The lookup runs on the io dispatcher; execution then resumes on the caller's context.
    val result = withContext(schedulers.io()) {
        serviceRepository.getService(favoriteServiceId, false)
    }

    when (result.state) {
        ResourceStatus.SUCCESS -> Unit
        // A failed lookup still opens the standalone PDP by id, but skips analytics.
        ResourceStatus.ERROR -> {
            parkingMapEvents.setValue(ParkingMapEvent.ShowStandalonePdp(favoriteServiceId))
            return
        }
        else -> throw IllegalStateException()
    }

    // SUCCESS with a null value returns silently, with no analytics and no event.
    val service = result.value as Service? ?: return
    val zone = service.zone
    // The zone may be null, so the city and zone id sent to analytics can be null.
    val locationAddress = zone?.locationAddress

    ParkingAnalyticsManager.trackSelectedParkingLocation(
        parkingAnalytics = parkingAnalytics,
        source = ParkingAnalyticsManager.Source.Favorites,
        sectionType = ParkingAnalyticsManager.SectionType.Favorite.label,
        position = position,
        parkingLocationType = service.toServiceType(),
        city = locationAddress?.city,
        facilityName = service.name,
        zoneId = zone?.signageCode,
        serviceLabel = service.getServiceLabel()
    )

    // This path never calls serviceNavigator.
    if (showStandalonePdp) {
        parkingMapEvents.setValue(ParkingMapEvent.ShowStandalonePdp(favoriteServiceId))
    } else {
        // The navigator gets the id before LoadPdp is emitted. setValue afterwards relies on the
        // caller's context being the main thread.
        withContext(schedulers.io()) {
            serviceNavigator.open(favoriteServiceId)
        }
        navigationEvents.setValue(
            ParkingMapNavigationEvent.LoadPdp(
                ServiceSelection.FromMap(service)
            )
        )
    }
}
