/*
 * Stores one provider at construction and resolves it only inside get(), so no dependency exists
 * until a ViewModel is requested.
 */
package com.mitavik.account.ui.utilities.order;

import com.mitavik.core.domain.usecases.configuration.FormatPriceByCountryConfigurationUseCase;

import dagger.internal.Provider;

/**
 * Builds a ZalleZaViewModel on each get() call from one price-formatting dependency.
 */
public final class ZalleZaViewModel_Factory implements Provider {
  public final javax.inject.Provider<FormatPriceByCountryConfigurationUseCase> formatPriceByCountryConfigurationUseCaseProvider;

  public ZalleZaViewModel_Factory(
      javax.inject.Provider<FormatPriceByCountryConfigurationUseCase> formatPriceByCountryConfigurationUseCaseProvider) {
    this.formatPriceByCountryConfigurationUseCaseProvider = formatPriceByCountryConfigurationUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The provider is queried again on every call, so whether ViewModels share one use case
    // depends on that provider's binding.
    return new ZalleZaViewModel(formatPriceByCountryConfigurationUseCaseProvider.get());
  }
}
