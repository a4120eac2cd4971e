package com.mitavik.core.repository.booking.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName
import com.mitavik.core.repository.parking.datasources.remote.models.responses.LocationAddressResponse

/**
 * Represents a booking bookable zone
 */
data class BookingBookableParkingZonesResponse(@SerializedName("referenceLatitude") val referenceLatitude: Double? = null,
                                               @SerializedName("referenceLongitude") val referenceLongitude: Double? = null,
                                               @SerializedName("sections") val sections: List<BookableSectionResponse>? = null,
                                               @SerializedName("locationAddress") val locationAddress: LocationAddressResponse? = null,
                                               @SerializedName("errorCode") val errorCode: String? = null,
                                               @SerializedName("errorMessage") val errorMessage: String? = null)
