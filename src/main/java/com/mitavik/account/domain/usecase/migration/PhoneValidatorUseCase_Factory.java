/*
 * Produces a PhoneValidatorUseCase per get() call, giving it the MobileNumberValidator the stored
 * provider returns. The provider is not consulted until get() runs.
 */
package com.mitavik.account.domain.usecase.migration;

import com.mitavik.core.domain.models.validation.MobileNumberValidator;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneValidatorUseCase_Factory implements Provider {
  private final javax.inject.Provider<MobileNumberValidator> mobileNumberValidatorProvider;

  public PhoneValidatorUseCase_Factory(
      javax.inject.Provider<MobileNumberValidator> mobileNumberValidatorProvider) {
    this.mobileNumberValidatorProvider = mobileNumberValidatorProvider;
  }

  @Override
  public final Object get() {
    // Nothing is cached here, so two get() calls give two distinct use case objects.
    return new PhoneValidatorUseCase(mobileNumberValidatorProvider.get());
  }
}
