package com.mitavik.parking.ui.model.booking.parcelable

import android.os.Parcelable
import com.mitavik.core.domain.models.booking.zone.BookingZoneInfoUspModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingZoneInfoUspParcelable(
    private val type: String,
    private val text: String
) : Parcelable {

    /**
     * Transform to a domain object
     */
    fun toDomain(): BookingZoneInfoUspModel {
        return BookingZoneInfoUspModel(
            type = type,
            text = text
        )
    }

    /**
     * This is empty, yet it lets extension functions be declared on
     * BookingZoneInfoUspParcelable.Companion.
     */
    companion object
}
