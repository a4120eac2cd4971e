package com.mitavik.parking.ui.pdp.component.parkingaction

import com.mitavik.core.domain.models.appinfo.AppState
import com.mitavik.core.domain.usecases.account.CheckIfUserLoggedInUseCase
import com.mitavik.core.domain.usecases.appinfo.GetAppStateUseCase
import com.mitavik.core.domain.usecases.parking.SyncParkingActionsUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps the parking actions that the PDP shows in step with the backend while the page is open:
 * once when the page gets its zone, then at a fixed interval while the app is in the foreground
 * and a user is logged in.
 */
class ParkingActionViewModel(
    private val syncParkingActionsUseCase: SyncParkingActionsUseCase,
    private val checkIfUserLoggedInUseCase: CheckIfUserLoggedInUseCase,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val getAppStateUseCase: GetAppStateUseCase
) : BaseViewModel() {

    private var scheduledSync: Job? = null

    override fun applyExtras(extras: Extras?) {
        // Without extras there is no zone on the page, so nothing needs to be synced yet.
        if (extras != null) syncParkingActions()
    }

    /**
     * Replaces any earlier schedule, so a recreated view does not start a second loop.
     */
    fun startScheduledSyncParkingActions() {
        scheduledSync?.cancel()
        scheduledSync = launch {
            while (isActive) {
                delay(SYNC_INTERVAL_MILLIS)
                if (getAppStateUseCase() == AppState.IN_FOREGROUND) syncParkingActions()
            }
        }
    }

    fun syncParkingActions() {
        launch {
            withContext(coroutineContextProvider.ioDispatcher) {
                if (checkIfUserLoggedInUseCase.isUserLoggedIn()) syncParkingActionsUseCase.syncParkingActions()
            }
        }
    }

    private companion object {
        const val SYNC_INTERVAL_MILLIS = 60_000L
    }
}
