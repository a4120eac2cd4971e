/*
 * Wraps Braze custom events and migration attributes. Each call checks isBrazeEnabled first and
 * does nothing when it is false. Its context, use cases and configuration repository are public so
 * that AnalyticsManager can reach the same Braze instance, push token and URL configuration.
 */
package com.mitavik.core.presentation.analytics

import android.content.Context
import android.util.Log
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.mitavik.core.domain.models.migration.MigrationUserType
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.usecases.account.GetPushTokenUseCase
import com.mitavik.core.domain.usecases.account.IsBrazeEnabledUseCase

class BrazeAnalyticsProvider(
    val applicationContext: Context,
    val isBrazeEnabledUseCase: IsBrazeEnabledUseCase,
    val getPushTokenUseCase: GetPushTokenUseCase,
    val configurationRepository: ConfigurationRepository
    ) {
    /**
     * Writes to whichever user Braze currently holds. The migration user type is always written.
     * Status and test flag are written only when non-null, so existing values stay as they are
     * when null is passed.
     */
    fun setMigrationAttributes(
        migrationUserType: MigrationUserType,
        migrationStatus: String?,
        isTestUser: Boolean?
    ) {
        if (isBrazeEnabledUseCase.isBrazeEnabled()) {
            val brazeAnalytics = Braze.getInstance(applicationContext)
            brazeAnalytics.currentUser?.setCustomUserAttribute("app_migration_user_type", migrationUserType.analyticsValue)
            migrationStatus?.let {
                brazeAnalytics.currentUser?.setCustomUserAttribute("app_migration_status", it)
            }
            isTestUser?.let {
                brazeAnalytics.currentUser?.setCustomUserAttribute("app_is_test_user", it)
            }
        }
    }

    /**
     * Logs a custom event without properties and writes it to the log when sent.
     */
    fun logEvent(name: String) {
        if (isBrazeEnabledUseCase.isBrazeEnabled()) {
            Braze.getInstance(applicationContext).logCustomEvent(name)
            Log.i("BRAZE", "EVENT TRACKED: $name")
        }
    }

    /**
     * Same as logEvent, but passes the Braze properties object along with the event.
     */
    fun logEventWithProperties(name: String, properties: BrazeProperties) {
        if (isBrazeEnabledUseCase.isBrazeEnabled()) {
            Braze.getInstance(applicationContext).logCustomEvent(name, properties)
            Log.i("BRAZE", "EVENT TRACKED WITH PROPERTIES: $name -> $properties")
        }
    }
}
