/*
 * Parcelable copy of a recommended off-street service; the converters below map it to and from the
 * domain model field by field.
 */
package com.mitavik.parking.ui.model

import android.os.Parcelable
import com.mitavik.core.domain.models.service.RecommendedOffStreetService
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecommendedOffStreetServiceParcelable(
    val distance: Int,
    val service: ServiceParcelable,
) : Parcelable {

    /**
     * The nested service goes through ServiceParcelable.toService, so both directions depend on
     * that class's mapping.
     */
    fun toRecommendedOffStreetService() = RecommendedOffStreetService(
        distance = distance,
        service = service.toService()
    )

    companion object {

        fun fromDomain(domain: RecommendedOffStreetService) =
            RecommendedOffStreetServiceParcelable(
                distance = domain.distance,
                service = ServiceParcelable.fromService(domain.service)
            )
    }
}
