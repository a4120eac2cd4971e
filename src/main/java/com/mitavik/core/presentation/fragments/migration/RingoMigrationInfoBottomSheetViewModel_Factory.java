package com.mitavik.core.presentation.fragments.migration;

import dagger.internal.Provider;

/**
 * Factory for {@link RingoMigrationInfoBottomSheetViewModel}.
 */
public final class RingoMigrationInfoBottomSheetViewModel_Factory implements Provider {

    /**
     * Creates a new instance of {@link RingoMigrationInfoBottomSheetViewModel}.
     *
     * @return A new instance of {@link RingoMigrationInfoBottomSheetViewModel}.
     */
    @Override
    public final Object get() {
        return new RingoMigrationInfoBottomSheetViewModel();
    }

    /**
     * Returns the singleton instance of the factory.
     *
     * @return The singleton factory instance.
     */
    public static RingoMigrationInfoBottomSheetViewModel_Factory create() {
        // One shared factory serves all callers, since it holds no state and get() returns a new
        // view model each time.
        return InstanceHolder.INSTANCE;
    }

    /**
     * Singleton holder for the factory instance.
     */
    public static final class InstanceHolder {
        /**
         * Created once, when InstanceHolder is first initialized.
         */
        public static final RingoMigrationInfoBottomSheetViewModel_Factory INSTANCE =
            new RingoMigrationInfoBottomSheetViewModel_Factory();
    }
}
