/*
 * Creates a new CheckInviteUserUseCase for each get() call, supplying the MobileNumberValidator
 * obtained from the stored provider at call time.
 */
package com.mitavik.account.domain.usecase.usermanagement;

import com.mitavik.core.domain.models.validation.MobileNumberValidator;

import dagger.internal.Provider;

public final class CheckInviteUserUseCase_Factory implements Provider {
  private final javax.inject.Provider<MobileNumberValidator> mobileNumberValidatorProvider;

  public CheckInviteUserUseCase_Factory(
      javax.inject.Provider<MobileNumberValidator> mobileNumberValidatorProvider) {
    this.mobileNumberValidatorProvider = mobileNumberValidatorProvider;
  }

  @Override
  public final Object get() {
    // Each call queries the validator provider again, so this factory caches no validator.
    return new CheckInviteUserUseCase(mobileNumberValidatorProvider.get());
  }
}
