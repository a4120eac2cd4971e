/*
 * Builds the content for the post-migration screen. loadUiModel logs an analytics event, reads the
 * cached migration info and the current country, and publishes a MigrationCompletedUiModel to
 * uiModel. The model is chosen from the user type, the migration status and the country. All four
 * branches use the same illustration, and only the title, subtitle and button texts differ.
 */
package com.mitavik.onboarding.ui.migration

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase
import com.mitavik.core.domain.usecases.migration.GetCachedMigrationInfoUseCase
import com.mitavik.core.domain.usecases.migration.GetMigrationConfigurationUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.analytics.MigrationAnalyticsManager
import com.mitavik.core.presentation.utils.LabelText
import com.mitavik.onboarding.R

class MigrationCompletedViewModel(
    val getMigrationConfigurationUseCase: GetMigrationConfigurationUseCase,
    val migrationAnalyticsManager: MigrationAnalyticsManager,
    val getCachedMigrationInfoUseCase: GetCachedMigrationInfoUseCase,
    private val getCountryConfigurationUseCase: GetCountryConfigurationUseCase
) : BaseViewModel() {

    val completedEvent: SingleLiveEvent<MigrationCompletedEvent> = SingleLiveEvent()
    /**
     * Holds the screen model. It is set to null when no cached migration info exists, so observers
     * must handle a null value.
     */
    val uiModel = MutableLiveData<MigrationCompletedUiModel>()

    fun loadUiModel(extras: Extras?) {
        // Logged on every call before the cache is read, so the event fires even when no model can
        // be built.
        migrationAnalyticsManager.logEvent("PostMigrationScreenShown")

        val cachedInfo = getCachedMigrationInfoUseCase.getCachedInfo()

        // A null cache skips the whole let block, which assigns null to uiModel. The country is
        // fetched only when cached info exists.
        uiModel.value = cachedInfo?.let {
            val country = getCountryConfigurationUseCase.getCountryConfiguration()
            val isBelgium = country == CountryConfiguration.BE

            // Branches are tested from top to bottom and the first match wins. A main user with
            // sub-users whose status satisfies isObveNex gets the hard-migration texts even if
            // isMigrationCompleted is also true.
            when {
                it.isB2bMainUserWithSubUsers && it.migrationStatus.isObveNex() ->
                    MigrationCompletedUiModel(
                        image = R.drawable.ic_migration_complete_illustration,
                        titleText = LabelText.FromResource(R.string.hard_migration_screen_b2b_main_with_subusers_title),
                        subtitleText = LabelText.FromResource(R.string.hard_migration_screen_b2b_main_with_subusers_subtitle),
                        actionButtonText = LabelText.FromResource(R.string.hard_migration_screen_b2b_main_with_subusers_open_button_title)
                    )
                it.isNotMainUser && it.migrationStatus.isMigrationCompleted() ->
                    MigrationCompletedUiModel(
                        image = R.drawable.ic_migration_complete_illustration,
                        titleText = LabelText.FromResource(R.string.migration_completed_screen_b2b_subuser_title),
                        subtitleText = LabelText.FromResource(R.string.migration_completed_screen_b2b_subuser_subtitle),
                        actionButtonText = LabelText.FromResource(R.string.migration_completed_screen_b2b_subuser_open_button_title)
                    )
                // Belgium is excluded here. A Belgian main user with sub-users, a completed
                // migration and isNotMainUser false falls through to the default branch, which
                // gives the Belgian subtitle and button texts.
                !isBelgium && it.isB2bMainUserWithSubUsers && it.migrationStatus.isMigrationCompleted() ->
                    MigrationCompletedUiModel(
                        image = R.drawable.ic_migration_complete_illustration,
                        titleText = LabelText.FromResource(R.string.migration_completed_screen_b2b_main_with_subusers_title),
                        subtitleText = LabelText.FromResource(R.string.migration_completed_screen_b2b_main_with_subusers_subtitle),
                        actionButtonText = LabelText.FromResource(R.string.migration_completed_screen_b2b_main_with_subusers_open_button_title)
                    )
                else -> {
                    // In this branch the country decides only the subtitle and the button text.
                    // The title is the same for every country.
                    val subtitle = when (country) {
                        CountryConfiguration.BE -> LabelText.FromResource(R.string.migration_completed_screen_subtitle_pm_be)
                        else -> LabelText.FromResource(R.string.migration_completed_screen_subtitle)
                    }

                    val openButtonTitle = when (country) {
                        CountryConfiguration.BE -> LabelText.FromResource(R.string.migration_completed_screen_open_button_title_pm_be)
                        else -> LabelText.FromResource(R.string.migration_completed_screen_open_button_title)
                    }

                    MigrationCompletedUiModel(
                        image = R.drawable.ic_migration_complete_illustration,
                        titleText = LabelText.FromResource(R.string.migration_completed_screen_title),
                        subtitleText = subtitle,
                        actionButtonText = openButtonTitle
                    )
                }
            }
        }
    }
}
