/*
 * Builds CheckPrivateClientRegistrationReadinessUseCase objects around a MobileNumberValidator,
 * the only factory here whose dependency is a domain model rather than a repository or use case.
 */
package com.mitavik.onboarding.domain.usecase.account;

import com.mitavik.onboarding.domain.model.MobileNumberValidator;

import dagger.internal.Provider;

public final class CheckPrivateClientRegistrationReadinessUseCase_Factory implements Provider {
  private javax.inject.Provider<MobileNumberValidator> mobileNumberValidatorProvider;

  public CheckPrivateClientRegistrationReadinessUseCase_Factory(
      javax.inject.Provider<MobileNumberValidator> mobileNumberValidatorProvider) {
    this.mobileNumberValidatorProvider = mobileNumberValidatorProvider;
  }

  @Override
  public final Object get() {
    // The validator is fetched from the provider on each call.
    return new CheckPrivateClientRegistrationReadinessUseCase(mobileNumberValidatorProvider.get());
  }
}
