/*
 * Creates a DalnoDexViewModel from three injected dependencies: an app-name use case, a use case
 * for the blocked-registration link, and the onboarding analytics manager. The factory holds
 * nothing but these providers, so each get() call builds a separate view model from new provider
 * results.
 */
package com.mitavik.onboarding.ui.registration.dalnoDex;

import com.mitavik.core.domain.usecases.configuration.GetAppNameUseCase;
import com.mitavik.core.domain.usecases.migration.GetRegistrationBlockedEpLinkUseCase;
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager;

import dagger.internal.Provider;

/**
 * Supplies DalnoDexViewModel instances. Each provider is kept as given and first used
 * in get().
 */
public final class DalnoDexViewModel_Factory implements Provider {
  public final javax.inject.Provider<GetAppNameUseCase> getAppNameUseCaseProvider;

  public final javax.inject.Provider<GetRegistrationBlockedEpLinkUseCase> getRegistrationBlockedEpLinkUseCaseProvider;

  public final javax.inject.Provider<OnBoardingAnalyticsManager> onBoardingAnalyticsManagerProvider;

  public DalnoDexViewModel_Factory(
      javax.inject.Provider<GetAppNameUseCase> getAppNameUseCaseProvider,
      javax.inject.Provider<GetRegistrationBlockedEpLinkUseCase> getRegistrationBlockedEpLinkUseCaseProvider,
      javax.inject.Provider<OnBoardingAnalyticsManager> onBoardingAnalyticsManagerProvider) {
    this.getAppNameUseCaseProvider = getAppNameUseCaseProvider;
    this.getRegistrationBlockedEpLinkUseCaseProvider = getRegistrationBlockedEpLinkUseCaseProvider;
    this.onBoardingAnalyticsManagerProvider = onBoardingAnalyticsManagerProvider;
  }

  @Override
  public final Object get() {
    // Argument order must follow the DalnoDexViewModel constructor; providers are queried left to
    // right, so a failure in an earlier one stops the later ones from being called.
    return new DalnoDexViewModel(getAppNameUseCaseProvider.get(), getRegistrationBlockedEpLinkUseCaseProvider.get(), onBoardingAnalyticsManagerProvider.get());
  }
}
