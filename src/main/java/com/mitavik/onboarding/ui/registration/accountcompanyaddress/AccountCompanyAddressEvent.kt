/*
 * Events the company address screen reacts to. They cover showing address data with a manual-entry
 * flag, loading, a validity signal, the two navigation outcomes after saving, and a save error.
 */
package com.mitavik.onboarding.ui.registration.accountcompanyaddress

import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.onboarding.domain.model.AccountAddressData

sealed class AccountCompanyAddressEvent  {
    class DisplayAccountAddressData(
        val manualEntry: Boolean,
        val accountAddressData: AccountAddressData
    ) : AccountCompanyAddressEvent()

    object Loading : AccountCompanyAddressEvent()
    class AccountAddressValidity() : AccountCompanyAddressEvent()
    object AddressSavedAndGoToMembershipSelection : AccountCompanyAddressEvent()
    object AddressSavedAndGoToAddVehicle : AccountCompanyAddressEvent()
    /**
     * Takes a ResourceException but exposes it only as Exception?, so readers see the wider type;
     * null is allowed.
     */
    class AddressSavingError(exception: ResourceException?) : AccountCompanyAddressEvent() {
        val exception: Exception? = exception
    }
}
