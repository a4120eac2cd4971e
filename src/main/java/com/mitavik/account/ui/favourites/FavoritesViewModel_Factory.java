/*
 * Creates a FavoritesViewModel from three stored providers, which are resolved only when get() is
 * called. Every call produces a new view model.
 */
package com.mitavik.account.ui.favourites;

import com.mitavik.core.domain.usecases.favorite.DeleteFavoriteUseCase;
import com.mitavik.core.domain.usecases.favorite.GetFavoritesUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

public final class FavoritesViewModel_Factory implements Provider {
  public final javax.inject.Provider<GetFavoritesUseCase> getFavoritesUseCase;

  public final javax.inject.Provider<DeleteFavoriteUseCase> deleteFavoriteUseCase;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public FavoritesViewModel_Factory(javax.inject.Provider<GetFavoritesUseCase> getFavoritesUseCase,
      javax.inject.Provider<DeleteFavoriteUseCase> deleteFavoriteUseCase,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.getFavoritesUseCase = getFavoritesUseCase;
    this.deleteFavoriteUseCase = deleteFavoriteUseCase;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates the providers left to right, so a failure in the favorites-list provider
    // happens before the other two are touched, and no view model is built.
    return new FavoritesViewModel(getFavoritesUseCase.get(), deleteFavoriteUseCase.get(), coroutineContextProvider.get());
  }
}
