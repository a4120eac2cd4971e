/*
 * Collects a module and the core component, then builds the onboarding component implementation
 * from them. Both setters reject null immediately. build substitutes a new OnBoardingModule when
 * none was set but throws if coreComponent was never supplied, so coreComponent must be called
 * before build.
 */
package com.mitavik.onboarding.di;

import com.mitavik.core.di.CoreComponent;
import com.mitavik.onboarding.di.modules.OnBoardingModule;

import dagger.internal.Preconditions;

public final class DaggerOnBoardingComponent$Builder {
    public OnBoardingModule onBoardingModule;

    public CoreComponent coreComponent;

    public final DaggerOnBoardingComponent$Builder onBoardingModule(OnBoardingModule onBoardingModule) {
        this.onBoardingModule = Preconditions.checkNotNull(onBoardingModule);
        return this;
    }

    public final DaggerOnBoardingComponent$Builder coreComponent(CoreComponent coreComponent) {
        this.coreComponent = Preconditions.checkNotNull(coreComponent);
        return this;
    }

    public final OnBoardingComponent build() {
        if (onBoardingModule == null) {
            this.onBoardingModule = new OnBoardingModule();
        }
        Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
        return new DaggerOnBoardingComponent$OnBoardingComponentImpl(onBoardingModule, coreComponent);
    }
}
