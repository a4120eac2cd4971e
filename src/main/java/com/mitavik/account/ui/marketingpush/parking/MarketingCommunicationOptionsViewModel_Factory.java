/*
 * Creates a MarketingCommunicationOptionsViewModel from four stored providers. They are resolved
 * only inside get(), and each call yields a new view model with the instances those providers
 * return at that moment.
 */
package com.mitavik.account.ui.marketingpush.parking;

import com.mitavik.account.domain.usecase.reminders.GetMarketingCommunicationConsentUseCase;
import com.mitavik.account.domain.usecase.reminders.UpdateMarketingCommunicationConsentUseCase;
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

public final class MarketingCommunicationOptionsViewModel_Factory implements Provider {
  public final javax.inject.Provider<GetMarketingCommunicationConsentUseCase> getMarketingCommunicationConsentUseCase;

  public final javax.inject.Provider<UpdateMarketingCommunicationConsentUseCase> updateMarketingCommunicationConsentUseCase;

  public final javax.inject.Provider<GetIdentifyForActiveAccountUseCase> getIdentifyForActiveAccountUseCase;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * All four parameters are typed generic providers. Unlike factories that take concrete factory
   * classes, no cast is needed, and a mismatched dependency is caught at compile time.
   */
  public MarketingCommunicationOptionsViewModel_Factory(
      javax.inject.Provider<GetMarketingCommunicationConsentUseCase> getMarketingCommunicationConsentUseCase,
      javax.inject.Provider<UpdateMarketingCommunicationConsentUseCase> updateMarketingCommunicationConsentUseCase,
      javax.inject.Provider<GetIdentifyForActiveAccountUseCase> getIdentifyForActiveAccountUseCase,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.getMarketingCommunicationConsentUseCase = getMarketingCommunicationConsentUseCase;
    this.updateMarketingCommunicationConsentUseCase = updateMarketingCommunicationConsentUseCase;
    this.getIdentifyForActiveAccountUseCase = getIdentifyForActiveAccountUseCase;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // The providers are queried in parameter order. An exception from any of them propagates out
    // of get() before the view model is constructed.
    return new MarketingCommunicationOptionsViewModel(getMarketingCommunicationConsentUseCase.get(), updateMarketingCommunicationConsentUseCase.get(), getIdentifyForActiveAccountUseCase.get(), coroutineContextProvider.get());
  }
}
