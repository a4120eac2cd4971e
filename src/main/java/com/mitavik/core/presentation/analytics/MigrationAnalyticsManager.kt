/*
 * Reports migration account-banner clicks to Braze and Mixpanel. trackAccountBannerClicked turns a
 * MigrationStatusUiType into one label and passes it as the AccountBannerType property to
 * logEvent. logEvent sends the event to Braze first, then to Mixpanel's migration tracking, then
 * to its regular tracking. No Firebase call is made here.
 */
package com.mitavik.core.presentation.analytics

import com.mitavik.core.presentation.analytics.mixpanel.MixpanelAnalyticsProvider
import com.mitavik.core.presentation.models.migration.MigrationStatusUiType
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.core.utils.analytics.toBrazeProperties
import com.mitavik.core.utils.analytics.toJsonObject

class MigrationAnalyticsManager(
    val brazeProvider: BrazeAnalyticsProvider,
    val mixpanelProvider: MixpanelAnalyticsProvider
) {

    /**
     * Every MigrationStatusUiType collapses to one of four labels: Migrating, PostMigration,
     * SoftMigration or ObveNex. The when has no else, so a new enum value will not compile
     * until it is mapped here.
     */
    fun trackAccountBannerClicked(type: MigrationStatusUiType) {
        // For example, B2B_SUB_USER_MIGRATION_COMPLETED produces event AccountBannerClicked with
        // AccountBannerType set to PostMigration, and SUB_USER_HARD_MIGRATION produces ObveNex.
        logEvent(
            MIGRATION_ACCOUNT_BANNER_CLICKED,
            EventProperty(
                MIGRATION_ACCOUNT_BANNER_TYPE,
                when (type) {
                    MigrationStatusUiType.MIGRATING -> "Migrating"
                    MigrationStatusUiType.MIGRATION_COMPLETE,
                    MigrationStatusUiType.B2B_MAIN_USER_MIGRATION_COMPLETED,
                    MigrationStatusUiType.B2B_MAIN_USER_MIGRATION_COMPLETED_PM_BE,
                    MigrationStatusUiType.B2B_SUB_USER_MIGRATION_COMPLETED,
                    MigrationStatusUiType.B2C_SUB_USER_MIGRATION_COMPLETED -> "PostMigration"
                    MigrationStatusUiType.SOFT_MIGRATION,
                    MigrationStatusUiType.B2B_MAIN_USER_NO_SUB_USERS_SOFT_MIGRATION,
                    MigrationStatusUiType.B2B_MAIN_USER_WITH_SUB_USERS_SOFT_MIGRATION,
                    MigrationStatusUiType.B2B_MAIN_USER_WITH_SUB_USERS_SOFT_MIGRATION_PM_BE -> "SoftMigration"
                    MigrationStatusUiType.HARD_MIGRATION,
                    MigrationStatusUiType.B2B_MAIN_USER_WITH_SUB_USERS_HARD_MIGRATION_PM_BE,
                    MigrationStatusUiType.B2B_MAIN_USER_WITH_SUB_USERS_HARD_MIGRATION,
                    MigrationStatusUiType.SUB_USER_HARD_MIGRATION -> "ObveNex"
                }
            )
        )
    }

    fun logEvent(eventName: String, vararg properties: EventProperty) {
        // Each of the three destinations picks its own branch on whether properties is empty, so
        // an event with no properties reaches all three without a payload. Properties are
        // converted separately: toBrazeProperties for Braze and toJsonObject for each Mixpanel
        // call.
        if (properties.isNotEmpty()) {
            brazeProvider.logEventWithProperties(eventName, properties.toBrazeProperties())
        } else {
            brazeProvider.logEvent(eventName)
        }
        // Sent to Mixpanel both as a migration event and as a regular event.
        if (properties.isNotEmpty()) {
            mixpanelProvider.trackMigrationEventWithProperties(eventName, properties.toJsonObject())
        } else {
            mixpanelProvider.trackMigrationEvent(eventName)
        }
        // Nothing here catches exceptions, so if an earlier provider call throws, the later
        // Mixpanel calls are skipped.
        if (properties.isNotEmpty()) {
            mixpanelProvider.trackEventWithProperties(eventName, properties.toJsonObject())
        } else {
            mixpanelProvider.trackEvent(eventName)
        }
    }

    private companion object {
        const val MIGRATION_ACCOUNT_BANNER_CLICKED = "AccountBannerClicked"
        const val MIGRATION_ACCOUNT_BANNER_TYPE = "AccountBannerType"
    }
}
