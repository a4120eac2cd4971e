/*
 * Produces a DetachedRegistrationStepsRouter on each get call by fetching a Context from its
 * provider and passing it to the module's provide method.
 */
package com.mitavik.onboarding.di.modules;

import android.content.Context;

import com.mitavik.onboarding.ui.navigation.DetachedRegistrationStepsRouter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OnBoardingModule_ProvideDetachedRegistrationStepsRouterFactory implements Provider {
    public final OnBoardingModule module;

    public final javax.inject.Provider<Context> contextProvider;

    public OnBoardingModule_ProvideDetachedRegistrationStepsRouterFactory(OnBoardingModule module,
            javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        DetachedRegistrationStepsRouter router = module.provideDetachedRegistrationStepsRouter(context);
        // Throws if the module method returned null, so get does not hand out a null router.
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
