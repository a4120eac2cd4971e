/*
 * Builds a RenvoVioBottomSheetViewModel on demand. The constructor only stores three providers,
 * and each get() call resolves all three and passes the results to a new view model.
 */
package com.mitavik.account.ui.renvovio;

import com.mitavik.account.domain.usecase.GetRenvoVioInfoUseCase;
import com.mitavik.account.domain.usecase.GetRenvoVioInfoUseCase_Factory;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

public final class RenvoVioBottomSheetViewModel_Factory implements Provider {
  public final javax.inject.Provider<GetRenvoVioInfoUseCase> renvoVioInfoUseCaseProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> featureEnableUseCaseProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public RenvoVioBottomSheetViewModel_Factory(
      GetRenvoVioInfoUseCase_Factory renvoVioInfoUseCaseProvider,
      javax.inject.Provider featureEnableUseCaseProvider,
      javax.inject.Provider coroutineContextProvider) {
    // The concrete factory is cast through the raw Provider type so it can be held in a typed
    // field. The type argument is not checked at runtime, so a mismatch would only show up as a
    // ClassCastException inside get().
    this.renvoVioInfoUseCaseProvider = (javax.inject.Provider<GetRenvoVioInfoUseCase>) (javax.inject.Provider) renvoVioInfoUseCaseProvider;
    this.featureEnableUseCaseProvider = featureEnableUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    return new RenvoVioBottomSheetViewModel(renvoVioInfoUseCaseProvider.get(), featureEnableUseCaseProvider.get(), coroutineContextProvider.get());
  }
}
