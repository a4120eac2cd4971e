package com.mitavik.core.domain.models.parking

import com.mitavik.core.domain.models.location.Coordinate

/**
 * Models holding the basics as to what data we will use to construct the http call
 * for starting parking
 *
 * @param signageCode the code of the parking zone that the parking is starting from
 * @param vrn the car number plate
 * @param eligibilityProfile the eligibility profile to use
 * @param spaceNumber the parking space number
 * @param userCurrentLocation the current location of the user, if known
 * @param serviceDescription what service description to use for the parking to start
 * @param activationSource what source is the flow starting from
 * @param currentTimeMillis the current time in milliseconds
 * @param pushToken the push token of the device
 * @param traceParent the traceparent header.
 * @param geocoderPoint the geocoded gps point, if any
 * @param zoneCoordinates the coordinates of the parking zone, if any
 */
data class StartParkingSpecs(
    val signageCode: String,
    val vrn: String,
    val eligibilityProfile: String?,
    val spaceNumber: String?,
    val userCurrentLocation: Coordinate?,
    val geocoderPoint: GpsPoint?,
    val serviceDescription: String?,
    val activationSource: String?,
    val currentTimeMillis: Long,
    val pushToken: String?,
    val traceParent: String,
    val zoneCoordinates: Coordinate?,
)
