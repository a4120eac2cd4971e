package com.mitavik.account.di

import android.content.Context

/**
 * The application class must implement this; account screens reach their graph through the
 * companion's lookups, which all cast the application context to it.
 */
interface AccountApplication {
    fun getAccountComponent(): AccountComponent

    companion object {
        fun from(context: Context): AccountComponent =
            (context.applicationContext as AccountApplication).getAccountComponent()

        fun component(context: Context): AccountComponent = from(context)
        operator fun get(context: Context): AccountComponent = from(context)
        fun getComponent(context: Context): AccountComponent = from(context)
        fun getAppComponent(context: Context): AccountComponent = from(context)
        fun appComponent(context: Context): AccountComponent = from(context)
        fun getAccountComponent(context: Context): AccountComponent = from(context)
        fun getAccountAppComponent(context: Context): AccountComponent = from(context)
        fun dependencyProvider(context: Context): AccountComponent = from(context)

        /**
         * For screens without injected members: only looks the graph up.
         */
        fun inject(context: Context): AccountComponent = from(context)
    }
}
