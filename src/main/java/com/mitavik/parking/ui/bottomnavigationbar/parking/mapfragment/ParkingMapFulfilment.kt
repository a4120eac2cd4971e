/*
 * Holds the parking map screen's state as one of four sealed phases, each an immutable data class.
 * ActiveMap carries the live map's mode, tracked coordinates, selected point of interest,
 * permission and location flags and resolution checks. Its with-helpers each return a modified
 * copy, so callers must keep the returned value. EnableLocation, PrepareMap and
 * ShowSummaryIfNeeded hold only the flags for their own phase.
 */
package com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment

import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.models.parking.PendingActionStatus

internal sealed class ParkingMapFulfilment {

    data class ActiveMap(
        val mapMode: MapMode = MapMode.AUTOMATIC,
        val lastLocationTrackedByGps: Coordinate? = null,
        val lastLocationTrackedInAutomaticMode: Coordinate? = null,
        val lastLocationTrackedManually: Coordinate? = null,
        val lastLocationTrackedInManualMode: Coordinate? = null,
        val lastPointOfInterestSelected: Long? = null,
        val arePermissionsGranted: Boolean = false,
        val isLocationEnabled: Boolean = false,
        val locationStatus: MapLocationStatus = MapLocationStatus.Unknown,
        val isDefaultSelectedServiceResolved: Boolean = false,
        val isFullPageUpSellResolved: Boolean = false,
        val isAccountSuspendedChecked: Boolean = false,
        val pendingActionStatus: PendingActionStatus = PendingActionStatus.HasPendingAction
    ) : ParkingMapFulfilment() {

        /**
         * Derived from mapMode rather than stored, so withMapMode is the only helper here that can
         * change it.
         */
        val isAutomaticMode: Boolean get() = mapMode == MapMode.AUTOMATIC

        fun withLastLocationTrackedManually(coordinate: Coordinate?): ActiveMap {
            return copy(lastLocationTrackedManually = coordinate)
        }

        fun withLastPointOfInterestSelected(pointOfInterest: Long?): ActiveMap {
            return copy(lastPointOfInterestSelected = pointOfInterest)
        }

        /**
         * The four permission and location cases also set their matching flag, so
         * arePermissionsGranted and isLocationEnabled keep their last value after locationStatus
         * moves on, while any other status replaces only locationStatus. Example: applying
         * PermissionsGranted and then LocationDisabled leaves arePermissionsGranted true,
         * isLocationEnabled false and locationStatus LocationDisabled.
         */
        fun withLocationStatus(newLocationStatus: MapLocationStatus): ActiveMap {
            return when (newLocationStatus) {
                MapLocationStatus.PermissionsGranted -> copy(
                    arePermissionsGranted = true,
                    locationStatus = newLocationStatus
                )
                MapLocationStatus.PermissionsDenied -> copy(
                    arePermissionsGranted = false,
                    locationStatus = newLocationStatus
                )
                MapLocationStatus.LocationEnabled -> copy(
                    isLocationEnabled = true,
                    locationStatus = newLocationStatus
                )
                MapLocationStatus.LocationDisabled -> copy(
                    isLocationEnabled = false,
                    locationStatus = newLocationStatus
                )
                else -> copy(locationStatus = newLocationStatus)
            }
        }

        fun withMapMode(mapMode: MapMode): ActiveMap {
            return copy(mapMode = mapMode)
        }

        fun withPendingActionStatus(pendingActionStatus: PendingActionStatus): ActiveMap {
            return copy(pendingActionStatus = pendingActionStatus)
        }
    }

    data class EnableLocation(
        val locationTrackingStatus: MapLocationTrackingStatus = MapLocationTrackingStatus.Unknown
    ) : ParkingMapFulfilment()

    data class PrepareMap(
        val areDependenciesInitialized: Boolean = false,
        val isMapReady: Boolean = false
    ) : ParkingMapFulfilment()

    /**
     * No field has a default, so every field must be given; the nullable id and action are not
     * tied to isParkingActionLoaded by this class.
     */
    data class ShowSummaryIfNeeded(
        val parkingActionId: Long?,
        val isParkingActionLoaded: Boolean,
        val parkingAction: ParkingAction?,
        val isSummaryOpened: Boolean
    ) : ParkingMapFulfilment()
}
