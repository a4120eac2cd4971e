/*
 * Creates a new AssistantStartParkingLinkHandler on each get call, taking a fresh value from the
 * active-account use case provider and the navigation provider, and returns it typed as Any.
 */
package com.mitavik.parking.di.modules

import com.mitavik.core.domain.usecases.account.GetActiveAccountUseCase
import com.mitavik.parking.ui.bottomnavigationbar.parking.assistant.AssistantStartParkingLinkHandler
import com.mitavik.parking.ui.navigation.ParkingNavigation
import dagger.internal.Provider

class ParkingModule_ProvideAssistantStartParkingLinkHandlerFactory(@JvmField val module: ParkingModule, @JvmField val getActiveAccountUseCaseProvider: javax.inject.Provider<GetActiveAccountUseCase>, @JvmField val parkingNavigationProvider: javax.inject.Provider<ParkingNavigation>) : Provider<Any> {
  override fun get(): Any {
    // The argument order is account use case, then navigation. Reordering these would break the
    // constructor match, and the held module is not consulted.
    return AssistantStartParkingLinkHandler(getActiveAccountUseCaseProvider.get(), parkingNavigationProvider.get())
  }
}
