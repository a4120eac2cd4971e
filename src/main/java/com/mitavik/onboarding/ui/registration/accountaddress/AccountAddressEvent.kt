/*
 * Lists what the activity's events stream can carry: a loaded address, a save error, two next
 * steps after saving, and a loading signal.
 */
package com.mitavik.onboarding.ui.registration.accountaddress

import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.onboarding.domain.model.AccountAddress

sealed class AccountAddressEvent {
    class DisplayProfileAddress(val isSaved: Boolean, val profile: AccountAddress) :
        AccountAddressEvent()

    /**
     * Takes a ResourceException but exposes it as a nullable Exception, the type
     * onAddressSavingFailed accepts.
     */
    class AddressSavingError(exception: ResourceException?) : AccountAddressEvent() {
        val exception: Exception? = exception
    }

    object AddressSavedAndGoToAddVehicle : AccountAddressEvent()
    object AddressSavedAndGoToMembershipSelection : AccountAddressEvent()
    object Loading : AccountAddressEvent()
}
