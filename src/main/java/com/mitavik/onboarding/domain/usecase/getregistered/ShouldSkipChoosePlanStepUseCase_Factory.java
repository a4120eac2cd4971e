/*
 * Produces ShouldSkipChoosePlanStepUseCase instances, whose single dependency is another use case,
 * GetRegistrationFlowUseCase, rather than a repository.
 */
package com.mitavik.onboarding.domain.usecase.getregistered;

import com.mitavik.onboarding.domain.usecase.account.GetRegistrationFlowUseCase;

import dagger.internal.Provider;

public final class ShouldSkipChoosePlanStepUseCase_Factory implements Provider {
  private final javax.inject.Provider<GetRegistrationFlowUseCase> getRegistrationFlowUseCaseProvider;

  public ShouldSkipChoosePlanStepUseCase_Factory(
      javax.inject.Provider<GetRegistrationFlowUseCase> getRegistrationFlowUseCaseProvider) {
    this.getRegistrationFlowUseCaseProvider = getRegistrationFlowUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The registration-flow use case is resolved per call, so each new instance gets whatever that
    // provider returns at that moment.
    return new ShouldSkipChoosePlanStepUseCase(getRegistrationFlowUseCaseProvider.get());
  }
}
