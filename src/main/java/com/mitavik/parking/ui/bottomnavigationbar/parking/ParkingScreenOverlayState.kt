package com.mitavik.parking.ui.bottomnavigationbar.parking

/**
 * Representation of the current state of an overlay.
 */
object ParkingScreenOverlayState {

    /**
     * Current anchor of the overlay.
     */
    var overlayAnchor: Int = 0

    /**
     * Current height of the overlay.
     */
    var overlayHeight: Int = 0

    /**
     * Current visibility of the overlay.
     */
    var overlayVisibility: Int = 0

    /**
     * Current vertical offset of the overlay.
     */
    var overlayOffset: Int = 0
}
