/*
 * Header layouts the confirm-parking header view model can choose between.
 */
package com.mitavik.parking.ui.upsell.pdp.header

enum class ConfirmParkingHeaderType {
    PARKING_EXTENSION,
    LINK_SERVER,
    DEFAULT
}
