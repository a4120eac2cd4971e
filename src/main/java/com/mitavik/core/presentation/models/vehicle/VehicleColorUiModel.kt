/*
 * Maps each UI vehicle color to an Android color resource and back to the domain color of the same
 * name, with BLUE as the fallback.
 */
package com.mitavik.core.presentation.models.vehicle

import com.mitavik.core.R
import com.mitavik.core.domain.models.vehicle.VehicleModelColor

enum class VehicleColorUiModel(val resourceId: Int) {
    BLUE(R.color.vehicle_color_blue),
    PURPLE(R.color.vehicle_color_purple),
    WHITE(R.color.vehicle_color_white),
    GREY(R.color.vehicle_color_grey),
    BLACK(R.color.vehicle_color_black),
    RED(R.color.vehicle_color_red),
    ORANGE(R.color.vehicle_color_orange),
    YELLOW(R.color.vehicle_color_yellow),
    GREEN(R.color.vehicle_color_green);

    /**
     * The when has no else branch, so adding an entry fails to compile until it is mapped to a
     * domain color here.
     */
    fun toDomainModel(): VehicleModelColor =
        when (this) {
            BLUE -> VehicleModelColor.BLUE
            PURPLE -> VehicleModelColor.PURPLE
            WHITE -> VehicleModelColor.WHITE
            GREY -> VehicleModelColor.GREY
            BLACK -> VehicleModelColor.BLACK
            RED -> VehicleModelColor.RED
            ORANGE -> VehicleModelColor.ORANGE
            YELLOW -> VehicleModelColor.YELLOW
            GREEN -> VehicleModelColor.GREEN
        }

    companion object {
        /**
         * VehicleViewUiModel uses this for its default color and for any unmapped domain color.
         */
        val DEFAULT = BLUE
    }
}
