/*
 * Turns each value it observes into updates on the booking overview screen, and the caseIndex
 * fixed at construction decides how that value is cast and applied. The Boolean cases toggle the
 * confirmation button or the loading visuals, a UI model case fills every section of the screen,
 * an event case hands off to the activity, and the last case shows or clears an error banner. The
 * casts are unchecked, so the observer must be registered on a source whose value type matches its
 * caseIndex, or onChanged throws ClassCastException.
 */
package app.alvano

import androidx.lifecycle.Observer
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.parking.R
import com.mitavik.parking.ui.booking.overview.AlvaNoActivity
import com.mitavik.parking.ui.booking.overview.AlvaNoEvent
import com.mitavik.parking.ui.model.booking.overview.AlvaNoAvailabilityUiModel
import com.mitavik.parking.ui.model.booking.overview.AlvaNoUiModel

class AlvaNoObserver(private val activity: AlvaNoActivity, private val caseIndex: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(caseIndex) {
            // For case 0, true enables the confirmation button and false disables it.
            0 -> { val enabled = value as Boolean; activity.binding.alvaNoConfirmationButton.setEnabled(enabled) }
            1 -> {
                val isLoading = value as Boolean
                val progressOverlayHelper= activity.progressOverlayHelper
                if (isLoading) {
                    // The overlay helper may be null, and then showing or hiding is skipped
                    // instead of failing.
                    if (progressOverlayHelper!=null) {
                        progressOverlayHelper.show()
                    }
                } else {
                    if (progressOverlayHelper!=null) {
                        progressOverlayHelper.hide()
                    }
                }
            }
            2 -> {
                val isLoading = value as Boolean
                with(activity.binding) {
                    // The overlay and the button's loading state follow the same flag, so the
                    // screen shows one consistent busy state.
                    alvaNoOverlay.setVisible(isLoading)
                    if (isLoading) {
                        alvaNoConfirmationButton.startLoading()
                    } else {
                        alvaNoConfirmationButton.setIdleState(true)
                    }
                }
                return
            }
            3 -> {
                val uiModel = value as AlvaNoUiModel
                with(activity.binding) {
                    alvaNoLocation.setNameAndIcon(uiModel.locationName, uiModel.locationIcon)
                    // The location row is hidden when there is no name, even though the name and
                    // icon were still passed in on the line above.
                    alvaNoLocation.setVisible(uiModel.locationName != null)
                    alvaNoDates.setDates(uiModel.startDate, uiModel.endDate)
                    // When there is no licence plate, the selector shows a fallback string
                    // resource instead of empty text.
                    alvaNoVehicleSelector.setVehicle(uiModel.licensePlate ?: activity.getString(R.string.parking_booking_no_selected_vehicle))
                    alvaNoVehicleSelector.setEditable(uiModel.canEditLicensePlate)
                    alvaNoInstruction.setInstructions(uiModel.instructions)
                    alvaNoInstruction.setVisible(uiModel.instructions.isNotEmpty())
                    alvaNoPriceList.setItems(uiModel.prices)
                    // The price title and the list share one emptiness test, so an empty price
                    // list hides both.
                    alvaNoPriceTitle.setVisible(uiModel.prices.isNotEmpty())
                    alvaNoPriceList.setVisible(uiModel.prices.isNotEmpty())
                    // The policy is passed on only when it is present, and the row's visibility
                    // comes from the same null check, so a missing policy hides the row without
                    // clearing its old content.
                    if (uiModel.cancellationPolicy != null) {
                        alvaNoCancellationPolicy.setCancellationPolicy(uiModel.cancellationPolicy)
                    }
                    val cancellationPolicy = uiModel.cancellationPolicy
                    alvaNoCancellationPolicy.setVisible(cancellationPolicy != null)
                }
                return
            }
            // Case 4 hands the event to the activity's static handler, with this activity as its
            // target.
            4 -> { val event = value as AlvaNoEvent; AlvaNoActivity.handleEvent(activity, event) }
            else -> {
                // Any caseIndex above 4 is treated as an availability update.
                val availability = value as AlvaNoAvailabilityUiModel
                with(activity) {
                    // Each error kind shows its own string resource through showErrorBanner.
                    // NoError hides the banner and shows the vehicle selector and confirmation
                    // button again.
                    when (availability) {
                        AlvaNoAvailabilityUiModel.OutdatedPriceError -> {
                            showErrorBanner(R.string.parking_booking_overview_booking_price_outdated)
                        }
                        AlvaNoAvailabilityUiModel.NoSpotsForBookingError -> {
                            showErrorBanner(R.string.parking_booking_overview_booking_no_spots)
                        }
                        AlvaNoAvailabilityUiModel.NoSpotsForPriceError -> {
                            showErrorBanner(R.string.parking_booking_no_spots_info)
                        }
                        AlvaNoAvailabilityUiModel.NoError -> {
                            binding.alvaNoErrorBanner.setVisible(false)
                            binding.alvaNoVehicleSelector.setVisible(true)
                            binding.alvaNoConfirmationButton.setVisible(true)
                        }
                    }
                    return
                }
            }
        }
    }
}
