/*
 * Carries one service's details as Gson reads them from JSON, reusing response models from the
 * booking, images and parking packages for zone, booking area, GPS point and image data. Several
 * properties bind to JSON keys under other names, for example serviceUsageInfoList to
 * informationBars and serviceTariffsInfo to tariffInformation, so renaming a Kotlin property
 * leaves the mapping intact while changing a SerializedName value breaks it.
 */
package com.mitavik.core.repository.service.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName
import com.mitavik.core.repository.booking.datasources.remote.models.responses.BookingAreaResponse
import com.mitavik.core.repository.booking.datasources.remote.models.responses.BookingZoneInfoResponse
import com.mitavik.core.repository.images.datasources.models.responses.ZoneImageResponse
import com.mitavik.core.repository.parking.datasources.remote.models.responses.GpsPointResponse
import com.mitavik.core.repository.parking.datasources.remote.models.responses.ZoneResponse

/**
 * Only name, description, type and status are declared non-null; every other property is nullable,
 * and price and onlineBookingUrl stay as the raw strings from the payload without any parsing.
 */
data class ServiceResponse(
    @SerializedName("name")
    var name: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("price")
    var price: String?,
    @SerializedName("type")
    var type: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("informationBars")
    var serviceUsageInfoList: List<ServiceUsageInfoResponse>?,
    @SerializedName("info")
    var info: List<String>?,
    @SerializedName("openingTimeInformation")
    var openingTimeInfo: OpeningTimeInfoResponse?,
    @SerializedName("tariffInformation")
    var serviceTariffsInfo: ServiceTariffsInfoResponse?,
    @SerializedName("parkingProbabilityInformation")
    var parkingProbabilityInfo: ParkingProbabilityInfoResponse?,
    @SerializedName("instructions")
    var instructions: List<InstructionSectionResponse>?,
    @SerializedName("zone")
    var zone: ZoneResponse?,
    @SerializedName("accessCode")
    var accessCode: AccessCodeResponse?,
    @SerializedName("supplierName")
    var supplierName: String?,
    @SerializedName("bookingArea")
    var bookingArea: BookingAreaResponse?,
    @SerializedName("bookingZone")
    var bookingZone: BookingZoneInfoResponse?,
    @SerializedName("geocoderPoint")
    var geocoderPoint: GpsPointResponse?,
    @SerializedName("images")
    var images: List<ZoneImageResponse>?,
    @SerializedName("onlineBookingUrl")
    var onlineBookingUrl: String?
)
