package com.mitavik.parking.ui.bottomnavigationbar.parking

/**
 * Modes of searching parking locations.
 */
enum class ParkingMapSearchMode {
    /**
     * MAP is the mode set whenever ParkingViewModel loads its initial state.
     */
    MAP, LIST
}
