/*
 * Dagger factory for PLWhatsNewViewModel. On every get() it asks the stored provider for the
 * external-link use case and wraps the result in a newly built view model.
 */
package com.mitavik.core.presentation.plwhatsnew;

import com.mitavik.core.domain.usecases.plwhatsnew.GetPLWhatsNewExternalLinkUseCase;

import dagger.internal.Provider;

public final class PLWhatsNewViewModel_Factory implements Provider {
  public final javax.inject.Provider<GetPLWhatsNewExternalLinkUseCase> getPLWhatsNewExternalLinkUseCaseProvider;

  public PLWhatsNewViewModel_Factory(
      javax.inject.Provider<GetPLWhatsNewExternalLinkUseCase> getPLWhatsNewExternalLinkUseCaseProvider) {
    this.getPLWhatsNewExternalLinkUseCaseProvider = getPLWhatsNewExternalLinkUseCaseProvider;
  }

  @Override
  public final Object get() {
    return new PLWhatsNewViewModel(getPLWhatsNewExternalLinkUseCaseProvider.get());
  }
}
