/*
 * Completes a new registration once a registration identify is available. It updates guest-mode
 * analytics properties, stores the account, updates the push token, identifies the active account
 * and, only if identify succeeds, marks the account active. The identify outcome is returned as it
 * is, so callers see its error when identify fails.
 */
package com.mitavik.onboarding.domain.usecase.account

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase
import com.mitavik.core.domain.usecases.analytics.UpdateGuestModeUserPropertiesUseCase
import com.mitavik.onboarding.domain.usecase.NewRegistrationUpdatePushTokenUseCase

class NewRegistrationCreateAccountUseCase internal constructor(
    private val getRegistrationIdentifyUseCase: GetRegistrationIdentifyUseCase,
    private val newRegistrationStoreAccountUseCase: NewRegistrationStoreAccountUseCase,
    private val updatePushTokenUseCase: NewRegistrationUpdatePushTokenUseCase,
    private val setAccountActiveUseCase: SetAccountActiveUseCase,
    private val getIdentifyForActiveAccountUseCase: GetIdentifyForActiveAccountUseCase,
    private val updateGuestModeUserPropertiesUseCase: UpdateGuestModeUserPropertiesUseCase
) {

    fun execute(): Resource<Boolean> {
        // Stays an error with no payload when no registration identify exists, because the block
        // below is then skipped.
        var result = Resource.error<Boolean>(null)

        getRegistrationIdentifyUseCase.getRegistrationIdentify()?.let { identify ->
            updateGuestModeUserPropertiesUseCase.updateGuestModeUserProperties()
            newRegistrationStoreAccountUseCase.execute(identify = identify)
            updatePushTokenUseCase.updatePushToken()
            // Identify is called after storing the new registered account
            result = getIdentifyForActiveAccountUseCase.identifyActiveAccount(identify)
            // If identify was success then mark the registered account as active
            if (result.state == ResourceStatus.SUCCESS)
                // On a non-success identify the stored account stays saved but is not marked
                // active here.
                setAccountActiveUseCase.setAccountActive()
        }

        return result
    }
}
