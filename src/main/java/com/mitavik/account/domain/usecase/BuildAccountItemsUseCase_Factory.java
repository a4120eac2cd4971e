/*
 * Creates a BuildAccountItemsUseCase on each get call, drawing all eight dependencies from their
 * providers at that moment. These are the account and configuration repositories, plus use cases
 * for trial availability, feature flags, guest mode, cached migration info, the blocked-user
 * banner and mobile verification. The providers are fixed at construction and shared by every
 * call, so whether a dependency is new or reused each time depends on its provider.
 */
package com.mitavik.account.domain.usecase;

import com.mitavik.account.domain.usecase.profile.CheckIfTrialAvailableForUserUseCase;
import com.mitavik.account.domain.usecase.profile.CheckIfTrialAvailableForUserUseCase_Factory;
import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.usecases.account.UserNeedsMobileVerificationUseCase;
import com.mitavik.core.domain.usecases.account.UserNeedsMobileVerificationUseCase_Factory;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.guestmode.CheckIfGuestModeActiveUseCase;
import com.mitavik.core.domain.usecases.guestmode.CheckIfGuestModeActiveUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.GetCachedMigrationInfoUseCase;
import com.mitavik.core.domain.usecases.migration.GetCachedMigrationInfoUseCase_Factory;
import com.mitavik.core.domain.usecases.pendingpayments.GetBlockedUserBannerUseCase;
import com.mitavik.core.domain.usecases.pendingpayments.GetBlockedUserBannerUseCase_Factory;

import dagger.internal.Provider;

public final class BuildAccountItemsUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final javax.inject.Provider<CheckIfTrialAvailableForUserUseCase> checkIfTrialAvailableForUserUseCaseProvider;

  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  private final javax.inject.Provider<CheckIfGuestModeActiveUseCase> checkIfGuestModeActiveUseCaseProvider;

  private final javax.inject.Provider<GetCachedMigrationInfoUseCase> getCachedMigrationInfoUseCaseProvider;

  private final javax.inject.Provider<GetBlockedUserBannerUseCase> getBlockedUserBannerUseCaseProvider;

  private final javax.inject.Provider<UserNeedsMobileVerificationUseCase> userNeedsMobileVerificationUseCaseProvider;

  /**
   * Five arguments are concrete factories of other use cases, stored in fields typed as plain
   * providers. The repository and feature-flag providers arrive as raw Provider and are assigned
   * to the typed fields without a check. Their element type is only tested when get passes a
   * result to the use case constructor.
   */
  public BuildAccountItemsUseCase_Factory(javax.inject.Provider accountRepositoryProvider,
      javax.inject.Provider configurationRepositoryProvider,
      CheckIfTrialAvailableForUserUseCase_Factory checkIfTrialAvailableForUserUseCaseProvider,
      javax.inject.Provider isFeatureEnableUseCaseProvider,
      CheckIfGuestModeActiveUseCase_Factory checkIfGuestModeActiveUseCaseProvider,
      GetCachedMigrationInfoUseCase_Factory getCachedMigrationInfoUseCaseProvider,
      GetBlockedUserBannerUseCase_Factory getBlockedUserBannerUseCaseProvider,
      UserNeedsMobileVerificationUseCase_Factory userNeedsMobileVerificationUseCaseProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.checkIfTrialAvailableForUserUseCaseProvider = checkIfTrialAvailableForUserUseCaseProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.checkIfGuestModeActiveUseCaseProvider = checkIfGuestModeActiveUseCaseProvider;
    this.getCachedMigrationInfoUseCaseProvider = getCachedMigrationInfoUseCaseProvider;
    this.getBlockedUserBannerUseCaseProvider = getBlockedUserBannerUseCaseProvider;
    this.userNeedsMobileVerificationUseCaseProvider = userNeedsMobileVerificationUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Arguments are fetched left to right in the constructor's parameter order, and each
    // provider's get runs once per call. If one throws, the providers after it are not called and
    // no use case is created.
    return new BuildAccountItemsUseCase(accountRepositoryProvider.get(), configurationRepositoryProvider.get(), checkIfTrialAvailableForUserUseCaseProvider.get(), isFeatureEnableUseCaseProvider.get(), checkIfGuestModeActiveUseCaseProvider.get(), getCachedMigrationInfoUseCaseProvider.get(), getBlockedUserBannerUseCaseProvider.get(), userNeedsMobileVerificationUseCaseProvider.get());
  }
}
