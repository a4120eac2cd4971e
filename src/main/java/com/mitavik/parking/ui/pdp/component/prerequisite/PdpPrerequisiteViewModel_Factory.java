/*
 * Builds a PdpPrerequisiteViewModel from twelve providers on every get() call, passing each
 * resolved dependency in the field order declared below. The constructor accepts raw Provider
 * parameters for eight dependencies and concrete use-case factories for the other four. It narrows
 * all of them to typed fields without resolving anything. Because those fields are filled through
 * unchecked conversions and casts, a provider of the wrong type goes unnoticed until get() runs.
 */
package com.mitavik.parking.ui.pdp.component.prerequisite;

import com.mitavik.core.domain.usecases.account.CheckIfUserLoggedInUseCase;
import com.mitavik.core.domain.usecases.account.GetActiveAccountWithUserProfileUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.migration.IsMigrationHardOrCompletedUseCase;
import com.mitavik.core.domain.usecases.migration.IsSelectedCountryRegisterDisabledUseCase;
import com.mitavik.core.domain.usecases.parking.RetrieveAllParkingActionsUseCase;
import com.mitavik.core.domain.usecases.parking.RetrieveAllParkingActionsUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.ShouldUserSelectVehicleUseCase;
import com.mitavik.core.domain.usecases.parking.ShouldUserSelectVehicleUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.UpdateVehicleSelectionUseCase;
import com.mitavik.core.domain.usecases.parking.UpdateVehicleSelectionUseCase_Factory;
import com.mitavik.core.domain.usecases.pendingpayments.GetBlockedUserPdpTextUseCase;
import com.mitavik.core.domain.usecases.pendingpayments.GetBlockedUserPdpTextUseCase_Factory;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.parking.domain.usecase.parking.RetrieveGarageInfoUseCase;
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase;

import dagger.internal.Provider;

public final class PdpPrerequisiteViewModel_Factory implements Provider {
   /**
    * The fields are public and final, so other code can read them, but none can be replaced once
    * the factory is built.
    */
   public final javax.inject.Provider<RetrieveServiceInfoUseCase> retrieveServiceInfoUseCaseProvider;

   public final javax.inject.Provider<RetrieveGarageInfoUseCase> retrieveGarageInfoUseCaseProvider;

   public final javax.inject.Provider<CheckIfUserLoggedInUseCase> checkIfUserLoggedInUseCaseProvider;

   public final javax.inject.Provider<GetActiveAccountWithUserProfileUseCase> activeAccountWithUserProfileUseCaseProvider;

   public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

   /**
    * The coroutine context source is passed as the sixth constructor argument, between the
    * feature-flag use case and the migration check.
    */
   public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

   public final javax.inject.Provider<IsMigrationHardOrCompletedUseCase> isMigrationHardOrCompletedUseCaseProvider;

   public final javax.inject.Provider<RetrieveAllParkingActionsUseCase> retrieveAllParkingActionsUseCaseProvider;

   public final javax.inject.Provider<IsSelectedCountryRegisterDisabledUseCase> isSelectedCountryRegisterDisabledUseCaseProvider;

   public final javax.inject.Provider<GetBlockedUserPdpTextUseCase> blockedUserPdpTextUseCaseProvider;

   public final javax.inject.Provider<ShouldUserSelectVehicleUseCase> shouldUserSelectVehicleUseCaseProvider;

   public final javax.inject.Provider<UpdateVehicleSelectionUseCase> updateVehicleSelectionUseCaseProvider;

   /**
    * Raw Provider parameters are assigned to generically typed fields by unchecked conversion. As
    * a result, the compiler cannot confirm that, for example, checkIfUserLoggedInUseCaseProvider
    * really yields a CheckIfUserLoggedInUseCase.
    */
   public PdpPrerequisiteViewModel_Factory(javax.inject.Provider retrieveServiceInfoUseCaseProvider,
       javax.inject.Provider retrieveGarageInfoUseCaseProvider,
       javax.inject.Provider checkIfUserLoggedInUseCaseProvider,
       javax.inject.Provider activeAccountWithUserProfileUseCaseProvider,
       javax.inject.Provider isFeatureEnableUseCaseProvider, javax.inject.Provider coroutineContextProvider,
       javax.inject.Provider isMigrationHardOrCompletedUseCaseProvider,
       RetrieveAllParkingActionsUseCase_Factory retrieveAllParkingActionsUseCaseProvider,
       javax.inject.Provider isSelectedCountryRegisterDisabledUseCaseProvider,
       GetBlockedUserPdpTextUseCase_Factory blockedUserPdpTextUseCaseProvider,
       ShouldUserSelectVehicleUseCase_Factory shouldUserSelectVehicleUseCaseProvider,
       UpdateVehicleSelectionUseCase_Factory updateVehicleSelectionUseCaseProvider) {
     this.retrieveServiceInfoUseCaseProvider = retrieveServiceInfoUseCaseProvider;
     this.retrieveGarageInfoUseCaseProvider = retrieveGarageInfoUseCaseProvider;
     this.checkIfUserLoggedInUseCaseProvider = checkIfUserLoggedInUseCaseProvider;
     this.activeAccountWithUserProfileUseCaseProvider = activeAccountWithUserProfileUseCaseProvider;
     this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
     this.coroutineContextProvider = coroutineContextProvider;
     this.isMigrationHardOrCompletedUseCaseProvider = isMigrationHardOrCompletedUseCaseProvider;
     // The concrete use-case factory is first viewed as a raw Provider and then cast to the typed
     // interface. The generic part of that cast is not checked at runtime, so a mismatch in the
     // produced type surfaces only in get().
     this.retrieveAllParkingActionsUseCaseProvider = (javax.inject.Provider<RetrieveAllParkingActionsUseCase>) (javax.inject.Provider) retrieveAllParkingActionsUseCaseProvider;
     this.isSelectedCountryRegisterDisabledUseCaseProvider = isSelectedCountryRegisterDisabledUseCaseProvider;
     this.blockedUserPdpTextUseCaseProvider = (javax.inject.Provider<GetBlockedUserPdpTextUseCase>) (javax.inject.Provider) blockedUserPdpTextUseCaseProvider;
     this.shouldUserSelectVehicleUseCaseProvider = (javax.inject.Provider<ShouldUserSelectVehicleUseCase>) (javax.inject.Provider) shouldUserSelectVehicleUseCaseProvider;
     // Like the three casts above, this narrows the concrete UpdateVehicleSelectionUseCase_Factory
     // to the provider interface that get() calls.
     this.updateVehicleSelectionUseCaseProvider = (javax.inject.Provider<UpdateVehicleSelectionUseCase>) (javax.inject.Provider) updateVehicleSelectionUseCaseProvider;
   }

   /**
    * The twelve get() calls run left to right in argument order. If the fourth provider fails, for
    * example, the first three are already resolved but unused, and no view model is created.
    */
   @Override
   public final Object get() {
     return new PdpPrerequisiteViewModel(retrieveServiceInfoUseCaseProvider.get(), retrieveGarageInfoUseCaseProvider.get(), checkIfUserLoggedInUseCaseProvider.get(), activeAccountWithUserProfileUseCaseProvider.get(), isFeatureEnableUseCaseProvider.get(), coroutineContextProvider.get(), isMigrationHardOrCompletedUseCaseProvider.get(), retrieveAllParkingActionsUseCaseProvider.get(), isSelectedCountryRegisterDisabledUseCaseProvider.get(), blockedUserPdpTextUseCaseProvider.get(), shouldUserSelectVehicleUseCaseProvider.get(), updateVehicleSelectionUseCaseProvider.get());
   }
 }
