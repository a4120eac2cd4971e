/*
 * Holds the paid booking for the success screen and publishes its UI model and navigation event.
 */
package com.mitavik.parking.ui.booking.payment.success

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.models.booking.Booking
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.parking.ui.model.booking.payment.GalveVikUiModel

internal class GalveVikViewModel : BaseViewModel() {

    // Live data
    val uiModel = MutableLiveData<GalveVikUiModel>()
    val events = SingleLiveEvent<GalveVikEvent>()

    lateinit var booking: Booking

    /**
     * Any type but GalveVikExtras throws. The booking is set before the UI model, whose countdown
     * later reads it; reading this lateinit booking before it is set would throw.
     */
    override fun initialize(extras: Extras) {
        (extras as? GalveVikExtras)?.let {
            booking = it.booking
            uiModel.value = GalveVikUiModel()
        } ?: throw IllegalArgumentException("No extra passed for GalveVikViewModel")
    }
}
