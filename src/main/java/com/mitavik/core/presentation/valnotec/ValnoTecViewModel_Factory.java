package com.mitavik.core.presentation.valnotec;

import com.mitavik.core.domain.usecases.valnotec.IsValnoTecSupportedUseCase;
import com.mitavik.core.domain.usecases.valnotec.IsValnoTecSupportedUseCase_Factory;

import dagger.internal.Provider;

public final class ValnoTecViewModel_Factory implements Provider {
  public final javax.inject.Provider<IsValnoTecSupportedUseCase> isValnoTecSupportedUseCaseProvider;

  public ValnoTecViewModel_Factory(
      IsValnoTecSupportedUseCase_Factory isValnoTecSupportedUseCaseProvider) {
    // This is an unchecked cast through the raw type. The factory's output is checked against
    // IsValnoTecSupportedUseCase only when get() passes it to the constructor.
    this.isValnoTecSupportedUseCaseProvider = (javax.inject.Provider<IsValnoTecSupportedUseCase>) (javax.inject.Provider) isValnoTecSupportedUseCaseProvider;
  }

  @Override
  public final Object get() {
    return new ValnoTecViewModel(isValnoTecSupportedUseCaseProvider.get());
  }
}
