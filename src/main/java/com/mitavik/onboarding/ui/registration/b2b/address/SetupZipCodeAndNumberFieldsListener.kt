/*
 * Stores a given string as the view model's house number, then asks it to recompute address
 * completeness.
 */
package com.mitavik.onboarding.ui.registration.b2b.address

class SetupZipCodeAndNumberFieldsListener(
    private val viewModel: NewRegistrationB2BAddressViewModel
) : (String) -> Unit {
    override fun invoke(houseNumber: String) {
        viewModel.accountAddressData.address.houseNumber = houseNumber
        viewModel.updateAddressComplete()
    }
}
