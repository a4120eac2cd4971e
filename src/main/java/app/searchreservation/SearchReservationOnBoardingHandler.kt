/*
 * Handles three kinds of values for SearchReservationOnBoardingActivity: a list of onboarding
 * items fills the list's adapter, an event ends the screen, and any other kind treats the value as
 * a clicked view that dismisses onboarding.
 */
package app.searchreservation

import android.app.Activity
import android.view.View
import com.mitavik.parking.ui.booking.searchreservation.SearchReservationOnBoardingActivity
import com.mitavik.parking.ui.booking.searchreservation.SearchReservationOnBoardingAdapter
import com.mitavik.parking.ui.booking.searchreservation.SearchReservationOnBoardingEvent
import com.mitavik.parking.ui.booking.searchreservation.SearchReservationOnBoardingUiModel

class SearchReservationOnBoardingHandler(
    private val activity: SearchReservationOnBoardingActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The list cast is unchecked, so wrong element types only fail later when the
                // adapter reads them.
                val onboardingItems = value as List<SearchReservationOnBoardingUiModel>
                with(activity) {
                    binding.onboardingList.adapter =
                        SearchReservationOnBoardingAdapter(onboardingItems)
                }
            }
            1 -> {
                val event = value as SearchReservationOnBoardingEvent
                with(activity) {
                    when (event) {
                        SearchReservationOnBoardingEvent.ShowDatePickers -> {
                            // ShowDatePickers finishes with RESULT_OK, while Close finishes
                            // without setting a result.
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                        SearchReservationOnBoardingEvent.Close -> finish()
                    }
                }
            }
            else -> {
                val view = value as View
                with(activity) {
                    // The dismissal is tracked, then set as a Close event on the view model
                    // instead of finishing directly.
                    viewModel.parkingAnalyticsManager.trackEvent("SearchReservationOnBoardingDismissed")
                    viewModel.events.setValue(SearchReservationOnBoardingEvent.Close)
                }
            }
        }
    }
}
