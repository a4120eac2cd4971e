/*
 * Builds a new MarkWhatsNewContentsAsSeenUseCase on each get() call from two stored providers, one
 * for the AccountRepository and one for the ContentRepository. Both stay unresolved until get()
 * runs, so creating this factory never touches either repository.
 */
package com.mitavik.onboarding.domain.usecase.whatsnew;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.onboarding.domain.repository.ContentRepository;

import dagger.internal.Provider;

public final class MarkWhatsNewContentsAsSeenUseCase_Factory implements Provider {
    private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;
    private final javax.inject.Provider<ContentRepository> contentRepositoryProvider;

    public MarkWhatsNewContentsAsSeenUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider, javax.inject.Provider<ContentRepository> contentRepositoryProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.contentRepositoryProvider = contentRepositoryProvider;
    }

    @Override
    public Object get() {
        // Argument order must match the use case constructor: the account repository first, then
        // the content repository.
        return new MarkWhatsNewContentsAsSeenUseCase(accountRepositoryProvider.get(), contentRepositoryProvider.get());
    }
}
