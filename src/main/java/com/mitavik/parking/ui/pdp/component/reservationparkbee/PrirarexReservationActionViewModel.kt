/*
 * Holds the reservation context for the parking detail screen. start must be called first. It
 * takes PdpExtras and requires a zone name, a reservation-type service selection with both dates,
 * and the zone info. It throws IllegalArgumentException as soon as one is missing, which leaves
 * the later lateinit fields unset. After storing all of them, it loads service info for the
 * signage code off the main thread and keeps the description in serviceName. actionEvents and
 * callToActions are the streams that observers read.
 */
package com.mitavik.parking.ui.pdp.component.reservationparkbee

import com.mitavik.core.domain.models.booking.zone.BookingZoneInfoModel
import com.mitavik.core.domain.models.service.ServiceSelection
import com.mitavik.core.domain.usecases.account.CheckIfUserLoggedInUseCase
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.vehicle.GetDefaultVehicleUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.models.parking.ParkingCallToAction
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase
import com.mitavik.parking.ui.pdp.PdpExtras
import java.util.Calendar
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrirarexReservationActionViewModel(
    private val retrieveServiceInfoUseCase: RetrieveServiceInfoUseCase,
    internal val checkIfUserLoggedInUseCase: CheckIfUserLoggedInUseCase,
    internal val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val coroutineContextProvider: CoroutineContextProvider,
    internal val getDefaultVehicleUseCase: GetDefaultVehicleUseCase
) : BaseViewModel() {
    val actionEvents: SingleLiveEvent<PrirarexReservationActionEvent> = SingleLiveEvent()
    val callToActions: SingleLiveEvent<ParkingCallToAction> = SingleLiveEvent()

    /**
     * Stays empty until the service lookup finishes. It also stays empty when the result or its
     * description is null.
     */
    var serviceName: String = ""
    lateinit var startTime: Calendar
    lateinit var endTime: Calendar

    lateinit var signageCode: String
    lateinit var zoneInfo: BookingZoneInfoModel

    override fun start(extra: Extras) {
        val pdpExtras = extra as? PdpExtras
            ?: throw IllegalArgumentException("Invalid extra passed to PrirarexReservationActionViewModel")
        this.signageCode = pdpExtras.zoneName
            ?: throw IllegalArgumentException("Invalid signageCode passed to PrirarexReservationActionViewModel")

        // Becomes null for any other ServiceSelection subtype. In that case the startTime check
        // below throws before endTime is ever assigned.
        val selection = pdpExtras.serviceSelection as? ServiceSelection.FromReservation
        this.startTime = selection?.startDate
            ?: throw IllegalArgumentException("Invalid start passed to PrirarexReservationActionViewModel")
        this.endTime = selection?.endDate
            ?: throw IllegalArgumentException("Invalid start passed to PrirarexReservationActionViewModel")

        this.zoneInfo = pdpExtras.bookingZoneInfo
            ?: throw IllegalArgumentException("Invalid start passed to PrirarexReservationActionViewModel")

        // BaseViewModel is itself the coroutine scope
        launch {
            // The use case runs on the IO dispatcher. The assignment to serviceName then happens
            // back in the launch's own context.
            val resource = withContext(coroutineContextProvider.ioDispatcher) {
                retrieveServiceInfoUseCase.retrieveServiceInfo(this@PrirarexReservationActionViewModel.signageCode, true)
            }

            val service = resource.value
            serviceName = service?.description ?: ""
        }
    }
}
