package com.mitavik.parking.ui.booking.payment.failure

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.models.booking.Booking
import com.mitavik.core.domain.usecases.vehicle.GetVehiclesUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.parking.ui.model.booking.payment.BookingPaymentFailureUiModel
import javax.inject.Inject

class BookingPaymentFailureViewModel @Inject constructor(
    internal val getVehiclesUseCase: GetVehiclesUseCase
) : BaseViewModel() {
    internal val uiModel = MutableLiveData<BookingPaymentFailureUiModel>()
    internal val events = SingleLiveEvent<BookingPaymentFailureEvent>()
    /**
     * Null until setExtras runs.
     */
    internal var booking: Booking? = null

    /**
     * Only BookingPaymentFailureExtras is accepted; any other Extras throws. It stores the booking
     * and shows its payment status label as the subtitle.
     */
    fun setExtras(extras: Extras) {
        (extras as? BookingPaymentFailureExtras)?.run {
            this@BookingPaymentFailureViewModel.booking = this.booking
            uiModel.value = BookingPaymentFailureUiModel(this.booking.paymentStatus.label)
        } ?: throw IllegalArgumentException("Invalid extra passed for BookingPaymentFailureViewModel")
    }
}
