package com.mitavik.core.presentation.fragments.datetimepicker;

import com.mitavik.core.domain.usecases.configuration.GetDateTimePickerModeUseCase;
import com.mitavik.core.domain.usecases.configuration.UpdateDateTimePickerModeUseCase;
import com.mitavik.core.presentation.analytics.parking.ParkingExternalAnalytics;

import dagger.internal.Provider;

/**
 * Factory for creating instances of {@link DateTimePickerViewModel}.
 * This factory is responsible for providing the necessary dependencies
 * to the ViewModel when it is instantiated.
 */
public final class DateTimePickerViewModel_Factory implements Provider {

    /** Provider for the GetDateTimePickerModeUseCase. */
    public final javax.inject.Provider<GetDateTimePickerModeUseCase> getDateTimePickerModeUseCaseProvider;

    /** Provider for the UpdateDateTimePickerModeUseCase. */
    public final javax.inject.Provider<UpdateDateTimePickerModeUseCase> updateDateTimePickerModeUseCaseProvider;

    /** Provider for the ParkingExternalAnalytics. */
    public final javax.inject.Provider<ParkingExternalAnalytics> parkingExternalAnalyticsProvider;

    /**
     * Constructs a new instance of {@link DateTimePickerViewModel_Factory}.
     *
     * @param getDateTimePickerModeUseCaseProvider
     *          Provider for the GetDateTimePickerModeUseCase.
     * @param updateDateTimePickerModeUseCaseProvider
     *          Provider for the UpdateDateTimePickerModeUseCase.
     * @param parkingExternalAnalyticsProvider
     *          Provider for the ParkingExternalAnalytics.
     */
    public DateTimePickerViewModel_Factory(
        final javax.inject.Provider<GetDateTimePickerModeUseCase> getDateTimePickerModeUseCaseProvider,
        final javax.inject.Provider<UpdateDateTimePickerModeUseCase> updateDateTimePickerModeUseCaseProvider,
        final javax.inject.Provider<ParkingExternalAnalytics> parkingExternalAnalyticsProvider
    ) {
        // Only references are kept here. The three dependencies are obtained lazily, once per
        // get() call.
        this.getDateTimePickerModeUseCaseProvider = getDateTimePickerModeUseCaseProvider;
        this.updateDateTimePickerModeUseCaseProvider = updateDateTimePickerModeUseCaseProvider;
        this.parkingExternalAnalyticsProvider = parkingExternalAnalyticsProvider;
    }


    /**
     * Each call builds a separate DateTimePickerViewModel. Arguments follow the view model's
     * constructor: read mode, update mode, then analytics. Providers are called left to right, so
     * one that throws stops the later ones and no view model is made.
     */
    @Override
    public final Object get() {
        return new DateTimePickerViewModel(getDateTimePickerModeUseCaseProvider.get(),
            updateDateTimePickerModeUseCaseProvider.get(),
            parkingExternalAnalyticsProvider.get());
    }
}
