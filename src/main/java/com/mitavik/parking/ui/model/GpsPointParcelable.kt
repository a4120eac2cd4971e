/*
 * Parcelable copy of a GpsPoint that holds its coordinate, optional city and street, street number
 * and point id. The companion factory builds it from the domain model.
 */
package com.mitavik.parking.ui.model

import android.os.Parcelable
import com.mitavik.core.domain.models.parking.GpsPoint
import com.mitavik.core.presentation.models.parking.CoordinateParcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GpsPointParcelable(
    val coordinate: CoordinateParcelable,
    val city: String?,
    val street: String?,
    val streetNumber: Int,
    val gpsPointId: Int
) : Parcelable {

    companion object {
        /**
         * Copies each field straight across. Only the coordinate needs converting, through
         * CoordinateParcelable.fromCoordinate.
         */
        fun fromGpsPoint(gpsPoint: GpsPoint): GpsPointParcelable = GpsPointParcelable(
            coordinate = CoordinateParcelable.fromCoordinate(gpsPoint.coordinate),
            city = gpsPoint.city,
            street = gpsPoint.street,
            streetNumber = gpsPoint.streetNumber,
            gpsPointId = gpsPoint.gpsPointId,
        )
    }
}
