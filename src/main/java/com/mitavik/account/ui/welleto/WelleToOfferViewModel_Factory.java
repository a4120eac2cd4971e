/*
 * Creates WelleToOfferViewModel instances from eleven stored providers, giving a new view model
 * per call. get() asks each provider for one value and passes the values positionally to the view
 * model constructor. Unlike the other factories here, its constructor takes mostly raw Provider
 * parameters, plus one parameter typed as AcceptWelleToOfferUseCase_Factory that it converts into
 * the same typed field form the others use. The field types therefore describe what get() expects,
 * not what the constructor checked.
 */
package com.mitavik.account.ui.welleto;

import com.mitavik.account.domain.usecase.packages.AcceptWelleToOfferUseCase;
import com.mitavik.account.domain.usecase.packages.AcceptWelleToOfferUseCase_Factory;
import com.mitavik.account.domain.usecase.packages.AccountShouldGroupPackagesUseCase;
import com.mitavik.account.ui.analytics.AccountAnalyticsManager;
import com.mitavik.core.domain.usecases.account.ChangeMembershipUseCase;
import com.mitavik.core.domain.usecases.account.GetActiveAccountClientTypeUseCase;
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase;
import com.mitavik.core.domain.usecases.configuration.GetAccountUiCultureUseCase;
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase;
import com.mitavik.core.domain.usecases.configuration.RetrieveSupportInfoUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

/**
 * Supplies WelleToOfferViewModel instances from eleven providers, none of which is
 * resolved before get() is called.
 */
public final class WelleToOfferViewModel_Factory implements Provider {
    /**
     * Although declared with element types, these fields receive raw providers in the constructor
     * through unchecked assignments, so their element types are not enforced when they are stored.
     */
    public final javax.inject.Provider<GetCountryConfigurationUseCase> getCountryConfigurationUseCaseProvider;
    public final javax.inject.Provider<GetAccountUiCultureUseCase> getAccountUiCultureUseCaseProvider;
    public final javax.inject.Provider<RetrieveSupportInfoUseCase> retrieveSupportInfoUseCaseProvider;
    public final javax.inject.Provider<AccountShouldGroupPackagesUseCase> accountShouldGroupPackagesUseCaseProvider;
    public final javax.inject.Provider<ChangeMembershipUseCase> changeMembershipUseCaseProvider;
    public final javax.inject.Provider<GetIdentifyForActiveAccountUseCase> getIdentifyForActiveAccountUseCaseProvider;
    public final javax.inject.Provider<GetActiveAccountClientTypeUseCase> getActiveAccountClientTypeUseCaseProvider;
    /**
     * This is the only field fed by a concretely typed parameter. The constructor reaches this
     * element type by casting AcceptWelleToOfferUseCase_Factory through the raw Provider type.
     */
    public final javax.inject.Provider<AcceptWelleToOfferUseCase> acceptWelleToOfferUseCaseProvider;
    public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;
    public final javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider;
    public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

    /**
     * Most parameters are raw providers, so the compiler does not check their element type here. A
     * provider of the wrong type is stored silently and fails with a ClassCastException only when
     * get() passes its result to the constructor. The accept-offer slot is typed as
     * AcceptWelleToOfferUseCase_Factory, so only that class fits there.
     */
    public WelleToOfferViewModel_Factory(javax.inject.Provider getCountryConfigurationUseCaseProvider,
            javax.inject.Provider getAccountUiCultureUseCaseProvider,
            javax.inject.Provider retrieveSupportInfoUseCaseProvider,
            javax.inject.Provider accountShouldGroupPackagesUseCaseProvider,
            javax.inject.Provider changeMembershipUseCaseProvider,
            javax.inject.Provider getIdentifyForActiveAccountUseCaseProvider,
            javax.inject.Provider getActiveAccountClientTypeUseCaseProvider,
            AcceptWelleToOfferUseCase_Factory acceptWelleToOfferUseCaseProvider,
            javax.inject.Provider isFeatureEnableUseCaseProvider,
            javax.inject.Provider accountAnalyticsManagerProvider,
            javax.inject.Provider coroutineContextProvider) {
        this.getCountryConfigurationUseCaseProvider = getCountryConfigurationUseCaseProvider;
        this.getAccountUiCultureUseCaseProvider = getAccountUiCultureUseCaseProvider;
        this.retrieveSupportInfoUseCaseProvider = retrieveSupportInfoUseCaseProvider;
        this.accountShouldGroupPackagesUseCaseProvider = accountShouldGroupPackagesUseCaseProvider;
        this.changeMembershipUseCaseProvider = changeMembershipUseCaseProvider;
        this.getIdentifyForActiveAccountUseCaseProvider = getIdentifyForActiveAccountUseCaseProvider;
        this.getActiveAccountClientTypeUseCaseProvider = getActiveAccountClientTypeUseCaseProvider;
        // The cast goes through the raw Provider type, so only that raw part is checked at run
        // time. The AcceptWelleToOfferUseCase element type is erased and not verified, so a
        // mismatch would not surface at this assignment.
        this.acceptWelleToOfferUseCaseProvider = (javax.inject.Provider<AcceptWelleToOfferUseCase>) (javax.inject.Provider) acceptWelleToOfferUseCaseProvider;
        this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
        this.accountAnalyticsManagerProvider = accountAnalyticsManagerProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    @Override
    public final Object get() {
        // The accept-offer use case is the eighth of eleven arguments. Because arguments evaluate
        // left to right, a failure in, say, the second provider means none of the later nine are
        // called and no view model is returned.
        return new WelleToOfferViewModel(getCountryConfigurationUseCaseProvider.get(), getAccountUiCultureUseCaseProvider.get(), retrieveSupportInfoUseCaseProvider.get(), accountShouldGroupPackagesUseCaseProvider.get(), changeMembershipUseCaseProvider.get(), getIdentifyForActiveAccountUseCaseProvider.get(), getActiveAccountClientTypeUseCaseProvider.get(), acceptWelleToOfferUseCaseProvider.get(), isFeatureEnableUseCaseProvider.get(), accountAnalyticsManagerProvider.get(), coroutineContextProvider.get());
    }
}
