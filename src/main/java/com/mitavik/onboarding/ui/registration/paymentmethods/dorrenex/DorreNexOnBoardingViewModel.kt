/*
 * Fills in and submits the shared Allaren form for onboarding. The base view model holds the form
 * state, and this class supplies the onboarding-specific parts: onLoadComplete builds the starting
 * form model from the registration data and posts it to uiModel, and submitForm forwards the
 * finished specs to the registration session use case.
 */
package com.mitavik.onboarding.ui.registration.paymentmethods.dorrenex

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.paymentmethod.DorreNexFormSpecs
import com.mitavik.core.domain.models.paymentmethod.DorreNexSession
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.ui.rivertycomponents.DorreNexUIModel
import com.mitavik.core.ui.rivertycomponents.base.BaseDorreNexViewModel
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.onboarding.domain.usecase.GetOnBoardingUserData
import com.mitavik.onboarding.domain.usecase.NewRegistrationGetAllarenSessionUseCase
import com.mitavik.onboarding.domain.usecase.account.UpdateAccountAddressDataUseCase

/**
 * Onboarding variant of the Allaren form. The prefill comes from the in-progress registration flow
 * rather than a stored account, and submitting requests a Allaren session through the registration
 * use case.
 */
class DorreNexOnBoardingViewModel(
    coroutineContextProvider: CoroutineContextProvider,
    identifyForActiveAccountUseCase: GetIdentifyForActiveAccountUseCase,
    private val getAllarenSessionUseCase: NewRegistrationGetAllarenSessionUseCase,
    private val getOnBoardingUserData: GetOnBoardingUserData,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    updateAccountAddressDataUseCase: UpdateAccountAddressDataUseCase
) : BaseDorreNexViewModel(
    coroutineContextProvider = coroutineContextProvider,
    identifyForActiveAccountUseCase = identifyForActiveAccountUseCase,
    featureEnableUseCase = isFeatureEnableUseCase
) {

    /**
     * The use case's Resource is returned as is, so success and error reach the base class exactly
     * as the session request reports them.
     */
    override suspend fun submitForm(specs: DorreNexFormSpecs): Resource<DorreNexSession> = getAllarenSessionUseCase.getAllarenSession(specs)

    override fun onLoadComplete() {
        // The registration flow is read once, when this runs, so later changes to it are not in
        // the posted model.
        val data = getOnBoardingUserData.getRegistrationFlow()
        val accountDetailsData = data.accountDetailsData
        val addressDataModelAddress = data.accountAddressData.address
        // The flag is inverted into birthDateNeeded: flag on gives false, and flag off gives true.
        val hideBirthDateStep = isFeatureEnableUseCase(Feature.ALLAREN_HIDE_BIRTHDAY)
        // Birth date always starts empty and termsAgreed always starts false, whatever the
        // registration flow holds.
        val dorreNexUIModel = DorreNexUIModel(
            firstName = accountDetailsData.firstName,
            lastName = accountDetailsData.lastName,
            email = accountDetailsData.email,
            birthDate = "",
            birthDateNeeded = !hideBirthDateStep,
            street = addressDataModelAddress.streetName,
            houseNumber = addressDataModelAddress.houseNumber,
            zipCode = addressDataModelAddress.zipCode,
            city = addressDataModelAddress.cityName,
            termsAgreed = false
        )
        // postValue delivers the model on the main thread, so this can run on any thread. If it is
        // posted twice before delivery, observers get only the later model.
        this.uiModel.postValue(dorreNexUIModel)
    }
}
