/*
 * Map modes, automatic and manual, each paired with a fixed Int value of 0 and 1.
 */
package com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment

internal enum class MapMode(val value: Int) {
    AUTOMATIC(0),
    MANUAL(1)
}
