/*
 * Holds the booking and banks for the bank selection screen and publishes them as row models.
 * setExtras must be called first, because it fills the lateinit fields and then builds the
 * uiModel. events is a SingleLiveEvent that the activity also writes Close into on a back press.
 */
package com.mitavik.parking.ui.booking.bankselection

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.models.banks.Bank
import com.mitavik.core.domain.models.booking.Booking
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.parking.ui.analytics.BookingAnalyticsManager
import com.mitavik.parking.ui.model.booking.BankItemUiModel
import com.mitavik.parking.ui.model.booking.bankselection.BankSelectionUiModel

class BookingBankSelectionViewModel(internal val analyticsManager: BookingAnalyticsManager): BaseViewModel() {
    internal lateinit var booking: Booking
    internal lateinit var banks: List<Bank>
    val uiModel = MutableLiveData<BankSelectionUiModel>()
    val events = SingleLiveEvent<BookingBankSelectionEvent>()

    /**
     * Any Extras other than BankSelectionExtras throws; with correct extras, the uiModel is
     * rebuilt on every call.
     */
    override fun setExtras(extras: Extras) {
        (extras as? BankSelectionExtras)?.let {
            booking = it.booking
            banks = it.banks
        } ?: throw IllegalArgumentException("No extras provided for BankSelectionViewModel")
        refreshBookingBanks()
    }

    private fun refreshBookingBanks(){
        // Uses setValue, so this must run on the main thread; an empty bank list yields an empty
        // row list.
        uiModel.value = BankSelectionUiModel(
            banks = banks.map {
                BankItemUiModel(
                    code = it.code,
                    name = it.name,
                    logo = it.getIconRes()
                )
            }
        )
    }
}
