/*
 * Assembles a VelraVioViewModel from thirteen injected providers covering service info, telco
 * availability and external links, an external token, user consent, SIM country, VelraVio pricing
 * and confirmation, app name, GalraRex loading, feature flags, analytics and coroutine contexts.
 * The constructor only copies each provider into a public final field, with no casts because every
 * parameter is already a typed javax.inject.Provider; get() then draws one instance from each and
 * passes them on. No other state exists, so the factory can be called repeatedly and holds nothing
 * between calls beyond the provider references.
 */
package com.mitavik.parking.ui.velravio;

import com.mitavik.core.domain.usecases.account.AcceptUserConsentUseCase;
import com.mitavik.core.domain.usecases.configuration.GetAppNameUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.galrarex.LoadGalraRexUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.parking.domain.usecase.velravio.CheckIsTelcoAvailableUseCase;
import com.mitavik.parking.domain.usecase.velravio.ConfirmVelraVioParkingActionUseCase;
import com.mitavik.parking.domain.usecase.velravio.GetAndUpdateExternalTokenUseCase;
import com.mitavik.parking.domain.usecase.velravio.GetCountryFromSimUseCase;
import com.mitavik.parking.domain.usecase.velravio.GetVelraVioPriceUseCase;
import com.mitavik.parking.domain.usecase.velravio.GetTelcoExternalLinkUseCase;
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase;
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager;

import dagger.internal.Provider;

/**
 * The class implements dagger.internal.Provider in raw form, which is why get() returns Object and
 * the unchecked and rawtypes warnings are suppressed.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VelraVioViewModel_Factory implements Provider {
  // The thirteen fields are public and final: each is assigned exactly once in the constructor and
  // can be read, though not replaced, by other code.
  public final javax.inject.Provider<RetrieveServiceInfoUseCase> retrieveServiceInfoUseCaseProvider;

  public final javax.inject.Provider<CheckIsTelcoAvailableUseCase> checkIsTelcoAvailableUseCaseProvider;

  public final javax.inject.Provider<GetTelcoExternalLinkUseCase> getTelcoExternalLinkUseCaseProvider;

  public final javax.inject.Provider<GetAndUpdateExternalTokenUseCase> getAndUpdateExternalTokenUseCaseProvider;

  public final javax.inject.Provider<AcceptUserConsentUseCase> acceptUserConsentUseCaseProvider;

  public final javax.inject.Provider<GetCountryFromSimUseCase> getCountryFromSimUseCaseProvider;

  public final javax.inject.Provider<GetVelraVioPriceUseCase> getVelraVioPriceUseCaseProvider;

  public final javax.inject.Provider<ConfirmVelraVioParkingActionUseCase> confirmVelraVioParkingActionUseCaseProvider;

  public final javax.inject.Provider<GetAppNameUseCase> getAppNameUseCaseProvider;

  public final javax.inject.Provider<LoadGalraRexUseCase> loadGalraRexUseCaseProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public final javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider;

  // The coroutine context provider is the last one asked in get(), so it is reached only if all
  // twelve earlier providers return without throwing.
  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  // The parameter order matches both the field order and the order get() uses; no argument is
  // checked for null, so a missing provider is stored silently and only throws
  // NullPointerException once get() reaches it.
  public VelraVioViewModel_Factory(
      javax.inject.Provider<RetrieveServiceInfoUseCase> retrieveServiceInfoUseCaseProvider,
      javax.inject.Provider<CheckIsTelcoAvailableUseCase> checkIsTelcoAvailableUseCaseProvider,
      javax.inject.Provider<GetTelcoExternalLinkUseCase> getTelcoExternalLinkUseCaseProvider,
      javax.inject.Provider<GetAndUpdateExternalTokenUseCase> getAndUpdateExternalTokenUseCaseProvider,
      javax.inject.Provider<AcceptUserConsentUseCase> acceptUserConsentUseCaseProvider,
      javax.inject.Provider<GetCountryFromSimUseCase> getCountryFromSimUseCaseProvider,
      javax.inject.Provider<GetVelraVioPriceUseCase> getVelraVioPriceUseCaseProvider,
      javax.inject.Provider<ConfirmVelraVioParkingActionUseCase> confirmVelraVioParkingActionUseCaseProvider,
      javax.inject.Provider<GetAppNameUseCase> getAppNameUseCaseProvider,
      javax.inject.Provider<LoadGalraRexUseCase> loadGalraRexUseCaseProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    // Because every field is final, Java requires each to be set exactly once here, so adding a
    // dependency means adding a field, a parameter and an assignment together, plus the matching
    // argument in get().
    this.retrieveServiceInfoUseCaseProvider = retrieveServiceInfoUseCaseProvider;
    this.checkIsTelcoAvailableUseCaseProvider = checkIsTelcoAvailableUseCaseProvider;
    this.getTelcoExternalLinkUseCaseProvider = getTelcoExternalLinkUseCaseProvider;
    this.getAndUpdateExternalTokenUseCaseProvider = getAndUpdateExternalTokenUseCaseProvider;
    this.acceptUserConsentUseCaseProvider = acceptUserConsentUseCaseProvider;
    this.getCountryFromSimUseCaseProvider = getCountryFromSimUseCaseProvider;
    this.getVelraVioPriceUseCaseProvider = getVelraVioPriceUseCaseProvider;
    this.confirmVelraVioParkingActionUseCaseProvider = confirmVelraVioParkingActionUseCaseProvider;
    this.getAppNameUseCaseProvider = getAppNameUseCaseProvider;
    this.loadGalraRexUseCaseProvider = loadGalraRexUseCaseProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.parkingAnalyticsManagerProvider = parkingAnalyticsManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  // Callers receive an Object and must cast it to VelraVioViewModel, since the raw
  // dagger.internal.Provider fixes this signature regardless of what is built.
  @Override
  public final Object get() {
    // Every call asks each provider anew and returns a fresh VelraVioViewModel. Whether
    // dependencies are shared depends only on how each provider scopes them. Providers are called
    // left to right, so one that throws keeps the later ones from being asked.
    return new VelraVioViewModel(retrieveServiceInfoUseCaseProvider.get(), checkIsTelcoAvailableUseCaseProvider.get(), getTelcoExternalLinkUseCaseProvider.get(), getAndUpdateExternalTokenUseCaseProvider.get(), acceptUserConsentUseCaseProvider.get(), getCountryFromSimUseCaseProvider.get(), getVelraVioPriceUseCaseProvider.get(), confirmVelraVioParkingActionUseCaseProvider.get(), getAppNameUseCaseProvider.get(), loadGalraRexUseCaseProvider.get(), isFeatureEnableUseCaseProvider.get(), parkingAnalyticsManagerProvider.get(), coroutineContextProvider.get());
  }
}
