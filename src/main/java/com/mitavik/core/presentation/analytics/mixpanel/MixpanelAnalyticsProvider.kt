/*
 * Sends events and people properties to up to two Mixpanel projects, a main one and a migration
 * one, each created in init only when its token string resource is non-blank. Every send goes
 * through a null-checked call, so a project whose token was blank drops its events while the log
 * line is still written. Migration methods are also gated on the ENABLE_MIGRATION_FLOW_ANALYTICS
 * feature flag, read on each call. Events go through track, and user properties go through
 * people.set.
 */
package com.mitavik.core.presentation.analytics.mixpanel

import android.content.Context
import android.util.Log
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.mitavik.core.R
import com.mitavik.core.domain.models.migration.MigrationUserType
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.presentation.analytics.GuestUserProperties
import com.mitavik.core.presentation.analytics.firebase.AnalyticsProvider
import org.json.JSONObject

class MixpanelAnalyticsProvider(
    context: Context,
    val featureEnableUseCase: IsFeatureEnableUseCase,
    val configurationRepository: ConfigurationRepository
) : AnalyticsProvider() {
    /**
     * Stays null when the migration token is blank, so every migration method then sends nothing.
     */
    var migrationApi: MixpanelAPI? = null
    /**
     * Stays null when the main token is blank, so trackEvent, trackEventWithProperties and
     * trackGuestUserProperties then send nothing.
     */
    var mixpanelApi: MixpanelAPI? = null

    init {
        val migrationToken = context.getString(R.string.mixpanel_migration_token)
        if (migrationToken.isNotBlank()) {
            migrationApi =
                MixpanelAPI.getInstance(context, migrationToken, true)
        }
        val token = context.getString(R.string.mixpanel_token)
        if (token.isNotBlank()) {
            mixpanelApi = MixpanelAPI.getInstance(context, token, true)
        }
    }

    fun trackEvent(eventName: String) {
        // Sends only when it.hasOptedOutTracking() returns false. The with-properties variants skip this check.
        mixpanelApi?.let { if (!it.hasOptedOutTracking()) it.track(eventName, null) }
        // Logged even when mixpanelApi is null or the user has opted out, so the log line does not
        // prove the event was sent.
        Log.i("MIXPANEL", "EVENT TRACKED: $eventName")
    }

    fun trackMigrationEvent(eventName: String) {
        // When the flag is off, nothing is sent and nothing is logged, unlike trackEvent, which
        // always logs.
        if (featureEnableUseCase.isFeatureEnabled(Feature.ENABLE_MIGRATION_FLOW_ANALYTICS)) {
            migrationApi?.let { if (!it.hasOptedOutTracking()) it.track(eventName, null) }
            Log.i("MIXPANEL", "MIGRATION EVENT TRACKED: $eventName")
        }
    }

    fun trackMigrationEventWithProperties(eventName: String, jsonObject: JSONObject) {
        if (featureEnableUseCase.isFeatureEnabled(Feature.ENABLE_MIGRATION_FLOW_ANALYTICS)) {
            migrationApi?.track(eventName, jsonObject)
            Log.i("MIXPANEL", "MIGRATION EVENT TRACKED WITH PROPERTIES: $eventName -> $jsonObject")
        }
    }

    /**
     * jsonObject may be null here, whereas the migration variant requires a properties object.
     */
    fun trackEventWithProperties(eventName: String, jsonObject: JSONObject?) {
        mixpanelApi?.track(eventName, jsonObject)
        Log.i("MIXPANEL", "EVENT TRACKED WITH PROPERTIES: $eventName -> $jsonObject")
    }

    fun trackMigrationUser(
        migrationUserType: MigrationUserType,
        migrationStatus: String?,
        isTestUser: Boolean?
    ) {
        if (featureEnableUseCase.isFeatureEnabled(Feature.ENABLE_MIGRATION_FLOW_ANALYTICS)) {
            // Optional arguments are added only when non-null, so a null leaves that key out
            // instead of writing null; for example (type, null, true) sets only
            // app_migration_user_type and app_is_test_user.
            val properties = JSONObject()
            properties.put("app_migration_user_type", migrationUserType.analyticsValue)
            migrationStatus?.let { properties.put("app_migration_status", it) }
            isTestUser?.let { properties.put("app_is_test_user", it) }
            // Updates the people profile of the migration project, not the main one.
            migrationApi?.people?.set(properties)
            Log.i("MIXPANEL", "USER UPDATED: $properties")
        }
    }

    /**
     * Sets the properties of a user who is not signed in on the main Mixpanel instance, under the
     * same keys that AnalyticsManager.updateUserProperties uses for a signed-in user.
     */
    fun trackGuestUserProperties(guestUserProperties: GuestUserProperties) {
        val properties = JSONObject().apply {
            put("Country", guestUserProperties.country)
            put("Brand", guestUserProperties.brand)
            put("App language", guestUserProperties.language)
            put("Account amount", guestUserProperties.accountsNumber)
            // This key is written only when the option is non-null; all other keys are put on
            // every call.
            guestUserProperties.mapOverlayButtonTextsOption?.let {
                put("AB test map overlay button texts", it.userPropertyValue.label)
            }
            put("AB test parking availability title", guestUserProperties.briveZoSegmentTitleOption.userPropertyValue)
            put("Onboarding flow", guestUserProperties.onboardingFlow)
            put("User state", guestUserProperties.userState)
        }
        // Goes to the main project with no feature-flag gate, unlike trackMigrationUser, which
        // uses the migration project.
        mixpanelApi?.people?.set(properties)
        Log.i("MIXPANEL", "GUEST USER UPDATED: $properties")
    }
}
