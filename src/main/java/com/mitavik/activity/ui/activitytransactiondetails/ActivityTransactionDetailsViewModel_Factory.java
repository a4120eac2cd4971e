/*
 * Lets Dagger build ActivityTransactionDetailsViewModel with a use case drawn from the given
 * factory on every get(). Since that factory's get() constructs a new use case each time, no two
 * view models share one.
 */
package com.mitavik.activity.ui.activitytransactiondetails;

import com.mitavik.activity.domain.usecase.GetActivityTransactionByIdLiveDataUseCase;
import com.mitavik.activity.domain.usecase.GetActivityTransactionByIdLiveDataUseCase_Factory;

import dagger.internal.Provider;

public final class ActivityTransactionDetailsViewModel_Factory implements Provider {
  public final javax.inject.Provider<GetActivityTransactionByIdLiveDataUseCase> useCaseProvider;

  public ActivityTransactionDetailsViewModel_Factory(
      GetActivityTransactionByIdLiveDataUseCase_Factory useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public final Object get() {
    return new ActivityTransactionDetailsViewModel(useCaseProvider.get());
  }
}
