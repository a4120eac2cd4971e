package com.mitavik.onboarding.di.modules;

import com.mitavik.core.presentation.models.membership.MembershipUiModelMapper;

import dagger.internal.Provider;

public final class OnBoardingModule_ProvideMembershipUiModelMapperFactory implements Provider {
    public final OnBoardingModule module;

    public OnBoardingModule_ProvideMembershipUiModelMapperFactory(OnBoardingModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // The mapper is a stateless object, so every get() hands out that one instance.
        return MembershipUiModelMapper.INSTANCE;
    }
}
