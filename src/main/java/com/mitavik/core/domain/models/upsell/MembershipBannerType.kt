/*
 * Banner kinds, each carrying a capitalized string value, e.g. Parking.
 */
package com.mitavik.core.domain.models.upsell

enum class MembershipBannerType(val value: String) {
    PARKING("Parking"),
    RESERVATION("Reservation")
}
