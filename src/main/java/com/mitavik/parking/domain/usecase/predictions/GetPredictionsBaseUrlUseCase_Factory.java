/*
 * Supplies GetPredictionsBaseUrlUseCase instances backed by a provider of
 * GetPredictionsApplicationModeUseCase.
 */
package com.mitavik.parking.domain.usecase.predictions;

import com.mitavik.core.domain.usecases.configuration.GetPredictionsApplicationModeUseCase;
import com.mitavik.core.domain.usecases.configuration.GetPredictionsApplicationModeUseCase_Factory;

import dagger.internal.Provider;

public final class GetPredictionsBaseUrlUseCase_Factory implements Provider {
  private final javax.inject.Provider<GetPredictionsApplicationModeUseCase> getPredictionsApplicationModeUseCaseProvider;

  /**
   * This constructor takes the concrete mode use case factory type rather than a
   * javax.inject.Provider, unlike the other factories here.
   */
  public GetPredictionsBaseUrlUseCase_Factory(
      GetPredictionsApplicationModeUseCase_Factory getPredictionsApplicationModeUseCaseProvider) {
    // The cast goes through the raw javax.inject.Provider type first, so the concrete factory can
    // be held as a typed provider of the mode use case.
    this.getPredictionsApplicationModeUseCaseProvider = (javax.inject.Provider<GetPredictionsApplicationModeUseCase>) (javax.inject.Provider) getPredictionsApplicationModeUseCaseProvider;
  }

  @Override
  public GetPredictionsBaseUrlUseCase get() {
    // Builds a new use case per call from whatever the mode use case provider returns at that
    // moment.
    return new GetPredictionsBaseUrlUseCase(getPredictionsApplicationModeUseCaseProvider.get());
  }
}
