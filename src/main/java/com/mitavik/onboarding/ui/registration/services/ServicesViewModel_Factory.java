/*
 * Builds a ServicesViewModel from ten typed providers, one per constructor argument. The
 * constructor stores the providers unchanged and performs no lookups, so building the factory
 * cannot fail because of a dependency. Each get() resolves all ten providers once, left to right,
 * and passes the results positionally into a newly created view model. Nothing is cached between
 * calls.
 */
package com.mitavik.onboarding.ui.registration.services;

import com.mitavik.core.domain.usecases.configuration.GetAppNameUseCase;
import com.mitavik.onboarding.domain.usecase.account.GetClientTypeUseCase;
import com.mitavik.onboarding.domain.usecase.account.GetRegistrationFlowUseCase;
import com.mitavik.onboarding.domain.usecase.account.InitRegistrationFlowUseCase;
import com.mitavik.onboarding.domain.usecase.guestmode.GetDetachedRegistrationModelUseCase;
import com.mitavik.onboarding.domain.usecase.guestmode.UpdateDetachedRegistrationModelUseCase;
import com.mitavik.onboarding.domain.usecase.services.GetAvailableServicesUseCase;
import com.mitavik.onboarding.domain.usecase.services.GetLocationsInfoUrlUseCase;
import com.mitavik.onboarding.domain.usecase.services.StoreSelectedServicesUseCase;
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager;

import dagger.internal.Provider;

/**
 * Implements the raw dagger.internal.Provider, so get() is declared to return Object and callers
 * must cast to ServicesViewModel.
 */
public final class ServicesViewModel_Factory implements Provider {
  public final javax.inject.Provider<OnBoardingAnalyticsManager> analyticsManagerProvider;

  public final javax.inject.Provider<GetAvailableServicesUseCase> getAvailableServicesUseCaseProvider;

  public final javax.inject.Provider<StoreSelectedServicesUseCase> storeSelectedServicesUseCaseProvider;

  public final javax.inject.Provider<GetClientTypeUseCase> getClientTypeUseCaseProvider;

  public final javax.inject.Provider<GetAppNameUseCase> getAppNameUseCaseProvider;

  public final javax.inject.Provider<InitRegistrationFlowUseCase> initRegistrationFlowUseCaseProvider;

  public final javax.inject.Provider<GetDetachedRegistrationModelUseCase> getDetachedRegistrationModelUseCaseProvider;

  public final javax.inject.Provider<UpdateDetachedRegistrationModelUseCase> updateDetachedRegistrationModelUseCaseProvider;

  public final javax.inject.Provider<GetRegistrationFlowUseCase> getRegistrationFlowUseCaseProvider;

  public final javax.inject.Provider<GetLocationsInfoUrlUseCase> getLocationsInfoUrlUseCaseProvider;

  /**
   * Each of the ten generic provider types differs from the others, so passing providers in the
   * wrong order is a compile error rather than a silent mix-up.
   */
  public ServicesViewModel_Factory(
      javax.inject.Provider<OnBoardingAnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<GetAvailableServicesUseCase> getAvailableServicesUseCaseProvider,
      javax.inject.Provider<StoreSelectedServicesUseCase> storeSelectedServicesUseCaseProvider,
      javax.inject.Provider<GetClientTypeUseCase> getClientTypeUseCaseProvider,
      javax.inject.Provider<GetAppNameUseCase> getAppNameUseCaseProvider,
      javax.inject.Provider<InitRegistrationFlowUseCase> initRegistrationFlowUseCaseProvider,
      javax.inject.Provider<GetDetachedRegistrationModelUseCase> getDetachedRegistrationModelUseCaseProvider,
      javax.inject.Provider<UpdateDetachedRegistrationModelUseCase> updateDetachedRegistrationModelUseCaseProvider,
      javax.inject.Provider<GetRegistrationFlowUseCase> getRegistrationFlowUseCaseProvider,
      javax.inject.Provider<GetLocationsInfoUrlUseCase> getLocationsInfoUrlUseCaseProvider) {
    // Assignments only copy references; a null provider is accepted here and fails with a
    // NullPointerException only when get() dereferences it.
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getAvailableServicesUseCaseProvider = getAvailableServicesUseCaseProvider;
    this.storeSelectedServicesUseCaseProvider = storeSelectedServicesUseCaseProvider;
    this.getClientTypeUseCaseProvider = getClientTypeUseCaseProvider;
    this.getAppNameUseCaseProvider = getAppNameUseCaseProvider;
    this.initRegistrationFlowUseCaseProvider = initRegistrationFlowUseCaseProvider;
    this.getDetachedRegistrationModelUseCaseProvider = getDetachedRegistrationModelUseCaseProvider;
    this.updateDetachedRegistrationModelUseCaseProvider = updateDetachedRegistrationModelUseCaseProvider;
    this.getRegistrationFlowUseCaseProvider = getRegistrationFlowUseCaseProvider;
    this.getLocationsInfoUrlUseCaseProvider = getLocationsInfoUrlUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Providers are asked in argument order; if one throws, later providers are not consulted and
    // no view model is returned. Whether the same use case object comes back on repeated calls
    // depends on how each provider scopes its value, not on this factory.
    return new ServicesViewModel(analyticsManagerProvider.get(), getAvailableServicesUseCaseProvider.get(), storeSelectedServicesUseCaseProvider.get(), getClientTypeUseCaseProvider.get(), getAppNameUseCaseProvider.get(), initRegistrationFlowUseCaseProvider.get(), getDetachedRegistrationModelUseCaseProvider.get(), updateDetachedRegistrationModelUseCaseProvider.get(), getRegistrationFlowUseCaseProvider.get(), getLocationsInfoUrlUseCaseProvider.get());
  }
}
