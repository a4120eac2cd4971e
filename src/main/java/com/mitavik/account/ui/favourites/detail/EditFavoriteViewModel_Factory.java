/*
 * Supplies a new EditFavoriteViewModel on each get() call, built from a use-case factory and a
 * coroutine context provider kept since construction.
 */
package com.mitavik.account.ui.favourites.detail;

import com.mitavik.core.domain.usecases.favorite.EditFavoriteUseCase;
import com.mitavik.core.domain.usecases.favorite.EditFavoriteUseCase_Factory;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

public final class EditFavoriteViewModel_Factory implements Provider {
  public final javax.inject.Provider<EditFavoriteUseCase> editFavoriteUseCase;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public EditFavoriteViewModel_Factory(EditFavoriteUseCase_Factory editFavoriteUseCase,
      javax.inject.Provider coroutineContextProvider) {
    // The raw cast is checked here and throws ClassCastException if the factory is not a
    // javax.inject.Provider. The generic cast that follows is unchecked.
    this.editFavoriteUseCase = (javax.inject.Provider<EditFavoriteUseCase>) (javax.inject.Provider) editFavoriteUseCase;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    return new EditFavoriteViewModel(editFavoriteUseCase.get(), coroutineContextProvider.get());
  }
}
