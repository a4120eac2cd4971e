/*
 * Creates a DorreNexAccountViewModel on demand from five injected providers. The constructor only
 * stores them, and each get() call asks every provider for a value and passes the five values to a
 * new view model. No dependency is looked up until get() runs, so a provider that cannot yet
 * supply its value fails only at that point.
 */
package com.mitavik.account.ui.paymentmethod.allaren;

import com.mitavik.core.domain.usecases.account.GetActiveAccountWithUserProfileUseCase;
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase;
import com.mitavik.core.domain.usecases.account.GetAllarenSessionUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

/**
 * Builds DorreNexAccountViewModel. Unlike the other factories here, the coroutine context
 * provider comes first, both in this constructor and in the view model's argument list.
 */
public final class DorreNexAccountViewModel_Factory implements Provider {
  /**
   * Held as a provider rather than a value, so the coroutine context is requested again on every
   * get() call.
   */
  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public final javax.inject.Provider<GetIdentifyForActiveAccountUseCase> identifyForActiveAccountUseCaseProvider;

  public final javax.inject.Provider<GetAllarenSessionUseCase> allarenSessionUseCaseProvider;

  public final javax.inject.Provider<GetActiveAccountWithUserProfileUseCase> activeAccountWithUserProfileUseCaseProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> featureEnableUseCaseProvider;

  public DorreNexAccountViewModel_Factory(
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<GetIdentifyForActiveAccountUseCase> identifyForActiveAccountUseCaseProvider,
      javax.inject.Provider<GetAllarenSessionUseCase> allarenSessionUseCaseProvider,
      javax.inject.Provider<GetActiveAccountWithUserProfileUseCase> activeAccountWithUserProfileUseCaseProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> featureEnableUseCaseProvider) {
    // No null check is made, so a null provider passed in surfaces only as a NullPointerException
    // when get() dereferences it.
    this.coroutineContextProvider = coroutineContextProvider;
    this.identifyForActiveAccountUseCaseProvider = identifyForActiveAccountUseCaseProvider;
    this.allarenSessionUseCaseProvider = allarenSessionUseCaseProvider;
    this.activeAccountWithUserProfileUseCaseProvider = activeAccountWithUserProfileUseCaseProvider;
    this.featureEnableUseCaseProvider = featureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates arguments left to right, so the providers are queried in field order; if one
    // throws, the later ones are not called and no view model is created. Each call returns a new
    // instance typed as Object, which the caller has to cast.
    return new DorreNexAccountViewModel(coroutineContextProvider.get(), identifyForActiveAccountUseCaseProvider.get(), allarenSessionUseCaseProvider.get(), activeAccountWithUserProfileUseCaseProvider.get(), featureEnableUseCaseProvider.get());
  }
}
