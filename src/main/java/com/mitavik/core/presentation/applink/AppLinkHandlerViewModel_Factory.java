/*
 * Creates AppLinkHandlerViewModel instances. Each get() resolves the outdated-version use case and
 * passes it to a new view model.
 */
package com.mitavik.core.presentation.applink;

import com.mitavik.core.domain.usecases.feature.IsOutdatedVersionUseCase;
import com.mitavik.core.domain.usecases.feature.IsOutdatedVersionUseCase_Factory;

import dagger.internal.Provider;

public final class AppLinkHandlerViewModel_Factory implements Provider {
  public final javax.inject.Provider<IsOutdatedVersionUseCase> isOutdatedVersionUseCaseProvider;

  /**
   * Takes the use case's own factory as its provider, so the use case is built through that
   * factory.
   */
  public AppLinkHandlerViewModel_Factory(
      IsOutdatedVersionUseCase_Factory isOutdatedVersionUseCaseProvider) {
    this.isOutdatedVersionUseCaseProvider = isOutdatedVersionUseCaseProvider;
  }

  @Override
  public final Object get() {
    return new AppLinkHandlerViewModel(isOutdatedVersionUseCaseProvider.get());
  }
}
