/*
 * A view model for the detail screen's map that takes two service info use cases, an analytics
 * manager and a coroutine context provider, but keeps only the provider as a public property.
 */
package com.mitavik.parking.ui.pdp.component.map

import com.mitavik.core.domain.usecases.parking.RetrieveServiceInfoUpdatesUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager

internal class PdpMapViewModel(
    retrieveServiceInfoUpdatesUseCase: RetrieveServiceInfoUpdatesUseCase,
    retrieveServiceInfoUseCase: RetrieveServiceInfoUseCase,
    parkingAnalyticsManager: ParkingAnalyticsManager,
    val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {
}
