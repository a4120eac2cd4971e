/*
 * One-off header actions; closing the screen is the only one.
 */
package com.mitavik.parking.ui.upsell.pdp.header

sealed class ConfirmParkingHeaderUpSellEvent {
    object CloseScreen : ConfirmParkingHeaderUpSellEvent()
}
