/*
 * Creates a new BookingManageDynamicLinkHandler on each get call from the feature-enable use case
 * provider, and returns it typed as Any.
 */
package com.mitavik.parking.di.modules

import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.parking.ui.booking.dynamiclinks.BookingManageDynamicLinkHandler
import dagger.internal.Provider

class ParkingModule_ProvideBookingManageDynamicLinkHandlerFactory(@JvmField val module: ParkingModule, @JvmField val isFeatureEnableUseCaseProvider: javax.inject.Provider<IsFeatureEnableUseCase>) : Provider<Any> {
  override fun get(): Any {
    // This is the only dependency the handler takes; the held module is not read.
    return BookingManageDynamicLinkHandler(isFeatureEnableUseCaseProvider.get())
  }
}
