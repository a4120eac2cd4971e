/*
 * Builds TokenEntryModeViewModel instances for a dependency-injection graph. The constructor keeps
 * six javax.inject providers without calling them, and get() resolves each one and passes the
 * results into a new view model in constructor order. The stored providers are the only state kept
 * between calls, so every get() call constructs a separate view model. Whether the injected use
 * cases are shared between view models depends on how each provider is bound.
 */
package com.mitavik.parking.ui.pdp.component.entrymode.token;

import com.mitavik.core.domain.usecases.account.CheckIfUserLoggedInUseCase;
import com.mitavik.core.domain.usecases.account.GetUserHasTokenUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.parking.RetrieveActiveParkingActionsUseCase;
import com.mitavik.core.domain.usecases.parking.RetrieveUsableVehiclesForParkingUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

public final class TokenEntryModeViewModel_Factory implements Provider {
  public final javax.inject.Provider<RetrieveUsableVehiclesForParkingUseCase> usableVehiclesUseCaseProvider;

  public final javax.inject.Provider<RetrieveActiveParkingActionsUseCase> activeParkingActionsUseCaseProvider;

  public final javax.inject.Provider<GetUserHasTokenUseCase> userHasTokenUseCaseProvider;

  public final javax.inject.Provider<CheckIfUserLoggedInUseCase> checkUserLoggedInUseCaseProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> featureEnabledUseCaseProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * No argument is checked for null here, so a null provider only surfaces as a
   * NullPointerException when get() is later called.
   */
  public TokenEntryModeViewModel_Factory(
      javax.inject.Provider<RetrieveUsableVehiclesForParkingUseCase> usableVehiclesUseCaseProvider,
      javax.inject.Provider<RetrieveActiveParkingActionsUseCase> activeParkingActionsUseCaseProvider,
      javax.inject.Provider<GetUserHasTokenUseCase> userHasTokenUseCaseProvider,
      javax.inject.Provider<CheckIfUserLoggedInUseCase> checkUserLoggedInUseCaseProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> featureEnabledUseCaseProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.usableVehiclesUseCaseProvider = usableVehiclesUseCaseProvider;
    this.activeParkingActionsUseCaseProvider = activeParkingActionsUseCaseProvider;
    this.userHasTokenUseCaseProvider = userHasTokenUseCaseProvider;
    this.checkUserLoggedInUseCaseProvider = checkUserLoggedInUseCaseProvider;
    this.featureEnabledUseCaseProvider = featureEnabledUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates these arguments left to right, so the vehicles provider is queried first and
    // the coroutine context provider last; if any provider throws, no view model is built and the
    // exception propagates out of get().
    return new TokenEntryModeViewModel(usableVehiclesUseCaseProvider.get(), activeParkingActionsUseCaseProvider.get(), userHasTokenUseCaseProvider.get(), checkUserLoggedInUseCaseProvider.get(), featureEnabledUseCaseProvider.get(), coroutineContextProvider.get());
  }
}
