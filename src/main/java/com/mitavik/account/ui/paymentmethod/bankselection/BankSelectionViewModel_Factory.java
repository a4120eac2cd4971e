/*
 * Supplies BankSelectionViewModel instances to Dagger by resolving a bank use case provider and a
 * deep-link config use case provider on each get() call and passing both to a new view model.
 */
package com.mitavik.account.ui.paymentmethod.bankselection;

import com.mitavik.account.domain.usecase.payments.bank.GetBankUseCase;
import com.mitavik.core.domain.usecases.payment.GetIdealDeepLinkConfigUseCase;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankSelectionViewModel_Factory implements Provider {
  public final javax.inject.Provider<GetBankUseCase> getBankUseCaseProvider;

  public final javax.inject.Provider<GetIdealDeepLinkConfigUseCase> getIdealDeepLinkConfigUseCaseProvider;

  public BankSelectionViewModel_Factory(javax.inject.Provider<GetBankUseCase> getBankUseCaseProvider,
      javax.inject.Provider<GetIdealDeepLinkConfigUseCase> getIdealDeepLinkConfigUseCaseProvider) {
    this.getBankUseCaseProvider = getBankUseCaseProvider;
    this.getIdealDeepLinkConfigUseCaseProvider = getIdealDeepLinkConfigUseCaseProvider;
  }

  // No instance is cached: two calls give two view models, each built from whatever the two
  // providers return at that moment.
  @Override
  public final Object get() {
    return new BankSelectionViewModel(getBankUseCaseProvider.get(), getIdealDeepLinkConfigUseCaseProvider.get());
  }
}
