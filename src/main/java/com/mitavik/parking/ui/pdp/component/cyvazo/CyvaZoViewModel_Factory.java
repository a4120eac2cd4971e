/*
 * Supplies CyvaZoViewModel instances through the Provider contract. The constructor captures six
 * providers, and get() resolves all of them and passes the results to the view model constructor.
 * The factory holds no mutable state after construction, so one instance can serve repeated get()
 * calls.
 */
package com.mitavik.parking.ui.pdp.component.cyvazo;

import com.mitavik.core.domain.usecases.activity.SyncActivityDataUseCase;
import com.mitavik.core.domain.usecases.feedback.ScheduleCheckAndShowFeedbackIfConditionsAreFulfilledUseCase;
import com.mitavik.core.domain.usecases.vehicle.SelectVehicleUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.parking.domain.usecase.parking.GetActivityTransactionByIdUseCase;
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager;

import dagger.internal.Provider;

/**
 * Factory for CyvaZoViewModel with six providers. Storing them does not build any
 * dependency.
 */
public final class CyvaZoViewModel_Factory implements Provider {
   /**
    * Each field is public and final, and the provider is stored exactly as given; a null provider
    * is not rejected here and only fails with a NullPointerException once get() dereferences it.
    */
   public final javax.inject.Provider<ScheduleCheckAndShowFeedbackIfConditionsAreFulfilledUseCase> scheduleFeedbackUseCaseProvider;

   public final javax.inject.Provider<GetActivityTransactionByIdUseCase> getActivityTransactionByIdUseCaseProvider;

   public final javax.inject.Provider<SyncActivityDataUseCase> syncActivityDataUseCaseProvider;

   public final javax.inject.Provider<SelectVehicleUseCase> selectVehicleUseCaseProvider;

   public final javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider;

   /**
    * Source of the coroutine context that the view model receives as its last constructor
    * argument.
    */
   public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

   public CyvaZoViewModel_Factory(javax.inject.Provider<ScheduleCheckAndShowFeedbackIfConditionsAreFulfilledUseCase> scheduleFeedbackUseCaseProvider,
       javax.inject.Provider<GetActivityTransactionByIdUseCase> getActivityTransactionByIdUseCaseProvider,
       javax.inject.Provider<SyncActivityDataUseCase> syncActivityDataUseCaseProvider,
       javax.inject.Provider<SelectVehicleUseCase> selectVehicleUseCaseProvider,
       javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider,
       javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
     // These assignments only copy references, so building the factory has no side effects and
     // cannot fail because of a provider's own dependencies.
     this.scheduleFeedbackUseCaseProvider = scheduleFeedbackUseCaseProvider;
     this.getActivityTransactionByIdUseCaseProvider = getActivityTransactionByIdUseCaseProvider;
     this.syncActivityDataUseCaseProvider = syncActivityDataUseCaseProvider;
     this.selectVehicleUseCaseProvider = selectVehicleUseCaseProvider;
     this.parkingAnalyticsManagerProvider = parkingAnalyticsManagerProvider;
     this.coroutineContextProvider = coroutineContextProvider;
   }

   /**
    * The return type is Object, so a caller receives the view model untyped and must cast it to
    * CyvaZoViewModel to use it.
    */
   @Override
   public final Object get() {
     // Each call constructs a new view model and pulls one dependency from every provider, in the
     // order the CyvaZoViewModel constructor expects. If any provider throws, the whole
     // construction is aborted and no view model is returned.
     return new CyvaZoViewModel(scheduleFeedbackUseCaseProvider.get(), getActivityTransactionByIdUseCaseProvider.get(), syncActivityDataUseCaseProvider.get(), selectVehicleUseCaseProvider.get(), parkingAnalyticsManagerProvider.get(), coroutineContextProvider.get());
   }
 }
