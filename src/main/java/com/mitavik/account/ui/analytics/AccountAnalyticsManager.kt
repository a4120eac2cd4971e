/*
 * Sends account-screen analytics to Mixpanel and Firebase, and turns domain values such as plan
 * and payment type into the names those events carry. Most tracking methods build EventProperty
 * values and pass them through trackEvent, which sends one event to both providers.
 * trackCompleteChangePaymentMethod does the same sending inline. The companion functions supply
 * plan and payment names: business clients are named by prefix plus plan, and other clients by a
 * grouped plan name with an optional trial suffix. The nested enums hold the label strings sent
 * for banner and LPR events.
 */
package com.mitavik.account.ui.analytics

import com.mitavik.account.ui.models.bottomnavigationbar.AccountBannerUiModel
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.domain.models.paymentmethod.PaymentMethodType
import com.mitavik.core.presentation.analytics.firebase.AdjustAnalyticsProvider
import com.mitavik.core.presentation.analytics.firebase.FirebaseAnalyticsProvider
import com.mitavik.core.presentation.analytics.mixpanel.MixpanelAnalyticsProvider
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.core.utils.analytics.toBundle
import com.mitavik.core.utils.analytics.toJsonObject

class AccountAnalyticsManager(
    val firebaseAnalyticsProvider: FirebaseAnalyticsProvider,
    private val adjustAnalyticsProvider: AdjustAnalyticsProvider,
    private val mixpanelAnalyticsProvider: MixpanelAnalyticsProvider
) {
    /**
     * Sends a bare event: Firebase gets a null bundle and Mixpanel gets the call without
     * properties.
     */
    fun logEvent(eventName: String) {
        firebaseAnalyticsProvider.logEvent(null, eventName)
        mixpanelAnalyticsProvider.trackEvent(eventName)
    }

    enum class LprSettings(val label: String) {
        On("On"),
        Off("Off");

        companion object
    }

    enum class AccountBannerVariant(val label: String) {
        OPEN_INVOICES_BANNER("OpenInvoicesBanner"),
        INVALID_PAYMENT_METHOD_BANNER("InvalidPaymentMethodBanner"),
        CONTACT_HELPDESK_BANNER("ContactHelpdeskBanner"),
        REQUIRES_ACTIVATION_BANNER("RequiresActivationBanner"),
        SUSPENDED_SUBUSER_BANNER("SuspendedSubuserBanner"),
        MOBILE_VERIFICATION("MobileVerification");

        companion object {
            /**
             * Maps a banner model to its analytics variant, or to null for any banner not listed.
             * ContactHelpdeskBanner is matched by type, so every instance of it counts. The others
             * are compared by equality with a single value.
             */
            fun fromUiModel(source: AccountBannerUiModel): AccountBannerVariant? {
                return when {
                    source is AccountBannerUiModel.ContactHelpdeskBanner -> CONTACT_HELPDESK_BANNER
                    source == AccountBannerUiModel.InvalidPaymentMethodBanner -> INVALID_PAYMENT_METHOD_BANNER
                    source == AccountBannerUiModel.OpenInvoicesBanner -> OPEN_INVOICES_BANNER
                    source == AccountBannerUiModel.RequiresActivationBanner -> REQUIRES_ACTIVATION_BANNER
                    source == AccountBannerUiModel.SuspendedSubUserBanner -> SUSPENDED_SUBUSER_BANNER
                    source == AccountBannerUiModel.MobileVerificationBanner -> MOBILE_VERIFICATION
                    else -> null
                }
            }
        }
    }

    /**
     * Mixpanel gets the properties call only when at least one property is given. Firebase gets a
     * bundle built from the array either way, so a call with no properties still reaches both
     * providers.
     */
    fun trackEvent(eventName: String, vararg properties: EventProperty) {
        if (properties.isNotEmpty()) {
            val jsonObject = properties.toJsonObject()
            mixpanelAnalyticsProvider.trackEventWithProperties(eventName, jsonObject)
        } else {
            mixpanelAnalyticsProvider.trackEvent(eventName)
        }

        val bundle = properties.toBundle()
        firebaseAnalyticsProvider.logEvent(bundle, eventName)
    }

    fun trackFirstCardAddedForPrivateUsers() = trackEvent("FirstCardAddedPrivate")

    fun trackFirstCardAddedForBusinessUsers() = trackEvent("FirstCardAddedBusiness")

    fun trackAccountCancelTrial(membershipType: MembershipType?, prefix: String?, clientType: ClientType?, isTrial: Boolean) {
        // A null plan sends nothing. Business clients are named by prefix plus plan, and isTrial
        // is ignored for them. All other client types, null included, get the grouped name, and
        // prefix is ignored for them.
        membershipType?.let {
            val packageType = if (clientType == ClientType.BUSINESS) {
                membershipTypeName(membershipType, prefix)
            } else {
                membershipAnalyticsName(membershipType, isTrial)
            }
            trackEvent("AccountCancelTrial", EventProperty("PackageType", packageType))
        }
    }

    /**
     * Reports the plan whose details the user opened, named as in trackAccountCancelTrial.
     */
    fun trackClickedMembershipDetails(
        membershipType: MembershipType?,
        membershipGroupType: String?,
        clientType: ClientType?,
        hasTrial: Boolean
    ) {
        // membershipGroupType takes the prefix role and hasTrial the trial flag; a null plan sends
        // nothing.
        membershipType?.let {
            val packageType = if (clientType == ClientType.BUSINESS) {
                membershipTypeName(membershipType, membershipGroupType)
            } else {
                membershipAnalyticsName(membershipType, hasTrial)
            }
            trackEvent("ClickedMembershipDetails", EventProperty("PackageType", packageType))
        }
    }

    /**
     * With the defaults, clientType is PRIVATE, so trackChangePlan(MembershipType.MONTHLY) sends
     * PackageType "Premium". The prefix only matters when BUSINESS is passed.
     */
    fun trackChangePlan(
        membershipType: MembershipType?,
        prefix: String? = null,
        clientType: ClientType? = ClientType.PRIVATE,
        isTrial: Boolean = false
    ) {
        membershipType?.let {
            val packageType = if (clientType == ClientType.BUSINESS) {
                membershipTypeName(membershipType, prefix)
            } else {
                membershipAnalyticsName(membershipType, isTrial)
            }
            trackEvent("ChangePlan", EventProperty("PackageType", packageType))
        }
    }

    fun trackCompleteChangePaymentMethod(paymentMethod: PaymentMethodType, isSuccess: Boolean) {
        // Sent only when a name is found for the payment type. It builds the same Mixpanel and
        // Firebase pair as trackEvent directly, always with the properties call since the array
        // has three entries.
        paymentMethodName(paymentMethod)?.let { paymentTypeName ->
            val properties = arrayOf(
                EventProperty("PaymentType", paymentTypeName),
                EventProperty("Result", isSuccess),
                EventProperty("Flow", "Account")
            )
            val eventName = "CompleteChangePaymentMethod"
            val jsonObject = properties.toJsonObject()
            mixpanelAnalyticsProvider.trackEventWithProperties(eventName, jsonObject)
            val bundle = properties.toBundle()
            firebaseAnalyticsProvider.logEvent(bundle, eventName)
        }
    }

    /**
     * Sends the enum's label, for example Toggle = "Off" for LprSettings.Off.
     */
    fun trackToggleLpr(lprSettings: LprSettings) {
        val eventName = "ToggleLPR"
        val properties = arrayOf(
            EventProperty("Toggle", lprSettings.label)
        )
        trackEvent(eventName, *properties)
    }

    companion object {
        /**
         * The prefix goes in front unchanged, and a null prefix adds nothing. Prefix "Business"
         * with GOLD gives "BusinessGold"; null with GOLD gives "Gold".
         */
        fun membershipTypeName(membershipType: MembershipType, prefix: String?) = prefix.orEmpty() + when (membershipType) {
            MembershipType.TRANSACTIONAL -> "Transactional"
            MembershipType.MONTHLY -> "Monthly"
            MembershipType.BASIC -> "Basic"
            MembershipType.SILVER -> "Silver"
            MembershipType.GOLD -> "Gold"
            MembershipType.PRO -> "Pro"
            MembershipType.PREMIUM -> "Premium"
            MembershipType.INSTANT_USE -> "InstantUsage"
            MembershipType.PREMIUM_PASS -> "PremiumPlus"
        }

        /**
         * Accepts null and returns null for it, so callers can pass an optional type straight in.
         */
        fun paymentMethodName(type: PaymentMethodType?): String? = when (type) {
            null -> null
            PaymentMethodType.METHOD_TYPE_DEBIT_CARD -> "Debit Card"
            PaymentMethodType.METHOD_TYPE_DEBIT_CARD_IDEAL -> "Debit Card Ideal"
            PaymentMethodType.METHOD_TYPE_CREDIT_CARD -> "Credit Card"
            PaymentMethodType.METHOD_TYPE_PAYPAL -> "PayPal"
            PaymentMethodType.METHOD_TYPE_ALLAREN -> "Allaren"
        }

        /**
         * Folds plans into shared names, MONTHLY with PREMIUM and TRANSACTIONAL with BASIC, then
         * appends " Trial" when isTrial is set. SILVER with isTrial true gives "Silver Trial";
         * MONTHLY with false gives "Premium".
         */
        fun membershipAnalyticsName(membershipType: MembershipType, isTrial: Boolean): String {
            val trialSuffix = if (isTrial) " Trial" else ""
            val name = when (membershipType) {
                MembershipType.MONTHLY, MembershipType.PREMIUM -> "Premium"
                MembershipType.TRANSACTIONAL, MembershipType.BASIC -> "Basic"
                MembershipType.SILVER -> "Silver"
                MembershipType.GOLD -> "Gold"
                MembershipType.PRO -> "Pro"
                MembershipType.PREMIUM_PASS -> "PremiumPlus"
                MembershipType.INSTANT_USE -> "InstantUsage"
            }
            return name + trialSuffix
        }
    }
}
