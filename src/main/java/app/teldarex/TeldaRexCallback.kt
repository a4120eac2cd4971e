/*
 * Handles single-argument callbacks for the TeldaRex screen, chosen by caseIndex, casting the
 * argument to the type each case expects. Case 1 shows the area list and registers a new
 * TeldaRexCallback with index 2 as the selection handler. A tapped position therefore flows into
 * case 2, which stores the chosen area and republishes every area with only that one marked
 * selected. The other cases set the picker dates, go back, and toggle the continue button's
 * loading state or the area progress overlay.
 */
package app.teldarex

import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.models.booking.BookingAreaUiModel
import com.mitavik.core.presentation.models.booking.toUiModel
import com.mitavik.parking.ui.booking.reservation.airport.TeldaRexActivity
import com.mitavik.parking.ui.model.booking.reservation.airport.BookingReservationUiModel

/**
 * Single-argument callbacks of [TeldaRexActivity]; [caseIndex] selects which one runs.
 */
class TeldaRexCallback(
    val activity: TeldaRexActivity,
    val caseIndex: Int
) : (Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any) {
        when (caseIndex) {
            0 -> {
                val bookingReservationUiModel: BookingReservationUiModel =
                    p1 as BookingReservationUiModel
                with(activity) {
                    binding.dateTimePicker.setDates(
                        startDate = bookingReservationUiModel.startDate,
                        endDate = bookingReservationUiModel.endDate
                    )
                }
            }

            1 -> {
                val bookingAreaUiModelList: List<BookingAreaUiModel> =
                    p1 as List<BookingAreaUiModel>
                with(activity.binding) {
                    // Child 0 of the flipper holds the area list; the else branch switches to
                    // child 1 while loading.
                    areaFlipper.displayedChild = 0
                    areaSelector.setupViewItems(
                        viewItems = bookingAreaUiModelList,
                        onAreaSelected = TeldaRexCallback(activity, 2)
                    )
                }
            }

            2 -> {
                val position: Int = p1 as Int
                with(activity) {
                    with(reservationViewModel) {
                        // If areas is null, both selectedArea and the posted list become null, and
                        // a position outside the list makes get throw; for example, position 1 of
                        // three areas marks only the second as selected.
                        selectedArea = areas?.get(position)
                        areaItems.setValue(areas?.mapIndexed { index, bookingArea ->
                            bookingArea.toUiModel(isSelected = position == index)
                        })
                    }
                }
            }

            3 -> {
                activity.onBackPressed()
            }

            4 -> {
                // One flag drives both the button state and the overlay visibility, so the two
                // always change together.
                var showProgress: Boolean = p1 as Boolean
                with(activity.binding) {
                    if (showProgress) {
                        continueButton.startLoading()
                    } else {
                        continueButton.setIdleState(true)
                    }
                    reservationOverlay.setVisible(showProgress)
                }
            }

            else -> {
                var showOverlay: Boolean = p1 as Boolean
                with(activity) {
                    if (showOverlay) {
                        binding.areaFlipper.displayedChild = 1
                        // With true, the overlay shows. With false, it hides at once.
                        progressOverlayHelper.value.show()
                    } else {
                        progressOverlayHelper.value.hide()
                    }
                }
            }
        }
    }
}
