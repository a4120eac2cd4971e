package com.mitavik.onboarding.domain.model

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.authorization.Token
import com.mitavik.core.domain.models.onboarding.DetachedRegistrationModel
import com.mitavik.core.domain.models.paymentmethod.PaymentMethodType
import com.mitavik.core.repository.configuration.Brand
import com.mitavik.onboarding.domain.model.paymentmethod.OnBoardingPayPalBillingAgreement

/**
 * Every property is a var with a default, so an empty instance can be built and filled in later. A
 * fresh one has country NL, brand MITAVIK, client type UNKNOWN and is inactive.
 */
data class RegistrationFlow(
    var accountDetailsData: AccountDetailsData = AccountDetailsData(),

    var addVehicleData: AddVehicleData = AddVehicleData(),

    var membership: Membership? = null,

    var accountAddressData: AccountAddressData = AccountAddressData(),

    var token: Token? = null,

    var clientType: ClientType = ClientType.UNKNOWN,

    var basicAuthorization: String = "",

    var countryConfiguration: CountryConfiguration = CountryConfiguration.NL,

    var brand: Brand = Brand.MITAVIK,

    var detachedRegistrationModel: DetachedRegistrationModel? = null,

    var paymentMethod: PaymentMethodType? = null,

    var payPalBillingAgreement: OnBoardingPayPalBillingAgreement? = null,

    var isActive: Boolean = false,

    var isAdditionalServicesAvailable: Boolean = false
) {
    /**
     * isActive only moves from false to true here. Nothing in this class resets it.
     */
    fun activate() {
        isActive = true
    }
}
