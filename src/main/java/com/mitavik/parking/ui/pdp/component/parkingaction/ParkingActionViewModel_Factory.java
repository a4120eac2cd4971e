/*
 * Builds a new ParkingActionViewModel on every get() call by resolving four stored providers, one
 * per constructor argument, in the same order they were passed to the factory's constructor.
 */
package com.mitavik.parking.ui.pdp.component.parkingaction;

import com.mitavik.core.domain.usecases.account.CheckIfUserLoggedInUseCase;
import com.mitavik.core.domain.usecases.appinfo.GetAppStateUseCase;
import com.mitavik.core.domain.usecases.parking.SyncParkingActionsUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

public final class ParkingActionViewModel_Factory implements Provider {
   public final javax.inject.Provider<SyncParkingActionsUseCase> syncParkingActionsUseCaseProvider;

   public final javax.inject.Provider<CheckIfUserLoggedInUseCase> checkIfUserLoggedInUseCaseProvider;

   public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

   public final javax.inject.Provider<GetAppStateUseCase> getAppStateUseCaseProvider;

   /**
    * Only stores the providers and resolves nothing until get(), so creating the factory stays
    * cheap even if a dependency is costly to build.
    */
   public ParkingActionViewModel_Factory(javax.inject.Provider<SyncParkingActionsUseCase> syncParkingActionsUseCaseProvider,
       javax.inject.Provider<CheckIfUserLoggedInUseCase> checkIfUserLoggedInUseCaseProvider,
       javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
       javax.inject.Provider<GetAppStateUseCase> getAppStateUseCaseProvider) {
     this.syncParkingActionsUseCaseProvider = syncParkingActionsUseCaseProvider;
     this.checkIfUserLoggedInUseCaseProvider = checkIfUserLoggedInUseCaseProvider;
     this.coroutineContextProvider = coroutineContextProvider;
     this.getAppStateUseCaseProvider = getAppStateUseCaseProvider;
   }

   @Override
   public final Object get() {
     // The providers are called left to right, so syncParkingActionsUseCaseProvider is resolved
     // first; an exception from any of them aborts construction and reaches the caller.
     return new ParkingActionViewModel(syncParkingActionsUseCaseProvider.get(), checkIfUserLoggedInUseCaseProvider.get(), coroutineContextProvider.get(), getAppStateUseCaseProvider.get());
   }
 }
