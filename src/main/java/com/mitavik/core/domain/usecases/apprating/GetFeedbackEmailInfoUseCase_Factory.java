/*
 * Assembles GetFeedbackEmailInfoUseCase from three repositories and four configuration use cases.
 * The rating, configuration and account repositories come from plain providers. The
 * account-language, country-configuration, UI-culture and support-info use cases come from their
 * own generated factories. Each get call asks all seven sources once and builds a new use case
 * from the results. Nothing is cached here.
 */
package com.mitavik.core.domain.usecases.apprating;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.AppRatingRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.usecases.configuration.GetAccountLanguageUseCase;
import com.mitavik.core.domain.usecases.configuration.GetAccountLanguageUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.GetAccountUiCultureUseCase;
import com.mitavik.core.domain.usecases.configuration.GetAccountUiCultureUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase;
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.RetrieveSupportInfoUseCase;
import com.mitavik.core.domain.usecases.configuration.RetrieveSupportInfoUseCase_Factory;

import dagger.internal.Provider;

public final class GetFeedbackEmailInfoUseCase_Factory implements Provider {
  private final javax.inject.Provider<AppRatingRepository> appRatingRepositoryProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<GetAccountLanguageUseCase> getAccountLanguageUseCaseProvider;

  private final javax.inject.Provider<GetCountryConfigurationUseCase> getCountryConfigurationUseCaseProvider;

  private final javax.inject.Provider<GetAccountUiCultureUseCase> getAccountUiCultureUseCaseProvider;

  private final javax.inject.Provider<RetrieveSupportInfoUseCase> retrieveSupportInfoUseCaseProvider;

  /**
   * The first three parameters use the raw Provider type, so their element type is not checked at
   * this point. A caller must pass providers that yield an AppRatingRepository, a
   * ConfigurationRepository and an AccountRepository in that order. Otherwise get fails with a
   * ClassCastException when the value reaches the use case constructor. The last four parameters
   * are typed as the concrete factory classes, so those dependencies can only come from those
   * factories.
   */
  public GetFeedbackEmailInfoUseCase_Factory(
      javax.inject.Provider appRatingRepositoryProvider,
      javax.inject.Provider configurationRepositoryProvider,
      javax.inject.Provider accountRepositoryProvider,
      GetAccountLanguageUseCase_Factory getAccountLanguageUseCaseProvider,
      GetCountryConfigurationUseCase_Factory getCountryConfigurationUseCaseProvider,
      GetAccountUiCultureUseCase_Factory getAccountUiCultureUseCaseProvider,
      RetrieveSupportInfoUseCase_Factory retrieveSupportInfoUseCaseProvider) {
    this.appRatingRepositoryProvider = appRatingRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.getAccountLanguageUseCaseProvider = getAccountLanguageUseCaseProvider;
    this.getCountryConfigurationUseCaseProvider = getCountryConfigurationUseCaseProvider;
    this.getAccountUiCultureUseCaseProvider = getAccountUiCultureUseCaseProvider;
    this.retrieveSupportInfoUseCaseProvider = retrieveSupportInfoUseCaseProvider;
  }

  @Override
  public GetFeedbackEmailInfoUseCase get() {
    // Arguments are resolved left to right in field order. The four use case factories run their
    // own get here, so building this use case also builds whatever those factories create.
    return new GetFeedbackEmailInfoUseCase(appRatingRepositoryProvider.get(), configurationRepositoryProvider.get(), accountRepositoryProvider.get(), getAccountLanguageUseCaseProvider.get(), getCountryConfigurationUseCaseProvider.get(), getAccountUiCultureUseCaseProvider.get(), retrieveSupportInfoUseCaseProvider.get());
  }
}
