/*
 * Holds the direct debit form, loads the active account's country into observable data, and
 * reports through events whether the form can be submitted. Loading the country also runs the
 * first validity check.
 */
package com.mitavik.account.ui.paymentmethod.directdebit

import androidx.lifecycle.MutableLiveData
import com.mitavik.account.domain.usecase.payments.StoreDirectDebitUseCase
import com.mitavik.account.ui.analytics.AccountAnalyticsManager
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.models.paymentmethod.DirectDebit
import com.mitavik.core.domain.usecases.account.GetActiveAccountCountryUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.coroutine.CoroutineContextProvider

class DirectDebitViewModel(
    val getActiveAccountCountryUseCase: GetActiveAccountCountryUseCase,
    val storeDirectDebitUseCase: StoreDirectDebitUseCase,
    val accountAnalyticsManager: AccountAnalyticsManager,
    val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    internal val events = SingleLiveEvent<DirectDebitEvent>()

    val countryConfiguration: MutableLiveData<CountryConfiguration?> = MutableLiveData()
    val directDebit: DirectDebit = DirectDebit()

    fun loadCountryConfiguration(extras: Extras?) {
        val accountCountry = getActiveAccountCountryUseCase.getActiveAccountCountry()

        // Observers of countryConfiguration receive the active account's country here.
        countryConfiguration.value = accountCountry

        // Emits a validity event right after loading, so the form's state is known before any
        // edit.
        validate()
    }

    fun validate() {
        // True only when both IBAN and account holder contain non-whitespace text; for example, an
        // IBAN of three spaces gives false.
        events.value = DirectDebitEvent.Validity(
            directDebit.iban.isNotBlank() && directDebit.accountHolder.isNotBlank()
        )
    }
}
