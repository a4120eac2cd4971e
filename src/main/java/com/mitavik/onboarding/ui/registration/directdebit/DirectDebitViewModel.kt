/*
 * Holds the direct-debit form state and publishes whether it can be submitted. The DirectDebit
 * object is edited in place, and each edit re-runs validateForm, which emits a Validity event.
 * initialize loads the registration country configuration and emits the first validity. The submit
 * listener reads directDebit and the public dependencies straight from this class.
 */
package com.mitavik.onboarding.ui.registration.directdebit

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.onboarding.domain.model.DirectDebit
import com.mitavik.onboarding.domain.usecase.country.GetRegistrationCountryConfigurationUseCase
import com.mitavik.onboarding.domain.usecase.directdebit.StoreDirectDebitUseCase
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager

class DirectDebitViewModel(
    val onBoardingAnalyticsManager: OnBoardingAnalyticsManager,
    val getRegistrationCountryConfigurationUseCase: GetRegistrationCountryConfigurationUseCase,
    val storeDirectDebitUseCase: StoreDirectDebitUseCase,
    val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    val events = SingleLiveEvent<DirectDebitEvent>()
    val countryConfiguration = MutableLiveData<CountryConfiguration>()
    /**
     * One instance for the view model's lifetime; the submit listener stores this same object, so
     * edits must go into it rather than replace it.
     */
    val directDebit = DirectDebit()

    override fun initialize(extras: Extras?) {
        countryConfiguration.value = getRegistrationCountryConfigurationUseCase.getRegistrationCountryConfiguration()

        validateForm()
    }

    fun onAccountHolderChanged(accountHolder: String) {
        // Only the account holder is set here; the IBAN field is not changed by this method.
        directDebit.accountholder = accountHolder
        validateForm()
    }

    fun validateForm() {
        // isNotBlank treats whitespace as empty, so an account holder of "  " keeps the form
        // invalid even with an IBAN present.
        val isFormValid = (directDebit.iban.isNotBlank() && directDebit.accountholder.isNotBlank())

        events.value = DirectDebitEvent.Validity(isFormValid)
    }
}
