package com.mitavik.core.presentation.rebrandingwhatsnew

/**
 * Events emitted by [RebrandingWhatsNewViewModel].
 */
sealed class RebrandingWhatsNewEvent {
    /**
     * This event is fired when we want to close
     * the rebranding what's new screen
     */
    object Close : RebrandingWhatsNewEvent()
}
