/*
 * Accepts the given consent types through the repository. Only when that call succeeds does it
 * copy the returned consents onto the stored user profile. The repository's Resource is returned
 * unchanged either way.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.UserConsent
import com.mitavik.core.domain.models.account.UserConsentType
import com.mitavik.core.domain.repository.AccountRepository

class AcceptUserConsentUseCase(private val accountRepository: AccountRepository) {

    fun acceptTalveBex(consentTypes: List<UserConsentType>?): Resource<List<UserConsent>> {
        // A null list is sent as an empty list, so the repository never receives null.
        return accountRepository.acceptTalveBex(consentTypes.orEmpty()).also { resource ->
            if (resource.state == ResourceStatus.SUCCESS) {
                // With no account or no profile, the update is skipped.
                accountRepository.getAccountWithUserProfile()?.userProfile?.let { userProfile ->
                    userProfile.talveBex = resource.value
                    accountRepository.storeUserProfile(userProfile)
                }
            }
        }
    }
}
