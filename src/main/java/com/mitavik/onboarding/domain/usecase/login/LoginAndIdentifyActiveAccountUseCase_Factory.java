/*
 * Creates a new LoginAndIdentifyActiveAccountUseCase on each get() from a login use case and an
 * identify-for-active-account use case, both supplied by providers.
 */
package com.mitavik.onboarding.domain.usecase.login;

import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase;

import dagger.internal.Provider;

public final class LoginAndIdentifyActiveAccountUseCase_Factory implements Provider {
  private javax.inject.Provider<GetIdentifyForActiveAccountUseCase> getIdentifyForActiveAccountUseCaseProvider;

  private javax.inject.Provider<LoginUseCase> loginUseCaseProvider;

  public LoginAndIdentifyActiveAccountUseCase_Factory(
      javax.inject.Provider<GetIdentifyForActiveAccountUseCase> getIdentifyForActiveAccountUseCaseProvider,
      javax.inject.Provider<LoginUseCase> loginUseCaseProvider) {
    this.getIdentifyForActiveAccountUseCaseProvider = getIdentifyForActiveAccountUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The login use case is passed, and fetched, first, although its field is declared second. The
    // constructor takes the two in this order.
    return new LoginAndIdentifyActiveAccountUseCase(loginUseCaseProvider.get(), getIdentifyForActiveAccountUseCaseProvider.get());
  }
}
