/*
 * Finds the web page for one account information action and asks the screen to open it. load
 * fetches the support info on the IO dispatcher, picks the address for the action, and falls back
 * to the country's default address when none is usable. It then sets an OpenWebView event on the
 * view model and clears the progress bar on that action's option item. Both writes use LiveData
 * setValue after withContext returns, so load must be called from a coroutine running on the main
 * thread.
 */
package com.mitavik.account.ui.bottomnavigationbar

import com.mitavik.account.domain.model.bottomnavigationbar.AccountItemAction
import com.mitavik.account.ui.models.bottomnavigationbar.AccountItemUiModel
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.Language
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.network.CoreUrls
import kotlinx.coroutines.withContext

internal class AccountActionWebViewLoader(
    private val viewModel: AccountViewModel,
    private val configuration: CountryConfiguration,
    private val action: AccountItemAction,
    private val language: Language,
) {
    suspend fun load() {
        val supportInfoResource =
            withContext(viewModel.coroutineContextProvider.getIoDispatcher()) {
                viewModel.retrieveSupportInfoUseCase.retrieveSupportInfo(
                    countryConfiguration = configuration,
                    language = language,
                )
            }
        // Any state other than SUCCESS or ERROR throws, so the progress bar update at the end is
        // not reached.
        when (supportInfoResource.state) {
            ResourceStatus.SUCCESS -> {
                // A successful result with a null value sets no event, but the progress bar below
                // is still cleared.
                supportInfoResource.value?.let {
                    // Actions without a mapping get the empty string, which the check below treats
                    // like a missing address. For example, Faq with a null faqUrl opens
                    // CoreUrls.getDefaultUrl(configuration).
                    val url =
                        when (action) {
                            AccountItemAction.HowDoesItWork -> it.howItWorksUrl
                            AccountItemAction.WhereDoesItWork -> it.citiesUrl
                            AccountItemAction.Announcements -> it.announcementUrl
                            AccountItemAction.TermsAndConditions -> it.termsAndConditionsUrl
                            AccountItemAction.PrivacyStatement -> it.privacyStatementUrl
                            AccountItemAction.ThirdPartyLicenses -> it.thirdPartyLicenseUrl
                            AccountItemAction.Impressum -> it.disclaimerUrl
                            AccountItemAction.Faq -> it.faqUrl
                            else -> ""
                        }
                    if (url.isNullOrEmpty()) {
                        val defaultUrl = CoreUrls.getDefaultUrl(configuration)
                        viewModel.accountEvent.setValue(AccountEvent.OpenWebView(defaultUrl))
                    } else {
                        viewModel.accountEvent.setValue(AccountEvent.OpenWebView(url))
                    }
                }
            }

            ResourceStatus.ERROR -> {
                val defaultUrl = CoreUrls.getDefaultUrl(configuration)
                viewModel.accountEvent.setValue(AccountEvent.OpenWebView(defaultUrl))
            }

            else -> throw IllegalStateException()
        }
        viewModel.accountOptionItemLiveData.value =
            AccountItemUiModel.AccountOptionItemUiModel(
                action = action,
                shouldShowProgressBar = false,
            )
    }
}
