package com.mitavik.core.domain.usecases.configuration

import com.mitavik.core.domain.Language
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.SupportInformation
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository

/**
 * Use case that retrieves support information for the current user.
 *
 * @property accountRepository The repository for account-related operations.
 * @property configurationRepository The repository for configuration-related operations.
 */
class GetSupportInfoUseCase(
    private val accountRepository: AccountRepository,
    private val configurationRepository: ConfigurationRepository
) {

    /**
     * Retrieves support information for the current user.
     *
     * @return The [SupportInformation] object wrapped in a [Resource] indicating the success or failure of the operation.
     */
    fun getSupportInfo(): Resource<SupportInformation> {
        val accountUiCulture = accountRepository
            .getAccountWithUserProfile()?.userProfile?.uiCulture
        val defaultUiCulture = configurationRepository.getUiCulture()
        // Same precedence as GetAccountUiCultureUseCase: the profile culture first, the fallback
        // when there is no account, no profile or no culture.
        val uiCulture = accountUiCulture ?: defaultUiCulture

        // Passing through Language means the request carries language.uiCulture rather than the
        // raw profile string.
        val language = Language.fromUiCulture(uiCulture)
        val iso3166CountryCode = configurationRepository.getDefaultCountry().iso3166CountryCode
        val cultureInfo: String = language.uiCulture

        val supportInformation = accountRepository.getSupportInformation(
            iso3166CountryCode,
            cultureInfo
        )

        // A non-null result becomes a success; on null, the second repository call's Resource is
        // returned unchanged, including any error state.
        return supportInformation?.let {
            Resource.success(it)
        } ?: accountRepository.fetchSupportInformation(
            supplierId = configurationRepository.getSupplierId(),
            iso3166CountryCode = iso3166CountryCode,
            cultureInfo = cultureInfo
        )
    }
}
