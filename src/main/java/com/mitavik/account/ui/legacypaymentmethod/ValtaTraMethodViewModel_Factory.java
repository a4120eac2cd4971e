/*
 * Builds a ValtaTraMethodViewModel from three concrete use-case factories and a coroutine context
 * provider. The factories are widened to generic provider fields once at construction. Each get()
 * call then requests one instance from each and returns a new view model.
 */
package com.mitavik.account.ui.legacypaymentmethod;

import com.mitavik.account.domain.usecase.GetPaymentMethodDeepLinkConfigUseCase;
import com.mitavik.account.domain.usecase.GetPaymentMethodDeepLinkConfigUseCase_Factory;
import com.mitavik.account.domain.usecase.GetPaymentMethodUrlUseCase;
import com.mitavik.account.domain.usecase.GetPaymentMethodUrlUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetWebViewAccountDataUseCase;
import com.mitavik.core.domain.usecases.account.GetWebViewAccountDataUseCase_Factory;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

public final class ValtaTraMethodViewModel_Factory implements Provider {
  public final javax.inject.Provider<GetWebViewAccountDataUseCase> getWebViewAccountDataUseCase;

  public final javax.inject.Provider<GetPaymentMethodUrlUseCase> getPaymentMethodUrlUseCase;

  public final javax.inject.Provider<GetPaymentMethodDeepLinkConfigUseCase> getPaymentMethodDeepLinkConfigUseCase;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public ValtaTraMethodViewModel_Factory(
      GetWebViewAccountDataUseCase_Factory getWebViewAccountDataUseCase,
      GetPaymentMethodUrlUseCase_Factory getPaymentMethodUrlUseCase,
      GetPaymentMethodDeepLinkConfigUseCase_Factory getPaymentMethodDeepLinkConfigUseCase,
      javax.inject.Provider coroutineContextProvider) {
    // The raw cast checks, at construction, that the factory is a javax.inject.Provider. The
    // generic narrowing is unchecked, so the element type is verified only when get() passes the
    // value to the view model constructor.
    this.getWebViewAccountDataUseCase = (javax.inject.Provider<GetWebViewAccountDataUseCase>) (javax.inject.Provider) getWebViewAccountDataUseCase;
    this.getPaymentMethodUrlUseCase = (javax.inject.Provider<GetPaymentMethodUrlUseCase>) (javax.inject.Provider) getPaymentMethodUrlUseCase;
    this.getPaymentMethodDeepLinkConfigUseCase = (javax.inject.Provider<GetPaymentMethodDeepLinkConfigUseCase>) (javax.inject.Provider) getPaymentMethodDeepLinkConfigUseCase;
    // This provider arrives raw and is stored without any check. A provider of the wrong type
    // fails with ClassCastException inside get(), not here.
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // Argument order matches the view model constructor. No result is cached, so every call builds
    // a fresh view model.
    return new ValtaTraMethodViewModel(getWebViewAccountDataUseCase.get(), getPaymentMethodUrlUseCase.get(), getPaymentMethodDeepLinkConfigUseCase.get(), coroutineContextProvider.get());
  }
}
