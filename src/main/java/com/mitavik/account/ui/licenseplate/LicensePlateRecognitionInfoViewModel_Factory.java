/*
 * Wraps one use-case factory so that each get() call builds a new
 * LicensePlateRecognitionInfoViewModel from a freshly requested use case.
 */
package com.mitavik.account.ui.licenseplate;

import com.mitavik.account.domain.usecase.vehicle.GetLPRExplanationUrlUseCase;
import com.mitavik.account.domain.usecase.vehicle.GetLPRExplanationUrlUseCase_Factory;

import dagger.internal.Provider;

public final class LicensePlateRecognitionInfoViewModel_Factory implements Provider {
  public final javax.inject.Provider<GetLPRExplanationUrlUseCase> getLPRExplanationUrlUseCase;

  public LicensePlateRecognitionInfoViewModel_Factory(
      GetLPRExplanationUrlUseCase_Factory getLPRExplanationUrlUseCase) {
    // The factory must implement javax.inject.Provider, or the raw cast throws ClassCastException
    // during construction.
    this.getLPRExplanationUrlUseCase = (javax.inject.Provider<GetLPRExplanationUrlUseCase>) (javax.inject.Provider) getLPRExplanationUrlUseCase;
  }

  @Override
  public final Object get() {
    return new LicensePlateRecognitionInfoViewModel(getLPRExplanationUrlUseCase.get());
  }
}
