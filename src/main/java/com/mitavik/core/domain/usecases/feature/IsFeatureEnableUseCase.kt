/*
 * Decides whether a Feature is on for the running app. It combines the configured brand, default
 * country and supplier id from ConfigurationRepository, the signed-in user's profile and identify
 * permissions from AccountRepository, and a remote or local flag read through isFeatureActive.
 * invoke and isFeatureEnabled pick one rule per feature in a single when, and most rules AND
 * together the helper predicates declared below it. Any feature without its own branch falls back
 * to isFeatureActive alone. The class keeps no state of its own, so every call reads the
 * repositories again.
 */
package com.mitavik.core.domain.usecases.feature

import com.mitavik.core.di.ParkingAppHandler
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.account.Identify
import com.mitavik.core.domain.models.parking.SupplierType
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.repository.configuration.AppBuildType
import com.mitavik.core.repository.configuration.Brand

/**
 * Business logic and rules for feature enabling.
 */

class IsFeatureEnableUseCase(
    private val accountRepository: AccountRepository,
    private val configurationRepository: ConfigurationRepository,
    private val parkingAppHandler: ParkingAppHandler,
) {

    /**
     * Lets callers write useCase(feature) and gives exactly the result of isFeatureEnabled.
     */
    operator fun invoke(feature: Feature): Boolean = isFeatureEnabled(feature)

    /**
     * Terms are evaluated left to right with short-circuiting, so reads after a false term are
     * skipped. For example, ENABLE_TRIAL_MEMBERSHIP on a PARK_LINE build stops at the brand check
     * and never touches the account. Branches ordered with !isBusinessAccount first read the
     * account before the brand is checked.
     */
    fun isFeatureEnabled(feature: Feature): Boolean {
        return when (feature) {
            Feature.PHONE_VERIFICATION -> isBrandOneOf(Brand.QUAVEMEX) && isFeatureActive(feature)
            // These two depend on the brand only, with no flag, so on QUAVEMEX they cannot be
            // switched off remotely through this method.
            Feature.SKIP_PAYMENT_METHOD,
            Feature.REGISTRATION_PAYPAL_PAYMENT_METHOD,
                -> isBrandOneOf(Brand.QUAVEMEX)
            Feature.ENABLE_PSD2_FOR_PARKING -> isBrandOneOf(Brand.QUAVEMEX) && isFeatureActive(feature)

            // Recurses into isFeatureEnabled, so the skip branch's own brand and flag rules apply.
            // On MITAVIK the selector shows unless ENABLE_COUNTRY_SELECTOR_SKIP is active.
            Feature.LOGIN_COUNTRY_SELECTOR_DISPLAYED -> {
                isBrandOneOf(Brand.MITAVIK) &&
                        !isFeatureEnabled(Feature.ENABLE_COUNTRY_SELECTOR_SKIP)
            }

            Feature.ENABLE_PARKING_REMINDERS_UP_SELL -> {
                // Only requires that some current account exists. There is no main-user or
                // business check, unlike the membership rules further down.
                isBrandOneOf(Brand.MITAVIK, Brand.PARK_LINE) &&
                        accountRepository.getCurrentAccount() != null
            }

            Feature.ENABLE_TRIAL_MEMBERSHIP -> {
                // A signed-out user has no profile, so isAccountVerified is false and the rule
                // fails, even though !isBusinessAccount alone would pass.
                isBrandOneOf(Brand.MITAVIK) &&
                        isSupplierTypeOneOf(SupplierType.MITAVIK_NL, SupplierType.MITAVIK_BE) &&
                        !isBusinessAccount() &&
                        isAccountVerified() &&
                        isFeatureActive(feature)
            }

            Feature.ENABLE_TRIAL_MEMBERSHIP_ONBOARDING,
            Feature.ENABLE_FIX_DUPLICATE_PHONE_NUMBER,
            Feature.ENABLE_FIX_REGISTRATION_TOKEN_REFRESH,
                -> {
                isBrandOneOf(Brand.MITAVIK) && isFeatureActive(feature)
            }

            Feature.ENABLE_TRIAL_FULL_PAGE_UPSELL -> {
                // Uses the configured default country, unlike ENABLE_TRIAL_MEMBERSHIP, which
                // matches the supplier id against MITAVIK_NL or MITAVIK_BE.
                isBrandOneOf(Brand.MITAVIK) &&
                        isCountryOneOf(CountryConfiguration.NL) &&
                        !isBusinessAccount() &&
                        isAccountVerified() &&
                        isFeatureActive(feature)
            }

            Feature.ENABLE_MEMBERSHIP_UP_SELL -> {
                isBrandOneOf(Brand.MITAVIK) &&
                        isSupplierTypeOneOf(SupplierType.MITAVIK_NL) &&
                        accountRepository.getCurrentAccount() != null
            }

            Feature.ENABLE_PROACTIVE_WIN_BACK_OFFER,
            Feature.ENABLE_IMPROVED_VRN_PRICING_INFORMATION,
                -> {
                !isBusinessAccount() &&
                        isBrandOneOf(Brand.MITAVIK) &&
                        isSupplierTypeOneOf(SupplierType.MITAVIK_NL, SupplierType.MITAVIK_BE)
            }

            Feature.ENABLE_BOOKING_FLOW -> {
                // There is no brand or flag term here, so the result depends only on the supplier
                // id matching the MITAVIK_NL code.
                isSupplierTypeOneOf(SupplierType.MITAVIK_NL)
            }

            Feature.ENABLE_INSTANT_USE -> isBrandOneOf(Brand.QUAVEMEX)

            Feature.ENABLE_GUEST_MODE_LOGOUT_INSTANT_USE -> isBrandOneOf(Brand.QUAVEMEX) && isFeatureActive(feature)

            Feature.ENABLE_FAKE_TELCO_INSTANT_USE -> isBrandOneOf(Brand.QUAVEMEX) && isFeatureActive(feature)

            Feature.ENABLE_USER_MANAGEMENT -> {
                // A null identify, a null users entry or a null allowReads all compare unequal to
                // true, so each of them disables the feature.
                isBrandOneOf(Brand.QUAVEMEX) && isAccountVerified() &&
                        getIdentify()?.users?.allowReads == true
            }

            Feature.ELIGIBLE_TARIFFS -> isBrandOneOf(Brand.QUAVEMEX)

            Feature.ENABLE_QUAVEMEX_ALTERNATIVE_MAP -> isBrandOneOf(Brand.QUAVEMEX)

            Feature.ENABLE_B2B_ACCOUNT_MEMBERSHIP -> {
                // This rule and ENABLE_B2C_ACCOUNT_MEMBERSHIP are complementary for main users, so
                // exactly one of them is true. Both are false when the user is not the main user.
                isAccountVerified() && isBusinessAccount()
            }

            Feature.ENABLE_B2C_ACCOUNT_MEMBERSHIP -> {
                isAccountVerified() && !isBusinessAccount()
            }

            Feature.ENABLE_PAYMENT_METHODS_NATIVE -> {
                // A main user needs both the payment-methods read grant and a default country in
                // the listed six. For example, UK fails even with the grant.
                isAccountVerified() && getIdentify()?.paymentMethods?.allowReads == true &&
                        isCountryOneOf(
                            CountryConfiguration.AT, CountryConfiguration.BE, CountryConfiguration.DE,
                            CountryConfiguration.NL, CountryConfiguration.FR, CountryConfiguration.SW
                        )
            }

            Feature.ENABLE_INVOICES -> {
                isAccountVerified() && getIdentify()?.invoices?.allowReads == true
            }

            // Either an access-media read grant or any current account is enough, but MITAVIK
            // is always excluded.
            Feature.ENABLE_UTILITIES -> {
                val readGranted = getIdentify()?.accessMedia?.allowReads == true
                (readGranted || accountRepository.getCurrentAccount() != null) &&
                        !isBrandOneOf(Brand.MITAVIK)
            }

            Feature.ENABLE_CHANGE_MEMBERSHIP -> {
                (isAccountVerified() && !isBusinessAccount() &&
                        isCountryOneOf(CountryConfiguration.AT, CountryConfiguration.BE, CountryConfiguration.DE, CountryConfiguration.NL))
            }

            Feature.ENABLE_DEACTIVATE_ACCOUNT -> {
                // isSuspended != true treats a missing identify or a null flag as not suspended,
                // so only an explicit true blocks. The profile still has to mark a main user, and
                // a UK default country always disables the feature.
                isAccountVerified() && getIdentify()?.isSuspended != true &&
                        isSupplierTypeOneOf(SupplierType.MITAVIK_BE, SupplierType.MITAVIK_NL, SupplierType.PARKLINE, SupplierType.QUAVEMEX) &&
                        !isCountryOneOf(CountryConfiguration.UK)
            }

            Feature.ENABLE_FAVORITES_LOCATIONS -> getIdentify()?.favoriteZones?.allowReads == true

            Feature.ENABLE_PERSONAL_DETAILS -> getIdentify()?.profile?.allowReads == true

            Feature.ENABLE_VEHICLES -> getIdentify()?.vehicles?.allowReads == true

            // Brand order decides the rule. QUAVEMEX ignores the identify create permission and
            // allows only non-business accounts, and other brands fall back to the permission.
            Feature.ENABLE_VEHICLES_ADD_NEW -> {
                    if (isBrandOneOf(Brand.MITAVIK))
                        // This gives the same expression as the final else, so only QUAVEMEX
                        // actually follows a different rule.
                        getIdentify()?.vehicles?.allowsCreate == true
                    else if (isBrandOneOf(Brand.QUAVEMEX))
                        !isBusinessAccount()
                    else getIdentify()?.vehicles?.allowsCreate == true
            }

            // Unlike adding a vehicle, brands other than MITAVIK and QUAVEMEX only need a
            // verified account and skip the delete permission.
            Feature.ENABLE_VEHICLES_DELETE -> {
                if (isBrandOneOf(Brand.MITAVIK))
                    getIdentify()?.vehicles?.allowsDelete == true
                else if (isBrandOneOf(Brand.QUAVEMEX))
                    !isBusinessAccount()
                else isAccountVerified()
            }

            // Has no brand term: any build whose supplier id matches one of these three codes
            // qualifies.
            Feature.ENABLE_VEHICLES_LPR -> isSupplierTypeOneOf(
                SupplierType.QUAVEMEX, SupplierType.MITAVIK_NL, SupplierType.MITAVIK_BE
            )

            Feature.ENABLE_ACCOUNT_OPTION_IMPRESSUM -> {
                isBrandOneOf(Brand.QUAVEMEX) && isCountryOneOf(CountryConfiguration.DE)
            }

            // Pure flag rules, equivalent to the else branch, so availability follows
            // isFeatureActive only.
            Feature.PDP_OFFSTREET_NEW_STEPS -> isFeatureActive(feature)

            Feature.ENABLE_NEW_ACCESS_DEVICES -> isFeatureActive(feature)

            // QUAVEMEX always gets guest mode. MITAVIK needs the V1 flag, read through
            // isFeatureActive and not through the V1 branch.
            Feature.GUEST_MODE -> {
                (isBrandOneOf(Brand.MITAVIK) && isFeatureActive(Feature.ENABLE_GUEST_MODE_V1) ||
                        isBrandOneOf(Brand.QUAVEMEX))
            }

            Feature.ENABLE_GUEST_MODE_V1 -> {
                isBrandOneOf(Brand.MITAVIK) && isFeatureActive(feature)
            }

            Feature.ENABLE_DOWNGRADE_PLAN -> {
                !isBusinessAccount() && isBrandOneOf(Brand.MITAVIK) &&
                        isCountryOneOf(CountryConfiguration.NL, CountryConfiguration.BE)
            }

            Feature.LINK_REMINDERS_TO_LPR -> isSupplierTypeOneOf(SupplierType.MITAVIK_NL, SupplierType.MITAVIK_BE)

            Feature.ENABLE_NEW_SEARCH_WITH_RESERVATION -> {
                // Calls canHandle with the firebaseId directly instead of going through
                // isFeatureActive. This skips the DEVELOP local lookup and the isReleasable gate,
                // and a null firebaseId makes the whole rule false.
                isBrandOneOf(Brand.MITAVIK) && isCountryOneOf(CountryConfiguration.NL) &&
                        feature.firebaseId?.let { parkingAppHandler.canHandle(it) } == true
            }

            Feature.ENABLE_NEW_SEARCH_WITH_RESERVATION_V1 -> {
                isBrandOneOf(Brand.MITAVIK) && isCountryOneOf(CountryConfiguration.NL) &&
                        isFeatureActive(feature)
            }

            Feature.ENABLE_EXCLUDED_PARKING_LOCATIONS -> isFeatureActive(feature)

            Feature.ENABLE_MARKETING_COMMUNICATIONS -> {
                (isBrandOneOf(Brand.MITAVIK, Brand.PARK_LINE) &&
                        isCountryOneOf(CountryConfiguration.NL) && isFeatureActive(feature))
            }

            Feature.ENABLE_EASILY_SWITCHING_MAP_OVERLAYS -> {
                isCountryOneOf(CountryConfiguration.NL, CountryConfiguration.DE) && isFeatureActive(feature)
            }

            // Parses as (QUAVEMEX or (MITAVIK and BE)) and flag. For example, MITAVIK with default
            // country NL is false whatever the flag says.
            Feature.ENABLE_MIGRATION_FLOW ->
                (isBrandOneOf(Brand.QUAVEMEX) ||
                        (isBrandOneOf(Brand.MITAVIK) && isCountryOneOf(CountryConfiguration.BE)))
                        && isFeatureActive(feature)

            // Same brand and country rule as ENABLE_MIGRATION_FLOW but without the flag, so
            // analytics can be on while the flow itself is off.
            Feature.ENABLE_MIGRATION_FLOW_ANALYTICS -> {
                (isBrandOneOf(Brand.QUAVEMEX) ||
                        (isBrandOneOf(Brand.MITAVIK) && isCountryOneOf(CountryConfiguration.BE)))
            }

            Feature.ENABLE_BRAZE_ANALYTICS ->
                isSupplierTypeOneOf(SupplierType.MITAVIK_NL, SupplierType.MITAVIK_BE,
                    SupplierType.PARKLINE) &&
                        isFeatureActive(feature)

            // On for every brand except QUAVEMEX, with no flag.
            Feature.ENABLE_RATING_POPUP -> !isBrandOneOf(Brand.QUAVEMEX)

            Feature.ENABLE_SMS_COST_RANGE -> isSupplierTypeOneOf(
                SupplierType.MITAVIK_UK,
                SupplierType.QUAVEMEX,
                SupplierType.PARKLINE
            )
            // True only when the supplier id matches the MITAVIK_UK code.
            Feature.ENABLE_PM_UK_SHUTDOWN -> isSupplierTypeOneOf(SupplierType.MITAVIK_UK)

            Feature.ENABLE_APP_SHORTCUTS -> isBrandOneOf(Brand.MITAVIK) && isFeatureActive(feature)

            Feature.ENABLE_BOOKING_SHOW_DISCOUNT -> {
                isFeatureActive(feature) && isSupplierTypeOneOf(SupplierType.MITAVIK_NL)
            }

            Feature.ENABLE_SHOW_RECOMMENDED_OFFSTREET -> {
                isBrandOneOf(Brand.MITAVIK, Brand.QUAVEMEX)
            }

            Feature.ENABLE_SHOW_NEW_RESERVATION_FEE_PRICES -> {
                !isBusinessAccount() && isSupplierTypeOneOf(SupplierType.MITAVIK_NL) &&
                        isFeatureActive(feature)
            }

            Feature.ENABLE_PASSWORD_VALIDATION_EXPERIMENT -> {
                isBrandOneOf(Brand.MITAVIK, Brand.PARK_LINE)
            }

            Feature.DISABLE_INSTANT_USE_PN -> isBrandOneOf(Brand.QUAVEMEX) && isFeatureActive(feature)

            Feature.DISABLE_REGISTRATION_FLOW_AUSTRIA,
            Feature.DISABLE_REGISTRATION_FLOW_FRANCE,
            Feature.DISABLE_REGISTRATION_FLOW_GERMANY,
            Feature.DISABLE_REGISTRATION_FLOW_SWITZERLAND ->
                isBrandOneOf(Brand.QUAVEMEX) && isFeatureActive(feature)

            Feature.ENABLE_MIGRATION_REVOKE_ACCESS_CARD_ORDER -> isBrandOneOf(Brand.QUAVEMEX) && isFeatureActive(feature)

            Feature.ENABLE_IN_APP_PENDING_PAYMENTS -> isBrandOneOf(Brand.MITAVIK) && isFeatureActive(feature)

            Feature.ENABLE_PROXY_ENVIRONMENT -> isBrandOneOf(Brand.MITAVIK, Brand.PARK_LINE)

            Feature.ENABLE_SET_END_TIME -> isBrandOneOf(Brand.MITAVIK, Brand.PARK_LINE) && isFeatureActive(feature)

            // Needs both the parent ENABLE_SET_END_TIME flag and its own flag. The parent is read
            // through isFeatureActive, so the parent's brand rule is supplied by this branch's own
            // brand term.
            Feature.ENABLE_SET_END_TIME_ONBOARDING ->
                isBrandOneOf(Brand.MITAVIK, Brand.PARK_LINE) &&
                        isFeatureActive(Feature.ENABLE_SET_END_TIME) && isFeatureActive(feature)

            // True only on QUAVEMEX with all four per-country flags active. If any one country
            // still allows registration, the result is false.
            Feature.ALL_COUNTRIES_DISABLED_FOR_REGISTRATION ->
                isBrandOneOf(Brand.QUAVEMEX) &&
                        isFeatureActive(Feature.DISABLE_REGISTRATION_FLOW_AUSTRIA) &&
                        isFeatureActive(Feature.DISABLE_REGISTRATION_FLOW_FRANCE) &&
                        isFeatureActive(Feature.DISABLE_REGISTRATION_FLOW_GERMANY) &&
                        isFeatureActive(Feature.DISABLE_REGISTRATION_FLOW_SWITZERLAND)

            Feature.ENABLE_MEMBERSHIPS_GROUPING_UI ->
                !isBrandOneOf(Brand.PARK_LINE)

            Feature.ENABLE_TEMPORARY_VEHICLES ->
                isFeatureActive(feature) && isSupplierTypeOneOf(SupplierType.MITAVIK_NL, SupplierType.MITAVIK_BE)

            Feature.ENABLE_PDP_MESSAGE_POPUP ->
                isBrandOneOf(Brand.PARK_LINE, Brand.MITAVIK) && isFeatureActive(feature)

            Feature.ENABLE_COMBINED_PARKING ->
                isBrandOneOf(Brand.PARK_LINE, Brand.MITAVIK) && isFeatureActive(feature)
            Feature.ORDER_TOKENS_DISABLED ->
                isBrandOneOf(Brand.MITAVIK)
            Feature.ENABLE_PN_OBVENEX_WHATSNEW ->
                isBrandOneOf(Brand.QUAVEMEX) && isFeatureActive(feature)
            Feature.ENABLE_PL_OBVENEX_WHATSNEW ->
                isBrandOneOf(Brand.PARK_LINE) && isFeatureActive(feature)
            Feature.ENABLE_PM_BE_OBVENEX_WHATSNEW ->
                isBrandOneOf(Brand.MITAVIK) && isSupplierTypeOneOf(SupplierType.MITAVIK_BE) &&
                        isFeatureActive(feature)

            Feature.ENABLE_SINGLE_INTERVAL_REMINDERS -> isBrandOneOf(Brand.MITAVIK, Brand.PARK_LINE)
            Feature.ENABLE_NEW_REMINDER_INTERVAL -> isBrandOneOf(Brand.MITAVIK, Brand.PARK_LINE)
            // Reads configurationRepository.isFeatureEnabled in every build type, bypassing the
            // firebaseId, canHandle and isReleasable logic in isFeatureActive.
            Feature.ENABLE_BOOKING_FLOW_EP -> configurationRepository.isFeatureEnabled(feature)
            Feature.PL_B2C_REGISTRATION_DISABLED -> isBrandOneOf(Brand.PARK_LINE)
            Feature.B2B_REGISTRATION_ENABLED -> {
                // By De Morgan this equals isFeatureActive(feature) or not PARK_LINE. Every other
                // brand is always true, and PARK_LINE is true only while the flag is active.
                !(!isFeatureActive(feature) && isBrandOneOf(Brand.PARK_LINE))
            }
            Feature.ENABLE_MIGRATION_B2C_FAMILY_ACCOUNTS -> {
                (isBrandOneOf(Brand.QUAVEMEX) ||
                        (isBrandOneOf(Brand.MITAVIK) && isCountryOneOf(CountryConfiguration.BE)))
                        && isFeatureActive(feature)
            }

            Feature.ENABLE_MIGRATION_PARKING_WALLET ->
                (isBrandOneOf(Brand.QUAVEMEX) ||
                        (isBrandOneOf(Brand.MITAVIK) && isCountryOneOf(CountryConfiguration.BE)))
                        && isFeatureActive(feature)

            Feature.ENABLE_NEW_MIGRATION_FLOWS_FOR_B2B ->
                (isBrandOneOf(Brand.QUAVEMEX) ||
                        (isBrandOneOf(Brand.MITAVIK) && isCountryOneOf(CountryConfiguration.BE)))
                        && isFeatureActive(feature)

            // Same condition as ENABLE_B2B_ACCOUNT_MEMBERSHIP: a main user on a business account.
            Feature.ALLAREN_HIDE_BIRTHDAY ->
                 isAccountVerified() && isBusinessAccount()

            // Enabled unless both the country code and the FCM token are blank
            Feature.GPS_BANNER ->
                !(configurationRepository.getGlobalBannerCountryCodes().isBlank() &&
                        configurationRepository.crossBorderParkingCountryCodes.isBlank())

            // && binds tighter than ||, so this reads as (non-business and own flag) or (business
            // and the B2B flag). A signed-out user counts as non-business and uses the feature's
            // own flag.
            Feature.ENABLE_OPTIONAL_ADDRESS_ACCOUNT ->
                !isBusinessAccount() && isFeatureActive(feature) ||
                        (isBusinessAccount() && isFeatureActive(Feature.ENABLE_OPTIONAL_ADDRESS_ACCOUNT_B2B))
            Feature.ENABLE_NEW_REGISTRATION_FLOW ->
                isFeatureActive(feature) && isBrandOneOf(Brand.MITAVIK)
            Feature.ENABLE_COUNTRY_SELECTOR_SKIP ->
                isFeatureActive(feature) && isBrandOneOf(Brand.MITAVIK)
            else -> isFeatureActive(feature)
        }
    }

    /**
     * Returns null when there is no account with a user profile, and every permission check built
     * on it then yields false.
     */
    fun getIdentify(): Identify? {
        return accountRepository.getAccountWithUserProfile()?.account?.identify
    }

    /**
     * Compares the single configured brand against the arguments using equality. An empty argument
     * list gives false.
     */
    fun isBrandOneOf(vararg brands: Brand): Boolean {
        return brands.contains(configurationRepository.getBrand())
    }

    /**
     * A missing profile or a null clientType gives false, so signed-out users pass every
     * !isBusinessAccount term.
     */
    fun isBusinessAccount(): Boolean {
        return accountRepository.getAccountWithUserProfile()
            ?.userProfile?.clientType == ClientType.BUSINESS
    }

    /**
     * Matches the configured default country from ConfigurationRepository against the arguments.
     * An empty argument list gives false.
     */
    fun isCountryOneOf(vararg configurations: CountryConfiguration): Boolean {
        return configurations.contains(configurationRepository.getDefaultCountry())
    }

    /**
     * "Verified" here means the profile marks the main user. A missing profile or a null flag
     * gives false.
     */
    fun isAccountVerified(): Boolean {
        return accountRepository.getAccountWithUserProfile()?.userProfile?.isMainUser == true
    }

    /**
     * In a DEVELOP build with a firebaseId, the result is configurationRepository.isFeatureEnabled
     * and isReleasable is ignored. In other builds it is canHandle(firebaseId) && isReleasable. A
     * feature with no firebaseId is false in every build, including those reaching the else
     * branch.
     */
    fun isFeatureActive(feature: Feature): Boolean {
        // The return inside this inline let leaves isFeatureActive itself, so the false below is
        // reached only when firebaseId is null.
        feature.firebaseId?.let {
            val firebaseStatus = when (AppBuildType.findReleaseBuildType()) {
                AppBuildType.DEVELOP -> configurationRepository.isFeatureEnabled(feature)
                else -> parkingAppHandler.canHandle(it)
            }
            // The DEVELOP build type bypasses isReleasable. For example, an unreleasable feature
            // whose local flag is on returns true in DEVELOP and false elsewhere.
            return (AppBuildType.findReleaseBuildType() == AppBuildType.DEVELOP ||
                feature.isReleasable) && firebaseStatus
        }

        return false
    }

    /**
     * A type matches when its code equals configurationRepository.getSupplierId(). With no types
     * passed the result is false.
     */
    fun isSupplierTypeOneOf(vararg types: SupplierType): Boolean {
        // getSupplierId is read again for each candidate, and the search stops at the first
        // matching code.
        return types.any { it.code == configurationRepository.getSupplierId() }
    }
}
