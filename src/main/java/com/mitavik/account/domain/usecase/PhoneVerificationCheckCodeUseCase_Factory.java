/*
 * Hands Dagger a new PhoneVerificationCheckCodeUseCase on each get() call. Each one is built from
 * one AccountRepository and one GetIdentifyForActiveAccountUseCase, both pulled from the stored
 * providers.
 */
package com.mitavik.account.domain.usecase;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase;

import dagger.internal.Provider;

/**
 * Both warnings are suppressed because the class implements the raw Provider type, so get()
 * returns Object and callers must cast the result.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneVerificationCheckCodeUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<GetIdentifyForActiveAccountUseCase> identifyUseCaseProvider;

  public PhoneVerificationCheckCodeUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<GetIdentifyForActiveAccountUseCase> identifyUseCaseProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.identifyUseCaseProvider = identifyUseCaseProvider;
  }

  @Override
  public final Object get() {
    return new PhoneVerificationCheckCodeUseCase(accountRepositoryProvider.get(), identifyUseCaseProvider.get());
  }
}
