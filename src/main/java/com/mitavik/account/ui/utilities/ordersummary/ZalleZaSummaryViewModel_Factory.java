/*
 * Dagger-style factory that keeps eight providers and builds a new ZalleZaSummaryViewModel from
 * them on each get() call. The constructor only stores the providers, so no dependency is created
 * until a ViewModel is requested. Field order, constructor parameter order and ViewModel argument
 * order are the same, which keeps the three lists easy to check against each other.
 */
package com.mitavik.account.ui.utilities.ordersummary;

import com.mitavik.account.domain.usecase.profile.GetUserProfileUseCase;
import com.mitavik.account.domain.usecase.utilities.OrderUserIdentificationAccessMediaBulkUseCase;
import com.mitavik.account.ui.analytics.AccountAnalyticsManager;
import com.mitavik.core.domain.usecases.configuration.FormatPriceByCountryConfigurationUseCase;
import com.mitavik.core.domain.usecases.configuration.GetAccountUiCultureUseCase;
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase;
import com.mitavik.core.domain.usecases.configuration.RetrieveSupportInfoUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

/**
 * Holds only final fields assigned once, so the factory has no state that changes between get()
 * calls.
 */
public final class ZalleZaSummaryViewModel_Factory implements Provider {
  /**
   * First argument position; the vehicles and vehicle detail factories request the same
   * CoroutineContextProvider type at other positions.
   */
  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProviderProvider;

  public final javax.inject.Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  /**
   * Kept as a provider rather than an instance, so its creation is deferred to get() and repeated
   * on every call unless its binding is scoped.
   */
  public final javax.inject.Provider<OrderUserIdentificationAccessMediaBulkUseCase> orderUserIdentificationAccessMediaBulkUseCaseProvider;

  public final javax.inject.Provider<FormatPriceByCountryConfigurationUseCase> formatPriceByCountryConfigurationUseCaseProvider;

  /**
   * GetAccountUiCultureUseCase and GetCountryConfigurationUseCase are adjacent at positions 5 and
   * 6, just after the price-formatting provider.
   */
  public final javax.inject.Provider<GetAccountUiCultureUseCase> getAccountUiCultureUseCaseProvider;

  public final javax.inject.Provider<GetCountryConfigurationUseCase> getCountryConfigurationUseCaseProvider;

  public final javax.inject.Provider<RetrieveSupportInfoUseCase> retrieveSupportInfoUseCaseProvider;

  /**
   * Last argument position; AccountAnalyticsManager is also injected into both vehicle factories.
   */
  public final javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider;

  /**
   * All eight type arguments differ, so passing providers in the wrong positions fails to compile;
   * nulls are not checked and only surface as a NullPointerException when get() calls that
   * provider.
   */
  public ZalleZaSummaryViewModel_Factory(
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProviderProvider,
      javax.inject.Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      javax.inject.Provider<OrderUserIdentificationAccessMediaBulkUseCase> orderUserIdentificationAccessMediaBulkUseCaseProvider,
      javax.inject.Provider<FormatPriceByCountryConfigurationUseCase> formatPriceByCountryConfigurationUseCaseProvider,
      javax.inject.Provider<GetAccountUiCultureUseCase> getAccountUiCultureUseCaseProvider,
      javax.inject.Provider<GetCountryConfigurationUseCase> getCountryConfigurationUseCaseProvider,
      javax.inject.Provider<RetrieveSupportInfoUseCase> retrieveSupportInfoUseCaseProvider,
      javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider) {
    // Reference copies only; a provider that throws affects get(), never the factory's
    // construction.
    this.coroutineContextProviderProvider = coroutineContextProviderProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.orderUserIdentificationAccessMediaBulkUseCaseProvider = orderUserIdentificationAccessMediaBulkUseCaseProvider;
    this.formatPriceByCountryConfigurationUseCaseProvider = formatPriceByCountryConfigurationUseCaseProvider;
    this.getAccountUiCultureUseCaseProvider = getAccountUiCultureUseCaseProvider;
    this.getCountryConfigurationUseCaseProvider = getCountryConfigurationUseCaseProvider;
    this.retrieveSupportInfoUseCaseProvider = retrieveSupportInfoUseCaseProvider;
    this.accountAnalyticsManagerProvider = accountAnalyticsManagerProvider;
  }

  /**
   * Declared to return Object, so callers must cast the result to ZalleZaSummaryViewModel.
   */
  @Override
  public final Object get() {
    // Arguments are positional and must follow the ZalleZaSummaryViewModel constructor
    // order. Java evaluates them left to right, so the coroutine context is resolved first and the
    // analytics manager last. If one provider throws, the later ones are never called and no
    // ViewModel is returned. Every call yields a new ViewModel. Each provider decides whether its
    // dependency is fresh or shared.
    return new ZalleZaSummaryViewModel(coroutineContextProviderProvider.get(), getUserProfileUseCaseProvider.get(), orderUserIdentificationAccessMediaBulkUseCaseProvider.get(), formatPriceByCountryConfigurationUseCaseProvider.get(), getAccountUiCultureUseCaseProvider.get(), getCountryConfigurationUseCaseProvider.get(), retrieveSupportInfoUseCaseProvider.get(), accountAnalyticsManagerProvider.get());
  }
}
