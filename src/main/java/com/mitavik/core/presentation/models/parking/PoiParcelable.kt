package com.mitavik.core.presentation.models.parking

import android.os.Parcelable
import com.mitavik.core.domain.models.service.Poi
import com.mitavik.core.domain.models.service.PoiProvider
import kotlinx.parcelize.Parcelize

/**
 *  POI model, represents a point of interest.
 * @property id Represents the point of interest id.
 * @property name Represents the point of interest name.
 * @property description Represents the point of interest description.
 * @property coordinate Represents the coordinate of the point of interest.
 */
@Parcelize
data class PoiParcelable(
    val id: Long?,
    val name: String,
    val description: String,
    val coordinate: CoordinateParcelable,
    val properties: Map<String, String>?
) : Parcelable {

    /**
     * Maps [PoiParcelable] to [Poi]
     */
    fun toDomain() =
        Poi(
            id = id,
            name = name,
            description = description,
            coordinate = coordinate.toCoordinate(),
            properties = properties,
            poiProvider = PoiProvider.Inventory
        )

    companion object {

        /**
         * Maps [Poi] to [PoiParcelable]
         */
        fun fromDomain(poi: Poi) = PoiParcelable(
            id = poi.id,
            name = poi.name,
            description = poi.description,
            coordinate = CoordinateParcelable.fromCoordinate(poi.coordinate),
            properties = poi.properties
        )
    }
}
