/*
 * Creates a PendingPaymentsViewModel from the pending payments collection use case and the Ideal
 * deep link config use case, resolving both providers only when get() is called.
 */
package com.mitavik.account.ui.pendingPayments;

import com.mitavik.core.domain.usecases.invoice.GetPendingPaymentsCollection;
import com.mitavik.core.domain.usecases.payment.GetIdealDeepLinkConfigUseCase;

import dagger.internal.Provider;

public final class PendingPaymentsViewModel_Factory implements Provider {
  public final javax.inject.Provider<GetPendingPaymentsCollection> pendingPaymentsCollectionProvider;

  public final javax.inject.Provider<GetIdealDeepLinkConfigUseCase> idealDeepLinkConfigUseCaseProvider;

  public PendingPaymentsViewModel_Factory(
      javax.inject.Provider<GetPendingPaymentsCollection> pendingPaymentsCollectionProvider,
      javax.inject.Provider<GetIdealDeepLinkConfigUseCase> idealDeepLinkConfigUseCaseProvider) {
    this.pendingPaymentsCollectionProvider = pendingPaymentsCollectionProvider;
    this.idealDeepLinkConfigUseCaseProvider = idealDeepLinkConfigUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Unlike the other factories here, no coroutine context is passed; the view model receives
    // just these two values, in this order.
    return new PendingPaymentsViewModel(pendingPaymentsCollectionProvider.get(), idealDeepLinkConfigUseCaseProvider.get());
  }
}
