/*
 * Supplies a DorreNexResultViewModel each time get() is called, resolving both stored providers at
 * that moment rather than at construction.
 */
package com.mitavik.account.ui.paymentmethod.allaren.result;

import com.mitavik.account.domain.usecase.payments.FinalizeAllarenSessionUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

/**
 * Builds DorreNexResultViewModel from a coroutine context provider and the use case that
 * finalizes the Allaren session.
 */
public final class DorreNexResultViewModel_Factory implements Provider {
  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public final javax.inject.Provider<FinalizeAllarenSessionUseCase> finalizeAllarenSessionUseCaseProvider;

  public DorreNexResultViewModel_Factory(
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<FinalizeAllarenSessionUseCase> finalizeAllarenSessionUseCaseProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.finalizeAllarenSessionUseCaseProvider = finalizeAllarenSessionUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The coroutine context provider is queried before the finalize use case provider, and every
    // call builds a new view model instead of reusing an earlier one.
    return new DorreNexResultViewModel(coroutineContextProvider.get(), finalizeAllarenSessionUseCaseProvider.get());
  }
}
