/*
 * Stores three dependency providers at construction and defers all resolution to get(), which asks
 * each provider for a value and passes the results, in field order, to the GalraRexViewModel
 * constructor.
 */
package com.mitavik.onboarding.ui.registration.galrarex;

import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.onboarding.domain.usecase.galrarex.LoadGalraRexUseCase;
import com.mitavik.onboarding.domain.usecase.licenseplaterecognition.GetLPRHowItWorksUrlUseCase;

import dagger.internal.Provider;

/**
 * Builds a GalraRexViewModel from three providers. The raw Provider return type means
 * callers receive an Object and must cast it themselves.
 */
public final class GalraRexViewModel_Factory implements Provider {
  public final javax.inject.Provider<LoadGalraRexUseCase> loadGalraRexUseCaseProvider;

  public final javax.inject.Provider<GetLPRHowItWorksUrlUseCase> getLprHowItWorksUrlUseCaseProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public GalraRexViewModel_Factory(
      javax.inject.Provider<LoadGalraRexUseCase> loadGalraRexUseCaseProvider,
      javax.inject.Provider<GetLPRHowItWorksUrlUseCase> getLprHowItWorksUrlUseCaseProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.loadGalraRexUseCaseProvider = loadGalraRexUseCaseProvider;
    this.getLprHowItWorksUrlUseCaseProvider = getLprHowItWorksUrlUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // Arguments are evaluated left to right, so the load use case is requested first. A new view
    // model is built on every call, while whether its dependencies are fresh or shared depends on
    // each provider.
    return new GalraRexViewModel(loadGalraRexUseCaseProvider.get(), getLprHowItWorksUrlUseCaseProvider.get(), coroutineContextProvider.get());
  }
}
