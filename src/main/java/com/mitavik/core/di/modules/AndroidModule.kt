package com.mitavik.core.di.modules

import android.content.Context
import android.content.res.Resources
import androidx.work.impl.WorkManagerImpl

/**
 * Binds the Android pieces of the core graph: the application context it was built with, its
 * resources and the app's WorkManager.
 */
open class AndroidModule(@JvmField val context: Context) {

    fun provideResources(context: Context): Resources = context.resources

    /**
     * The app's Configuration.Provider sets WorkManager up on first use.
     */
    fun provideWorkManagerInstance(context: Context): WorkManagerImpl = WorkManagerImpl.getInstance(context)
}
