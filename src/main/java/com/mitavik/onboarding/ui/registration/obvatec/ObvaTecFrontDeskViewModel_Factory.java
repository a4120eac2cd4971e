/*
 * Produces an ObvaTecFrontDeskViewModel from seven dependencies: the migration configuration, the
 * app name, country detection from the SIM, the country configuration lookup and update, updates
 * to the detached registration model, and feature flags. Unlike FrontDeskViewModel_Factory it has
 * no analytics provider, and it adds the migration configuration and SIM-country sources. get()
 * takes one value from each provider in declaration order and builds a new view model on each
 * call.
 */
package com.mitavik.onboarding.ui.registration.obvatec;

import com.mitavik.core.domain.usecases.configuration.GetAppNameUseCase;
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.migration.GetMigrationConfigurationUseCase;
import com.mitavik.onboarding.domain.usecase.country.GetCountryFromSimUseCase;
import com.mitavik.onboarding.domain.usecase.country.UpdateRegistrationCountryConfigurationUseCase;
import com.mitavik.onboarding.domain.usecase.guestmode.UpdateDetachedRegistrationModelUseCase;

import dagger.internal.Provider;

/**
 * Supplies ObvaTecFrontDeskViewModel instances from seven providers. The fields are
 * final and set only in the constructor, so the provider set is fixed for the factory's lifetime.
 */
public final class ObvaTecFrontDeskViewModel_Factory implements Provider {
  /**
   * This is the view model's first constructor argument, so its position must stay aligned with
   * the ObvaTecFrontDeskViewModel constructor.
   */
  public final javax.inject.Provider<GetMigrationConfigurationUseCase> getMigrationConfigurationUseCaseProvider;

  public final javax.inject.Provider<GetAppNameUseCase> getAppNameUseCaseProvider;

  public final javax.inject.Provider<GetCountryFromSimUseCase> getCountryFromSimUseCaseProvider;

  public final javax.inject.Provider<GetCountryConfigurationUseCase> getCountryConfigurationUseCaseProvider;

  public final javax.inject.Provider<UpdateRegistrationCountryConfigurationUseCase> updateRegistrationCountryConfigurationUseCaseProvider;

  public final javax.inject.Provider<UpdateDetachedRegistrationModelUseCase> updateDetachedRegistrationModelUseCaseProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  /**
   * The constructor parameters are fully typed, so a provider of the wrong type fails at compile
   * time rather than when get() runs.
   */
  public ObvaTecFrontDeskViewModel_Factory(
      javax.inject.Provider<GetMigrationConfigurationUseCase> getMigrationConfigurationUseCaseProvider,
      javax.inject.Provider<GetAppNameUseCase> getAppNameUseCaseProvider,
      javax.inject.Provider<GetCountryFromSimUseCase> getCountryFromSimUseCaseProvider,
      javax.inject.Provider<GetCountryConfigurationUseCase> getCountryConfigurationUseCaseProvider,
      javax.inject.Provider<UpdateRegistrationCountryConfigurationUseCase> updateRegistrationCountryConfigurationUseCaseProvider,
      javax.inject.Provider<UpdateDetachedRegistrationModelUseCase> updateDetachedRegistrationModelUseCaseProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.getMigrationConfigurationUseCaseProvider = getMigrationConfigurationUseCaseProvider;
    this.getAppNameUseCaseProvider = getAppNameUseCaseProvider;
    this.getCountryFromSimUseCaseProvider = getCountryFromSimUseCaseProvider;
    this.getCountryConfigurationUseCaseProvider = getCountryConfigurationUseCaseProvider;
    this.updateRegistrationCountryConfigurationUseCaseProvider = updateRegistrationCountryConfigurationUseCaseProvider;
    this.updateDetachedRegistrationModelUseCaseProvider = updateDetachedRegistrationModelUseCaseProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Providers are called left to right, starting with the migration configuration; an exception
    // from any of them stops the remaining calls, and no view model is produced. Each get() call
    // yields a distinct instance, while the dependencies inside may be shared if their providers
    // are scoped.
    return new ObvaTecFrontDeskViewModel(getMigrationConfigurationUseCaseProvider.get(), getAppNameUseCaseProvider.get(), getCountryFromSimUseCaseProvider.get(), getCountryConfigurationUseCaseProvider.get(), updateRegistrationCountryConfigurationUseCaseProvider.get(), updateDetachedRegistrationModelUseCaseProvider.get(), isFeatureEnableUseCaseProvider.get());
  }
}
