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
        // Every get() builds a fresh MembershipUiModelMapper; no instance is cached between calls.
        return new MembershipUiModelMapper();
    }
}
