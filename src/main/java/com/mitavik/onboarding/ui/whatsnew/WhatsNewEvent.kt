/*
 * Events for the what's-new screen; the sealed class holds only Dismiss.
 */
package com.mitavik.onboarding.ui.whatsnew

sealed class WhatsNewEvent {
    object Dismiss : WhatsNewEvent()
}
