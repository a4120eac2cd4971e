/*
 * Pairs a numeric door id with a string door unit id.
 */
package com.mitavik.parking.ui.model

data class GarageDoorUiModel(
    val doorId: Int,
    val doorUnitId: String
) {
    companion object
}
