package com.mitavik.core.presentation.fragments.parking.notes;

import com.mitavik.core.domain.usecases.migration.IsMigrationHardOrCompletedUseCase;
import com.mitavik.core.domain.usecases.parking.GetActivityTransactionByIdUseCase;
import com.mitavik.core.domain.usecases.parking.GetActivityTransactionNoteTagsUseCase;
import com.mitavik.core.domain.usecases.parking.SaveParkingTransactionNoteUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

/**
 * Factory for creating instances of {@link ParkingNotesViewModel}.
 * <p>
 * This factory is responsible for instantiating the ViewModel
 * with necessary dependencies.
 * </p>
 */
public final class ParkingNotesViewModel_Factory implements Provider {

    /** Provider for the CoroutineContextProvider. */
    public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

    /** Provider for the GetActivityTransactionByIdUseCase. */
    public final javax.inject.Provider<GetActivityTransactionByIdUseCase> getActivityTransactionByIdUseCaseProvider;

    /** Provider for the GetActivityTransactionNoteTagsUseCase. */
    public final javax.inject.Provider<GetActivityTransactionNoteTagsUseCase> getActivityTransactionNoteTagsUseCaseProvider;

    /** Provider for the SaveParkingTransactionNoteUseCase. */
    public final javax.inject.Provider<SaveParkingTransactionNoteUseCase> saveParkingTransactionNoteUseCaseProvider;

    /** Provider for the IsMigrationHardOrCompletedUseCase. */
    public final javax.inject.Provider<IsMigrationHardOrCompletedUseCase> isMigrationHardOrCompletedUseCaseProvider;

    /**
     * Constructs a ParkingNotesViewModel_Factory with the required dependencies.
     *
     * @param coroutineContextProvider Provider for the CoroutineContextProvider.
     * @param getActivityTransactionByIdUseCaseProvider Provider for the GetActivityTransactionByIdUseCase.
     * @param getActivityTransactionNoteTagsUseCaseProvider Provider for the GetActivityTransactionNoteTagsUseCase.
     * @param saveParkingTransactionNoteUseCaseProvider Provider for the SaveParkingTransactionNoteUseCase.
     * @param isMigrationHardOrCompletedUseCaseProvider Provider for the IsMigrationHardOrCompletedUseCase.
     */
    public ParkingNotesViewModel_Factory(
        final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
        final javax.inject.Provider<GetActivityTransactionByIdUseCase> getActivityTransactionByIdUseCaseProvider,
        final javax.inject.Provider<GetActivityTransactionNoteTagsUseCase> getActivityTransactionNoteTagsUseCaseProvider,
        final javax.inject.Provider<SaveParkingTransactionNoteUseCase> saveParkingTransactionNoteUseCaseProvider,
        final javax.inject.Provider<IsMigrationHardOrCompletedUseCase> isMigrationHardOrCompletedUseCaseProvider
    ) {
        // Here the coroutine context comes first, unlike in the feedback factories. The parameter
        // order follows ParkingNotesViewModel's constructor and must stay aligned with the order
        // used in get(). Nothing is resolved or null-checked yet.
        this.coroutineContextProvider = coroutineContextProvider;
        this.getActivityTransactionByIdUseCaseProvider = getActivityTransactionByIdUseCaseProvider;
        this.getActivityTransactionNoteTagsUseCaseProvider = getActivityTransactionNoteTagsUseCaseProvider;
        this.saveParkingTransactionNoteUseCaseProvider = saveParkingTransactionNoteUseCaseProvider;
        this.isMigrationHardOrCompletedUseCaseProvider = isMigrationHardOrCompletedUseCaseProvider;
    }

    @Override
    public final Object get()  {
        // Each call returns a new ParkingNotesViewModel. The five providers are each called once,
        // left to right, so the coroutine context is obtained before any use case. An exception
        // from any provider means no view model is returned.
        return new ParkingNotesViewModel(
            coroutineContextProvider.get(),
            getActivityTransactionByIdUseCaseProvider.get(),
            getActivityTransactionNoteTagsUseCaseProvider.get(),
            saveParkingTransactionNoteUseCaseProvider.get(),
            isMigrationHardOrCompletedUseCaseProvider.get()
        );
    }
}
