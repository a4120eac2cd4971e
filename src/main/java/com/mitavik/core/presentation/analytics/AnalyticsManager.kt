/*
 * Sends app events and user profile data to two Mixpanel instances, a main one and a migration
 * one, and to Braze. The providers passed in supply each backend's client together with the
 * feature checks and configuration that decide whether it is used. Events go to Mixpanel only.
 * updateUserProperties builds three views of the same inputs: a Mixpanel property set, a smaller
 * "app_"-prefixed set for the migration instance, and Braze attributes. The main Mixpanel instance
 * is identified only by saveMixPanelProfileAndIdentifyUser. updateUserProperties sets its profile
 * properties without identifying it, and logout resets it.
 */
package com.mitavik.core.presentation.analytics

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.braze.Braze
import com.mitavik.core.domain.models.mapoverlays.MapOverlayOption
import com.mitavik.core.domain.models.parking.MapOverlayButtonTextsOption
import com.mitavik.core.domain.models.parking.BriveZoSegmentTitleOption
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.network.CoreUrls
import com.mitavik.core.presentation.analytics.account.OnboardingFlowType
import com.mitavik.core.presentation.analytics.account.UserState
import com.mitavik.core.presentation.analytics.firebase.AdjustAnalyticsProvider
import com.mitavik.core.presentation.analytics.firebase.FirebaseAnalyticsProvider
import com.mitavik.core.presentation.analytics.mixpanel.MixpanelAnalyticsProvider
import com.mitavik.core.presentation.analytics.parking.MapLayer
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.core.utils.analytics.toJsonObject
import com.mitavik.core.utils.type.capitalize
import org.json.JSONObject

/**
 * Provides different Analytics tools that provides methods to track events.
 */
class AnalyticsManager(
    private val context: Context,
    private val firebaseAnalyticsProvider: FirebaseAnalyticsProvider,
    private val adjustAnalyticsProvider: AdjustAnalyticsProvider,
    val brazeAnalyticsProvider: BrazeAnalyticsProvider,
    val mixpanelAnalyticsProvider: MixpanelAnalyticsProvider
) {

    /**
     * Methods related with Authentication.
     */
    fun logout() {
        // Braze is touched only when its use case reports it enabled. The push token is cleared
        // before the user is switched.
        if (brazeAnalyticsProvider.isBrazeEnabledUseCase.isBrazeEnabled()) {
            val brazeAnalytics = Braze.getInstance(brazeAnalyticsProvider.applicationContext)
            brazeAnalytics.registeredPushToken = null
            brazeAnalytics.changeUser(null)
            Log.i("BRAZE", "USER LOGGED OUT")
        }

        // The migration instance is reset only while its feature flag is on. The main instance
        // below is reset whenever its client is non-null, whatever the flag says.
        if (mixpanelAnalyticsProvider.featureEnableUseCase.isFeatureEnabled(Feature.ENABLE_MIGRATION_FLOW_ANALYTICS)) {
            mixpanelAnalyticsProvider.migrationApi?.reset()
        }

        mixpanelAnalyticsProvider.mixpanelApi?.reset()
        Log.i("MIXPANEL", "USER LOGGED OUT")
    }

    /**
     * Records the attestation token failure reason as the ErrorMessage property through
     * trackEvent, so it reaches Mixpanel only.
     */
    fun trackAttestationTokenError(errorReason: String) {
        trackEvent(
            "AttestationTokenErrorOccurred",
            EventProperty("ErrorMessage", errorReason)
        )
    }

    /**
     * Records the retry delay in seconds as the DelaySeconds property.
     */
    fun trackAttestationTokenRetried(currentDelaySeconds: Long) {
        trackEvent(
            "AttestationTokenRequestRetried",
            EventProperty("DelaySeconds", currentDelaySeconds)
        )
    }

    /**
     * Methods Mixpanel.
     */
    fun trackEvent(name: String, vararg properties: EventProperty) {
        // With at least one property, the varargs are turned into a JSON object and sent with the
        // event. With none, the plain event call is used.
        if (properties.isNotEmpty()) {
            mixpanelAnalyticsProvider.trackEventWithProperties(
                eventName = name,
                jsonObject = properties.toJsonObject()
            )
        } else {
            mixpanelAnalyticsProvider.trackEvent(name)
        }
    }

    /**
     * Identifies the main Mixpanel instance, and its people profile, with the user's id.
     */
    fun saveMixPanelProfileAndIdentifyUser(userId: String) {
        // Nothing happens when the main Mixpanel client is null. Otherwise the same id identifies
        // both the instance and its people profile.
        mixpanelAnalyticsProvider.mixpanelApi?.run {
            identify(userId, true)
            people?.identify(userId)
        }
    }

    fun updateUserProperties(
        country: String?,
        language: String?,
        customerType: String?,
        currentMembership: String?,
        activeSmsReminders: Boolean?,
        activePushReminders: Boolean?,
        accountsNumber: Int?,
        mapOverlayOption: MapOverlayOption,
        mapOverlayButtonTextsOption: MapOverlayButtonTextsOption,
        briveZoSegmentTitleOption: BriveZoSegmentTitleOption,
        isNewOnboardingFlowEnabled: Boolean,
        userId: String?,
        userEmail: String?,
        phoneNumber: String?,
        suspendedMessage: String?
    ) {
        // Only a granted ACCESS_FINE_LOCATION counts as "Always". A user who granted only coarse
        // location is reported as "Don't allow".
        val allowLocationSettings =
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                "Always"
            } else {
                "Don't allow"
            }
        val isPushApproved = true
        val pushApproved = if (isPushApproved) {
            "Allow"
        } else {
            "Don't allow"
        }
        val brand = "examplebrand"
        // This object is built only so it can be written to the Mixpanel and Braze log lines
        // below.
        val userProperties =
            UserProperties(
                locationSettingsState = allowLocationSettings,
                pushNotificationSettingsState = pushApproved,
                country = country.normalizeCountryName(),
                brand = brand.capitalize(),
                language = language,
                customerType = customerType,
                currentMembership = currentMembership,
                activeSmsReminders = activeSmsReminders,
                activePushReminders = activePushReminders,
                accountsNumber = accountsNumber.toString(),
                preferredMapOverlay = mapOverlayOption,
                mapOverlayButtonTextsOption = mapOverlayButtonTextsOption,
                briveZoSegmentTitleOption = briveZoSegmentTitleOption,
                userState = UserState.CUSTOMER.label,
                onboardingFlow = if (isNewOnboardingFlowEnabled) {
                    OnboardingFlowType.NEW.label
                } else {
                    OnboardingFlowType.OLD.label
                },
                suspendedMessage = suspendedMessage
            )

        // Property set for the main Mixpanel people profile. Null SMS and push reminder flags are
        // sent as false.
        val mixpanelProperties =
            JSONObject().apply {
                put("Location setting", allowLocationSettings)
                put("Push notification setting", pushApproved)
                put("Country", country.normalizeCountryName())
                put("Brand", brand.capitalize())
                put("App language", language)
                put("Type of customer", customerType)
                put("Current membership", currentMembership)
                put("Active sms reminders", activeSmsReminders ?: false)
                put("Active push reminders", activePushReminders ?: false)
                // A null accountsNumber becomes the string "null" here, not a missing value.
                put("Account amount", accountsNumber.toString())
                // The overlay option is turned into a MapLayer, and that layer's label is what
                // gets reported.
                put("ActiveMapOverlay", MapLayer.fromMapOverlayOption(mapOverlayOption).label)
                put(
                    "AB test map overlay button texts",
                    mapOverlayButtonTextsOption.userPropertyValue.label
                )
                put(
                    "AB test parking availability title",
                    briveZoSegmentTitleOption.userPropertyValue
                )
                put("User state", UserState.CUSTOMER.label)
                put(
                    "Onboarding flow",
                    if (isNewOnboardingFlowEnabled) {
                        OnboardingFlowType.NEW.label
                    } else {
                        OnboardingFlowType.OLD.label
                    }
                )
                // The base URL is resolved from the configuration repository's default country,
                // application mode and manual URL. The Braze block below resolves it the same way
                // through its own provider's repository.
                put(
                    "production_base_url",
                    CoreUrls.resolveUrl(
                        countryConfiguration = mixpanelAnalyticsProvider.configurationRepository.getDefaultCountry(),
                        applicationMode = mixpanelAnalyticsProvider.configurationRepository.getApplicationMode(),
                        manualUrl = mixpanelAnalyticsProvider.configurationRepository.getManualBaseUrl()
                    )
                )
                // The object is new, so a null or blank message simply leaves this key out.
                if (suspendedMessage.isNullOrBlank()) {
                    remove("Suspended message")
                } else {
                    put("Suspended message", suspendedMessage)
                }
            }

        // Smaller set with "app_"-prefixed keys. It goes only to the migration Mixpanel instance
        // and carries no map, A/B test, user state or URL fields.
        val peopleProperties = JSONObject()
        peopleProperties.put("app_location_setting", allowLocationSettings)
        peopleProperties.put(
            "app_push_notification_setting",
            pushApproved
        )
        peopleProperties.put("app_country", country.normalizeCountryName())
        peopleProperties.put("app_brand", brand.capitalize())
        peopleProperties.put("app_language", language)
        peopleProperties.put("app_customer_type", customerType)
        peopleProperties.put("app_current_membership", currentMembership)
        peopleProperties.put("app_active_sms_reminders", activeSmsReminders ?: false)
        peopleProperties.put(
            "app_active_push_reminders",
            activePushReminders ?: false
        )
        peopleProperties.put("app_account_amount", accountsNumber.toString())

        // The main instance gets the full property set without being identified here, unlike the
        // migration instance below.
        mixpanelAnalyticsProvider.mixpanelApi?.people?.set(mixpanelProperties)

        // The migration instance is identified only when userId is non-null, but its people
        // properties are set in either case while the flag is on.
        if (mixpanelAnalyticsProvider.featureEnableUseCase.isFeatureEnabled(Feature.ENABLE_MIGRATION_FLOW_ANALYTICS)) {
            mixpanelAnalyticsProvider.migrationApi?.run {
                userId?.let { id ->
                    identify(id, true)
                    people?.identify(id)
                }
                people?.set(peopleProperties)
            }
        }

        Log.i("MIXPANEL", "USER UPDATED: $userId -> $userProperties")

        // Braze attributes are written only when there is a userId and Braze is enabled.
        // changeUser runs first so that the following setters apply to that user.
        userId?.let {
            if (brazeAnalyticsProvider.isBrazeEnabledUseCase.isBrazeEnabled()) {
                val brazeAnalytics = Braze.getInstance(brazeAnalyticsProvider.applicationContext)
                brazeAnalytics.changeUser(userId)

                val activeMapOverlay =
                    MapLayer.fromMapOverlayOption(mapOverlayOption)
                brazeAnalytics.currentUser?.setCountry(country.normalizeCountryName())
                brazeAnalytics.currentUser?.setLanguage(language)
                brazeAnalytics.currentUser?.setEmail(userEmail)
                brazeAnalytics.currentUser?.setPhoneNumber(phoneNumber)

                // Values of type String?. customerType and currentMembership may be null.
                val customAttributes = mapOf(
                    "app_brand" to brand.capitalize(),
                    "app_customer-type" to customerType,
                    "app_location_setting" to allowLocationSettings,
                    "app_push_notification_setting" to pushApproved,
                    "app_current_membership" to currentMembership,
                    "app_account_amount" to accountsNumber.toString(),
                    "app_active_map_overlay" to activeMapOverlay.label,
                    "production_base_url" to CoreUrls.resolveUrl(
                        countryConfiguration = brazeAnalyticsProvider.configurationRepository.getDefaultCountry(),
                        applicationMode = brazeAnalyticsProvider.configurationRepository.getApplicationMode(),
                        manualUrl = brazeAnalyticsProvider.configurationRepository.getManualBaseUrl()
                    )
                )

                // Kept apart from the string attributes because these are non-null Booleans and go
                // through the Boolean form of setCustomUserAttribute.
                val customUserAttributes = mapOf(
                    "app_active_sms_reminders" to (activeSmsReminders ?: false),
                    "app_active_push_reminders" to (activePushReminders ?: false)
                )

                // return@forEach skips only the current entry, so a null value leaves that
                // attribute untouched on the Braze user and the loop continues.
                customAttributes.forEach { (key, value) ->
                    brazeAnalytics.currentUser?.setCustomUserAttribute(
                        key,
                        value ?: return@forEach
                    )
                }

                customUserAttributes.forEach { (key, value) ->
                    brazeAnalytics.currentUser?.setCustomUserAttribute(
                        key,
                        value
                    )
                }
                Log.i("BRAZE", "USER UPDATED: $userId -> $userProperties")

                // The push token is fetched and registered after changeUser, so it is attached to
                // the user just switched to.
                val pushToken = brazeAnalyticsProvider.getPushTokenUseCase.getPushToken()
                Log.i("BRAZE", "BrazeAnalyticsProvider PUSH TOKEN: $pushToken")

                brazeAnalytics.registeredPushToken = pushToken
            }
        }
    }

    companion object {
        private const val BELGIUM_SHORT_COUNTRY = "BE"
        private const val NETHERLANDS_SHORT_COUNTRY = "NL"
        private const val BELGIUM_LONG_COUNTRY = "Belgium"
        private const val NETHERLANDS_LONG_COUNTRY = "Netherlands"
        private const val UNITED_KINGDOM_INCORRECT_COUNTRY = "UK"
        private const val UNITED_KINGDOM_CORRECT_COUNTRY = "United Kingdom"

        /**
         * An exact, case-sensitive match on three codes: "BE" becomes "Belgium", "NL" becomes
         * "Netherlands", "UK" becomes "United Kingdom". Anything else, including "be" or null, is
         * returned unchanged.
         */
        internal fun String?.normalizeCountryName(): String? {
            return when (this) {
                BELGIUM_SHORT_COUNTRY -> BELGIUM_LONG_COUNTRY
                NETHERLANDS_SHORT_COUNTRY -> NETHERLANDS_LONG_COUNTRY
                UNITED_KINGDOM_INCORRECT_COUNTRY -> UNITED_KINGDOM_CORRECT_COUNTRY
                else -> this // Return as-is if it doesn't match known values
            }
        }
    }
}
