package com.mitavik.core.repository.parking.datasources.remote

import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.domain.models.parking.GpsPoint
import com.mitavik.core.repository.activity.datasources.remote.ActivityApi
import com.mitavik.core.repository.parking.datasources.remote.models.requests.ParkingDetailRequest

class ParkingRemoteDataSource(
    internal val parkingApi: ParkingApi,
    internal val activityApi: ActivityApi,
) {
    companion object {
        /**
         * Builds parking-detail fields from whichever arguments are non-null, always in the order
         * below. Returns null rather than an empty field list when every argument is null.
         * Example: only spaceNumber = "12" gives a single field, SpaceNumber = "12".
         */
        fun createDetailRequest(
            internalZoneCode: String? = null,
            spaceNumber: String? = null,
            coordinate: Coordinate? = null,
            zoneCoordinate: Coordinate? = null,
            gpsPoint: GpsPoint? = null,
            zoneLocationName: String? = null,
            activationSource: String? = null,
        ): ParkingDetailRequest? {
            val fieldSet: MutableList<ParkingDetailRequest.ParkingDetailFieldRequest> =
                mutableListOf()
            internalZoneCode?.let {
                fieldSet.add(
                    ParkingDetailRequest.ParkingDetailFieldRequest(
                        ParkingDetailRequest.FIELD_NAME_INTERNAL_ZONE_CODE,
                        internalZoneCode,
                    )
                )
            }
            // A street from gpsPoint wins over zoneLocationName. A gpsPoint without a street falls
            // back to zoneLocationName.
            val finalZoneLocationName = gpsPoint?.street ?: zoneLocationName
            finalZoneLocationName?.let {
                fieldSet.add(
                    ParkingDetailRequest.ParkingDetailFieldRequest(
                        ParkingDetailRequest.FIELD_NAME_ZONE_LOCATION_NAME,
                        finalZoneLocationName,
                    )
                )
            }
            // Latitude and longitude are added as a pair, so a request never carries one without
            // the other.
            zoneCoordinate?.let {
                fieldSet.add(
                    ParkingDetailRequest.ParkingDetailFieldRequest(
                        ParkingDetailRequest.FIELD_NAME_ZONE_LOCATION_LAT,
                        zoneCoordinate.latitude.toString(),
                    )
                )
                fieldSet.add(
                    ParkingDetailRequest.ParkingDetailFieldRequest(
                        ParkingDetailRequest.FIELD_NAME_ZONE_LOCATION_LON,
                        zoneCoordinate.longitude.toString(),
                    )
                )
            }

            spaceNumber?.let {
                fieldSet.add(
                    ParkingDetailRequest.ParkingDetailFieldRequest(
                        ParkingDetailRequest.FIELD_NAME_SPACE_NUMBER,
                        spaceNumber,
                    )
                )
            }
            activationSource?.let {
                fieldSet.add(
                    ParkingDetailRequest.ParkingDetailFieldRequest(
                        ParkingDetailRequest.FIELD_NAME_ACTIVATION_SOURCE,
                        activationSource,
                    )
                )
            }

            // coordinate goes under Lat/Lon, kept apart from the ZoneLocationLat/Lon pair taken
            // from zoneCoordinate.
            coordinate?.let {
                fieldSet.add(
                    ParkingDetailRequest.ParkingDetailFieldRequest(
                        ParkingDetailRequest.FIELD_NAME_LATITUDE,
                        coordinate.latitude.toString(),
                    )
                )
                fieldSet.add(
                    ParkingDetailRequest.ParkingDetailFieldRequest(
                        ParkingDetailRequest.FIELD_NAME_LONGITUDE,
                        coordinate.longitude.toString(),
                    )
                )
            }
            return ParkingDetailRequest(fields = fieldSet).takeIf { fieldSet.isNotEmpty() }
        }
    }
}
