/*
 * Maps a domain Service to a service list row, using the user's preferred location and a
 * hideDetails flag. The icon follows the zone type and active status, and the distance in meters
 * is measured only for qualifying services. Setting hideDetails empties the info lines and keeps
 * the closed flag false.
 */
package com.mitavik.parking.ui.model.findability

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.mitavik.core.domain.mappers.toZoneType
import com.mitavik.core.domain.models.location.UserPreferredLocation
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.models.service.ServiceType
import com.mitavik.core.presentation.models.parking.DayWeekMonthCardUiModel
import com.mitavik.core.utils.getZoneIconRes

fun Service.toServiceItemUiModel(
    location: UserPreferredLocation?,
    hideDetails: Boolean
): FindabilityListItemUiModel.ServiceItemUiModel {
    // A service without a zone gets an empty signage code rather than null.
    val zoneId = this.zone?.signageCode.orEmpty()
    val icon =
        getZoneIconRes(
            type = this.type?.toZoneType(),
            availabilityEnabled = this.isActiveStatus,
            defaultAvailabilityEnabled = hideDetails
        )
    // Distance is only set when isOffStreetOrPriraRex is true and both coordinates are known;
    // otherwise it stays null.
    val distance = if (this.isOffStreetOrPriraRex) {
        val currentLocation = location?.coordinate
        val theZoneCoordinate = this.zone?.zoneInfo?.coordinate
        if (theZoneCoordinate != null && currentLocation != null) {
            // distanceBetween takes plain latitude and longitude values, so the LatLng pairs only
            // group the coordinates before they are read back.
            val userPosition = LatLng(currentLocation.latitude, currentLocation.longitude)
            val zonePosition = LatLng(theZoneCoordinate.latitude, theZoneCoordinate.longitude)
            // With a one-element array, distanceBetween writes only the distance in meters into
            // results[0]; a longer array would also receive bearings.
            val results = FloatArray(1)
            Location.distanceBetween(
                userPosition.latitude,
                userPosition.longitude,
                zonePosition.latitude,
                zonePosition.longitude,
                results
            )
            results[0]
        } else {
            null
        }
    } else {
        null
    }
    // For example, an unavailable garage with hideDetails false is marked closed, while the same
    // garage with hideDetails true is not.
    val applyUnavailabilityIndicator = this.isGarageUnavailable && !hideDetails
    val isDWM = this.type == ServiceType.DayCardParking
    val dwm = DayWeekMonthCardUiModel.fromService(this)
    return FindabilityListItemUiModel.ServiceItemUiModel(
        signageCode = zoneId,
        icon = icon,
        distance = distance,
        name = this.name,
        location = this.description,
        tariff = this.price,
        closed = applyUnavailabilityIndicator,
        isDWM = isDWM,
        cardDWM = dwm,
        info = if (hideDetails) emptyList() else this.info,
        hasShadow = false
    )
}
