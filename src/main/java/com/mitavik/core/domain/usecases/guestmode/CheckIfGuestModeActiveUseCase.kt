/*
 * Decides whether guest mode is active: a selected country configuration and the GUEST_MODE
 * feature flag must both hold before the stored account is looked at.
 */
package com.mitavik.core.domain.usecases.guestmode

import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.usecases.account.CheckIfCountryConfigurationSelectedUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase

class CheckIfGuestModeActiveUseCase(
    private val checkIfCountryConfigurationSelectedUseCase: CheckIfCountryConfigurationSelectedUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val accountRepository: AccountRepository,
) {
    fun isGuestModeActive(): Boolean {
        // Read before the gate, so the repository is queried even when the answer is false.
        val accountWithUserProfile = accountRepository.getAccountWithUserProfile()
        return if (checkIfCountryConfigurationSelectedUseCase.isCountryConfigurationSelected() &&
            isFeatureEnableUseCase.isFeatureEnabled(Feature.GUEST_MODE)
        ) {
            // True for an INSTANT_USE client or a missing account, including a null result; an
            // account without a profile gives false.
            accountWithUserProfile?.userProfile?.clientType == ClientType.INSTANT_USE || accountWithUserProfile?.account == null
        } else {
            false
        }
    }
}
