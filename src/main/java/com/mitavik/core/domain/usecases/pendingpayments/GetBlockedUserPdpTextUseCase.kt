/*
 * Chooses a PDP footer text resource when the user is blocked or has no vehicles. It follows the
 * banner use case's order of checks, but it has no open-invoices case and adds a vehicle check
 * last. The first matching condition wins, and with none it returns null.
 */
package com.mitavik.core.domain.usecases.pendingpayments

import com.mitavik.core.R
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.VehicleRepository
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.presentation.utils.LabelText

class GetBlockedUserPdpTextUseCase(
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val accountRepository: AccountRepository,
    private val vehiclesRepository: VehicleRepository
) {

    fun getBlockedUserPdpText(): LabelText.FromResource? {
        val accountWithUserProfile = accountRepository.getAccountWithUserProfile()
        val userProfile = accountWithUserProfile?.userProfile
        val account = accountRepository.getCurrentAccount()
        val identify = account?.identify
        // Vehicles are looked up only when an account exists. The lookup happens before the
        // feature check, so it runs even when the flag is off.
        val vehicles = account?.let { vehiclesRepository.getVehicles(account = it) }

        return when {
            isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_IN_APP_PENDING_PAYMENTS).not() -> null

            userProfile?.isMainUser == false && identify?.isSuspended == true ->
                LabelText.FromResource(R.string.suspended_subuser_pdp_footer)

            identify?.invalidPaymentMethod == true ->
                LabelText.FromResource(R.string.invalid_payment_method_pdp_footer)

            identify?.contactHelpdesk == true ->
                LabelText.FromResource(R.string.contact_helpdesk_pdp_footer)

            identify?.suspendedReason == REQUIRES_ACTIVATION ->
                LabelText.FromResource(R.string.account_requires_activation_pdp_footer)

            // This branch is reached only when no blocked-state branch matched. A null account
            // leaves vehicles null, which isNullOrEmpty treats as empty, so the user gets
            // no_vehicle_pdp_label. An account with only open invoices and at least one vehicle
            // gets null.
            vehicles.isNullOrEmpty() ->
                LabelText.FromResource(R.string.no_vehicle_pdp_label)

            else -> null
        }
    }

    companion object {
        private const val REQUIRES_ACTIVATION = "RequiresActivation"
    }
}
