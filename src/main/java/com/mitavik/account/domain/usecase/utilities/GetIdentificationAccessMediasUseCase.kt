package com.mitavik.account.domain.usecase.utilities

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.IdentificationAccessMedias
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository

/**
 * Use case to retrieve the list of identification access medias.
 *
 * @property accountRepository The AccountRepository instance used to retrieve the list.
 * @property configurationRepository The ConfigurationRepository instance used to get the supplier
 * id for the list.
 */
class GetIdentificationAccessMediasUseCase(
    private val accountRepository: AccountRepository,
    private val configurationRepository: ConfigurationRepository
) {
    
    /**
     * Retrieves the list of identification access medias from the account repository.
     *
     * @return A [Resource] wrapping an [IdentificationAccessMedias] object representing the list.
     */
    val identificationAccessMedias: Resource<IdentificationAccessMedias>
        get() {
            // The profile is read once so that country and client type come from the same
            // snapshot.
            val accountWithUserProfile = accountRepository.getAccountWithUserProfile()
            // When no profile is loaded, null country and client type are passed on. The supplier
            // id comes from configuration.
            return accountRepository.getAccessMediaList(
                configurationRepository.getSupplierId(),
                accountWithUserProfile?.userProfile?.country,
                accountWithUserProfile?.userProfile?.clientType
            )
        }
}
