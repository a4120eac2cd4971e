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
        // Every get() builds a fresh MembershipDetailsUiModelMapper, so injected users never share
        // one instance.
        return new MembershipDetailsUiModelMapper();
    }
}
