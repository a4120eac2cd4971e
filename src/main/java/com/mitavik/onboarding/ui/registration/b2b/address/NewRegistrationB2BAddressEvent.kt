/*
 * These are the events NewRegistrationB2BAddressCallback reacts to. One carries address data and
 * the lookup mode, one carries an exception, and the rest are markers for navigation, button state
 * and specific error dialogs.
 */
package com.mitavik.onboarding.ui.registration.b2b.address

import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.onboarding.domain.model.AccountAddressData

sealed class NewRegistrationB2BAddressEvent {
    class DisplayAccountAddressData(val showAddressLookup: Boolean, val accountAddressData: AccountAddressData) : NewRegistrationB2BAddressEvent()
    data object AddressSavedAndGoToAddVehicle : NewRegistrationB2BAddressEvent()
    data object ShowOrganizationNumberInvalidError : NewRegistrationB2BAddressEvent()
    data object ShowCorporateAccountAlreadyExistsError : NewRegistrationB2BAddressEvent()
    data object ShowAccountLinkedError : NewRegistrationB2BAddressEvent()
    data object ShowOrganizationNumberInUseError : NewRegistrationB2BAddressEvent()
    /**
     * The ResourceException argument is stored under the wider Exception? type, and null passes
     * through unchanged.
     */
    class ShowError(exception: ResourceException?) : NewRegistrationB2BAddressEvent() {
        val exception: Exception? = exception
    }
    class AccountAddressValidity() : NewRegistrationB2BAddressEvent()
}
