package com.mitavik.parking.ui.model.booking.parcelable

import android.os.Parcelable
import com.mitavik.core.domain.models.booking.zone.BookingZoneInfoModel
import com.mitavik.parking.ui.model.ZoneImageParcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingZoneInfoParcelable(
    private val id: Int,
    private val operator: String,
    private val usp: List<BookingZoneInfoUspParcelable>,
    private val price: BookingZonePriceParcelable,
    private val latitude: Double,
    private val longitude: Double,
    private val images: List<ZoneImageParcelable>
) : Parcelable {

    /**
     * Transform to a domain object
     */
    fun toDomain(): BookingZoneInfoModel {
        return BookingZoneInfoModel(
            id = id,
            operator = operator,
            usp = usp.map { it.toDomain() },
            price = price.toDomain(),
            latitude = latitude,
            longitude = longitude,
            images = images.map { it.toZoneImage() }
        )
    }

    companion object {
        fun fromDomain(domain: BookingZoneInfoModel): BookingZoneInfoParcelable {
            // Usp entries and images are built inline by copying their fields, while price is
            // delegated to BookingZonePriceParcelable.fromDomain.
            return BookingZoneInfoParcelable(
                id = domain.id,
                operator = domain.operator,
                usp = domain.usp.map { uspDomain ->
                    BookingZoneInfoUspParcelable(
                        type = uspDomain.type,
                        text = uspDomain.text
                    )
                },
                price = BookingZonePriceParcelable.fromDomain(domain.price),
                latitude = domain.latitude,
                longitude = domain.longitude,
                images = domain.images.map { image ->
                    ZoneImageParcelable(
                        url = image.url,
                        thumbnail = image.thumbnail
                    )
                }
            )
        }
    }
}
