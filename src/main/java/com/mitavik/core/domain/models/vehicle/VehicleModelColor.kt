/*
 * Lists vehicle colours, each with a hex code and a lookup name, and converts them to Android
 * colour ints.
 */
package com.mitavik.core.domain.models.vehicle

import android.graphics.Color

enum class VehicleModelColor(val colorHex: String, val colorName: String) {
    BLUE("#029BFF", "blue"),
    PURPLE("#6431CA", "purple"),
    WHITE("#FFFFFF", "white"),
    GREY("#9B9B9B", "grey"),
    BLACK("#353535", "black"),
    RED("#FF0101", "red"),
    ORANGE("#FF6701", "orange"),
    YELLOW("#FECB00", "yellow"),
    GREEN("#57A300", "green");

    fun toColor(): Int {
        return Color.parseColor(colorHex)
    }

    companion object {
        /**
         * Matches the name exactly, so case matters; a null or unknown name gives BLUE.
         */
        fun findByColorName(colorName: String?): VehicleModelColor =
            values().firstOrNull { it.colorName == colorName } ?: BLUE
    }
}
