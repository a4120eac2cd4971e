/*
 * One-off toolbar actions for the fragment to carry out: share a link, the guest-mode case and
 * going back.
 */
package com.mitavik.parking.ui.pdp.component.toolbar

sealed class PdpToolbarEvent {
    data class ShareServiceEvent(val pdpLink: String) : PdpToolbarEvent()
    object ShowFunctionalityNotAvailableInGuestModeDialog : PdpToolbarEvent()
    object BackPressedEvent : PdpToolbarEvent()
}
