/*
 * Builds a RemindersUpSellViewModel on demand from eight injected providers. The constructor
 * stores one provider per dependency, and each get() call asks every provider for its value before
 * passing all eight, in a fixed order, to the view model constructor. Four inputs arrive as
 * concrete use-case factories and are stored through an unchecked cast to the typed provider
 * interface; the other four are raw providers kept as they are. This class caches no view model,
 * so each get() builds a new one.
 */
package com.mitavik.parking.ui.upsell.reminders;

import com.mitavik.core.domain.usecases.account.GetActiveAccountClientIdUseCase;
import com.mitavik.core.domain.usecases.account.GetActiveAccountClientIdUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase;
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase_Factory;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.parking.domain.usecase.upsell.GetDefaultUpSellEventParametersFromUpSellTypeUseCase;
import com.mitavik.parking.domain.usecase.upsell.GetPopupMessagesFromServiceUseCase;
import com.mitavik.parking.domain.usecase.upsell.GetPopupMessagesFromServiceUseCase_Factory;
import com.mitavik.parking.domain.usecase.upsell.UpdateUpSellRemindersUseCase;
import com.mitavik.parking.domain.usecase.upsell.UpdateUpSellRemindersUseCase_Factory;
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager;

import dagger.internal.Provider;

public final class RemindersUpSellViewModel_Factory implements Provider {
  public final javax.inject.Provider<UpdateUpSellRemindersUseCase> updateUpSellRemindersUseCase;

  public final javax.inject.Provider<GetActiveAccountClientIdUseCase> getActiveAccountClientIdUseCase;

  public final javax.inject.Provider<GetDefaultUpSellEventParametersFromUpSellTypeUseCase> getDefaultUpSellEventParametersUseCase;

  public final javax.inject.Provider<GetIdentifyForActiveAccountUseCase> getIdentifyForActiveAccountUseCase;

  public final javax.inject.Provider<GetPopupMessagesFromServiceUseCase> getPopupMessagesFromServiceUseCase;

  public final javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManager;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCase;

  /**
   * Parameter order matches the order in which get() reads the fields; four parameters are raw
   * providers, so passing two of them in swapped positions would still compile.
   */
  public RemindersUpSellViewModel_Factory(
      UpdateUpSellRemindersUseCase_Factory updateUpSellRemindersUseCase,
      GetActiveAccountClientIdUseCase_Factory getActiveAccountClientIdUseCase,
      javax.inject.Provider getDefaultUpSellEventParametersUseCase,
      GetIdentifyForActiveAccountUseCase_Factory getIdentifyForActiveAccountUseCase,
      GetPopupMessagesFromServiceUseCase_Factory getPopupMessagesFromServiceUseCase,
      javax.inject.Provider parkingAnalyticsManager,
      javax.inject.Provider coroutineContextProvider,
      javax.inject.Provider isFeatureEnableUseCase) {
    // The double cast first widens the concrete factory to the raw provider type and then narrows
    // it to the typed field; the generic part is unchecked and only holds if that factory yields
    // this use case.
    this.updateUpSellRemindersUseCase = (javax.inject.Provider<UpdateUpSellRemindersUseCase>) (javax.inject.Provider) updateUpSellRemindersUseCase;
    this.getActiveAccountClientIdUseCase = (javax.inject.Provider<GetActiveAccountClientIdUseCase>) (javax.inject.Provider) getActiveAccountClientIdUseCase;
    // A raw provider assigned straight to a typed field, so its element type is not checked here;
    // a mismatched provider would only fail when get() passes its value to the view model
    // constructor.
    this.getDefaultUpSellEventParametersUseCase = getDefaultUpSellEventParametersUseCase;
    this.getIdentifyForActiveAccountUseCase = (javax.inject.Provider<GetIdentifyForActiveAccountUseCase>) (javax.inject.Provider) getIdentifyForActiveAccountUseCase;
    this.getPopupMessagesFromServiceUseCase = (javax.inject.Provider<GetPopupMessagesFromServiceUseCase>) (javax.inject.Provider) getPopupMessagesFromServiceUseCase;
    this.parkingAnalyticsManager = parkingAnalyticsManager;
    this.coroutineContextProvider = coroutineContextProvider;
    this.isFeatureEnableUseCase = isFeatureEnableUseCase;
  }

  @Override
  public final Object get() {
    // Calls get() on all eight providers in field order, so a provider that throws stops creation
    // before any view model exists.
    return new RemindersUpSellViewModel(updateUpSellRemindersUseCase.get(), getActiveAccountClientIdUseCase.get(), getDefaultUpSellEventParametersUseCase.get(), getIdentifyForActiveAccountUseCase.get(), getPopupMessagesFromServiceUseCase.get(), parkingAnalyticsManager.get(), coroutineContextProvider.get(), isFeatureEnableUseCase.get());
  }
}
