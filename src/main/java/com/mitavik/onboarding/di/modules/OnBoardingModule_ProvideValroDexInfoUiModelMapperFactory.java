package com.mitavik.onboarding.di.modules;

import com.mitavik.onboarding.ui.registration.valrodex.model.ValroDexInfoUiModelMapper;

import dagger.internal.Provider;

public final class OnBoardingModule_ProvideValroDexInfoUiModelMapperFactory implements Provider {
    public final OnBoardingModule module;

    public OnBoardingModule_ProvideValroDexInfoUiModelMapperFactory(
            OnBoardingModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // Every get() builds a fresh ValroDexInfoUiModelMapper, so injected users never
        // share one instance.
        return new ValroDexInfoUiModelMapper();
    }
}
