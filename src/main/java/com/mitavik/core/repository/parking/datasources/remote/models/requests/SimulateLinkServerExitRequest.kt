/*
 * Body for ParkingApi.simulateLinkServerExit, with capitalised JSON keys and externalId sent as
 * PSRightId. The last four properties fall back to fixed default strings when the caller does not
 * give them.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.requests

import com.google.gson.annotations.SerializedName

data class SimulateLinkServerExitRequest(
  @SerializedName("VehicleId") val vehicleId: String,
  @SerializedName("CountryCode") val countryCode: String,
  @SerializedName("VehicleIdType") val vehicleIdType: String = "",
  @SerializedName("PSRightId") val externalId: String,
  @SerializedName("AmountPSRight") val amountPSRight: String = "5.00",
  @SerializedName("VATPSRight") val vatPsRight: String = "21.00",
  @SerializedName("StopTime") val stopTime: String = "2022-11-23T13:04:58Z"
)
