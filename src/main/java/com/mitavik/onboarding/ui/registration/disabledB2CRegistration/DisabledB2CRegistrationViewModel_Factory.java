/*
 * Assembles a DisabledB2CRegistrationViewModel from six dependencies covering the app name, a
 * store-link lookup, analytics, the client type, the start of the registration flow and feature
 * flags. The constructor stores each provider once; get() then pulls one instance from every
 * provider and passes them, in the same order, to the view model.
 */
package com.mitavik.onboarding.ui.registration.disabledB2CRegistration;

import com.mitavik.core.domain.usecases.configuration.GetAppNameUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.migration.GetEpPMStoreLinkUseCase;
import com.mitavik.core.domain.usecases.migration.GetEpPMStoreLinkUseCase_Factory;
import com.mitavik.onboarding.domain.usecase.account.InitRegistrationFlowUseCase;
import com.mitavik.onboarding.domain.usecase.account.SetClientTypeUseCase;
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager;

import dagger.internal.Provider;

public final class DisabledB2CRegistrationViewModel_Factory implements Provider {
  public final javax.inject.Provider<GetAppNameUseCase> getAppNameUseCaseProvider;

  public final javax.inject.Provider<GetEpPMStoreLinkUseCase> getEpPMStoreLinkUseCaseProvider;

  public final javax.inject.Provider<OnBoardingAnalyticsManager> onBoardingAnalyticsManagerProvider;

  public final javax.inject.Provider<SetClientTypeUseCase> setClientTypeUseCaseProvider;

  public final javax.inject.Provider<InitRegistrationFlowUseCase> initRegistrationFlowUseCaseProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  /**
   * Five parameters are raw javax.inject.Provider types, so a provider of another type is accepted
   * here and fails with a ClassCastException only when get() passes its result to the view model.
   * The store-link parameter is declared as GetEpPMStoreLinkUseCase_Factory and stored in a field
   * typed as a provider of GetEpPMStoreLinkUseCase, so that factory type has to be assignable to
   * it.
   */
  public DisabledB2CRegistrationViewModel_Factory(
      javax.inject.Provider getAppNameUseCaseProvider,
      GetEpPMStoreLinkUseCase_Factory getEpPMStoreLinkUseCaseProvider,
      javax.inject.Provider onBoardingAnalyticsManagerProvider,
      javax.inject.Provider setClientTypeUseCaseProvider,
      javax.inject.Provider initRegistrationFlowUseCaseProvider,
      javax.inject.Provider isFeatureEnableUseCaseProvider) {
    this.getAppNameUseCaseProvider = getAppNameUseCaseProvider;
    this.getEpPMStoreLinkUseCaseProvider = getEpPMStoreLinkUseCaseProvider;
    this.onBoardingAnalyticsManagerProvider = onBoardingAnalyticsManagerProvider;
    this.setClientTypeUseCaseProvider = setClientTypeUseCaseProvider;
    this.initRegistrationFlowUseCaseProvider = initRegistrationFlowUseCaseProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // One provider call per argument, left to right; an exception from any provider skips the ones
    // after it.
    return new DisabledB2CRegistrationViewModel(getAppNameUseCaseProvider.get(), getEpPMStoreLinkUseCaseProvider.get(), onBoardingAnalyticsManagerProvider.get(), setClientTypeUseCaseProvider.get(), initRegistrationFlowUseCaseProvider.get(), isFeatureEnableUseCaseProvider.get());
  }
}
