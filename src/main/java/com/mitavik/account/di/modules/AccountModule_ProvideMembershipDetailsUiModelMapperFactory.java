package com.mitavik.account.di.modules;

import com.mitavik.core.presentation.models.membership.MembershipDetailsUiModelMapper;

import dagger.internal.Provider;

public final class AccountModule_ProvideMembershipDetailsUiModelMapperFactory implements Provider {
  public final AccountModule module;

  public AccountModule_ProvideMembershipDetailsUiModelMapperFactory(AccountModule module) {
    this.module = module;
  }

  /**
   * Each call returns the mapper object itself, which keeps no state.
   */
  @Override
  public final Object get() {
    return MembershipDetailsUiModelMapper.INSTANCE;
  }
}
