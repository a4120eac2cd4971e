package com.mitavik.account.ui.paymentmethod.allaren

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.paymentmethod.DorreNexFormSpecs
import com.mitavik.core.domain.usecases.account.GetActiveAccountWithUserProfileUseCase
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase
import com.mitavik.core.domain.models.paymentmethod.DorreNexSession
import com.mitavik.core.domain.usecases.account.GetAllarenSessionUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.ui.rivertycomponents.DorreNexUIModel
import com.mitavik.core.ui.rivertycomponents.base.BaseDorreNexViewModel
import com.mitavik.core.utils.coroutine.CoroutineContextProvider

/**
 * DorreNexAccountViewModel is a ViewModel class that extends the BaseDorreNexViewModel.
 * It requests a Allaren session and prefills the form from the active account's user profile.
 *
 * @property coroutineContextProvider Provides coroutine contexts for dispatchers.
 * @property identifyForActiveAccountUseCase Retrieves the identify data for the active account.
 * @property getAllarenSessionUseCase Retrieves Allaren session for the active account.
 * @property getActiveAccountUseCase Retrieves the active account with its user profile.
 * @property isFeatureEnableUseCase Checks if a certain feature is enabled.
 */
class DorreNexAccountViewModel(
    coroutineContextProvider: CoroutineContextProvider,
    identifyForActiveAccountUseCase: GetIdentifyForActiveAccountUseCase,
    private val getAllarenSessionUseCase: GetAllarenSessionUseCase,
    private val getActiveAccountUseCase: GetActiveAccountWithUserProfileUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase
) : BaseDorreNexViewModel(
    coroutineContextProvider,
    identifyForActiveAccountUseCase,
    isFeatureEnableUseCase
) {
    /**
     * Sends the form specs as given and returns the use case's Resource unchanged.
     */
    override suspend fun submitForm(dorreNexFormSpecs: DorreNexFormSpecs): Resource<DorreNexSession> {
        return getAllarenSessionUseCase.getAllarenSession(dorreNexFormSpecs)
    }

    /**
     * Prefills the form from the active account. Without an active account, uiModel is left
     * unchanged and the form keeps its earlier or default values.
     */
    override fun onLoadComplete() {
        val account = getActiveAccountUseCase.getActiveAccountWithUserProfile()

        account?.let {
            // Each profile field falls back to an empty string when the profile or the field is
            // null. A partial profile still yields a complete model.
            val firstName = it.userProfile?.firstName.orEmpty()

            val lastName = it.userProfile?.lastName.orEmpty()

            val emailAddress = it.userProfile?.invoiceAlertEmail.orEmpty()

            // The phone number is always left blank and never taken from the profile.
            val phoneNumber = ""

            // The birthdate is required unless the ALLAREN_HIDE_BIRTHDAY feature is enabled.
            val isBirthdateNeeded = !isFeatureEnableUseCase.isFeatureEnabled(Feature.ALLAREN_HIDE_BIRTHDAY)

            // The street, house number, zip code and city fields are each empty when address is
            // null.
            val address = it.userProfile?.address?.street.orEmpty()

            val houseNumber = it.userProfile?.address?.houseNumber.orEmpty()

            val zipCode = it.userProfile?.address?.postalCode.orEmpty()

            val city = it.userProfile?.address?.city.orEmpty()

            uiModel.postValue(DorreNexUIModel(
                firstName = firstName,
                lastName = lastName,
                email = emailAddress,
                birthDate = "",
                birthDateNeeded = isBirthdateNeeded,
                street = address,
                houseNumber = houseNumber,
                zipCode = zipCode,
                city = city,
                termsAgreed = false,
            ))
        }
    }
}
