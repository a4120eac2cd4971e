/*
 * Supplies IsBrazeEnabledUseCase objects: the constructor stores a provider for the feature-check
 * use case, and each get() resolves that provider and wraps the result in a new use case.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase_Factory;

import dagger.internal.Provider;

public final class IsBrazeEnabledUseCase_Factory implements Provider {
  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public IsBrazeEnabledUseCase_Factory(IsFeatureEnableUseCase_Factory isFeatureEnableUseCaseProvider) {
    // The factory is cast through the raw javax.inject.Provider type, so if it does not implement
    // that interface the constructor throws ClassCastException.
    this.isFeatureEnableUseCaseProvider = (javax.inject.Provider<IsFeatureEnableUseCase>) (javax.inject.Provider) isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Returns Object because the Provider interface is raw, so callers must cast the result.
    return new IsBrazeEnabledUseCase(isFeatureEnableUseCaseProvider.get());
  }
}
