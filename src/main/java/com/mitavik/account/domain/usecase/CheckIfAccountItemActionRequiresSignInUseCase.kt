/*
 * Computes a boolean for one account-screen action from feature flags, guest mode and the
 * main-user state of the current profile. isAllowedWithoutSignIn evaluates a per-action gate and
 * returns its negation. Most gates use the same flag checks as
 * BuildAccountItemsUseCase.isActionEnabled. Each call re-reads the profile and guest mode, so the
 * result follows their current state.
 */
package com.mitavik.account.domain.usecase

import com.mitavik.account.domain.model.bottomnavigationbar.AccountItemAction
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.guestmode.CheckIfGuestModeActiveUseCase

class CheckIfAccountItemActionRequiresSignInUseCase(
    private val accountRepository: AccountRepository,
    private val checkIfGuestModeActiveUseCase: CheckIfGuestModeActiveUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase
) {
    /**
     * The result is the inverse of the when value. Example: Vehicles with ENABLE_VEHICLES on gives
     * true, which is returned as false; Reminders while a guest gives false, which is returned as
     * true. Actions without a branch give true, so they return false.
     */
    fun isAllowedWithoutSignIn(option: AccountItemAction): Boolean {
        val accountProfile = accountRepository.getAccountWithUserProfile()
        val isGuestModeActive = checkIfGuestModeActiveUseCase.isGuestModeActive()
        return when (option) {
            AccountItemAction.MyMembership -> {
                val isB2BMembershipEnabled = isFeatureEnableUseCase.isFeatureEnabled(
                    Feature.ENABLE_B2B_ACCOUNT_MEMBERSHIP
                )
                val isB2CMembershipEnabled = isFeatureEnableUseCase.isFeatureEnabled(
                    Feature.ENABLE_B2C_ACCOUNT_MEMBERSHIP
                )
                isB2BMembershipEnabled || isB2CMembershipEnabled
            }
            AccountItemAction.FavouriteLocations -> {
                isFeatureEnableUseCase.isFeatureEnabled(
                    Feature.ENABLE_FAVORITES_LOCATIONS
                )
            }
            AccountItemAction.Vehicles -> {
                isFeatureEnableUseCase.isFeatureEnabled(
                    Feature.ENABLE_VEHICLES
                )
            }
            AccountItemAction.PersonalDetails -> {
                isFeatureEnableUseCase.isFeatureEnabled(
                    Feature.ENABLE_PERSONAL_DETAILS
                )
            }
            AccountItemAction.UserManagement -> {
                isFeatureEnableUseCase.isFeatureEnabled(
                    Feature.ENABLE_USER_MANAGEMENT
                )
            }
            AccountItemAction.PaymentMethod -> {
                // A null profile or null user profile counts as not main user, so PaymentMethod
                // then returns true.
                val isMainUser = accountProfile?.userProfile?.isMainUser ?: false
                isMainUser && !isFeatureEnableUseCase.isFeatureEnabled(
                    Feature.ENABLE_PAYMENT_METHODS_NATIVE
                )
            }
            AccountItemAction.PaymentMethodNative -> {
                isFeatureEnableUseCase.isFeatureEnabled(
                    Feature.ENABLE_PAYMENT_METHODS_NATIVE
                )
            }
            AccountItemAction.Invoices -> {
                isFeatureEnableUseCase.isFeatureEnabled(
                    Feature.ENABLE_INVOICES
                )
            }
            AccountItemAction.Utilities -> {
                isFeatureEnableUseCase.isFeatureEnabled(
                    Feature.ENABLE_UTILITIES
                )
            }
            AccountItemAction.Impressum -> {
                isFeatureEnableUseCase.isFeatureEnabled(
                    Feature.ENABLE_ACCOUNT_OPTION_IMPRESSUM
                )
            }
            // Unlike the flag checks above, Reminders and MarketingCommunications depend only on
            // guest mode, not on any feature flag.
            AccountItemAction.Reminders -> {
                !isGuestModeActive
            }
            AccountItemAction.MarketingCommunications -> {
                !isGuestModeActive
            }
            else -> true
        }.not()
    }
}
