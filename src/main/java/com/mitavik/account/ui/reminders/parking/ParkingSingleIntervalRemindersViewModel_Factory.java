/*
 * Creates ParkingSingleIntervalRemindersViewModel instances from eight providers stored at
 * construction. Nothing is resolved when the factory is built. Each get() call asks every provider
 * for one value, left to right in field order, and passes the eight values to the view model
 * constructor, so each call yields a new view model. Its dependency list is that of
 * ParkingRemindersViewModel_Factory without the two assisted-deactivation reminder state use
 * cases.
 */
package com.mitavik.account.ui.reminders.parking;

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
 * get() returns Object because the raw dagger Provider type is implemented, so callers must cast
 * the result to ParkingSingleIntervalRemindersViewModel.
 */
public final class ParkingSingleIntervalRemindersViewModel_Factory implements Provider {
    public final javax.inject.Provider<GetParkingRemindersUseCase> getParkingRemindersUseCaseProvider;
    public final javax.inject.Provider<LoadGalraRexUseCase> loadGalraRexUseCaseProvider;
    public final javax.inject.Provider<UpdateParkingRemindersUseCase> updateParkingRemindersUseCaseProvider;
    public final javax.inject.Provider<GetParkingReminderUpdateEventsUseCase> getParkingReminderUpdateEventsUseCaseProvider;
    public final javax.inject.Provider<CheckIfParkingRemindersUpdateInProgressUseCase> checkIfParkingRemindersUpdateInProgressUseCaseProvider;
    public final javax.inject.Provider<GetIdentifyForActiveAccountUseCase> getIdentifyForActiveAccountUseCaseProvider;
    public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;
    /**
     * As in the other parking factory, the coroutine context provider comes last and is queried
     * after every use-case provider.
     */
    public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

    /**
     * All eight parameters have distinct element types, so a misordered call does not compile.
     * Null is not rejected and would only show up as a NullPointerException inside get().
     */
    public ParkingSingleIntervalRemindersViewModel_Factory(
            javax.inject.Provider<GetParkingRemindersUseCase> getParkingRemindersUseCaseProvider,
            javax.inject.Provider<LoadGalraRexUseCase> loadGalraRexUseCaseProvider,
            javax.inject.Provider<UpdateParkingRemindersUseCase> updateParkingRemindersUseCaseProvider,
            javax.inject.Provider<GetParkingReminderUpdateEventsUseCase> getParkingReminderUpdateEventsUseCaseProvider,
            javax.inject.Provider<CheckIfParkingRemindersUpdateInProgressUseCase> checkIfParkingRemindersUpdateInProgressUseCaseProvider,
            javax.inject.Provider<GetIdentifyForActiveAccountUseCase> getIdentifyForActiveAccountUseCaseProvider,
            javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
            javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
        this.getParkingRemindersUseCaseProvider = getParkingRemindersUseCaseProvider;
        this.loadGalraRexUseCaseProvider = loadGalraRexUseCaseProvider;
        this.updateParkingRemindersUseCaseProvider = updateParkingRemindersUseCaseProvider;
        this.getParkingReminderUpdateEventsUseCaseProvider = getParkingReminderUpdateEventsUseCaseProvider;
        this.checkIfParkingRemindersUpdateInProgressUseCaseProvider = checkIfParkingRemindersUpdateInProgressUseCaseProvider;
        this.getIdentifyForActiveAccountUseCaseProvider = getIdentifyForActiveAccountUseCaseProvider;
        this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    @Override
    public final Object get() {
        // If a provider throws, the view model is not built and the providers after it are not
        // called. For example, a failure in the fifth provider leaves the last three untouched.
        return new ParkingSingleIntervalRemindersViewModel(getParkingRemindersUseCaseProvider.get(), loadGalraRexUseCaseProvider.get(), updateParkingRemindersUseCaseProvider.get(), getParkingReminderUpdateEventsUseCaseProvider.get(), checkIfParkingRemindersUpdateInProgressUseCaseProvider.get(), getIdentifyForActiveAccountUseCaseProvider.get(), isFeatureEnableUseCaseProvider.get(), coroutineContextProvider.get());
    }
}
