/*
 * Wires a ReservationDynamicLinkHandler from three providers: active-account lookup, feature
 * checks and parking navigation. None of them is resolved until get() runs.
 */
package com.mitavik.parking.di.modules

import com.mitavik.core.domain.usecases.account.GetActiveAccountUseCase
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.parking.ui.booking.dynamiclinks.ReservationDynamicLinkHandler
import com.mitavik.parking.ui.navigation.ParkingNavigation
import dagger.internal.Provider

class ParkingModule_ProvideReservationDynamicLinkHandlerFactory(
    private val module: ParkingModule,
    private val getActiveAccountUseCaseProvider: javax.inject.Provider<GetActiveAccountUseCase>,
    private val isFeatureEnableUseCaseProvider: javax.inject.Provider<IsFeatureEnableUseCase>,
    private val parkingNavigationProvider: javax.inject.Provider<ParkingNavigation>,
) : Provider<Any> {
    override fun `get`(): Any {
        // Returns a new handler per call, with arguments in the constructor's order: the account
        // use case first and navigation last.
        return ReservationDynamicLinkHandler(
            getActiveAccountUseCaseProvider.`get`(),
            isFeatureEnableUseCaseProvider.`get`(),
            parkingNavigationProvider.`get`(),
        )
    }
}
