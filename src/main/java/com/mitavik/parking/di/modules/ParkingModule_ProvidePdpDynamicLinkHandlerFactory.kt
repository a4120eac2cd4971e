/*
 * Creates a PdpDynamicLinkHandler from a navigation provider and a feature-check provider each
 * time get() is called. Both providers are resolved on each call, and the result is typed only as
 * Any.
 */
package com.mitavik.parking.di.modules

import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.parking.ui.navigation.ParkingNavigation
import com.mitavik.parking.ui.pdp.component.dynamiclinks.PdpDynamicLinkHandler
import dagger.internal.Provider

class ParkingModule_ProvidePdpDynamicLinkHandlerFactory(
    private val module: ParkingModule,
    private val parkingNavigationProvider: javax.inject.Provider<ParkingNavigation>,
    private val isFeatureEnableUseCaseProvider: javax.inject.Provider<IsFeatureEnableUseCase>,
) : Provider<Any> {
    override fun `get`(): Any {
        return PdpDynamicLinkHandler(
            parkingNavigationProvider.`get`(),
            isFeatureEnableUseCaseProvider.`get`(),
        )
    }
}
