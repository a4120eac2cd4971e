/*
 * Builds MixpanelAnalyticsProvider instances from three injected dependencies: an Android Context,
 * the feature-flag use case and the configuration repository. The constructor only stores the
 * providers. Nothing is resolved until get() runs, and each call creates a new analytics provider.
 */
package com.mitavik.core.presentation.analytics.mixpanel;

import android.content.Context;

import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Provider;

public final class MixpanelAnalyticsProvider_Factory implements Provider {
  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public MixpanelAnalyticsProvider_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The arguments are passed in the order of the MixpanelAnalyticsProvider constructor's
    // parameters. Changing that order breaks the build or mismatches dependencies.
    return new MixpanelAnalyticsProvider(contextProvider.get(), isFeatureEnableUseCaseProvider.get(), configurationRepositoryProvider.get());
  }
}
