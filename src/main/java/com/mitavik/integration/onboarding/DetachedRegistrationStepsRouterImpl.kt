/*
 * Turns an onboarding detached-registration model into the intents to open once registration
 * finishes, and a root type into the bottom-navigation intent placed beneath them. Parking,
 * booking and notification intents come from ParkingExternalSteps, and tab intents come from
 * BottomNavigationBarExternalSteps. A null result means the model has no follow-up screen.
 */
package com.mitavik.integration.onboarding

import android.content.Context
import android.content.Intent
import com.mitavik.account.domain.model.onboarding.AccountDetachedRegistrationModel
import com.mitavik.core.domain.models.onboarding.ActivityAssistantDetachedRegistrationModel
import com.mitavik.core.domain.models.onboarding.DetachedRegistrationModel
import com.mitavik.core.domain.models.onboarding.DetachedRegistrationRootType
import com.mitavik.core.domain.models.onboarding.EditLicensePlateRecognitionDetachedRegistrationModel
import com.mitavik.core.domain.models.onboarding.MapDetachedRegistrationModel
import com.mitavik.core.domain.models.onboarding.ParkingAssistantDetachedRegistrationModel
import com.mitavik.core.domain.models.onboarding.PdpDetachedRegistrationModel
import com.mitavik.core.domain.models.onboarding.TeldaRexDetachedRegistrationModel
import com.mitavik.core.domain.models.onboarding.ReservationDetachedRegistrationModel
import com.mitavik.core.domain.models.onboarding.ReservationPdpDetachedRegistrationModel
import com.mitavik.core.domain.models.onboarding.UpsellMembershipDetachedRegistrationModel
import com.mitavik.integration.core.BottomNavigationBarExternalSteps
import com.mitavik.integration.parking.ParkingExternalSteps
import com.mitavik.onboarding.ui.navigation.DetachedRegistrationStepsRouter

internal class DetachedRegistrationStepsRouterImpl(
    context: Context,
    private val externalSteps: ParkingExternalSteps,
    private val bottomNavigationBarSteps: BottomNavigationBarExternalSteps
) : DetachedRegistrationStepsRouter {

    /**
     * Returns null for five model types, a list of one to three intents for four others, and
     * throws for any other subtype. A new DetachedRegistrationModel subtype therefore fails at
     * runtime, not at compile time, until it gets a branch here.
     */
    override fun buildRegistrationStepIntents(detachedRegistrationModel: DetachedRegistrationModel): List<Intent>? =
        when (detachedRegistrationModel) {
            is ActivityAssistantDetachedRegistrationModel,
            is ParkingAssistantDetachedRegistrationModel,
            is AccountDetachedRegistrationModel,
            is MapDetachedRegistrationModel,
            is ReservationDetachedRegistrationModel -> null
            is EditLicensePlateRecognitionDetachedRegistrationModel -> listOf(externalSteps.editLicensePlateRecognitionIntent())
            is PdpDetachedRegistrationModel -> {
                // Destructuring is positional, so this relies on the model's first two components
                // being the selection and the state, in that order.
                val (parkingSelection, pdbState) = detachedRegistrationModel
                // The details screen with selection and state is chosen only when the state is not
                // STANDALONE and a selection exists. Otherwise a missing selection gives the bare
                // details intent, and a STANDALONE state with a selection gives the edit intent.
                val pdpIntent =
                    if (pdbState != PdpDetachedRegistrationModel.PdpState.STANDALONE && parkingSelection != null) {
                        // The first argument is passed as null, and only the selection and state
                        // are named.
                        externalSteps.createParkingDetailsIntent(
                            null,
                            selection = parkingSelection,
                            state = pdbState
                        )
                            .also { intent: Intent ->
                                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                                // CLEAR_TOP lets an existing details activity in the task be
                                // reused, finishing the activities above it instead of stacking a
                                // second copy.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            }
                    } else {
                        // A null selection is checked first, so a non-STANDALONE state without a
                        // selection also lands on the argument-less details intent.
                        if (parkingSelection == null) {
                            externalSteps.createParkingDetailsIntent()
                        } else {
                            // Only a STANDALONE state with a selection reaches this edit screen.
                            externalSteps.createParkingEditIntent(parkingSelection)
                        }
                    }
                // Every path through this branch yields exactly one intent.
                listOf(pdpIntent)
            }
            is TeldaRexDetachedRegistrationModel -> {
                // Positional again: the components are the area, the start and the end date.
                val (bookingArea, startDate, endDate) = detachedRegistrationModel
                // Three intents, kept in this order: notifications, the booking area, then its
                // result screen. All use the same area and dates.
                listOf(
                    externalSteps.createNotificationsIntent(),
                    externalSteps.createBookingAreaIntent(
                        bookingArea = bookingArea,
                        startDate = startDate,
                        endDate = endDate
                    ),
                    externalSteps.createBookingAreaResultIntent(
                        bookingArea = bookingArea,
                        startDate = startDate,
                        endDate = endDate
                    )
                )
            }
            is ReservationPdpDetachedRegistrationModel -> {
                // The dates are not separate components here; both are read from the service
                // selection.
                val (bookingPoi, serviceSelection) = detachedRegistrationModel
                // The booking and result intents share the POI and the selection's dates, while
                // the service-selection intent is given the whole selection as the reservation.
                listOf(
                    externalSteps.createPoiBookingIntent(
                        area = bookingPoi,
                        startDate = serviceSelection.startDate,
                        endDate = serviceSelection.endDate
                    ),
                    externalSteps.createPoiBookingResultIntent(
                        area = bookingPoi,
                        startDate = serviceSelection.startDate,
                        endDate = serviceSelection.endDate
                    ),
                    externalSteps.createPoiServiceSelectionIntent(
                        area = bookingPoi,
                        reservation = serviceSelection
                    )
                )
            }
            is UpsellMembershipDetachedRegistrationModel -> {
                // CLEAR_TOP with SINGLE_TOP reuses an account activity already at the top, so the
                // extra reaches it as a new intent rather than through a fresh instance.
                listOf(
                    bottomNavigationBarSteps
                        .getAccountIntent().apply {
                            addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            )
                            // The receiving screen must read this exact key for the upsell
                            // membership flow to start.
                            putExtra("UPSELL_MEMBERSHIP_DEEPLINK_FLOW", true)
                        }
                )
            }
            else -> throw IllegalArgumentException("Model is not supported")
        }

    /**
     * This when has no else branch but is used as an expression, so the compiler forces it to
     * cover every DetachedRegistrationRootType. Parking and Activity forward their action to the
     * tab intent.
     */
    override fun buildRootIntent(rootType: DetachedRegistrationRootType): Intent =
        when (rootType) {
            is DetachedRegistrationRootType.Parking ->
                bottomNavigationBarSteps.getParkingAssistantIntent(rootType.action)
            is DetachedRegistrationRootType.Activity ->
                bottomNavigationBarSteps
                    .getActivityAssistantIntent(rootType.action)
            // Matched without is, so Account is a single instance compared by equality and carries
            // no action.
            DetachedRegistrationRootType.Account ->
                bottomNavigationBarSteps.getAccountIntent()
            DetachedRegistrationRootType.Reservation ->
                bottomNavigationBarSteps.getReservationIntent()
        }
}
