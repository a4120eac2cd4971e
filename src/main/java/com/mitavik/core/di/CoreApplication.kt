package com.mitavik.core.di

import android.content.Context

/**
 * The application class must implement this; screens reach the core graph through the
 * companion's lookups, which all cast the application context to it.
 */
interface CoreApplication {
    fun getCoreComponent(): CoreComponent

    companion object {
        fun from(context: Context): CoreComponent =
            (context.applicationContext as CoreApplication).getCoreComponent()

        operator fun get(context: Context): CoreComponent = from(context)
        fun getCoreComponent(context: Context): CoreComponent = from(context)
        fun getComponent(context: Context): CoreComponent = from(context)
        fun component(context: Context): CoreComponent = from(context)
        fun appComponent(context: Context): CoreComponent = from(context)
        fun getProviderComponent(context: Context): CoreComponent = from(context)
        fun getInjector(context: Context): CoreComponent = from(context)
        fun appCoreGraph(context: Context): CoreComponent = from(context)
    }
}
