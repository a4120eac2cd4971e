/*
 * Holds the single event that the restart dialog's view model can post.
 */
package com.mitavik.onboarding.ui.registration.restartregistration

sealed class RestartRegistrationEvent {
    object RestartRegistration : RestartRegistrationEvent()
}
