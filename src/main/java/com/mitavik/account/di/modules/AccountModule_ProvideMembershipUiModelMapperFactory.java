package com.mitavik.account.di.modules;

import com.mitavik.core.presentation.models.membership.MembershipUiModelMapper;

import dagger.internal.Provider;

public final class AccountModule_ProvideMembershipUiModelMapperFactory implements Provider {
  public final AccountModule module;

  public AccountModule_ProvideMembershipUiModelMapperFactory(AccountModule module) {
    this.module = module;
  }

  /**
   * Each call returns the mapper object itself, which keeps no state.
   */
  @Override
  public final Object get() {
    return MembershipUiModelMapper.INSTANCE;
  }
}
