/*
 * Decides whether booking is offered for a parking service and emits the event that starts it.
 * handleExtras must run first. It reads the signage code and selection, re-fetches the service on
 * the IO dispatcher, and then publishes bookingAvailable. startBooking later logs an analytics
 * event and posts a Start event built from whatever service is held at that moment.
 */
package com.mitavik.parking.ui.pdp.component.booking

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.models.parking.ZoneType
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.models.service.ServiceSelection
import com.mitavik.core.domain.usecases.account.CheckIfUserLoggedInUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.vehicle.GetDefaultVehicleUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.models.parking.ParkingCallToAction
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.parking.ui.analytics.BookingAnalyticsManager
import com.mitavik.parking.ui.pdp.PdpExtras
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PdpStartBookingViewModel(
    internal val analyticsManager: BookingAnalyticsManager,
    internal val checkIfUserLoggedInUseCase: CheckIfUserLoggedInUseCase,
    private val retrieveServiceInfoUseCase: RetrieveServiceInfoUseCase,
    private val coroutineContextProvider: CoroutineContextProvider,
    internal val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    internal val getDefaultVehicleUseCase: GetDefaultVehicleUseCase,
) : BaseViewModel() {

    /**
     * This is assigned only in handleExtras; using it before that call throws.
     */
    private lateinit var signageCode: String
    /**
     * When true, bookingAvailable is false whatever the zone allows.
     */
    private var fromReservation: Boolean = false

    /**
     * This starts as the selection's service and is then overwritten by the fetched value, even
     * when that value is null.
     */
    internal var service: Service? = null
    /**
     * The fragment observes this and passes each event to its handler.
     */
    val events = SingleLiveEvent<PdpStartBookingEvent>()
    val callToActions = SingleLiveEvent<ParkingCallToAction>()
    val bookingAvailable = MutableLiveData<Boolean>()
    override fun handleExtras(extras: Extras?) {
        // This throws when the extras are not PdpExtras or carry no service selection; a missing
        // signage code also throws.
        val serviceSelection = (extras as? PdpExtras)?.serviceSelection
            ?: throw IllegalArgumentException("Invalid extra passed to PdpStartBookingViewModel")
        signageCode = serviceSelection.signageCode
            ?: throw IllegalArgumentException("Invalid signageCode passed to PdpStartBookingViewModel")
        fromReservation = serviceSelection is ServiceSelection.FromReservation
        service = serviceSelection.service
        launch {
            service = withContext(coroutineContextProvider.ioDispatcher) {
                // Fetching by signage code gives the latest zone data.
                retrieveServiceInfoUseCase.retrieveServiceInfo(signageCode, true).value
            }
            // If the fetch yields null, nothing is published, so bookingAvailable keeps its
            // earlier value or stays unset.
            val currentService = service ?: return@launch

            // Booking is only offered for garages when the booking flow feature is on
            val zoneType = currentService.zone?.zoneType
            val isBookingFlowEnabled = (zoneType == ZoneType.Garage || zoneType == ZoneType.PriraRexGarage) &&
                isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_BOOKING_FLOW_EP)
            val isBookingAllowed = currentService.zone?.isBookingAllowed() == true
            // Example: a Garage zone with the feature on and booking allowed gives true. The same
            // zone reached from a reservation gives false, and so does a non-garage zone.
            bookingAvailable.value = !fromReservation && isBookingFlowEnabled && isBookingAllowed
        }
    }

    fun startBooking() {
        launch {
            // The referrer is always PDP.
            analyticsManager.trackEvent("ReservationStart", EventProperty("Referrer", BookingAnalyticsManager.BookingReferrer.PDP.label))
            // The location type is fixed to "garage". A missing zone or default vehicle sends 0,
            // and a missing booking area sends a null name.
            events.value = PdpStartBookingEvent.Start(
                locationType = "garage",
                zoneId = service?.zone?.zoneId ?: 0,
                locationName = service?.bookingArea?.name,
                selectedVehicleId = getDefaultVehicleUseCase.getDefaultVehicle()?.id ?: 0,
            )
        }
    }
}
