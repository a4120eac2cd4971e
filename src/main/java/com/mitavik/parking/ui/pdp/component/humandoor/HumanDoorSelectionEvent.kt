/*
 * The two outcomes the door sheet reports: dismissed, or a door chosen by id.
 */
package com.mitavik.parking.ui.pdp.component.humandoor

sealed class HumanDoorSelectionEvent {
    object Dismiss : HumanDoorSelectionEvent()

    data class HumanDoorSelected(val doorId: Int) : HumanDoorSelectionEvent()
}
