/*
 * Builds a StepsViewModel on demand for Dagger's dependency graph. The constructor stores five
 * javax.inject providers, one per dependency, and resolves none of them. Each call to get() asks
 * every provider for a value and passes the five results to a new StepsViewModel, so dependency
 * lookup happens only when a view model is actually requested.
 */
package com.mitavik.parking.ui.pdp.component.steps;

import com.mitavik.core.domain.usecases.configuration.GetAppNameUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.parking.domain.usecase.parking.PeekGarageInfoUseCase;
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase;

import dagger.internal.Provider;

public final class StepsViewModel_Factory implements Provider {
  public final javax.inject.Provider<RetrieveServiceInfoUseCase> retrieveServiceInfoUseCaseProvider;

  public final javax.inject.Provider<GetAppNameUseCase> getAppNameUseCaseProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public final javax.inject.Provider<PeekGarageInfoUseCase> peekGarageInfoUseCaseProvider;

  public StepsViewModel_Factory(javax.inject.Provider<RetrieveServiceInfoUseCase> retrieveServiceInfoUseCaseProvider,
      javax.inject.Provider<GetAppNameUseCase> getAppNameUseCaseProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      javax.inject.Provider<PeekGarageInfoUseCase> peekGarageInfoUseCaseProvider) {
    // Providers are stored as given, with no null check, so a null provider is only noticed later
    // as a NullPointerException when get() dereferences it.
    this.retrieveServiceInfoUseCaseProvider = retrieveServiceInfoUseCaseProvider;
    this.getAppNameUseCaseProvider = getAppNameUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.peekGarageInfoUseCaseProvider = peekGarageInfoUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates arguments left to right, so the providers are queried in exactly this order,
    // and because of new every call returns a distinct StepsViewModel.
    return new StepsViewModel(retrieveServiceInfoUseCaseProvider.get(), getAppNameUseCaseProvider.get(), coroutineContextProvider.get(), isFeatureEnableUseCaseProvider.get(), peekGarageInfoUseCaseProvider.get());
  }
}
