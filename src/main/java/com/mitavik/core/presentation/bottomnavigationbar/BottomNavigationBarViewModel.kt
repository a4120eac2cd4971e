package com.mitavik.core.presentation.bottomnavigationbar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import com.mitavik.core.R
import com.mitavik.core.domain.usecases.account.GetActiveAccountWithUserProfileLiveDataUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveActiveParkingActionsUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.SingleLiveEvent
import javax.inject.Inject

class BottomNavigationBarViewModel @Inject constructor(
    retrieveActiveParkingActionsUseCase: RetrieveActiveParkingActionsUseCase,
    internal val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val getActiveAccountWithUserProfileLiveDataUseCase:
    GetActiveAccountWithUserProfileLiveDataUseCase
) : BaseViewModel() {

    private val _events: SingleLiveEvent<BottomNavigationBarEvent> = SingleLiveEvent()
    val events: LiveData<BottomNavigationBarEvent>
        get() = _events

    /** Live data that indicates if booking flow is enabled or not according to the value of the
     *
     * [Feature.ENABLE_BOOKING_FLOW_EP] feature, re-evaluated whenever the active account changes
     */
    val isBookingFlowEnabled: LiveData<Boolean>
        get() = MediatorLiveData<Boolean>().apply {
            // Initial value, so the reservation item's visibility is set before the account source
            // emits.
            value = isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_BOOKING_FLOW_EP)
            addSource(getActiveAccountWithUserProfileLiveDataUseCase.getActiveAccountWithUserProfileLiveData()) {
                // The account value itself is ignored. It only triggers another read of the
                // feature flag.
                value = isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_BOOKING_FLOW_EP)
            }
        }

    /**
     * Keeps at most the first two actions, so five active actions become two. The badge only
     * checks whether any exist.
     */
    val activeParkingActions = retrieveActiveParkingActionsUseCase.retrieveActiveParkingActions()
        .map { data -> data.take(2) }

    fun onItemSelected(itemId: Int): Boolean {
        // Ids match BottomNavigationBarTab. Any other id returns false and sends no event.
        val event = when (itemId) {
            R.id.bottom_bar_navigation_parking_actions -> {
                BottomNavigationBarEvent.ToParking
            }
            R.id.bottom_bar_navigation_reservation -> {
                BottomNavigationBarEvent.ToReservation
            }
            R.id.bottom_bar_navigation_activity -> {
                BottomNavigationBarEvent.ToActivity
            }
            R.id.bottom_bar_navigation_account -> {
                BottomNavigationBarEvent.ToAccount
            }
            else -> return false
        }

        _events.value = event
        return true
    }
}
