/*
 * Builds UserConsentViewModel instances from nine stored providers, in the same way as the splash
 * factory. The constructor keeps each provider and turns the two concrete factory arguments into
 * typed providers with a raw-type cast. get() then unwraps all nine in field order and passes them
 * by position to the view model constructor, creating a new instance on each call.
 */
package com.mitavik.onboarding.ui.registration.talvebex;

import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.onboarding.domain.usecase.account.GetClientTypeUseCase;
import com.mitavik.onboarding.domain.usecase.account.InitRegistrationFlowUseCase;
import com.mitavik.onboarding.domain.usecase.guestmode.GetDetachedRegistrationModelUseCase;
import com.mitavik.onboarding.domain.usecase.guestmode.GetDetachedRegistrationModelUseCase_Factory;
import com.mitavik.onboarding.domain.usecase.guestmode.UpdateDetachedRegistrationModelUseCase;
import com.mitavik.onboarding.domain.usecase.preference.GetUserConsentUseCase;
import com.mitavik.onboarding.domain.usecase.preference.UpdateUserConsentUseCase;
import com.mitavik.onboarding.domain.usecase.talvebex.ShouldSkipServicesStepUseCase;
import com.mitavik.onboarding.domain.usecase.talvebex.ShouldSkipServicesStepUseCase_Factory;
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager;

import dagger.internal.Provider;

public final class UserConsentViewModel_Factory implements Provider {
    public final javax.inject.Provider<OnBoardingAnalyticsManager>
            onBoardingAnalyticsManagerProvider;

    public final javax.inject.Provider<GetUserConsentUseCase> getUserConsentUseCaseProvider;

    public final javax.inject.Provider<UpdateUserConsentUseCase> updateUserConsentUseCaseProvider;

    /**
     * Filled from a ShouldSkipServicesStepUseCase_Factory rather than a generic provider, so its
     * element type rests on an unchecked cast in the constructor.
     */
    public final
            javax.inject.Provider<ShouldSkipServicesStepUseCase>
            shouldSkipServicesStepUseCaseProvider;

    public final javax.inject.Provider<GetClientTypeUseCase> getClientTypeUseCaseProvider;

    public final javax.inject.Provider<InitRegistrationFlowUseCase>
            initRegistrationFlowUseCaseProvider;

    /**
     * Likewise filled from a concrete GetDetachedRegistrationModelUseCase_Factory through an
     * unchecked cast, not from a typed provider argument.
     */
    public final
            javax.inject.Provider<GetDetachedRegistrationModelUseCase>
            getDetachedRegistrationModelUseCaseProvider;

    public final
            javax.inject.Provider<UpdateDetachedRegistrationModelUseCase>
            updateDetachedRegistrationModelUseCaseProvider;

    public final javax.inject.Provider<CoroutineContextProvider>
            coroutineContextProvider;

    public UserConsentViewModel_Factory(
            javax.inject.Provider<OnBoardingAnalyticsManager> onBoardingAnalyticsManagerProvider,
            javax.inject.Provider<GetUserConsentUseCase> getUserConsentUseCaseProvider,
            javax.inject.Provider<UpdateUserConsentUseCase> updateUserConsentUseCaseProvider,
            ShouldSkipServicesStepUseCase_Factory shouldSkipServicesStepUseCaseProvider,
            javax.inject.Provider<GetClientTypeUseCase> getClientTypeUseCaseProvider,
            javax.inject.Provider<InitRegistrationFlowUseCase> initRegistrationFlowUseCaseProvider,
            GetDetachedRegistrationModelUseCase_Factory
                    getDetachedRegistrationModelUseCaseProvider,
            javax.inject.Provider<UpdateDetachedRegistrationModelUseCase>
                    updateDetachedRegistrationModelUseCaseProvider,
            javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
        this.onBoardingAnalyticsManagerProvider = onBoardingAnalyticsManagerProvider;
        this.getUserConsentUseCaseProvider = getUserConsentUseCaseProvider;
        this.updateUserConsentUseCaseProvider = updateUserConsentUseCaseProvider;
        // The raw cast is checked when the factory is constructed, but the generic type argument
        // is not. A factory that produces the wrong type is only caught when get() passes its
        // value to the UserConsentViewModel constructor.
        this.shouldSkipServicesStepUseCaseProvider =
                (javax.inject.Provider<ShouldSkipServicesStepUseCase>) (javax.inject.Provider)
                        shouldSkipServicesStepUseCaseProvider;
        this.getClientTypeUseCaseProvider = getClientTypeUseCaseProvider;
        this.initRegistrationFlowUseCaseProvider = initRegistrationFlowUseCaseProvider;
        this.getDetachedRegistrationModelUseCaseProvider =
                (javax.inject.Provider<GetDetachedRegistrationModelUseCase>) (javax.inject.Provider)
                        getDetachedRegistrationModelUseCaseProvider;
        this.updateDetachedRegistrationModelUseCaseProvider =
                updateDetachedRegistrationModelUseCaseProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    @Override
    public final Object get() {
        // Provider order must mirror the UserConsentViewModel constructor's parameter list. Each
        // provider is queried once per call, left to right, and an exception from one stops the
        // build before the later ones run.
        return new UserConsentViewModel(
                onBoardingAnalyticsManagerProvider.get(),
                getUserConsentUseCaseProvider.get(),
                updateUserConsentUseCaseProvider.get(),
                shouldSkipServicesStepUseCaseProvider.get(),
                getClientTypeUseCaseProvider.get(),
                initRegistrationFlowUseCaseProvider.get(),
                getDetachedRegistrationModelUseCaseProvider.get(),
                updateDetachedRegistrationModelUseCaseProvider.get(),
                coroutineContextProvider.get());
    }

}
