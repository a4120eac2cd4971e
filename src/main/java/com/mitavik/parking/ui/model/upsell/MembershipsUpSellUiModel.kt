/*
 * Holds the title and subtitle text for a membership up-sell.
 */
package com.mitavik.parking.ui.model.upsell

data class MembershipsUpSellUiModel(
    val title: String,
    val subTitle: String
) {
    companion object
}
