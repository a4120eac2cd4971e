/*
 * Creates DisabledPdpButtonViewModel objects from five providers: one for a configuration
 * repository and four for use cases. The constructor only keeps the providers. get() resolves all
 * five in field order and passes the results positionally to a new view model on every call, so
 * the argument order must stay aligned with the view model's constructor.
 */
package com.mitavik.parking.ui.pdp.component.disabled;

import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.usecases.migration.IsMigrationCompletedUseCase;
import com.mitavik.core.domain.usecases.migration.IsSelectedCountryRegisterDisabledUseCase;
import com.mitavik.core.domain.usecases.parking.RetrieveServiceInfoUpdatesUseCase;
import com.mitavik.core.domain.usecases.pendingpayments.GetBlockedUserPdpTextUseCase;

import dagger.internal.Provider;

public final class DisabledPdpButtonViewModel_Factory implements Provider {
  public final javax.inject.Provider<RetrieveServiceInfoUpdatesUseCase> retrieveServiceInfoUpdatesUseCaseProvider;

  public final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final javax.inject.Provider<IsSelectedCountryRegisterDisabledUseCase> isSelectedCountryRegisterDisabledUseCaseProvider;

  public final javax.inject.Provider<GetBlockedUserPdpTextUseCase> getBlockedUserPdpTextUseCaseProvider;

  public final javax.inject.Provider<IsMigrationCompletedUseCase> isMigrationCompletedUseCaseProvider;

  /**
   * Nothing is resolved here, so building the factory creates no use case or repository; that
   * happens only when get() is called.
   */
  public DisabledPdpButtonViewModel_Factory(
      javax.inject.Provider<RetrieveServiceInfoUpdatesUseCase> retrieveServiceInfoUpdatesUseCaseProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider,
      javax.inject.Provider<IsSelectedCountryRegisterDisabledUseCase> isSelectedCountryRegisterDisabledUseCaseProvider,
      javax.inject.Provider<GetBlockedUserPdpTextUseCase> getBlockedUserPdpTextUseCaseProvider,
      javax.inject.Provider<IsMigrationCompletedUseCase> isMigrationCompletedUseCaseProvider) {
    this.retrieveServiceInfoUpdatesUseCaseProvider = retrieveServiceInfoUpdatesUseCaseProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.isSelectedCountryRegisterDisabledUseCaseProvider = isSelectedCountryRegisterDisabledUseCaseProvider;
    this.getBlockedUserPdpTextUseCaseProvider = getBlockedUserPdpTextUseCaseProvider;
    this.isMigrationCompletedUseCaseProvider = isMigrationCompletedUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The configuration repository comes through its provider just like the use cases. Each view
    // model therefore receives whatever instance that provider returns at the moment of the call,
    // which may or may not be shared with earlier view models.
    return new DisabledPdpButtonViewModel(retrieveServiceInfoUpdatesUseCaseProvider.get(), configurationRepositoryProvider.get(), isSelectedCountryRegisterDisabledUseCaseProvider.get(), getBlockedUserPdpTextUseCaseProvider.get(), isMigrationCompletedUseCaseProvider.get());
  }
}
