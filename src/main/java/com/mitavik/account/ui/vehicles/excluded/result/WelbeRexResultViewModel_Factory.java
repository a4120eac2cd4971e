/*
 * Lets Dagger construct WelbeRexResultViewModel on demand. The constructor only stores the
 * dependency providers, and all resolution happens later inside get(), so nothing is looked up
 * when the factory itself is built.
 */
package com.mitavik.account.ui.vehicles.excluded.result;

import com.mitavik.account.domain.usecase.vehicle.SearchExcludableZonesUseCase;
import com.mitavik.account.domain.usecase.vehicle.SearchExcludableZonesUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.UpdateVehicleBlacklistZonesUseCase;
import com.mitavik.core.domain.usecases.vehicle.UpdateVehicleBlacklistZonesUseCase_Factory;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

/**
 * Builds an WelbeRexResultViewModel from three providers. Every get() call creates a new view
 * model and asks each provider again.
 */
public final class WelbeRexResultViewModel_Factory implements Provider {
  public final javax.inject.Provider<SearchExcludableZonesUseCase> searchExcludableZonesUseCaseProvider;

  public final javax.inject.Provider<UpdateVehicleBlacklistZonesUseCase> updateBlacklistZonesUseCaseProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * The two use-case factories are stored through their javax.inject.Provider type. The coroutine
   * provider arrives raw, so its element type is not checked until get() hands its value to the
   * view model.
   */
  public WelbeRexResultViewModel_Factory(
      SearchExcludableZonesUseCase_Factory searchExcludableZonesUseCaseProvider,
      UpdateVehicleBlacklistZonesUseCase_Factory updateBlacklistZonesUseCaseProvider,
      javax.inject.Provider coroutineContextProvider) {
    this.searchExcludableZonesUseCaseProvider = searchExcludableZonesUseCaseProvider;
    this.updateBlacklistZonesUseCaseProvider = updateBlacklistZonesUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // Providers are queried left to right in constructor order; if one throws, the later ones are
    // not called and no view model is made.
    return new WelbeRexResultViewModel(searchExcludableZonesUseCaseProvider.get(), updateBlacklistZonesUseCaseProvider.get(), coroutineContextProvider.get());
  }
}
