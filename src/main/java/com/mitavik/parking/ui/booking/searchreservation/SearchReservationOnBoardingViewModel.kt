/*
 * Supplies the onboarding rows and the dismissal events to the activity, and records analytics for
 * showing and for dismissing. Construction marks the onboarding as seen before any row is shown.
 */
package com.mitavik.parking.ui.booking.searchreservation

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.parking.domain.usecase.booking.MarkReservationOnBoardingAsSeenUseCase
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager

internal class SearchReservationOnBoardingViewModel(
    markReservationOnBoardingAsSeenUseCase: MarkReservationOnBoardingAsSeenUseCase,
    internal val parkingAnalyticsManager: ParkingAnalyticsManager
) : BaseViewModel() {

    val events = SingleLiveEvent<SearchReservationOnBoardingEvent>()
    val onBoardingItems = MutableLiveData<List<SearchReservationOnBoardingUiModel>>()

    /**
     * Runs once per view model instance, so a configuration change that keeps the view model does
     * not mark it again.
     */
    init {
        markReservationOnBoardingAsSeenUseCase.markOnBoardingSeen()
    }

    fun loadOnBoardingInfo(extras: Extras?) {
        parkingAnalyticsManager.trackEvent("SearchReservationOnBoardingShown")
        // values() follows declaration order, which gives three rows: where, then when, then
        // parking.
        onBoardingItems.value = ReservationOnBoardingInfo.values().map {
            SearchReservationOnBoardingUiModel(it.iconRes, it.titleRes, it.descriptionRes)
        }
    }

    fun close() {
        parkingAnalyticsManager.trackEvent("SearchReservationOnBoardingDismissed")
        // Setting value requires the main thread.
        events.value = SearchReservationOnBoardingEvent.Close
    }
}
