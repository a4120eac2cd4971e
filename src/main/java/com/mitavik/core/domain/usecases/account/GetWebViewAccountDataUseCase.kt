/*
 * Gathers the values a web view needs about the account: the phone code from the country
 * configuration, the culture info and UI culture from their use cases, and the app name
 * abbreviation from string resources. The result is always a success Resource. Nothing here
 * catches failures, so an exception from any call propagates to the caller.
 */
package com.mitavik.core.domain.usecases.account

import android.content.res.Resources
import com.mitavik.core.R
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.WebViewAccountData
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.usecases.configuration.GetAccountCultureInfoUseCase
import com.mitavik.core.domain.usecases.configuration.GetAccountUiCultureUseCase

class GetWebViewAccountDataUseCase(
    private val resources: Resources,
    private val accountRepository: AccountRepository,
    private val configurationRepository: ConfigurationRepository,
    private val getAccountUiCultureUseCase: GetAccountUiCultureUseCase,
    private val getAccountCultureInfoUseCase: GetAccountCultureInfoUseCase,
) {
    fun getWebViewAccountData(): Resource<WebViewAccountData> {
        val countryConfiguration = accountRepository.getCountryConfiguration()

        return Resource.success(
            WebViewAccountData(
                countryCode = countryConfiguration.phoneCode,
                cultureInfo = getAccountCultureInfoUseCase.getCultureInfo(),
                uiCulture = getAccountUiCultureUseCase.resolveUiCulture(),
                appName = resources.getString(R.string.app_name_abbreviation),
                userAgentBuild = "Android"
            )
        )
    }
}
