/*
 * Sends onboarding analytics events to Firebase and Mixpanel, and for some steps also to Adjust.
 * Most track methods build an event name and properties and pass them to logSimpleEvent,
 * logEventWithProperty or logEventWithProperties. Those three send the same event to Mixpanel as
 * JSON and to Firebase as a Bundle. A few methods build their own payloads or call only one
 * provider. Adjust events go through the static Adjust SDK, with a token chosen per branch, and
 * companion helpers turn membership and payment-method enums into the strings used as property
 * values. The class holds no mutable state, so its methods can be called in any order.
 */
package com.mitavik.onboarding.ui.analytics

import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.domain.models.paymentmethod.PaymentMethodType
import com.mitavik.core.presentation.analytics.firebase.AdjustAnalyticsProvider
import com.mitavik.core.presentation.analytics.firebase.FirebaseAnalyticsProvider
import com.mitavik.core.presentation.analytics.mixpanel.MixpanelAnalyticsProvider
import com.mitavik.core.presentation.models.analytics.AnalyticsError
import com.mitavik.onboarding.domain.model.SupportedIdentification
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.core.utils.analytics.toBundle
import com.mitavik.core.utils.analytics.toJsonObject
import com.mitavik.onboarding.domain.model.UserConsent
import com.mitavik.onboarding.ui.model.AttemptLoginFlow
import org.json.JSONArray
import org.json.JSONObject

public class OnBoardingAnalyticsManager(
    val firebaseProvider: FirebaseAnalyticsProvider,
    val adjustProvider: AdjustAnalyticsProvider,
    private val mixpanelProvider: MixpanelAnalyticsProvider,
) {

    /**
     * trackVerificationNewCodeResult sends these labels as the "Flow" property, and each label is
     * spelled the same as its constant's name.
     */
    public enum class Flow(public val label: String) {
        Login("Login"),
        Registration("Registration"),
    }

    /**
     * These labels are sent as the "Type" property of verification code results, and the property
     * is left out entirely when no type is known.
     */
    public enum class UserNameType(public val label: String) {
        PhoneNumber("PhoneNumber"),
        Email("Email"),
    }

    /**
     * A null id returns before Mixpanel is touched. The same string id goes to the main Mixpanel
     * API and to its people profile. If mixpanelApi is null, both safe calls are skipped and no
     * one is identified.
     */
    public fun identifyMixpanelUser(userId: Long?) {
        if (userId == null) return
        val userIdString = userId.toString()
        mixpanelProvider.mixpanelApi?.identify(userIdString, true)

        mixpanelProvider.mixpanelApi?.people?.identify(userIdString)
    }

    /**
     * Logs a simple event for tracking on firebase analytics and mixpanel
     * @param eventName: Event name
     */
    fun logSimpleEvent(eventName: String) {
        // Firebase gets no parameter bundle here, only the event name.
        firebaseProvider.logEvent(null, eventName)
        mixpanelProvider.trackEvent(eventName)
    }

    /**
     * Logs an event with a single event property for tracking on firebase analytics and mixpanel
     * @param eventName: Event name
     * @param key: Event property key
     * @param value: Event property value
     */
    fun logEventWithProperty(eventName: String, key: String, value: Any) {
        // Mixpanel gets the value through the shared JSON conversion, while Firebase always gets
        // value.toString(). A Boolean true is therefore logged in Firebase as the string "true".
        val properties = arrayOf(EventProperty(key, value)).toJsonObject()
        mixpanelProvider.trackEventWithProperties(eventName, properties)
        val bundle = Bundle()
        bundle.putString(key, value.toString())
        firebaseProvider.logEvent(bundle, eventName)
    }

    /**
     * Logs an event with multiple event properties for tracking on firebase analytics and mixpanel
     * @param eventName: Event name
     * @param properties: List of event properties
     */
    fun logEventWithProperties(eventName: String, vararg properties: EventProperty) {
        // Mixpanel
        val jsonObject = properties.toJsonObject()
        mixpanelProvider.trackEventWithProperties(eventName, jsonObject)

        // Firebase
        val bundle = properties.toBundle()
        // Both providers are called even when no properties are passed, and they receive the same
        // properties in the same order.
        firebaseProvider.logEvent(bundle, eventName)
    }

    /**
     * Track login attempt on firebase analytics and mixpanel
     */
    public fun trackLoginAttempt(result: Boolean, flow: AttemptLoginFlow) {
        // Result is sent as a Boolean and Flow as the flow's code, both through the shared
        // two-provider logger.
        logEventWithProperties(
            eventName = "AttemptedLogIn",
            EventProperty("Result", result),
            EventProperty("Flow", flow.code),
        )
    }

    /**
     * Track continue as registered/unregistered user on firebase analytics, mixpanel and adjust
     */
    public fun trackContinueAccount(
        isExistingAccount: Boolean,
        countryConfiguration: CountryConfiguration,
        clientType: ClientType,
    ) {
        // This uses the same event name as trackContinueAccountWithAttempt but has no
        // OnboardingAttempts property.
        logEventWithProperties(
            "ClickedContinueAcc1",
            EventProperty("Country", countryConfiguration.countryAbbreviation),
            EventProperty("ClientType", clientType.value),
        )
        // Existing and new accounts use different Adjust tokens. Adjust is called through the
        // static SDK, not through the adjustProvider field.
        val adjustToken = if (isExistingAccount) "qao2wy" else "9cpj9s"
        val adjustEvent = AdjustEvent(adjustToken)
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Track membership continue as registered/unregistered user on firebase analytics, mixpanel and adjust
     */
    public fun trackContinueAccountWithAttempt(
        isExistingAccount: Boolean,
        isInitialAttempt: Boolean,
        countryConfiguration: CountryConfiguration,
        clientType: ClientType,
    ) {
        // isInitialAttempt sets OnboardingAttempts to "InitialAttempt" or "FollowupAttempt". The
        // Adjust step below works the same way as in trackContinueAccount.
        logEventWithProperties(
            "ClickedContinueAcc1",
            EventProperty("Country", countryConfiguration.countryAbbreviation),
            EventProperty("ClientType", clientType.value),
            EventProperty(
                "OnboardingAttempts",
                if (isInitialAttempt) "InitialAttempt" else "FollowupAttempt",
            ),
        )
        val adjustToken = if (isExistingAccount) "qao2wy" else "9cpj9s"
        val adjustEvent = AdjustEvent(adjustToken)
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Track clicked membership details on firebase analytics and mixpanel
     */
    public fun trackMembershipDetails(
        membershipType: MembershipType?,
        packageName: String?,
        clientType: ClientType?,
        isMembershipTrial: Boolean,
    ) {
        // A null membership type logs nothing. A null clientType counts as non-business and gets
        // the display name, so GOLD with a trial gives "Gold Trial", while a business client with
        // package "Flex" gets "FlexGold".
        membershipType?.let {
            // Business clients get the package name, other clients the display name
            val packageNameMixpanel = if (clientType == ClientType.BUSINESS) {
                membershipPackageName(type = membershipType, packageName = packageName)
            } else {
                membershipDisplayName(
                    type = membershipType, isMembershipTrial = isMembershipTrial
                )
            }
            logEventWithProperty(
                "ClickedMembershipDetails",
                "PackageType",
                packageNameMixpanel,
            )
        }
    }

    /**
     * Track succeeded next attempt on firebase analytics, mixpanel and adjust
     */
    public fun trackNextSucceeded(isFirstTime: Boolean) {
        logSimpleEvent("ClickedNextSuccAdded")
        // First-time and later successes are told apart only in Adjust. Firebase and Mixpanel
        // receive the same event either way.
        val adjustToken = if (isFirstTime) "8ehubn" else "ijosea"
        val adjustEvent = AdjustEvent(adjustToken)
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Track linking error on firebase analytics and mixpanel
     */
    public fun trackLinkingError(message: String?, code: String?) {
        // A null code or message becomes an empty string, so both properties are always present.
        logEventWithProperties(
            "ErrorLinkingAccount",
            EventProperty("ErrorCode", code.orEmpty()),
            EventProperty("ErrorMessage", message.orEmpty()),
        )
    }

    /**
     * Track package selected on firebase analytics and mixpanel
     */
    public fun trackPackageSelected(
        membershipType: MembershipType?,
        packageName: String?,
        clientType: ClientType?,
        isMembershipTrial: Boolean,
    ) {
        // This follows the same naming rule as trackMembershipDetails but logs under the
        // "SelectedPackage" event name.
        membershipType?.let {
            // Business clients get the package name, other clients the display name
            val packageNameMixpanel = if (clientType == ClientType.BUSINESS) {
                membershipPackageName(type = membershipType, packageName = packageName)
            } else {
                membershipDisplayName(
                    type = membershipType, isMembershipTrial = isMembershipTrial
                )
            }
            logEventWithProperty("SelectedPackage", "PackageType", packageNameMixpanel)
        }
    }

    /**
     * Track opted in consents on firebase analytics and mixpanel
     */
    public fun trackOptedInConsents(talveBex: List<UserConsent>) {
        // Only consents whose accepted is exactly true are included, and false or null ones are
        // skipped. The JSON array and the string list are filled in the same pass, so Mixpanel and
        // Firebase see the same types in the same order. With no accepted consents, the event is
        // still sent with an empty ConsentType.
        val array = JSONArray()
        val consentsList = mutableListOf<String>()
        talveBex.forEach { userConsent ->
            if (userConsent.accepted == true) {
                array.put(userConsent.type.toString())
                consentsList.add(userConsent.type.toString())
            }
        }

        // Mixpanel
        mixpanelProvider.trackEventWithProperties(
            "OptedInConsent",
            JSONObject().apply {
                put("ConsentType", array)
            },
        )

        // Firebase
        val bundle = Bundle().apply {
            putStringArrayList("ConsentType", ArrayList(consentsList))
        }
        firebaseProvider.logEvent(bundle, "OptedInConsent")
    }

    /**
     * Track the extra products the user opted in to, by identity type, on firebase analytics and
     * mixpanel
     */
    public fun logOptedInProducts(products: List<SupportedIdentification>) {
        // Every product is included with no filter, and duplicates are kept, so two products of
        // the same identity type put that type twice in both payloads.
        val productTypes = products.map { it.identityType.toString() }
        mixpanelProvider.trackEventWithProperties(
            "OptedInProduct",
            JSONObject().apply {
                put("ProductType", JSONArray(productTypes))
            },
        )
        firebaseProvider.logEvent(Bundle().apply { putStringArrayList("ProductType", ArrayList(productTypes)) }, "OptedInProduct")
    }

    /**
     * The bank's iDEAL answer came back through a link, before its outcome is known.
     */
    public fun trackLinkToAccountCreatedWithIdealResponseReceived() {
        logSimpleEvent("bank_validation_deeplink_flow")
    }

    /**
     * This goes to both Firebase and Mixpanel under the same event name, through logSimpleEvent.
     */
    public fun trackLinkToAccountCreatedWithIdealSuccess() {
        logSimpleEvent("bank_validation_success")
    }

    public fun trackLinkToAccountCreatedWithIdealFailed() {
        logSimpleEvent("bank_validation_failed")
    }

    /**
     * Track payment method change result on firebase analytics and mixpanel
     */
    public fun trackPaymentMethodChange(paymentMethod: PaymentMethodType, result: Boolean) {
        // paymentMethodName returns null only for a null type, so with this non-null parameter the
        // event is always sent. Flow is fixed to "Registration".
        paymentMethodName(paymentMethod)?.let { paymentName ->
            logEventWithProperties(
                "CompleteChangePaymentMethod",
                EventProperty("PaymentType", paymentName),
                EventProperty("Result", result),
                EventProperty("Flow", "Registration"),
            )
        }
    }

    /**
     * Track registration error on firebase analytics and mixpanel
     */
    public fun trackRegistrationError(error: AnalyticsError) {
        // Source is fixed to "Onboarding". ErrorCode is added after ErrorMessage only when the
        // error has a code, and the list is then spread into the vararg logger.
        val properties = mutableListOf(
            EventProperty("Source", "Onboarding"),
            EventProperty("ErrorMessage", error.errorMessage),
        )
        error.errorCode?.let { errorCode ->
            properties.add(EventProperty("ErrorCode", errorCode))
        }
        logEventWithProperties("RegistrationError", *properties.toTypedArray())
    }

    /**
     * Track registration start on firebase analytics and adjust
     */
    public fun trackRegistrationStart(isPrivate: Boolean) {
        // This goes to Firebase only, and Mixpanel is not told about registration start. Both the
        // Type parameter and the Adjust token follow isPrivate, with Type set from the ClientType
        // value strings.
        val bundle = Bundle()
        if (isPrivate) {
            bundle.putString("Type", ClientType.PRIVATE.value)
            val adjustEvent = AdjustEvent("kn9r7p")
            Adjust.trackEvent(adjustEvent)
        } else {
            bundle.putString("Type", ClientType.BUSINESS.value)
            val adjustEvent = AdjustEvent("wvzelo")
            Adjust.trackEvent(adjustEvent)
        }
        firebaseProvider.logEvent(bundle, "registration_start")
    }

    /**
     * Track payment method selected on firebase analytics and mixpanel
     */
    public fun trackPaymentMethodSelected(paymentMethod: PaymentMethodType?) {
        // Unlike in trackPaymentMethodChange, the type here may be null, and in that case nothing
        // is logged.
        paymentMethodName(paymentMethod)?.let { paymentName ->
            logEventWithProperties(
                "SelectedPaymentMethod",
                EventProperty("PaymentType", paymentName),
                EventProperty("Flow", "Registration"),
            )
        }
    }

    /**
     * Track signup finished on firebase analytics
     */
    public fun trackSignupFinished() {
        // Two parameterless Firebase events with different names mark the same moment, and
        // Mixpanel receives neither.
        firebaseProvider.logEvent("Signup_Finished")
        firebaseProvider.logEvent("registration_finished")
    }

    /**
     * Track verification new code result on firebase analytics and mixpanel
     */
    public fun trackVerificationNewCodeResult(result: Boolean, flow: Flow) {
        logEventWithProperties(
            eventName = "VerificationNewCodeRequestResult",
            EventProperty("Result", result),
            EventProperty("Flow", flow.label),
        )
    }

    /**
     * Track authentication code result on firebase analytics and mixpanel
     */
    public fun trackVerificationCodeResult(
        result: Boolean,
        flow: Flow,
        userNameType: UserNameType?,
    ) {
        // When userNameType is null, the optional Type entry is null and filterNotNull drops it,
        // so the event carries only Result and Flow.
        val properties = mutableListOf<EventProperty?>(
            EventProperty("Result", result),
            userNameType?.let { EventProperty("Type", userNameType.label) },
            EventProperty("Flow", flow),
        ).filterNotNull().toTypedArray()
        logEventWithProperties("VerificationCodeSubmissionResult", *properties)
    }

    internal companion object {
        private const val DEFAULT_INDEX = 0

        private val TAG = OnBoardingAnalyticsManager::class.simpleName

        internal fun membershipPackageName(type: MembershipType, packageName: String?): String {
            // A null package name, or "None" in any letter case, becomes an empty prefix.
            val finalPackageName = if (packageName == null ||
                packageName.equals("None", ignoreCase = true)
            ) {
                ""
            } else {
                packageName
            }

            // The type name is appended with no separator. For example, packageName "Flex" with
            // GOLD gives "FlexGold", and null with INSTANT_USE gives "InstantUsage".
            val membershipType = when (type) {
                MembershipType.SILVER -> "Silver"
                MembershipType.GOLD -> "Gold"
                MembershipType.PRO -> "Pro"
                MembershipType.MONTHLY -> "Monthly"
                MembershipType.PREMIUM -> "Premium"
                MembershipType.TRANSACTIONAL -> "Transactional"
                MembershipType.BASIC -> "Basic"
                MembershipType.INSTANT_USE -> "InstantUsage"
                MembershipType.PREMIUM_PASS -> "PremiumPlus"
            }
            return "$finalPackageName$membershipType"
        }

        /**
         * Unlike membershipPackageName, this ignores the package name and folds MONTHLY into
         * "Premium" and TRANSACTIONAL into "Basic". A trial appends " Trial", so MONTHLY with
         * isMembershipTrial true gives "Premium Trial", and false gives "Premium".
         */
        internal fun membershipDisplayName(
            type: MembershipType,
            isMembershipTrial: Boolean,
        ): String {
            val membershipTypeName = when (type) {
                MembershipType.SILVER -> "Silver"
                MembershipType.GOLD -> "Gold"
                MembershipType.PRO -> "Pro"
                MembershipType.MONTHLY -> "Premium"
                MembershipType.PREMIUM -> "Premium"
                MembershipType.TRANSACTIONAL -> "Basic"
                MembershipType.BASIC -> "Basic"
                MembershipType.INSTANT_USE -> "InstantUsage"
                MembershipType.PREMIUM_PASS -> "PremiumPlus"
            }
            val membershipName = if (isMembershipTrial) {
                "$membershipTypeName Trial"
            } else {
                membershipTypeName
            }
            return membershipName
        }

        /**
         * Maps payment types to the PaymentType strings. Only null maps to null, and callers use
         * that to skip logging.
         */
        private fun paymentMethodName(type: PaymentMethodType?): String? {
            return when (type) {
                PaymentMethodType.METHOD_TYPE_CREDIT_CARD -> {
                    "Credit Card"
                }

                // PayPal and Allaren are both reported as "PayPal", so the two can't be told apart
                // in the analytics.
                PaymentMethodType.METHOD_TYPE_PAYPAL,
                PaymentMethodType.METHOD_TYPE_ALLAREN,
                -> {
                    "PayPal"
                }

                PaymentMethodType.METHOD_TYPE_DEBIT_CARD -> {
                    "Debit Card"
                }

                PaymentMethodType.METHOD_TYPE_DEBIT_CARD_IDEAL -> {
                    "Debit Card Ideal"
                }

                null -> null
            }
        }
    }
}
