package com.mitavik.onboarding.di.modules;

import com.mitavik.core.presentation.models.membership.MembershipDetailsUiModelMapper;

import dagger.internal.Provider;

public final class OnBoardingModule_ProvideMembershipDetailsUiModelMapperFactory implements Provider {
    public final OnBoardingModule module;

    public OnBoardingModule_ProvideMembershipDetailsUiModelMapperFactory(OnBoardingModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // The mapper is a stateless object, so every get() hands out that one instance.
        return MembershipDetailsUiModelMapper.INSTANCE;
    }
}
