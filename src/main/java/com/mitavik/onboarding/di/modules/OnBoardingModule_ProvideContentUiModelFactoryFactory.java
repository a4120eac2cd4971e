/*
 * Supplies a new ContentUiModelFactory on each get call, without consulting the stored module, so
 * callers receive separate instances.
 */
package com.mitavik.onboarding.di.modules;

import com.mitavik.onboarding.ui.whatsnew.ContentUiModelFactory;

import dagger.internal.Provider;

public final class OnBoardingModule_ProvideContentUiModelFactoryFactory implements Provider {
    public final OnBoardingModule module;

    public OnBoardingModule_ProvideContentUiModelFactoryFactory(OnBoardingModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new ContentUiModelFactory();
    }
}
