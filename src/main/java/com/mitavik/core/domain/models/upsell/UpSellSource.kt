/*
 * Lists the screens an offer can come from, each with a fixed string in source.
 */
package com.mitavik.core.domain.models.upsell

enum class UpSellSource(val source: String) {
    MAP("Map"),
    ACCOUNT("Account"),
    PARKING_CONFIRMATION("ParkingConfirmation"),
    PARKING_SUMMARY("CyvaZo"),
    RESERVATION_DETAIL("ReservationDetail")
}
