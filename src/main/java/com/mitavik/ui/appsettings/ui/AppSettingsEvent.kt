/*
 * Describes each instruction the settings view model sends to AppSettingsActivity, which matches
 * on the subtype in processActions. Subtypes that carry data are classes, and those that carry
 * none are singleton objects.
 */
package com.mitavik.ui.appsettings.ui

import com.mitavik.core.repository.configuration.ApplicationMode
import com.mitavik.core.repository.configuration.PredictionsApplicationMode
import com.mitavik.ui.appsettings.ui.model.AppInfoType
import com.mitavik.ui.appsettings.ui.model.FeatureAppSettingUI

/**
 * Represents all the possible actions that can be done in the activity.
 */
sealed class AppSettingsEvent {

    /**
     * Full state for the first draw of the screen. The activity sets both environment titles from
     * it and submits its feature and app info lists.
     */
    class InitScreen(
        val selectedEnvironment: ApplicationMode,
        val selectedPredictionsEnvironment: String,
        val features: List<FeatureAppSettingUI>,
        val appInfo: List<Pair<AppInfoType, String>>,
        val pushToken: String,
        val showDebugViews: Boolean,
        val notReleasableFeatures: List<String>,
        val migrationStatuses: List<String>,
        val selectedMigrationStatusIndex: Int
    ) : AppSettingsEvent()

    class UpdateEnvironment(val environment: ApplicationMode) : AppSettingsEvent()
    class UpdatePredictionsEnvironment(val environmentName: String) : AppSettingsEvent()
    /**
     * selectedEnvironmentName titles the picker and is handed to the manual base URL dialog when
     * MANUAL is chosen.
     */
    class OpenEnvironmentsList(
        val environments: List<ApplicationMode>,
        val selectedEnvironmentName: String
    ) : AppSettingsEvent()

    /**
     * Each row shows a mode's toString, and the tapped index, not the mode itself, goes to the
     * handler.
     */
    class OpenPredictionsEnvironmentList(val predictionsEnvironments: List<PredictionsApplicationMode>) :
        AppSettingsEvent()

    class AnimateAppInfo(val animate: Boolean) : AppSettingsEvent()
    class CopyToClipboard(val items: List<Pair<AppInfoType, String>>) : AppSettingsEvent()
    class CopyTokenToClipboard(val token: String) : AppSettingsEvent()

    object RelaunchApp : AppSettingsEvent()

    /** Notifies the UI that the map banners were reset. */
    object MapBannersReset : AppSettingsEvent()
}
