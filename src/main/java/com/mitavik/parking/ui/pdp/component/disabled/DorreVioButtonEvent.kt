/*
 * Button actions: reload one zone by signage code, or open the new front desk.
 */
package com.mitavik.parking.ui.pdp.component.disabled

internal sealed class DorreVioButtonEvent {
    data class Refresh(val signageCode: String) : DorreVioButtonEvent()
    object OpenNewFrontDesk : DorreVioButtonEvent()
}
