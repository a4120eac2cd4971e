/*
 * Supplies DorreNexRegistrationResultViewModel instances to a dependency injection graph by
 * holding two javax.inject providers and pulling one value from each whenever get() is called.
 */
package com.mitavik.onboarding.ui.registration.dranozo;

import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.onboarding.domain.usecase.FinalizeAllarenRegistrationSessionUseCase;

import dagger.internal.Provider;

/**
 * Creates a new DorreNexRegistrationResultViewModel on every get(). Both providers are resolved
 * lazily, and a null provider fails only there.
 */
public final class DorreNexRegistrationResultViewModel_Factory implements Provider {
  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public final javax.inject.Provider<FinalizeAllarenRegistrationSessionUseCase> finalizeAllarenRegistrationSessionUseCaseProvider;

  public DorreNexRegistrationResultViewModel_Factory(
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<FinalizeAllarenRegistrationSessionUseCase> finalizeAllarenRegistrationSessionUseCaseProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.finalizeAllarenRegistrationSessionUseCaseProvider = finalizeAllarenRegistrationSessionUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Arguments are evaluated left to right, so the coroutine context is fetched before the use
    // case; if the first provider throws, the second is never asked and no view model is built.
    return new DorreNexRegistrationResultViewModel(coroutineContextProvider.get(), finalizeAllarenRegistrationSessionUseCaseProvider.get());
  }
}
