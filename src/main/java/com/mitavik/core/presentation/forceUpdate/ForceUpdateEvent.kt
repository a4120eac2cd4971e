package com.mitavik.core.presentation.forceUpdate

/**
 * Force update related events
 */
sealed class ForceUpdateEvent {
    /**
     * Called for redirecting to the app store
     *
     * @param link The link to redirect.
     */
    data class GoToStore(val link: String) : ForceUpdateEvent()
}
