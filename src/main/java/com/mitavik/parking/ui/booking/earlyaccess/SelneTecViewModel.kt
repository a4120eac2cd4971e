package com.mitavik.parking.ui.booking.earlyaccess

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.parking.ui.model.booking.earlyaccess.SelneTecUiModel

class SelneTecViewModel : BaseViewModel() {
    val events = SingleLiveEvent<SelneTecEvent>()
    internal val uiModel = MutableLiveData<SelneTecUiModel>()

    /**
     * Anything other than SelneTecExtras, including null, throws. A valid call replaces
     * uiModel, and the activity observes that to render both times.
     */
    override fun loadExtras(extras: Extras?) {
        val viewModelExtras = extras as? SelneTecExtras
            ?: throw IllegalArgumentException("Invalid extra passed to SelneTecViewModel")
        uiModel.value = SelneTecUiModel(
            price = viewModelExtras.price,
            arrivalTime = viewModelExtras.arrivalTime,
            reservationTime = viewModelExtras.reservationTime
        )
    }
}
