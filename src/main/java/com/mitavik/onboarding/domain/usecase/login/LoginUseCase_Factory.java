/*
 * Creates a new LoginUseCase on each get() from three collaborators: a basic-auth
 * token-and-account-update use case, a resource-invalidation use case and a push-token-update use
 * case. The first arrives as that use case's own factory and the other two as raw providers, and
 * all three are stored as typed providers so get() treats them the same way.
 */
package com.mitavik.onboarding.domain.usecase.login;

import com.mitavik.core.domain.usecases.account.InvalidateResourcesUseCase;
import com.mitavik.core.domain.usecases.account.UpdatePushTokenUseCase;
import com.mitavik.core.domain.usecases.account.authorization.GetBasicAuthenticationTokenAndUpdateAccountUseCase;
import com.mitavik.core.domain.usecases.account.authorization.GetBasicAuthenticationTokenAndUpdateAccountUseCase_Factory;

import dagger.internal.Provider;

public final class LoginUseCase_Factory implements Provider {
  private final javax.inject.Provider<GetBasicAuthenticationTokenAndUpdateAccountUseCase> getBasicAuthenticationTokenAndUpdateAccountUseCaseProvider;

  private final javax.inject.Provider<InvalidateResourcesUseCase> invalidateResourcesUseCaseProvider;

  private final javax.inject.Provider<UpdatePushTokenUseCase> updatePushTokenUseCaseProvider;

  public LoginUseCase_Factory(
      GetBasicAuthenticationTokenAndUpdateAccountUseCase_Factory getBasicAuthenticationTokenAndUpdateAccountUseCaseProvider,
      javax.inject.Provider invalidateResourcesUseCaseProvider,
      javax.inject.Provider updatePushTokenUseCaseProvider) {
    // The double cast through the raw Provider type lets the factory be held as a Provider of the
    // use case. The element type is not checked here; a mismatch would only surface as a
    // ClassCastException when get() hands the value to the LoginUseCase constructor.
    this.getBasicAuthenticationTokenAndUpdateAccountUseCaseProvider =
        (javax.inject.Provider<GetBasicAuthenticationTokenAndUpdateAccountUseCase>) (javax.inject.Provider) getBasicAuthenticationTokenAndUpdateAccountUseCaseProvider;
    this.invalidateResourcesUseCaseProvider = invalidateResourcesUseCaseProvider;
    this.updatePushTokenUseCaseProvider = updatePushTokenUseCaseProvider;
  }

  @Override
  public final Object get() {
    return new LoginUseCase(getBasicAuthenticationTokenAndUpdateAccountUseCaseProvider.get(), invalidateResourcesUseCaseProvider.get(), updatePushTokenUseCaseProvider.get());
  }
}
