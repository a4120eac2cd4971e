/*
 * Assembles the data a feedback email needs: app name, abbreviation and version, the signed-in
 * user's names, login and client id, and the support addresses. Missing account or profile data
 * becomes empty strings rather than nulls. Support addresses come from a lookup keyed by country
 * configuration and UI-culture language. The repository's per-country addresses fill any field the
 * lookup leaves null, or replace its result entirely when the lookup does not succeed.
 */
package com.mitavik.core.domain.usecases.apprating

import com.mitavik.core.domain.Language
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.apprating.FeedbackEmailInfo
import com.mitavik.core.domain.models.apprating.FeedbackOptionType
import com.mitavik.core.domain.models.apprating.SupportEmailsInfo
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.AppRatingRepository
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.usecases.configuration.GetAccountLanguageUseCase
import com.mitavik.core.domain.usecases.configuration.GetAccountUiCultureUseCase
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase
import com.mitavik.core.domain.usecases.configuration.RetrieveSupportInfoUseCase

class GetFeedbackEmailInfoUseCase(
    private val appRatingRepository: AppRatingRepository,
    private val configurationRepository: ConfigurationRepository,
    private val accountRepository: AccountRepository,
    private val getAccountLanguageUseCase: GetAccountLanguageUseCase,
    private val getCountryConfigurationUseCase: GetCountryConfigurationUseCase,
    private val getAccountUiCultureUseCase: GetAccountUiCultureUseCase,
    private val retrieveSupportInfoUseCase: RetrieveSupportInfoUseCase
) {
    fun buildFeedbackEmailInfo(type: FeedbackOptionType): FeedbackEmailInfo {
        // The default country goes into the result, while the country configuration resolved below
        // is used only to pick support addresses.
        val defaultCountryConfiguration = configurationRepository.getDefaultCountry()
        val accountWithUserProfile = accountRepository.getAccountWithUserProfile()
        // The email carries this account language; the UI-culture language derived later only
        // steers the support lookup.
        val accountLanguage = getAccountLanguageUseCase.getAccountLanguage()
        val appName = configurationRepository.getAppName()
        val appNameAbbreviation = configurationRepository.getAppNameAbbreviation()
        val appVersionName = configurationRepository.appVersionName
        val appVersionCode = configurationRepository.getAppVersionCode()
        val firstName = accountWithUserProfile?.userProfile?.firstName.orEmpty()
        val lastName = accountWithUserProfile?.userProfile?.lastName.orEmpty()
        // The login is the account email when it is non-null and non-empty, otherwise the mobile
        // number, otherwise an empty string.
        val userName = accountWithUserProfile?.account
            ?.takeUnless { it.email.isNullOrEmpty() }?.email
            ?: accountWithUserProfile?.account?.mobileNumber.orEmpty()
        val clientId = accountWithUserProfile?.account?.clientId?.toString().orEmpty()

        val countryConfiguration = getCountryConfigurationUseCase.getCountryConfiguration()
        val language = Language.fromUiCulture(getAccountUiCultureUseCase.resolveUiCulture())

        val result = retrieveSupportInfoUseCase.retrieveSupportInfo(countryConfiguration, language)
        // This is fetched before the state check, so it is read on every call, even when the
        // lookup succeeds.
        val fallbackSupportEmailsInfo = appRatingRepository.getSupportEmailsInfo(countryConfiguration)
        // On success each address falls back on its own: a result with helpdeskEmail null but
        // customerPanelEmail set yields the fallback help desk address with the looked-up panel
        // address. Any other state uses the fallback pair as is.
        val supportEmailsInfo = if (result.state == ResourceStatus.SUCCESS) {
            SupportEmailsInfo(
                helpDeskEmail = result.value?.helpdeskEmail ?: fallbackSupportEmailsInfo.helpDeskEmail,
                customerPanelEmail = result.value?.customerPanelEmail ?: fallbackSupportEmailsInfo.customerPanelEmail
            )
        } else {
            fallbackSupportEmailsInfo
        }

        return FeedbackEmailInfo(
            feedbackOptionType = type,
            countryConfiguration = defaultCountryConfiguration,
            language = accountLanguage,
            appName = appName,
            appNameAbbreviation = appNameAbbreviation,
            appVersionName = appVersionName,
            appVersionCode = appVersionCode.toString(),
            firstName = firstName,
            lastName = lastName,
            userName = userName,
            userClientId = clientId,
            supportEmailsInfo = supportEmailsInfo
        )
    }
}
