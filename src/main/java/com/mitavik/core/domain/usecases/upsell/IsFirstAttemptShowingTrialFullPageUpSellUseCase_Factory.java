/*
 * Constructs IsFirstAttemptShowingTrialFullPageUpSellUseCase instances on request, each backed by
 * the UpSellRepository that the stored provider yields.
 */
package com.mitavik.core.domain.usecases.upsell;

import com.mitavik.core.domain.repository.UpSellRepository;

import dagger.internal.Provider;

public final class IsFirstAttemptShowingTrialFullPageUpSellUseCase_Factory implements Provider {
  private final javax.inject.Provider<UpSellRepository> repositoryProvider;

  public IsFirstAttemptShowingTrialFullPageUpSellUseCase_Factory(
      javax.inject.Provider<UpSellRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    // The use case itself is always freshly created. Whether repeated calls share one repository
    // depends on the supplied provider.
    return new IsFirstAttemptShowingTrialFullPageUpSellUseCase(repositoryProvider.get());
  }
}
