/*
 * Yields a new VerifyPhoneNumberUseCase on each get(), built around the MigrationRepository
 * obtained from the stored provider at call time.
 */
package com.mitavik.account.domain.usecase.migration;

import com.mitavik.core.domain.repository.MigrationRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyPhoneNumberUseCase_Factory implements Provider {
  private final javax.inject.Provider<MigrationRepository> repositoryProvider;

  public VerifyPhoneNumberUseCase_Factory(javax.inject.Provider<MigrationRepository> repositoryProvider) {
    // A null provider is accepted here but throws a NullPointerException when get() calls it.
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    return new VerifyPhoneNumberUseCase(repositoryProvider.get());
  }
}
