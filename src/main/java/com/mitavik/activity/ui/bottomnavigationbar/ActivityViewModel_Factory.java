/*
 * Supplies ActivityViewModel instances for dependency injection. The constructor stores one
 * provider per view model dependency. Each get() call then pulls a value from every provider and
 * passes them to a new ActivityViewModel. Nothing is cached, so every get() yields a distinct view
 * model; whether its dependencies are shared depends on the providers passed in.
 */
package com.mitavik.activity.ui.bottomnavigationbar;

import com.mitavik.activity.ui.analytics.ActivityAnalyticsManager;
import com.mitavik.activity.ui.analytics.ActivityAnalyticsManager_Factory;
import com.mitavik.core.domain.usecases.activity.FetchNextActivityTransactionPageUseCase;
import com.mitavik.core.domain.usecases.activity.FetchNextActivityTransactionPageUseCase_Factory;
import com.mitavik.core.domain.usecases.activity.ObserveActivityDataUseCase;
import com.mitavik.core.domain.usecases.activity.ObserveActivityDataUseCase_Factory;
import com.mitavik.core.domain.usecases.activity.SyncActivityDataUseCase;
import com.mitavik.core.domain.usecases.activity.SyncActivityDataUseCase_Factory;
import com.mitavik.core.domain.usecases.guestmode.CheckIfGuestModeActiveUseCase;
import com.mitavik.core.domain.usecases.guestmode.CheckIfGuestModeActiveUseCase_Factory;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

public final class ActivityViewModel_Factory implements Provider {
  /**
   * Stored exactly as given with no cast, unlike the other five providers, which arrive as
   * concrete factory types.
   */
  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public final javax.inject.Provider<FetchNextActivityTransactionPageUseCase> fetchNextTransactionPageUseCaseProvider;

  public final javax.inject.Provider<SyncActivityDataUseCase> syncActivityDataUseCaseProvider;

  public final javax.inject.Provider<ObserveActivityDataUseCase> observeActivityDataUseCaseProvider;

  public final javax.inject.Provider<CheckIfGuestModeActiveUseCase> checkGuestModeActiveUseCaseProvider;

  public final javax.inject.Provider<ActivityAnalyticsManager> activityAnalyticsManagerProvider;

  /**
   * Takes the use case and analytics dependencies as concrete factory types but stores them as
   * javax.inject.Provider. Each cast is checked at runtime, so a factory that is not a
   * javax.inject.Provider throws ClassCastException here rather than later in get(). No argument
   * is null-checked, so a null only surfaces when get() dereferences it.
   */
  public ActivityViewModel_Factory(javax.inject.Provider coroutineContextProvider,
      FetchNextActivityTransactionPageUseCase_Factory fetchNextTransactionPageUseCaseProvider,
      SyncActivityDataUseCase_Factory syncActivityDataUseCaseProvider,
      ObserveActivityDataUseCase_Factory observeActivityDataUseCaseProvider,
      CheckIfGuestModeActiveUseCase_Factory checkGuestModeActiveUseCaseProvider,
      ActivityAnalyticsManager_Factory activityAnalyticsManagerProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.fetchNextTransactionPageUseCaseProvider = (javax.inject.Provider) fetchNextTransactionPageUseCaseProvider;
    this.syncActivityDataUseCaseProvider = (javax.inject.Provider) syncActivityDataUseCaseProvider;
    this.observeActivityDataUseCaseProvider = (javax.inject.Provider) observeActivityDataUseCaseProvider;
    this.checkGuestModeActiveUseCaseProvider = (javax.inject.Provider) checkGuestModeActiveUseCaseProvider;
    this.activityAnalyticsManagerProvider = (javax.inject.Provider) activityAnalyticsManagerProvider;
  }

  @Override
  public final Object get() {
    // The providers are read in constructor-parameter order, which must match ActivityViewModel's
    // constructor. A provider that throws aborts construction, and its exception reaches the
    // caller.
    return new ActivityViewModel(coroutineContextProvider.get(), fetchNextTransactionPageUseCaseProvider.get(), syncActivityDataUseCaseProvider.get(), observeActivityDataUseCaseProvider.get(), checkGuestModeActiveUseCaseProvider.get(), activityAnalyticsManagerProvider.get());
  }
}
