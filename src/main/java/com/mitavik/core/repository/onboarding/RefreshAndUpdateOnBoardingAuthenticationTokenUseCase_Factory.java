/*
 * Builds a new RefreshAndUpdateOnBoardingAuthenticationTokenUseCase on every get call, taking the
 * repository from the wrapped provider at that moment, so no instance is cached here and each use
 * case gets whatever that provider returns.
 */
package com.mitavik.core.repository.onboarding;

import com.mitavik.core.domain.repository.OnBoardingAuthenticationRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RefreshAndUpdateOnBoardingAuthenticationTokenUseCase_Factory implements Provider {
  public final javax.inject.Provider<OnBoardingAuthenticationRepository> repositoryProvider;

  public RefreshAndUpdateOnBoardingAuthenticationTokenUseCase_Factory(
      javax.inject.Provider<OnBoardingAuthenticationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return new RefreshAndUpdateOnBoardingAuthenticationTokenUseCase(repositoryProvider.get());
  }
}
