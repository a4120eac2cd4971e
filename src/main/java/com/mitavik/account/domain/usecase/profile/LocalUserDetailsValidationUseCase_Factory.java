/*
 * Assembles a new LocalUserDetailsValidationUseCase on each get() call from three providers: a
 * mobile number validator, a personal-details error provider and the feature-enable use case. All
 * three are resolved only when get() runs, never in the constructor, so building this factory
 * touches none of those dependencies.
 */
package com.mitavik.account.domain.usecase.profile;

import com.mitavik.account.ui.personaldetails.PersonalDetailsErrorProvider;
import com.mitavik.core.domain.models.validation.MobileNumberValidator;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Provider;

public final class LocalUserDetailsValidationUseCase_Factory implements Provider {
  private final javax.inject.Provider<MobileNumberValidator> mobileNumberValidatorProvider;

  private final javax.inject.Provider<PersonalDetailsErrorProvider> personalDetailsErrorProvider;

  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public LocalUserDetailsValidationUseCase_Factory(
      javax.inject.Provider<MobileNumberValidator> mobileNumberValidatorProvider,
      javax.inject.Provider<PersonalDetailsErrorProvider> personalDetailsErrorProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.mobileNumberValidatorProvider = mobileNumberValidatorProvider;
    this.personalDetailsErrorProvider = personalDetailsErrorProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Each provider is queried once per call, in validator, error provider, feature check order,
    // matching the constructor's parameter order, which this line must track if that constructor
    // changes.
    return new LocalUserDetailsValidationUseCase(mobileNumberValidatorProvider.get(), personalDetailsErrorProvider.get(), isFeatureEnableUseCaseProvider.get());
  }
}
