package com.mitavik.parking.ui.pdp.component.moreactions

/**
 * Events from MoreActionsViewModel to the fragment. Only ShareServiceEvent carries data: the link
 * text to share.
 */
sealed class MoreActionsEvent {
    /**
     * Navigate to service
     */
    object NavigateToService : MoreActionsEvent()

    /**
     * Share service
     */
    data class ShareServiceEvent(val pdpLink: String) : MoreActionsEvent()

    /**
     * Show functionality not available in guest mode dialog
     */
    object ShowFunctionalityNotAvailableInGuestModeDialog : MoreActionsEvent()
}
