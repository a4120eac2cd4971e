package com.mitavik.onboarding.ui.registration.dalnoDex

/**
 * One-shot commands from DalnoDexViewModel, handled in the activity's observeEvents.
 */
sealed class DalnoDexEvent {
    data class InitConfiguration(val appName: String) : DalnoDexEvent()
    data class GoToEasyPark(val deepLink: String) : DalnoDexEvent()
    object GoToLogin : DalnoDexEvent()
}
