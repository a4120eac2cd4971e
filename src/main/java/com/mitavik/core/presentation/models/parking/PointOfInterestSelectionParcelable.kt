package com.mitavik.core.presentation.models.parking

import android.os.Parcelable
import com.mitavik.core.domain.models.parking.FavoriteService
import com.mitavik.core.domain.models.parking.PointOfInterestSelection
import kotlinx.parcelize.Parcelize

/**
 * Represents the Point of Interest Parcelable selections for a parking.
 */
sealed class PointOfInterestSelectionParcelable : Parcelable {
    @Parcelize
    data class PointOfInterestSelectedParcelable(val poi: PoiParcelable) : PointOfInterestSelectionParcelable()

    /**
     * The favorite and the position are passed to the domain type unchanged, and the position is
     * not range-checked.
     */
    @Parcelize
    data class FavoriteSelectedParcelable(val favorite: FavoriteService, val position: Int) : PointOfInterestSelectionParcelable()

    /**
     * Maps [PointOfInterestSelectionParcelable] to [PointOfInterestSelection]
     */
    fun toDomain(): PointOfInterestSelection =
        when (this) {
            is PointOfInterestSelectedParcelable -> PointOfInterestSelection.PointOfInterestSelected(poi.toDomain())
            is FavoriteSelectedParcelable -> PointOfInterestSelection.FavoriteSelected(favorite, position)
        }
}
