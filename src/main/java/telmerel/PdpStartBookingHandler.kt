/*
 * Drives the PDP start-booking component, and caseIndex picks its role. Case 0 gathers the
 * service's zone, location name and type and the default vehicle. It then either sends guests to
 * the front desk, or posts a Start event and records analytics. Case 1 shows or hides the
 * fragment's root view. Any other index turns a Start event into an ObtaNoActivity launch that
 * carries those values as extras.
 */
package telmerel

import android.content.Intent
import com.mitavik.core.domain.models.booking.BookingAreaType
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.models.parking.ParkingCallToAction
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.parking.ui.analytics.BookingAnalyticsManager
import com.mitavik.parking.ui.booking.obtano.ObtaNoActivity
import com.mitavik.parking.ui.pdp.component.booking.PdpStartBookingEvent
import com.mitavik.parking.ui.pdp.component.booking.PdpStartBookingFragment
import com.mitavik.parking.ui.pdp.component.booking.PdpStartBookingViewModel

class PdpStartBookingHandler(
    private val fragment: PdpStartBookingFragment,
    private val caseIndex: Int
) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (caseIndex) {
            0 -> {
                val viewModel = fragment.viewModel
                // A missing service or zone returns quietly. No event is posted and no analytics
                // are sent.
                val parkingService = viewModel.service ?: return
                val zone = parkingService.zone ?: return
                val bookingArea = parkingService.bookingArea
                // With a booking area, the code and name are joined by a space and trimmed, so
                // code "A1" with an empty name gives "A1". Without an area, the service
                // description is used.
                val locationName = if (bookingArea != null) {
                    val areaName = bookingArea.code + " " + bookingArea.name
                    areaName.trim()
                } else {
                    parkingService.description
                }
                // If the area or its type is null, the Undefined label is used.
                val locationType = parkingService.bookingArea?.type?.label
                    ?: BookingAreaType.Undefined.label
                // Both checks are evaluated before deciding
                val isLoggedIn = viewModel.checkIfUserLoggedInUseCase.isUserLoggedIn()
                val isGuestModeEnabled = viewModel.isFeatureEnableUseCase.isFeatureEnabled(
                    Feature.ENABLE_GUEST_MODE_V1
                )
                // Only a logged-out user with guest mode on goes to the front desk. Logged-in
                // users, and logged-out users with guest mode off, continue to Start.
                if (!isLoggedIn && isGuestModeEnabled) {
                    viewModel.callToActions.setValue(ParkingCallToAction.OpenFrontDesk)
                    return
                }
                val id = zone.zoneId
                val vehicle = viewModel.getDefaultVehicleUseCase.getDefaultVehicle()
                // With no default vehicle, 0L is passed as the selected vehicle id.
                val vehicleId = vehicle?.vehicleId ?: 0L
                viewModel.events.setValue(PdpStartBookingEvent.Start(id, locationType, locationName, vehicleId))
                // The event is recorded only after Start has been posted, so the early returns
                // skip it.
                viewModel.analyticsManager.trackEvent(
                    "ReservationStart",
                    EventProperty(
                        "Referrer",
                        BookingAnalyticsManager.BookingReferrer.PDP.label
                    )
                )
            }

            1 -> {
                // obj must be a non-null Boolean. A null binding throws IllegalArgumentException
                // instead of being skipped.
                val visible = obj as Boolean
                val bookingContainer = fragment.binding?.root
                    ?: throw IllegalArgumentException("Required value was null.")
                bookingContainer.setVisible(visible)
            }

            else -> {
                // Only Start leads to a launch. Any other booking event does nothing here.
                when (val event = obj as PdpStartBookingEvent) {
                    is PdpStartBookingEvent.Start -> {
                        // These extra keys are the contract with ObtaNoActivity. Renaming
                        // one on only one side loses that value.
                        val intent = Intent(
                            fragment.requireContext(),
                            ObtaNoActivity::class.java
                        ).putExtra(
                            "ObtaNoZoneId",
                            event.zoneId
                        ).putExtra(
                            "ObtaNoLocationName",
                            event.locationName
                        ).putExtra(
                            "ObtaNoAreaLocationType",
                            event.locationType
                        ).putExtra(
                            "ObtaNoSelectedVehicleId",
                            event.selectedVehicleId
                        )
                        fragment.startActivity(intent)
                    }
                }
            }
        }
    }
}
