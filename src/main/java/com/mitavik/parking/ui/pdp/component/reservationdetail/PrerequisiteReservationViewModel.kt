/*
 * Loads the service a reservation-detail screen needs, then reports the outcome as events.
 * applyExtras stores the selection, signage code and area from ReservationDetailExtras. It then
 * either posts PrerequisiteCanNeverBeFulfilled or calls retrievePrerequisiteInfo, which posts an
 * in-progress event, fetches on the io context and posts ShowDetails or RetrieveServiceInfoFailed.
 * handleCallToAction reads the same stored fields, so it can post FrontDeskRequired only after
 * applyExtras has supplied a selection and an area.
 */
package com.mitavik.parking.ui.pdp.component.reservationdetail

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.service.Poi
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.models.service.ServiceSelection
import com.mitavik.core.domain.usecases.account.GetActiveAccountWithUserProfileUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.models.parking.ParkingCallToAction
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrerequisiteReservationViewModel(
    private val retrieveServiceInfoUseCase: RetrieveServiceInfoUseCase,
    getActiveAccountWithUserProfileUseCase: GetActiveAccountWithUserProfileUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    /**
     * Set only by applyExtras; while null, neither ShowDetails nor FrontDeskRequired is posted.
     */
    private var serviceSelection: ServiceSelection.FromReservation? = null
    /**
     * Taken from the selection's zone whenever a selection is given, even if that yields null, so
     * the extras' own signageCode is used only when there is no selection; neither path clears a
     * value left by an earlier call.
     */
    private var signageCode: String? = null
    private var selectedArea: Poi? = null

    internal val events = SingleLiveEvent<PrerequisiteReservationEvent>()

    fun handleCallToAction(action: ParkingCallToAction) {
        when (action) {
            is ParkingCallToAction.OpenFrontDesk -> {
                // False when the instant-use flag is off or when the stored selection or its
                // service is null.
                val velraVioAvailable =
                    isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_INSTANT_USE) &&
                        serviceSelection?.service?.hasPaymentOptionsEnabled == true
                val selection = serviceSelection
                val area = selectedArea
                // If either field is missing, the action is dropped with no event.
                if (selection != null && area != null) {
                    events.value = PrerequisiteReservationEvent.FrontDeskRequired(
                        area = area,
                        serviceSelection = selection,
                        velraVioAvailable = velraVioAvailable,
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Fetches the service for the signage code and posts its details, or the failure, as an event.
     */
    fun retrievePrerequisiteInfo() {
        // Does nothing when signageCode is null; applyExtras posts PrerequisiteCanNeverBeFulfilled
        // instead of calling this.
        signageCode?.let { signageCode ->
            events.value = PrerequisiteReservationEvent.RetrieveServiceInfoInProgress
            launch {
                val resource =
                    withContext(coroutineContextProvider.io()) {
                        retrieveServiceInfoUseCase.retrieveServiceInfo(
                            signageCode = signageCode,
                            preferCached = false
                        )
                    }
                // Any state other than SUCCESS or ERROR throws IllegalStateException inside the
                // coroutine.
                when (resource.state) {
                    ResourceStatus.SUCCESS -> {
                        // A success whose value is not a Service, or with no stored selection,
                        // posts nothing, so the in-progress event gets no follow-up.
                        val selection = serviceSelection
                        (resource.value as? Service)?.let { parkingResult ->
                            selection?.let {

                                // Keeps the fetched service but takes its booking zone from the
                                // stored selection, clears geocoderPoint and pendingPdpAction, and
                                // reuses the stored dates.
                                events.value = PrerequisiteReservationEvent.ShowDetails(
                                    ServiceSelection.FromReservation(
                                        service = parkingResult.copy(
                                            bookingZone = it.service?.bookingZone,
                                            geocoderPoint = null,
                                        ),
                                        startDate = it.startDate,
                                        endDate = it.endDate,
                                        pendingPdpAction = null
                                    )
                                )
                            }
                        }
                    }
                    ResourceStatus.ERROR -> {
                        events.value = PrerequisiteReservationEvent.RetrieveServiceInfoFailed(resource.error)
                    }
                    else -> throw IllegalStateException()
                }
            }
        }
    }

    /**
     * Null extras, or extras of another type, are ignored and post no event.
     */
    override fun applyExtras(extras: Extras?) {
        (extras as? ReservationDetailExtras)?.let {
            it.serviceSelection?.let { selection ->
                serviceSelection = selection
                signageCode = selection.service?.zone?.signageCode
            } ?: run {
                it.signageCode?.let { signageCode -> this.signageCode = signageCode }
            }

            // Overwritten on every call, so extras without an area clear an earlier one.
            selectedArea = it.selectedArea

            // Without a signage code nothing can be fetched, so the view model posts
            // PrerequisiteCanNeverBeFulfilled and makes no request.
            if (signageCode == null) {
                events.value = PrerequisiteReservationEvent.PrerequisiteCanNeverBeFulfilled()
            } else {
                retrievePrerequisiteInfo()
            }
        }
    }
}
