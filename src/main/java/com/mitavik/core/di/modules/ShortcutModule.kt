/*
 * A module with one method that builds a ShortcutServiceImpl.
 */
package com.mitavik.core.di.modules

import android.content.Context
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.service.shortcut.ShortcutExternalStep
import com.mitavik.core.service.shortcut.ShortcutServiceImpl

/**
 * Binds the service that publishes the app's launcher shortcuts.
 */
class ShortcutModule {

    /**
     * Passes its three arguments to the constructor in the given order, creating a new service on
     * each call and holding no state.
     */
    fun provideShortcutService(
        context: Context,
        shortcutExternalStep: ShortcutExternalStep,
        isFeatureEnableUseCase: IsFeatureEnableUseCase,
    ): ShortcutServiceImpl = ShortcutServiceImpl(context, shortcutExternalStep, isFeatureEnableUseCase)
}
