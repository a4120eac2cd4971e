/*
 * Creates a new AssistantFindParkingLinkHandler on each get call. Each call pulls a fresh value
 * from the active-account use case provider and from the navigation provider, and returns the
 * handler typed as Any.
 */
package com.mitavik.parking.di.modules

import com.mitavik.core.domain.usecases.account.GetActiveAccountUseCase
import com.mitavik.parking.ui.bottomnavigationbar.parking.assistant.AssistantFindParkingLinkHandler
import com.mitavik.parking.ui.navigation.ParkingNavigation
import dagger.internal.Provider

class ParkingModule_ProvideAssistantFindParkingLinkHandlerFactory(@JvmField val module: ParkingModule, @JvmField val getActiveAccountUseCaseProvider: javax.inject.Provider<GetActiveAccountUseCase>, @JvmField val parkingNavigationProvider: javax.inject.Provider<ParkingNavigation>) : Provider<Any> {
  override fun get(): Any {
    // The account use case comes first and navigation second, matching the handler's constructor;
    // the module field is never read.
    return AssistantFindParkingLinkHandler(getActiveAccountUseCaseProvider.get(), parkingNavigationProvider.get())
  }
}
