/*
 * Lists the kinds of call-to-action button the start-parking upsell can show.
 */
package com.mitavik.parking.ui.upsell.pdp.start

enum class StartParkingCtaButtonType {
    PriraRexParking,
    DayMonthCard,
    ParkingExtension,
    LinkServer,
    SetEndTime,
    Default
}
