/*
 * Header state; DEFAULT renders like LINK_SERVER in the fragment.
 */
package com.mitavik.parking.ui.upsell.pdp.header

data class ConfirmParkingHeaderUpSellViewState(
    val confirmParkingHeaderType: ConfirmParkingHeaderType = ConfirmParkingHeaderType.DEFAULT
)
