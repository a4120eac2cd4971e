/*
 * Creates a new LoginWithOTPUseCase on each get() from a login-token-and-account-update use case,
 * a resource-invalidation use case and a push-token-update use case, each drawn from its own
 * provider.
 */
package com.mitavik.onboarding.domain.usecase.login;

import com.mitavik.core.domain.usecases.account.InvalidateResourcesUseCase;
import com.mitavik.core.domain.usecases.account.UpdatePushTokenUseCase;
import com.mitavik.core.domain.usecases.account.authorization.GetLoginTokenAndUpdateAccountUseCase;

import dagger.internal.Provider;

public final class LoginWithOTPUseCase_Factory implements Provider {
  private final javax.inject.Provider<GetLoginTokenAndUpdateAccountUseCase> getLoginTokenAndUpdateAccountUseCaseProvider;

  private final javax.inject.Provider<InvalidateResourcesUseCase> invalidateResourcesUseCaseProvider;

  private final javax.inject.Provider<UpdatePushTokenUseCase> updatePushTokenUseCaseProvider;

  public LoginWithOTPUseCase_Factory(
      javax.inject.Provider<GetLoginTokenAndUpdateAccountUseCase> getLoginTokenAndUpdateAccountUseCaseProvider,
      javax.inject.Provider<InvalidateResourcesUseCase> invalidateResourcesUseCaseProvider,
      javax.inject.Provider<UpdatePushTokenUseCase> updatePushTokenUseCaseProvider) {
    this.getLoginTokenAndUpdateAccountUseCaseProvider = getLoginTokenAndUpdateAccountUseCaseProvider;
    this.invalidateResourcesUseCaseProvider = invalidateResourcesUseCaseProvider;
    this.updatePushTokenUseCaseProvider = updatePushTokenUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Arguments are evaluated left to right, so the token use case is fetched first. If it throws,
    // the invalidation and push-token providers are never reached. Each call returns a separate
    // instance.
    return new LoginWithOTPUseCase(getLoginTokenAndUpdateAccountUseCaseProvider.get(), invalidateResourcesUseCaseProvider.get(), updatePushTokenUseCaseProvider.get());
  }
}
