package com.mitavik.core.presentation.fragments.parking.timer;

import com.mitavik.core.domain.usecases.account.CheckIfUserLoggedInUseCase;
import com.mitavik.core.domain.usecases.account.IsInstantUsageUserUseCase;
import com.mitavik.core.domain.usecases.configuration.GetCorrectedCurrentTimeMillisUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.parking.IsSimulateLinkServerActionAvailableUseCase;
import com.mitavik.core.domain.usecases.parking.RetrieveActiveParkingActionsUseCase;
import com.mitavik.core.domain.usecases.parking.RetrieveGarageInfoUpdatesUseCase;
import com.mitavik.core.domain.usecases.parking.RetrieveServiceInfoUpdatesUseCase;
import com.mitavik.core.domain.usecases.parking.RetrieveUsableVehiclesForParkingUseCase;
import com.mitavik.core.domain.usecases.vehicle.SelectVehicleUseCase;
import com.mitavik.core.utils.timer.Timer;

import dagger.internal.Provider;

/**
 * Factory for creating instances of {@link ParkingTimerViewModel}.
 * <p>
 * This factory is responsible for providing the necessary use cases and
 * utilities required to initialize the ParkingTimerViewModel.
 * </p>
 */
public final class ParkingTimerViewModel_Factory implements Provider {

    /** Provider for the RetrieveServiceInfoUpdatesUseCase. */
    public final javax.inject.Provider<RetrieveServiceInfoUpdatesUseCase> retrieveServiceInfoUpdatesUseCaseProvider;

    /** Provider for the RetrieveGarageInfoUpdatesUseCase. */
    public final javax.inject.Provider<RetrieveGarageInfoUpdatesUseCase> retrieveGarageInfoUpdatesUseCaseProvider;

    /** Provider for the RetrieveActiveParkingActionsUseCase. */
    public final javax.inject.Provider<RetrieveActiveParkingActionsUseCase> retrieveActiveParkingActionsUseCaseProvider;

    /** Provider for the RetrieveUsableVehiclesForParkingUseCase. */
    public final javax.inject.Provider<RetrieveUsableVehiclesForParkingUseCase> retrieveUsableVehiclesForParkingUseCaseProvider;

    /** Provider for the GetCorrectedCurrentTimeMillisUseCase. */
    public final javax.inject.Provider<GetCorrectedCurrentTimeMillisUseCase> getCorrectedCurrentTimeMillisUseCaseProvider;

    /** Provider for the CheckIfUserLoggedInUseCase. */
    public final javax.inject.Provider<CheckIfUserLoggedInUseCase> checkIfUserLoggedInUseCaseProvider;

    /** Provider for the IsInstantUsageUserUseCase. */
    public final javax.inject.Provider<IsInstantUsageUserUseCase> isInstantUsageUserUseCaseProvider;

    /** Provider for the IsSimulateLinkServerActionAvailableUseCase. */
    public final javax.inject.Provider<IsSimulateLinkServerActionAvailableUseCase> isSimulateLinkServerActionAvailableUseCaseProvider;

    /** Provider for the IsFeatureEnableUseCase. */
    public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

    /** Provider for the Timer. */
    public final javax.inject.Provider<Timer> timerProvider;

    /** Provider for the SelectVehicleUseCase. */
    public final javax.inject.Provider<SelectVehicleUseCase> selectVehicleUseCaseProvider;

    /**
     * Constructor for creating an instance of {@link ParkingTimerViewModel_Factory}.
     *
     * @param retrieveServiceInfoUpdatesUseCaseProvider
     *          Provider for the RetrieveServiceInfoUpdatesUseCase.
     * @param retrieveGarageInfoUpdatesUseCaseProvider
     *          Provider for the RetrieveGarageInfoUpdatesUseCase.
     * @param retrieveActiveParkingActionsUseCaseProvider
     *          Provider for the RetrieveActiveParkingActionsUseCase.
     * @param retrieveUsableVehiclesForParkingUseCaseProvider
     *          Provider for the RetrieveUsableVehiclesForParkingUseCase.
     * @param getCorrectedCurrentTimeMillisUseCaseProvider
     *          Provider for the GetCorrectedCurrentTimeMillisUseCase.
     * @param checkIfUserLoggedInUseCaseProvider
     *          Provider for the CheckIfUserLoggedInUseCase.
     * @param isInstantUsageUserUseCaseProvider
     *          Provider for the IsInstantUsageUserUseCase.
     * @param isSimulateLinkServerActionAvailableUseCaseProvider
     *          Provider for the IsSimulateLinkServerActionAvailableUseCase.
     * @param isFeatureEnableUseCaseProvider
     *          Provider for the IsFeatureEnableUseCase.
     * @param timerProvider
     *          Provider for the Timer.
     * @param selectVehicleUseCaseProvider
     *          Provider for the SelectVehicleUseCase.
     */
    public ParkingTimerViewModel_Factory(
        final javax.inject.Provider<RetrieveServiceInfoUpdatesUseCase> retrieveServiceInfoUpdatesUseCaseProvider,
        final javax.inject.Provider<RetrieveGarageInfoUpdatesUseCase> retrieveGarageInfoUpdatesUseCaseProvider,
        final javax.inject.Provider<RetrieveActiveParkingActionsUseCase> retrieveActiveParkingActionsUseCaseProvider,
        final javax.inject.Provider<RetrieveUsableVehiclesForParkingUseCase> retrieveUsableVehiclesForParkingUseCaseProvider,
        final javax.inject.Provider<GetCorrectedCurrentTimeMillisUseCase> getCorrectedCurrentTimeMillisUseCaseProvider,
        final javax.inject.Provider<CheckIfUserLoggedInUseCase> checkIfUserLoggedInUseCaseProvider,
        final javax.inject.Provider<IsInstantUsageUserUseCase> isInstantUsageUserUseCaseProvider,
        final javax.inject.Provider<IsSimulateLinkServerActionAvailableUseCase> isSimulateLinkServerActionAvailableUseCaseProvider,
        final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
        final javax.inject.Provider<Timer> timerProvider,
        final javax.inject.Provider<SelectVehicleUseCase> selectVehicleUseCaseProvider
    ) {
        // Eleven providers are stored without calls or null checks. Each dependency is resolved
        // only when get() runs, so the factory can be built before any of them can be supplied.
        this.retrieveServiceInfoUpdatesUseCaseProvider = retrieveServiceInfoUpdatesUseCaseProvider;
        this.retrieveGarageInfoUpdatesUseCaseProvider = retrieveGarageInfoUpdatesUseCaseProvider;
        this.retrieveActiveParkingActionsUseCaseProvider = retrieveActiveParkingActionsUseCaseProvider;
        this.retrieveUsableVehiclesForParkingUseCaseProvider = retrieveUsableVehiclesForParkingUseCaseProvider;
        this.getCorrectedCurrentTimeMillisUseCaseProvider = getCorrectedCurrentTimeMillisUseCaseProvider;
        this.checkIfUserLoggedInUseCaseProvider = checkIfUserLoggedInUseCaseProvider;
        this.isInstantUsageUserUseCaseProvider = isInstantUsageUserUseCaseProvider;
        this.isSimulateLinkServerActionAvailableUseCaseProvider = isSimulateLinkServerActionAvailableUseCaseProvider;
        this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
        // timerProvider is called anew on each get(). Whether view models share a Timer depends on
        // how that provider is bound, not on this factory.
        this.timerProvider = timerProvider;
        this.selectVehicleUseCaseProvider = selectVehicleUseCaseProvider;
    }

    /**
     * Returns a new ParkingTimerViewModel per call. Nothing is cached here, so two calls give two
     * view models, each holding whatever its providers returned at that moment.
     */
    @Override
    public final Object get() {
        // Arguments follow the view model's constructor: the four retrieval use cases, corrected
        // current time, the login and instant-usage checks, the simulate-link check, the feature
        // flag, the timer, then vehicle selection. Java evaluates them left to right, so a
        // provider that throws prevents all later ones from being asked and no view model is made.
        return new ParkingTimerViewModel(retrieveServiceInfoUpdatesUseCaseProvider.get(),
            retrieveGarageInfoUpdatesUseCaseProvider.get(),
            retrieveActiveParkingActionsUseCaseProvider.get(),
            retrieveUsableVehiclesForParkingUseCaseProvider.get(),
            getCorrectedCurrentTimeMillisUseCaseProvider.get(),
            checkIfUserLoggedInUseCaseProvider.get(),
            isInstantUsageUserUseCaseProvider.get(),
            isSimulateLinkServerActionAvailableUseCaseProvider.get(),
            isFeatureEnableUseCaseProvider.get(),
            timerProvider.get(),
            selectVehicleUseCaseProvider.get());
    }
}
