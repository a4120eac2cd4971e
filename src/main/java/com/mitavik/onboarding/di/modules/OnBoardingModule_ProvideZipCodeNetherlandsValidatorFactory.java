/*
 * Returns a fresh ZipCodeNetherlandsValidator for each get call, constructed directly without
 * delegating to the stored module or taking any dependencies.
 */
package com.mitavik.onboarding.di.modules;

import com.mitavik.core.domain.models.validation.ZipCodeNetherlandsValidator;

import dagger.internal.Provider;

public final class OnBoardingModule_ProvideZipCodeNetherlandsValidatorFactory implements Provider {
    public final OnBoardingModule module;

    public OnBoardingModule_ProvideZipCodeNetherlandsValidatorFactory(OnBoardingModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new ZipCodeNetherlandsValidator();
    }
}
