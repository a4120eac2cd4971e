/*
 * Creates ParkingRemindersViewModel instances from ten providers kept in final fields.
 * Construction only records the providers. Each get() call pulls one value from every provider in
 * declaration order, passes them positionally to the view model constructor, and returns a new
 * view model each time. Compared with ParkingSingleIntervalRemindersViewModel_Factory in the same
 * package, this factory takes the same eight dependencies plus two for assisted-deactivation
 * reminder state.
 */
package com.mitavik.account.ui.reminders.parking;

import com.mitavik.account.domain.usecase.GetAssistedDeactivationRemindersStateUseCase;
import com.mitavik.account.domain.usecase.UpdateAssistedDeactivationRemindersStateUseCase;
import com.mitavik.account.domain.usecase.reminders.CheckIfParkingRemindersUpdateInProgressUseCase;
import com.mitavik.account.domain.usecase.reminders.GetParkingReminderUpdateEventsUseCase;
import com.mitavik.account.domain.usecase.reminders.GetParkingRemindersUseCase;
import com.mitavik.account.domain.usecase.reminders.UpdateParkingRemindersUseCase;
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.galrarex.LoadGalraRexUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

/**
 * Because the raw dagger Provider interface is implemented, the result of get() is typed as Object
 * and must be cast to ParkingRemindersViewModel by the caller.
 */
public final class ParkingRemindersViewModel_Factory implements Provider {
    public final javax.inject.Provider<GetParkingRemindersUseCase> getParkingRemindersUseCaseProvider;
    public final javax.inject.Provider<LoadGalraRexUseCase> loadGalraRexUseCaseProvider;
    public final javax.inject.Provider<UpdateParkingRemindersUseCase> updateParkingRemindersUseCaseProvider;
    public final javax.inject.Provider<GetParkingReminderUpdateEventsUseCase> getParkingReminderUpdateEventsUseCaseProvider;
    public final javax.inject.Provider<CheckIfParkingRemindersUpdateInProgressUseCase> checkIfParkingRemindersUpdateInProgressUseCaseProvider;
    /**
     * Assisted-deactivation reminder state is read through the previous provider and written
     * through this one. Both values reach the view model constructor as its sixth and seventh
     * arguments.
     */
    public final javax.inject.Provider<GetAssistedDeactivationRemindersStateUseCase> getAssistedDeactivationRemindersStateUseCaseProvider;
    public final javax.inject.Provider<UpdateAssistedDeactivationRemindersStateUseCase> updateAssistedDeactivationRemindersStateUseCaseProvider;
    public final javax.inject.Provider<GetIdentifyForActiveAccountUseCase> getIdentifyForActiveAccountUseCaseProvider;
    public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;
    /**
     * The coroutine context provider sits last here, matching its last position in the get() call,
     * whereas the personal-details factory passes it first.
     */
    public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

    /**
     * All ten parameters have distinct element types, so a misordered call does not compile. The
     * constructor does no validation, so a null provider is accepted and only fails when get()
     * dereferences it.
     */
    public ParkingRemindersViewModel_Factory(
            javax.inject.Provider<GetParkingRemindersUseCase> getParkingRemindersUseCaseProvider,
            javax.inject.Provider<LoadGalraRexUseCase> loadGalraRexUseCaseProvider,
            javax.inject.Provider<UpdateParkingRemindersUseCase> updateParkingRemindersUseCaseProvider,
            javax.inject.Provider<GetParkingReminderUpdateEventsUseCase> getParkingReminderUpdateEventsUseCaseProvider,
            javax.inject.Provider<CheckIfParkingRemindersUpdateInProgressUseCase> checkIfParkingRemindersUpdateInProgressUseCaseProvider,
            javax.inject.Provider<GetAssistedDeactivationRemindersStateUseCase> getAssistedDeactivationRemindersStateUseCaseProvider,
            javax.inject.Provider<UpdateAssistedDeactivationRemindersStateUseCase> updateAssistedDeactivationRemindersStateUseCaseProvider,
            javax.inject.Provider<GetIdentifyForActiveAccountUseCase> getIdentifyForActiveAccountUseCaseProvider,
            javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
            javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
        this.getParkingRemindersUseCaseProvider = getParkingRemindersUseCaseProvider;
        this.loadGalraRexUseCaseProvider = loadGalraRexUseCaseProvider;
        this.updateParkingRemindersUseCaseProvider = updateParkingRemindersUseCaseProvider;
        this.getParkingReminderUpdateEventsUseCaseProvider = getParkingReminderUpdateEventsUseCaseProvider;
        this.checkIfParkingRemindersUpdateInProgressUseCaseProvider = checkIfParkingRemindersUpdateInProgressUseCaseProvider;
        this.getAssistedDeactivationRemindersStateUseCaseProvider = getAssistedDeactivationRemindersStateUseCaseProvider;
        this.updateAssistedDeactivationRemindersStateUseCaseProvider = updateAssistedDeactivationRemindersStateUseCaseProvider;
        this.getIdentifyForActiveAccountUseCaseProvider = getIdentifyForActiveAccountUseCaseProvider;
        this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    @Override
    public final Object get() {
        // Providers are called left to right before the constructor runs. If, say, the third
        // provider throws, the last seven are never called and no view model is built. A provider
        // that returns null passes that null straight to the view model constructor, since nothing
        // here checks the values.
        return new ParkingRemindersViewModel(getParkingRemindersUseCaseProvider.get(), loadGalraRexUseCaseProvider.get(), updateParkingRemindersUseCaseProvider.get(), getParkingReminderUpdateEventsUseCaseProvider.get(), checkIfParkingRemindersUpdateInProgressUseCaseProvider.get(), getAssistedDeactivationRemindersStateUseCaseProvider.get(), updateAssistedDeactivationRemindersStateUseCaseProvider.get(), getIdentifyForActiveAccountUseCaseProvider.get(), isFeatureEnableUseCaseProvider.get(), coroutineContextProvider.get());
    }
}
