/*
 * Builds a new EditLicensePlateRecognitionLinkHandler on each get call. It pulls the
 * active-account use case and the parking navigation from their providers, and returns the handler
 * typed as Any.
 */
package com.mitavik.parking.di.modules

import com.mitavik.core.domain.usecases.account.GetActiveAccountUseCase
import com.mitavik.parking.ui.licenseplaterecognition.deeplink.EditLicensePlateRecognitionLinkHandler
import com.mitavik.parking.ui.navigation.ParkingNavigation
import dagger.internal.Provider

class ParkingModule_ProvideEditLicensePlateRecognitionDynamicLinkHandlerFactory(@JvmField val module: ParkingModule, @JvmField val getActiveAccountUseCaseProvider: javax.inject.Provider<GetActiveAccountUseCase>, @JvmField val parkingNavigationProvider: javax.inject.Provider<ParkingNavigation>) : Provider<Any> {
  override fun get(): Any {
    // The constructor expects the use case first and navigation second; the module field is held
    // but never used in building the handler.
    return EditLicensePlateRecognitionLinkHandler(getActiveAccountUseCaseProvider.get(), parkingNavigationProvider.get())
  }
}
