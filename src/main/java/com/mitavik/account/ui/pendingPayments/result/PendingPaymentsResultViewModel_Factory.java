/*
 * Provides a PendingPaymentsResultViewModel by resolving three stored providers on each get()
 * call: the identify use case for the active account, a coroutine context and the pending payments
 * collection use case.
 */
package com.mitavik.account.ui.pendingPayments.result;

import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase;
import com.mitavik.core.domain.usecases.invoice.GetPendingPaymentsCollection;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

public final class PendingPaymentsResultViewModel_Factory implements Provider {
  public final javax.inject.Provider<GetIdentifyForActiveAccountUseCase> identifyForActiveAccountUseCaseProvider;

  /**
   * The coroutine context sits in the middle of the argument list, between the two use cases, so
   * any reordering of the view model's parameters must be mirrored in get().
   */
  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public final javax.inject.Provider<GetPendingPaymentsCollection> pendingPaymentsCollectionProvider;

  public PendingPaymentsResultViewModel_Factory(
      javax.inject.Provider<GetIdentifyForActiveAccountUseCase> identifyForActiveAccountUseCaseProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<GetPendingPaymentsCollection> pendingPaymentsCollectionProvider) {
    this.identifyForActiveAccountUseCaseProvider = identifyForActiveAccountUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.pendingPaymentsCollectionProvider = pendingPaymentsCollectionProvider;
  }

  @Override
  public final Object get() {
    // A new view model is returned on every call, typed as Object.
    return new PendingPaymentsResultViewModel(identifyForActiveAccountUseCaseProvider.get(), coroutineContextProvider.get(), pendingPaymentsCollectionProvider.get());
  }
}
