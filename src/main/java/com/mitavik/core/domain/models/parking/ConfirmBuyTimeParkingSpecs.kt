package com.mitavik.core.domain.models.parking

import com.mitavik.core.domain.models.location.Coordinate

/**
@property signageCode signage code.
@property parkingActionId identifier of the parking action.
@property geocoderPoint GPS coordinates.
@property serviceDescription description of the associated service.
@property activationSource source of the activation.
@property userCurrentLocation user's current location.
@property currentTimeMillis current time in milliseconds.
@property pushToken push notification token.
@property spaceNumber parking space number.
@property zoneCoordinates coordinates of the parking zone.
 */
data class ConfirmBuyTimeParkingSpecs(
    val signageCode: String,
    val parkingActionId: Long,
    val geocoderPoint: GpsPoint? = null,
    val serviceDescription: String? = null,
    val activationSource: String? = null,
    val userCurrentLocation: Coordinate?,
    val currentTimeMillis: Long,
    val pushToken: String?,
    val spaceNumber: String? = null,
    val traceParent: String,
    val zoneCoordinates: Coordinate? = null
)
