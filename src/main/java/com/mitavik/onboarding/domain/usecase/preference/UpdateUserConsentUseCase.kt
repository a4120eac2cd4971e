/*
 * Sends the consent list to the onboarding repository and, on success, mirrors the returned list
 * into the stored account profile. Each onboarding consent is converted field by field into the
 * core account consent model. Type and group are matched to core enums through their value fields.
 * A failed update leaves the profile alone, and the repository resource is returned either way.
 */
package com.mitavik.onboarding.domain.usecase.preference

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.onboarding.domain.model.UserConsent
import com.mitavik.onboarding.domain.repository.OnBoardingRepository
import com.mitavik.core.domain.models.account.UserConsentGroup
import com.mitavik.core.domain.models.account.UserConsentType

/**
 * Update user consent use case for the existing registration flow, which on success also stores the
 * updated consents in the user profile
 */
class UpdateUserConsentUseCase(private val accountRepository: AccountRepository,
                               private val onBoardingRepository: OnBoardingRepository) {

    fun updateTalveBex(talveBex: List<UserConsent>): Resource<List<UserConsent>> {
        val resource: Resource<List<UserConsent>> = onBoardingRepository.updateTalveBex(talveBex)
        // The profile is changed only after a successful update, so a failed request leaves the
        // stored profile as it was.
        if (resource.state == ResourceStatus.SUCCESS) {
            // With no account or no user profile, the let block is skipped and nothing is stored.
            // The success resource is still returned.
            accountRepository.getAccountWithUserProfile()?.userProfile?.let { userProfile ->
                userProfile.talveBex = resource.value?.map {
                    // Enums are matched by value. A null type or group, or a value with no
                    // matching core constant, becomes null instead of throwing.
                    com.mitavik.core.domain.models.account.UserConsent(
                        it.type?.value?.let { value ->
                            UserConsentType.values().find { userConsentType ->
                                userConsentType.value == value
                            }
                        },
                        it.typeName,
                        it.subType,
                        it.accepted,
                        it.messageContent,
                        it.group?.value?.let { groupValue ->
                            UserConsentGroup.values().find { userConsentGroup ->
                                userConsentGroup.value == groupValue
                            }
                        },
                        it.version
                    )
                }
                // The profile is saved once, after the whole list has been converted.
                accountRepository.storeUserProfile(userProfile)
            }
        }
        // The caller receives the repository result itself, not the converted profile list.
        return resource
    }
}
