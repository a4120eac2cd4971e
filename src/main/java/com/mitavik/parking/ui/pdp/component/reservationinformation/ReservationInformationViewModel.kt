/*
 * Builds the reservation summary for one zone. initialize validates the extras into the lateinit
 * fields, then loads service info for the signage code on the IO dispatcher. It merges that result
 * with the zone's off-street total price and the reservation dates into one
 * ReservationInformationUiModel posted on reservationInformation. initialize must run before any
 * field is read. If the load does not succeed, or returns no value, nothing is posted.
 */
package com.mitavik.parking.ui.pdp.component.reservationinformation

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.mappers.toZoneType
import com.mitavik.core.domain.models.booking.zone.BookingZoneInfoModel
import com.mitavik.core.domain.models.parking.PriceDetailBreakdownType
import com.mitavik.core.domain.models.service.ServiceSelection
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.core.utils.getZoneIconRes
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase
import com.mitavik.parking.ui.model.LocationAddressUiModel
import com.mitavik.parking.ui.model.ReservationInformationUiModel
import com.mitavik.parking.ui.pdp.PdpExtras
import java.util.Calendar
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReservationInformationViewModel(
    private val retrieveServiceInfoUseCase: RetrieveServiceInfoUseCase,
    private val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    /**
     * Assigned only in initialize; reading any of these before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var signageCode: String
    private lateinit var bookingZone: BookingZoneInfoModel
    private lateinit var startDate: Calendar
    private lateinit var endDate: Calendar

    val reservationInformation = MutableLiveData<ReservationInformationUiModel>()

    /**
     * The checks run in order and the first failure throws IllegalArgumentException, so later
     * fields stay unset and no load is started.
     */
    override fun initialize(extras: Extras?) {
        val pdpExtras = extras as? PdpExtras
            ?: throw IllegalArgumentException("Invalid Extra to ReservationInformationViewModel")
        signageCode = pdpExtras.zoneName
            ?: throw IllegalArgumentException("No signage passed to ReservationInformationViewModel")
        bookingZone = pdpExtras.bookingZoneInfo
            ?: throw IllegalArgumentException("No zone passed to ReservationInformationViewModel")
        // Both dates require serviceSelection to be ServiceSelection.FromReservation; any other
        // selection yields null and throws.
        startDate = (pdpExtras.serviceSelection as? ServiceSelection.FromReservation)?.startDate
            ?: throw IllegalArgumentException("No start passed to ReservationInformationViewModel")
        endDate = (pdpExtras.serviceSelection as? ServiceSelection.FromReservation)?.endDate
            ?: throw IllegalArgumentException("No end passed to ReservationInformationViewModel")

        launch {
            // Only the use case call runs on ioDispatcher; its result returns to the launching
            // context, where the LiveData is written.
            val serviceInfoResource = withContext(coroutineContextProvider.ioDispatcher) {
                retrieveServiceInfoUseCase.retrieveServiceInfo(signageCode, true)
            }

            // Every state other than SUCCESS is dropped silently, with no value or error posted.
            if (serviceInfoResource.state == ResourceStatus.SUCCESS) {
                serviceInfoResource.value?.let { service ->
                    val zoneType = getZoneIconRes(service.type?.toZoneType(), true, false)
                    val serviceName = service.name
                    val serviceDescription = service.description
                    // Takes the first price entry of type OFFSTREET_TOTAL_PRICE. For example,
                    // prices with a base entry and a total entry yield the total's
                    // formattedAmount, and with no such entry price is null.
                    val price: String? = bookingZone.price
                        .prices
                        .find { it.type == PriceDetailBreakdownType.OFFSTREET_TOTAL_PRICE }
                        ?.formattedAmount
                    // Null when the service has no zone or the zone has no locationAddress.
                    val address = service.zone?.locationAddress?.let { LocationAddressUiModel(it) }

                    // Arguments are positional, so their order must match the UI model's
                    // constructor; startDate.time and endDate.time convert the Calendars to Date
                    // values.
                    reservationInformation.value = ReservationInformationUiModel(
                        zoneType,
                        serviceName,
                        serviceDescription,
                        address,
                        price,
                        startDate.time,
                        endDate.time
                    )
                }
            }
        }
    }
}
