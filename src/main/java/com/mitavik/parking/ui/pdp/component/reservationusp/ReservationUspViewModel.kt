/*
 * Turns the booking zone carried in PdpExtras into a UI model: the USP texts plus two flags that
 * are always opposite. It publishes that model through reservationUspList. The bookingZone field
 * is only assigned inside loadUspList.
 */
package com.mitavik.parking.ui.pdp.component.reservationusp

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.models.booking.zone.BookingZoneInfoModel
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.parking.ui.model.ReservationUspListUiModel
import com.mitavik.parking.ui.pdp.PdpExtras

/**
 * Loads the USP list of the booking zone. It is shared at activity scope.
 */
class ReservationUspViewModel : BaseViewModel() {
    private lateinit var bookingZone: BookingZoneInfoModel
    val reservationUspList = MutableLiveData<ReservationUspListUiModel>()

    fun loadUspList(extras: Extras?) {
        // Null extras, or any Extras that is not PdpExtras, throw IllegalArgumentException. A
        // PdpExtras without bookingZoneInfo throws too.
        val pdpExtras = extras as? PdpExtras
            ?: throw IllegalArgumentException("Invalid Extra to ReservationInformationViewModel")

        val bookingZoneData = pdpExtras.bookingZoneInfo
            ?: throw IllegalArgumentException("No zone passed to ReservationInformationViewModel")
        bookingZone = bookingZoneData
        val uspList = bookingZoneData.usp.map { it.text }
        // For example, an empty usp list gives (emptyList, false, true), and two entries give (two
        // texts, true, false).
        val hasUspList = bookingZone.usp.isNotEmpty()
        val hasNoUspList = bookingZone.usp.isEmpty()
        reservationUspList.value = ReservationUspListUiModel(uspList, hasUspList, hasNoUspList)
    }
}
