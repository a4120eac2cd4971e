/*
 * Creates a ParkingInfoUpSellViewModel for Dagger from six providers: vehicle lookup, feature
 * flags, the guest-mode check, the popup-message service use case, parking analytics and the
 * coroutine context provider. The constructor only stores them. Each get() call resolves all six
 * in field order and builds a fresh view model.
 */
package com.mitavik.parking.ui.upsell.pdp.info;

import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.guestmode.CheckIfGuestModeActiveUseCase;
import com.mitavik.core.domain.usecases.vehicle.GetVehicleUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.parking.domain.usecase.upsell.GetPopupMessagesFromServiceUseCase;
import com.mitavik.parking.domain.usecase.upsell.GetPopupMessagesFromServiceUseCase_Factory;
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager;

import dagger.internal.Provider;

public final class ParkingInfoUpSellViewModel_Factory implements Provider {
  public final javax.inject.Provider<GetVehicleUseCase> getVehicleUseCaseProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public final javax.inject.Provider<CheckIfGuestModeActiveUseCase> checkIfGuestModeActiveUseCaseProvider;

  public final javax.inject.Provider<GetPopupMessagesFromServiceUseCase> getPopupMessagesFromServiceUseCaseProvider;

  public final javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * Five parameters are raw Providers, so their element types are not checked here; a provider
   * returning the wrong type fails with ClassCastException when get() hands its result to the
   * view-model constructor.
   */
  public ParkingInfoUpSellViewModel_Factory(
      javax.inject.Provider getVehicleUseCaseProvider,
      javax.inject.Provider isFeatureEnableUseCaseProvider,
      javax.inject.Provider checkIfGuestModeActiveUseCaseProvider,
      GetPopupMessagesFromServiceUseCase_Factory getPopupMessagesFromServiceUseCaseProvider,
      javax.inject.Provider parkingAnalyticsManagerProvider,
      javax.inject.Provider coroutineContextProvider) {
    this.getVehicleUseCaseProvider = getVehicleUseCaseProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.checkIfGuestModeActiveUseCaseProvider = checkIfGuestModeActiveUseCaseProvider;
    // The popup-message use-case factory is cast through the raw Provider type; the cast throws at
    // construction if that object is not a javax.inject.Provider.
    this.getPopupMessagesFromServiceUseCaseProvider = (javax.inject.Provider<GetPopupMessagesFromServiceUseCase>) (javax.inject.Provider) getPopupMessagesFromServiceUseCaseProvider;
    this.parkingAnalyticsManagerProvider = parkingAnalyticsManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    return new ParkingInfoUpSellViewModel(getVehicleUseCaseProvider.get(), isFeatureEnableUseCaseProvider.get(), checkIfGuestModeActiveUseCaseProvider.get(), getPopupMessagesFromServiceUseCaseProvider.get(), parkingAnalyticsManagerProvider.get(), coroutineContextProvider.get());
  }
}
