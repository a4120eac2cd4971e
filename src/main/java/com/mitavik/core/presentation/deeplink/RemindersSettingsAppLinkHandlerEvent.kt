package com.mitavik.core.presentation.deeplink

/**
 * The two outcomes of the reminders link decision, matched exhaustively by the handler activity.
 */
sealed class RemindersSettingsAppLinkHandlerEvent {
    object GoToReminders : RemindersSettingsAppLinkHandlerEvent()
    object GoToSingleIntervalReminders : RemindersSettingsAppLinkHandlerEvent()
}
