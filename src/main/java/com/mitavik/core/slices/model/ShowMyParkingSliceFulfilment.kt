package com.mitavik.core.slices.model

// Globally available holder of the current "show my parking" slice state
object ShowMyParkingSliceFulfilment {
    /**
     * The service notifies this URI as it stands, with nothing appended.
     */
    const val NOTIFY_URI = "content://com.mitavik.slices?action="
    const val SLICE_ACTION = "show_my_parking"

    var state: SliceShowMyParkingState = SliceShowMyParkingState.Initialise
        set(value) {
            field = value
        }
}
