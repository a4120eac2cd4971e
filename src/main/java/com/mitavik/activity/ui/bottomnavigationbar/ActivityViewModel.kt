/*
 * Drives the activity tab. uiModel turns observed activity data into a UI model and records its
 * state for paging, while retry, load-more and attach run sync or page-fetch work on the IO
 * dispatcher. handleExtras stores an assistant action, so it must run before attach for that
 * action to be seen. After a successful sync with a Loaded state, attach resolves a pending
 * StopParking action: it opens the only running parking, asks the screen to check location when
 * there are several, or warns when there are none. onLocationProvided then picks the nearest
 * parking with LocationComparator.
 */
package com.mitavik.activity.ui.bottomnavigationbar

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.mitavik.activity.ui.analytics.ActivityAnalyticsManager
import com.mitavik.activity.ui.models.ActivityUiModel
import com.mitavik.activity.ui.models.mapper.ActivityTransactionUiMapper
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.activity.ActivityAssistantAction
import com.mitavik.core.domain.models.activity.ActivityState
import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.models.parking.PdpPendingActions
import com.mitavik.core.domain.usecases.activity.FetchNextActivityTransactionPageUseCase
import com.mitavik.core.domain.usecases.activity.ObserveActivityDataUseCase
import com.mitavik.core.domain.usecases.activity.SyncActivityDataUseCase
import com.mitavik.core.domain.usecases.guestmode.CheckIfGuestModeActiveUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActivityViewModel(
    private val coroutineContextProvider: CoroutineContextProvider,
    private val fetchNextActivityTransactionPageUseCase: FetchNextActivityTransactionPageUseCase,
    private val syncActivityDataUseCase: SyncActivityDataUseCase,
    private val observeActivityDataUseCase: ObserveActivityDataUseCase,
    internal val checkIfGuestModeActiveUseCase: CheckIfGuestModeActiveUseCase,
    val analyticsManager: ActivityAnalyticsManager
) : BaseViewModel() {

    internal val transactionUiMapper = ActivityTransactionUiMapper()

    /**
     * The tab's content, rebuilt whenever the stored activity data changes; the state it carries
     * is kept for paging.
     */
    val uiModel: LiveData<ActivityUiModel> = observeActivityDataUseCase.observeActivityData().map { data ->
        state = data.state
        transactionUiMapper.map(data)
    }

    val events = SingleLiveEvent<ActivityEvent>()
    /**
     * Set only inside uiModel's map, so it stays null until uiModel emits. ScrollLoadMoreListener
     * reads it to decide whether another page exists.
     */
    var state: ActivityState? = null
        internal set

    /**
     * Written by handleExtras; read and cleared only by attach.
     */
    private var assistantAction: ActivityAssistantAction? = null

    /**
     * Running parking actions from the last successful sync. It is empty before one, and
     * onLocationProvided chooses from it.
     */
    private var parkingActions: List<ParkingAction> = emptyList()

    fun onRetryButtonClicked() {
        launch {
            withContext(coroutineContextProvider.ioDispatcher) {
                // The returned resource is ignored here; the retry only triggers the sync.
                syncActivityDataUseCase.syncActivityData()
            }
        }
    }

    fun onLoadMoreTransactions() {
        launch {
            withContext(coroutineContextProvider.ioDispatcher) {
                // The result is ignored; this only starts the next-page fetch.
                fetchNextActivityTransactionPageUseCase.fetchNextPage()
            }
        }
    }

    fun navigateToStandalonePdp(action: ParkingAction?) {
        val zone = action?.zone
        val id = action?.id
        if (zone != null && id != null) {
            // Emits nothing when the action, its zone or its id is null. Posted, as the assistant's
            // stop action gets here from the sync's IO thread.
            events.postValue(ActivityEvent.GoToStandalonePdp(zone, PdpPendingActions.StopParkingAction(id)))
        }
    }

    /**
     * Opens the running parking nearest to the user; without a location, the first one.
     */
    fun onLocationProvided(coordinate: Coordinate?) {
        // With a null coordinate the let is skipped and the first action is used. With an empty
        // list, null reaches navigateToStandalonePdp and nothing is emitted.
        val nearest = coordinate?.let { parkingActions.sortedWith(LocationComparator(it)).firstOrNull() }
        navigateToStandalonePdp(nearest ?: parkingActions.firstOrNull())
    }

    override fun handleExtras(extras: Extras?) {
        // Null or non-activity extras leave any earlier assistant action in place.
        val activityExtras = extras as? ActivityExtras
        if (activityExtras != null) {
            assistantAction = activityExtras.assistantAction
        }
    }

    // Syncs the activity data and handles a pending stop-parking assistant action once loaded.
    fun attach() {
        launch {
            withContext(coroutineContextProvider.ioDispatcher) {
                val resource = syncActivityDataUseCase.syncActivityData()
                // A failed sync or a null value leaves parkingActions and the pending action
                // unchanged, so a later attach can handle them.
                if (resource.state == ResourceStatus.SUCCESS) {
                    resource.value?.let {
                        parkingActions = it.runningParkingActions

                        if (it.state is ActivityState.Loaded &&
                            this@ActivityViewModel.assistantAction is ActivityAssistantAction.StopParking
                        ) {
                            if (parkingActions.isNotEmpty()) {
                                // With one running action it opens directly. With, say, three, the
                                // screen is asked about location, since choosing one needs a
                                // coordinate via onLocationProvided.
                                if (parkingActions.size == 1) {
                                    navigateToStandalonePdp(parkingActions.first())
                                } else if (parkingActions.size > 1) {
                                    events.postValue(ActivityEvent.CheckIfLocationIsEnabled)
                                }
                            } else {
                                events.postValue(ActivityEvent.ShowStopParkingActionWarning)
                            }
                            // Cleared only on this path, so a StopParking action is handled once.
                            // If the state is not Loaded, it stays pending for the next attach.
                            this@ActivityViewModel.assistantAction = null
                        }
                    }
                }
            }
        }
    }
}
