/*
 * Assembles a RetrieveMapBannerTypeUseCase from nine injected providers: eight use cases and the
 * configuration repository. The constructor only stores the providers. Every get() call resolves
 * all nine in declaration order and passes the results by position to a new use case. Three
 * inputs, the migration-banner check, the global-banner check and the roaming-banner data, are use
 * cases whose factories appear alongside this one. A single get() here can therefore set off their
 * get() methods in turn, depending on how the providers are wired.
 */
package com.mitavik.parking.domain.usecase.map;

import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.usecases.account.CheckIfUserLoggedInUseCase;
import com.mitavik.core.domain.usecases.account.UserNeedsMobileVerificationUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.migration.GetCachedMigrationInfoUseCase;
import com.mitavik.core.domain.usecases.pendingpayments.GetBlockedUserBannerUseCase;
import com.mitavik.parking.domain.usecase.velravio.GetShouldShowVelraVioMigrationBannerUseCase;

import dagger.internal.Provider;

public final class RetrieveMapBannerTypeUseCase_Factory implements Provider {
    /**
     * There is one provider per constructor argument of the use case, and the field order mirrors
     * that argument order, which get() follows.
     */
    private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;
    private final javax.inject.Provider<GetCachedMigrationInfoUseCase> getCachedMigrationInfoUseCaseProvider;
    private final javax.inject.Provider<GetShouldShowVelraVioMigrationBannerUseCase> getShouldShowVelraVioMigrationBannerUseCaseProvider;
    private final javax.inject.Provider<CheckIfUserLoggedInUseCase> checkIfUserLoggedInUseCaseProvider;
    private final javax.inject.Provider<GetBlockedUserBannerUseCase> getBlockedUserBannerUseCaseProvider;
    private final javax.inject.Provider<ShouldShowEasyParkGlobalBannerUseCase> shouldShowEasyParkGlobalBannerUseCaseProvider;
    /**
     * The name ends in UseCasa and is used with that spelling in the constructor and in get().
     * Renaming it means changing all three places.
     */
    private final javax.inject.Provider<GetRoamingBannerDataUseCase> getRoamingBannerDataUseCasaProvider;
    private final javax.inject.Provider<UserNeedsMobileVerificationUseCase> userNeedsMobileVerificationUseCaseProvider;
    private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

    /**
     * Every parameter is a javax.inject.Provider with a distinct element type. Swapping two of
     * them at a call site therefore fails to compile instead of silently miswiring the use case.
     */
    public RetrieveMapBannerTypeUseCase_Factory(
            javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
            javax.inject.Provider<GetCachedMigrationInfoUseCase> getCachedMigrationInfoUseCaseProvider,
            javax.inject.Provider<GetShouldShowVelraVioMigrationBannerUseCase> getShouldShowVelraVioMigrationBannerUseCaseProvider,
            javax.inject.Provider<CheckIfUserLoggedInUseCase> checkIfUserLoggedInUseCaseProvider,
            javax.inject.Provider<GetBlockedUserBannerUseCase> getBlockedUserBannerUseCaseProvider,
            javax.inject.Provider<ShouldShowEasyParkGlobalBannerUseCase> shouldShowEasyParkGlobalBannerUseCaseProvider,
            javax.inject.Provider<GetRoamingBannerDataUseCase> getRoamingBannerDataUseCasaProvider,
            javax.inject.Provider<UserNeedsMobileVerificationUseCase> userNeedsMobileVerificationUseCaseProvider,
            javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
        this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
        this.getCachedMigrationInfoUseCaseProvider = getCachedMigrationInfoUseCaseProvider;
        this.getShouldShowVelraVioMigrationBannerUseCaseProvider = getShouldShowVelraVioMigrationBannerUseCaseProvider;
        this.checkIfUserLoggedInUseCaseProvider = checkIfUserLoggedInUseCaseProvider;
        this.getBlockedUserBannerUseCaseProvider = getBlockedUserBannerUseCaseProvider;
        this.shouldShowEasyParkGlobalBannerUseCaseProvider = shouldShowEasyParkGlobalBannerUseCaseProvider;
        this.getRoamingBannerDataUseCasaProvider = getRoamingBannerDataUseCasaProvider;
        this.userNeedsMobileVerificationUseCaseProvider = userNeedsMobileVerificationUseCaseProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
    }

    @Override
    public final Object get() {
        // Arguments are evaluated left to right, so the feature check is resolved first and the
        // configuration repository last. If any provider throws, the later ones are not called and
        // no use case is created. Nothing is cached, so each call repeats all nine lookups.
        return new RetrieveMapBannerTypeUseCase(isFeatureEnableUseCaseProvider.get(), getCachedMigrationInfoUseCaseProvider.get(),
                getShouldShowVelraVioMigrationBannerUseCaseProvider.get(), checkIfUserLoggedInUseCaseProvider.get(),
                getBlockedUserBannerUseCaseProvider.get(), shouldShowEasyParkGlobalBannerUseCaseProvider.get(),
                getRoamingBannerDataUseCasaProvider.get(), userNeedsMobileVerificationUseCaseProvider.get(),
                configurationRepositoryProvider.get());
    }
}
