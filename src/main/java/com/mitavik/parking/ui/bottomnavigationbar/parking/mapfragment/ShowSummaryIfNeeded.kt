/*
 * Shows the loading state, fetches the summary provider and then the transaction by id on the
 * Default dispatcher, and turns the transaction into an active parking action. It then stores an
 * updated fulfilment, notifies observers and clears the loading state.
 */
package com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment

import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.parking.ui.bottomnavigationbar.models.LoadingUIState
import kotlinx.coroutines.withContext

internal suspend fun ParkingMapViewModel.showSummaryIfNeeded(
    needed: ParkingMapFulfilment.ShowSummaryIfNeeded,
    transactionId: Long,
) {
    loadingUiState.value = LoadingUIState.LOADING
    withContext(dispatcherProvider.Default) {
        summaryProvider.get()
    }
    val transaction = withContext(dispatcherProvider.Default) {
        transactionRepository.getTransaction(transactionId)
    }
    val action = transaction?.let {
        ParkingAction(
            id = transaction.id,
            prices = transaction.parkingActions?.firstOrNull()?.prices,
            vehicle = transaction.activation?.vehicle,
            startTime = transaction.time?.startUtc,
            endTime = transaction.time?.stopUtc,
            isActive = true,
            zoneLocation = transaction.zone?.location,
        )
    }
    // With no transaction, the summary is marked opened instead of attaching an action; either way
    // the action counts as loaded.
    fulfilment = if (action == null) {
        needed
            .copy(isParkingActionLoaded = true)
            .copy(isSummaryOpened = true)
    } else {
        needed
            .copy(isParkingActionLoaded = true)
            .copy(parkingAction = action)
    }
    notifyStateChanged()
    loadingUiState.value = LoadingUIState.NONE
}
