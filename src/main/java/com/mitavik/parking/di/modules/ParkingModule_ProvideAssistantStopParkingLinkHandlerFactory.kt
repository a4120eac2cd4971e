/*
 * Creates a new AssistantStopParkingLinkHandler on each get call. It draws the active-account use
 * case and the parking navigation from their providers, and returns the handler typed as Any.
 */
package com.mitavik.parking.di.modules

import com.mitavik.core.domain.usecases.account.GetActiveAccountUseCase
import com.mitavik.parking.ui.bottomnavigationbar.parking.assistant.AssistantStopParkingLinkHandler
import com.mitavik.parking.ui.navigation.ParkingNavigation
import dagger.internal.Provider

class ParkingModule_ProvideAssistantStopParkingLinkHandlerFactory(@JvmField val module: ParkingModule, @JvmField val getActiveAccountUseCaseProvider: javax.inject.Provider<GetActiveAccountUseCase>, @JvmField val parkingNavigationProvider: javax.inject.Provider<ParkingNavigation>) : Provider<Any> {
  override fun get(): Any {
    // The use case is passed first and navigation second, as the handler's constructor expects;
    // the module instance plays no part here.
    return AssistantStopParkingLinkHandler(getActiveAccountUseCaseProvider.get(), parkingNavigationProvider.get())
  }
}
