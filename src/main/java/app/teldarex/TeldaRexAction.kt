/*
 * Runs one of several no-argument actions for the TeldaRex screen, chosen by caseIndex, and
 * returns its result. Indices 0 and 2 return the viewModelFactory, and index 1 asks the
 * reservation view model to retrieve booking zones. Index 3 builds a ProgressOverlayHelper over
 * the reservation loader view. Index 4 and every other index post an enter-date or leave-date
 * event, bounded by the view model's start and end dates.
 */
package app.teldarex

import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.parking.ui.booking.reservation.airport.TeldaRexActivity
import com.mitavik.parking.ui.booking.reservation.airport.TeldaRexEvent

/**
 * No-argument callbacks of [TeldaRexActivity]; [caseIndex] selects which one runs.
 */
class TeldaRexAction(
    val activity: TeldaRexActivity,
    val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0, 2 -> {
                activity.viewModelFactory
            }

            1 -> {
                activity.getReservationViewModel().onRetrieveBookingZones()
            }

            3 -> {
                // Each call builds a new helper that wraps the loader's root view.
                ProgressOverlayHelper(
                    progressOverlay = activity.binding.reservationLoader.root
                )
            }

            4 -> {
                activity.getReservationViewModel().let {
                    it.events.setValue(
                        TeldaRexEvent.ModifyEnterDate(
                            minimumDate = it.startDate,
                            maximumDate = it.endDate
                        )
                    )
                }
            }

            else -> {
                activity.getReservationViewModel().let {
                    it.events.setValue(
                        TeldaRexEvent.ModifyLeaveDate(
                            minimumDate = it.startDate,
                            maximumDate = it.endDate
                        )
                    )
                }
            }
        }
    }
}
