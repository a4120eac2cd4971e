package com.mitavik.parking.ui.pdp.component.brivezo;

import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.parking.RetrieveServiceInfoUpdatesUseCase;
import com.mitavik.parking.domain.usecase.parkingavailabilityexperiment.RetrieveBriveZoSegmentTitleOptionUseCase;
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager;

import dagger.internal.Provider;

/**
 * Factory for BriveZoViewModel. Its constructor only stores the four providers and
 * resolves none of them.
 */
public final class BriveZoViewModel_Factory implements Provider {
   public final javax.inject.Provider<RetrieveServiceInfoUpdatesUseCase> retrieveServiceInfoUpdatesUseCaseProvider;

   public final javax.inject.Provider<RetrieveBriveZoSegmentTitleOptionUseCase> segmentTitleOptionUseCaseProvider;

   public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

   public final javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider;

   public BriveZoViewModel_Factory(
       javax.inject.Provider<RetrieveServiceInfoUpdatesUseCase> retrieveServiceInfoUpdatesUseCaseProvider,
       javax.inject.Provider<RetrieveBriveZoSegmentTitleOptionUseCase> segmentTitleOptionUseCaseProvider,
       javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
       javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider) {
     this.retrieveServiceInfoUpdatesUseCaseProvider = retrieveServiceInfoUpdatesUseCaseProvider;
     this.segmentTitleOptionUseCaseProvider = segmentTitleOptionUseCaseProvider;
     this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
     this.parkingAnalyticsManagerProvider = parkingAnalyticsManagerProvider;
   }

   @Override
   public final Object get() {
     // Every call builds a fresh view model. Whether the use cases inside it are shared depends on
     // how each provider is scoped. Arguments follow the BriveZoViewModel constructor
     // order, so reordering either side breaks this call.
     return new BriveZoViewModel(retrieveServiceInfoUpdatesUseCaseProvider.get(), segmentTitleOptionUseCaseProvider.get(), isFeatureEnableUseCaseProvider.get(), parkingAnalyticsManagerProvider.get());
   }
 }
