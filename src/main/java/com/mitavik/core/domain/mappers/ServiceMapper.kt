/*
 * Converts service models into parking-domain models: a Service into a favorite entry, and a
 * ServiceType into a ZoneType.
 */
package com.mitavik.core.domain.mappers

import com.mitavik.core.domain.models.parking.FavoriteService
import com.mitavik.core.domain.models.parking.ZoneType
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.models.service.ServiceType

/**
 * userAssignedDescription is always an empty string; signageCode and zoneType are null when zone is null.
 */
fun Service.toFavoriteService() = FavoriteService(objectIdentifier = zone?.signageCode, description = description, userAssignedDescription = "", zoneType = zone?.zoneType)

/**
 * Only the four listed types have a match, and any other ServiceType gives ZoneType.Unknown.
 * toFavoriteService takes its zoneType from the zone instead of this mapping.
 */
fun ServiceType.toZoneType() = when (this) {
  ServiceType.OnStreetParking -> ZoneType.OnStreet
  ServiceType.OffStreetParking -> ZoneType.Garage
  ServiceType.PriraRexParking -> ZoneType.PriraRexGarage
  ServiceType.DayCardParking -> ZoneType.DayCard
  else -> ZoneType.Unknown
}
