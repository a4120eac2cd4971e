/*
 * Creates a RestartRegistrationViewModel from its single InitRegistrationFlowUseCase provider; the
 * provider is stored at construction and asked once per get(), and each call returns a new view
 * model.
 */
package com.mitavik.onboarding.ui.registration.restartregistration;

import com.mitavik.onboarding.domain.usecase.account.InitRegistrationFlowUseCase;

import dagger.internal.Provider;

public final class RestartRegistrationViewModel_Factory implements Provider {
  public final javax.inject.Provider<InitRegistrationFlowUseCase> initRegistrationFlowUseCaseProvider;

  public RestartRegistrationViewModel_Factory(
      javax.inject.Provider<InitRegistrationFlowUseCase> initRegistrationFlowUseCaseProvider) {
    this.initRegistrationFlowUseCaseProvider = initRegistrationFlowUseCaseProvider;
  }

  @Override
  public final Object get() {
    return new RestartRegistrationViewModel(initRegistrationFlowUseCaseProvider.get());
  }
}
