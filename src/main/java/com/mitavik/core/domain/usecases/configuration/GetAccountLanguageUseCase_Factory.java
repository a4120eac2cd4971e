/*
 * Produces a GetAccountLanguageUseCase whose dependency is another use case,
 * GetAccountUiCultureUseCase, rather than a repository, so each get() first resolves that use case
 * through the stored provider and then wraps it.
 */
package com.mitavik.core.domain.usecases.configuration;

import dagger.internal.Provider;

public final class GetAccountLanguageUseCase_Factory implements Provider<GetAccountLanguageUseCase> {
  private final javax.inject.Provider<GetAccountUiCultureUseCase> getAccountUiCultureUseCaseProvider;

  public GetAccountLanguageUseCase_Factory(
      javax.inject.Provider<GetAccountUiCultureUseCase> getAccountUiCultureUseCaseProvider) {
    this.getAccountUiCultureUseCaseProvider = getAccountUiCultureUseCaseProvider;
  }

  @Override
  public GetAccountLanguageUseCase get() {
    return new GetAccountLanguageUseCase(getAccountUiCultureUseCaseProvider.get());
  }
}
