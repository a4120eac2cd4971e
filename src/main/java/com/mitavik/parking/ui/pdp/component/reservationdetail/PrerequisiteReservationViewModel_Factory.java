/*
 * Creates PrerequisiteReservationViewModel instances for injection. The four providers are
 * captured at construction and resolved only when get() is called, so each call yields a new
 * ViewModel wired with whatever the providers return at that moment. Nothing here validates the
 * providers: a null one is accepted by the constructor and fails with NullPointerException only at
 * get().
 */
package com.mitavik.parking.ui.pdp.component.reservationdetail;

import com.mitavik.core.domain.usecases.account.GetActiveAccountWithUserProfileUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase;

import dagger.internal.Provider;

public final class PrerequisiteReservationViewModel_Factory implements Provider {
  public final javax.inject.Provider<RetrieveServiceInfoUseCase> retrieveServiceInfoUseCaseProvider;

  public final javax.inject.Provider<GetActiveAccountWithUserProfileUseCase> getActiveAccountWithUserProfileUseCaseProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public PrerequisiteReservationViewModel_Factory(
      javax.inject.Provider<RetrieveServiceInfoUseCase> retrieveServiceInfoUseCaseProvider,
      javax.inject.Provider<GetActiveAccountWithUserProfileUseCase> getActiveAccountWithUserProfileUseCaseProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.retrieveServiceInfoUseCaseProvider = retrieveServiceInfoUseCaseProvider;
    this.getActiveAccountWithUserProfileUseCaseProvider = getActiveAccountWithUserProfileUseCaseProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // The argument order must match the ViewModel constructor's parameter order. Java evaluates
    // these get() calls left to right, so service info is resolved first and the coroutine context
    // last.
    return new PrerequisiteReservationViewModel(
        retrieveServiceInfoUseCaseProvider.get(),
        getActiveAccountWithUserProfileUseCaseProvider.get(),
        isFeatureEnableUseCaseProvider.get(),
        coroutineContextProvider.get());
  }
}
