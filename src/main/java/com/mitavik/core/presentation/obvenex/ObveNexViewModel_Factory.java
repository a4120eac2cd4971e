/*
 * Dagger factory for ObveNexViewModel, built from two use case factories and one untyped provider
 * for the sunset-banner use case. The constructor stores all three as typed providers. Each get()
 * resolves them in field order and passes the results to a new view model.
 */
package com.mitavik.core.presentation.obvenex;

import com.mitavik.core.domain.usecases.migration.GetEpLinkUseCase;
import com.mitavik.core.domain.usecases.migration.GetEpLinkUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.GetOpenPMDynamicLink;
import com.mitavik.core.domain.usecases.migration.GetOpenPMDynamicLink_Factory;
import com.mitavik.core.domain.usecases.migration.GetSunsetBannerTypeUseCase;

import dagger.internal.Provider;

public final class ObveNexViewModel_Factory implements Provider {
  public final javax.inject.Provider<GetEpLinkUseCase> getEpLinkUseCaseProvider;

  public final javax.inject.Provider<GetOpenPMDynamicLink> getOpenPMDynamicLinkProvider;

  public final javax.inject.Provider<GetSunsetBannerTypeUseCase> getSunsetBannerTypeUseCaseProvider;

  public ObveNexViewModel_Factory(GetEpLinkUseCase_Factory getEpLinkUseCaseProvider,
      GetOpenPMDynamicLink_Factory getOpenPMDynamicLinkProvider,
      javax.inject.Provider getSunsetBannerTypeUseCaseProvider) {
    // Casting through the raw Provider type drops the type argument, so nothing here checks what
    // the factory produces. A wrong element type would surface only when get() passes the value to
    // the ObveNexViewModel constructor. The third parameter is raw as well, and its assignment to
    // the typed field below is likewise unchecked.
    this.getEpLinkUseCaseProvider = (javax.inject.Provider<GetEpLinkUseCase>) (javax.inject.Provider) getEpLinkUseCaseProvider;
    this.getOpenPMDynamicLinkProvider = (javax.inject.Provider<GetOpenPMDynamicLink>) (javax.inject.Provider) getOpenPMDynamicLinkProvider;
    this.getSunsetBannerTypeUseCaseProvider = getSunsetBannerTypeUseCaseProvider;
  }

  @Override
  public final Object get() {
    return new ObveNexViewModel(getEpLinkUseCaseProvider.get(), getOpenPMDynamicLinkProvider.get(), getSunsetBannerTypeUseCaseProvider.get());
  }
}
