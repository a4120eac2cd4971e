/*
 * Creates an EditVehiclesLicensePlateRecognitionViewModel on each get() call from seven stored
 * providers, pulling one instance from each and handing them to the ViewModel constructor in its
 * parameter order. Four of the providers arrive as concrete use-case factory objects and are
 * widened to raw javax.inject.Provider in the constructor, while the other three are taken already
 * typed. The class keeps only these references and caches no instance, so any sharing of
 * dependencies comes from how the providers themselves scope what they return.
 */
package com.mitavik.parking.ui.licenseplaterecognition;

import com.mitavik.core.domain.usecases.account.CheckExternalPartnersRemindersEnabledUseCase;
import com.mitavik.core.domain.usecases.account.CheckExternalPartnersRemindersEnabledUseCase_Factory;
import com.mitavik.core.domain.usecases.account.EnableExternalPartnersRemindersUseCase;
import com.mitavik.core.domain.usecases.account.EnableExternalPartnersRemindersUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.GetAppNameUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.vehicle.GetVehiclesWithParkingActionUseCase;
import com.mitavik.core.domain.usecases.vehicle.GetVehiclesWithParkingActionUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.UpdateVehicleUseCase;
import com.mitavik.core.domain.usecases.vehicle.UpdateVehicleUseCase_Factory;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EditVehiclesLicensePlateRecognitionViewModel_Factory implements Provider {
  // This is the first provider asked in get(), so if it throws, the remaining six are never
  // called.
  public final javax.inject.Provider<GetVehiclesWithParkingActionUseCase> getVehiclesWithParkingActionUseCaseProvider;

  public final javax.inject.Provider<UpdateVehicleUseCase> updateVehicleUseCaseProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public final javax.inject.Provider<CheckExternalPartnersRemindersEnabledUseCase> checkExternalPartnersRemindersEnabledUseCaseProvider;

  public final javax.inject.Provider<EnableExternalPartnersRemindersUseCase> enableExternalPartnersRemindersUseCaseProvider;

  public final javax.inject.Provider<GetAppNameUseCase> getAppNameUseCaseProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  // Nothing is checked on entry: a null argument is stored as is and only fails with
  // NullPointerException once get() calls it.
  public EditVehiclesLicensePlateRecognitionViewModel_Factory(
      GetVehiclesWithParkingActionUseCase_Factory getVehiclesWithParkingActionUseCaseProvider,
      UpdateVehicleUseCase_Factory updateVehicleUseCaseProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      CheckExternalPartnersRemindersEnabledUseCase_Factory checkExternalPartnersRemindersEnabledUseCaseProvider,
      EnableExternalPartnersRemindersUseCase_Factory enableExternalPartnersRemindersUseCaseProvider,
      javax.inject.Provider<GetAppNameUseCase> getAppNameUseCaseProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    // Each raw cast in this group assumes the passed factory also implements
    // javax.inject.Provider; if one does not, the constructor throws ClassCastException and no
    // factory object is produced.
    this.getVehiclesWithParkingActionUseCaseProvider = (javax.inject.Provider) getVehiclesWithParkingActionUseCaseProvider;
    this.updateVehicleUseCaseProvider = (javax.inject.Provider) updateVehicleUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.checkExternalPartnersRemindersEnabledUseCaseProvider = (javax.inject.Provider) checkExternalPartnersRemindersEnabledUseCaseProvider;
    this.enableExternalPartnersRemindersUseCaseProvider = (javax.inject.Provider) enableExternalPartnersRemindersUseCaseProvider;
    this.getAppNameUseCaseProvider = getAppNameUseCaseProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The seven values must stay in the ViewModel constructor's parameter order; the result is
    // typed Object because the raw Provider interface fixes get()'s return type, so callers cast
    // it back.
    return new EditVehiclesLicensePlateRecognitionViewModel(getVehiclesWithParkingActionUseCaseProvider.get(), updateVehicleUseCaseProvider.get(), coroutineContextProvider.get(), checkExternalPartnersRemindersEnabledUseCaseProvider.get(), enableExternalPartnersRemindersUseCaseProvider.get(), getAppNameUseCaseProvider.get(), isFeatureEnableUseCaseProvider.get());
  }
}
