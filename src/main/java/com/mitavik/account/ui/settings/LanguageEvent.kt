package com.mitavik.account.ui.settings

import com.mitavik.account.ui.models.SettingsLanguageUIModel

/**
 * States of the Language Activity UI.
 *
 */
sealed class LanguageEvent {

    /**
     * Load settings.
     *
     */
    class LoadSettingItems(val items: List<SettingsLanguageUIModel>) : LanguageEvent()

    /**
     * Restart the application
     */
    object RestartApp : LanguageEvent()
}
