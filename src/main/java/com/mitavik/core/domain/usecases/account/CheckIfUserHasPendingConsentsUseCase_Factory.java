/*
 * Creates a CheckIfUserHasPendingConsentsUseCase per get() call, depending on another use case,
 * GetActiveAccountWithUserProfileUseCase, rather than directly on a repository.
 */
package com.mitavik.core.domain.usecases.account;

import dagger.internal.Provider;

public final class CheckIfUserHasPendingConsentsUseCase_Factory implements Provider {
  private final javax.inject.Provider<GetActiveAccountWithUserProfileUseCase> getActiveAccountWithUserProfileUseCaseProvider;

  public CheckIfUserHasPendingConsentsUseCase_Factory(
      javax.inject.Provider<GetActiveAccountWithUserProfileUseCase> getActiveAccountWithUserProfileUseCaseProvider) {
    this.getActiveAccountWithUserProfileUseCaseProvider = getActiveAccountWithUserProfileUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Calling the nested provider may in turn build that use case and its own repository, so one
    // get() can set off a chain of constructions.
    return new CheckIfUserHasPendingConsentsUseCase(getActiveAccountWithUserProfileUseCaseProvider.get());
  }
}
