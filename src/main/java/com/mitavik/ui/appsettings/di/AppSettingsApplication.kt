package com.mitavik.ui.appsettings.di

/**
 * Gives access to the component that injects the app settings screens.
 */
interface AppSettingsApplication {
    /**
     * The application object must implement this, because AppSettingsActivity casts its
     * application context to it before injecting.
     */
    val appSettingsComponent: AppSettingsComponent
}
