package com.mitavik.onboarding.di

import android.content.Context

/**
 * The application class must implement this; onboarding screens reach their graph through the
 * companion's lookups, which all cast the application context to it.
 */
interface OnBoardingApplication {
    fun getOnBoardingComponent(): OnBoardingComponent

    companion object {
        fun from(context: Context): OnBoardingComponent =
            (context.applicationContext as OnBoardingApplication).getOnBoardingComponent()

        operator fun get(context: Context): OnBoardingComponent = from(context)
        fun getComponent(context: Context): OnBoardingComponent = from(context)
        fun getInstance(context: Context): OnBoardingComponent = from(context)
        fun component(context: Context): OnBoardingComponent = from(context)
        fun onBoardingComponent(context: Context): OnBoardingComponent = from(context)
        fun getObComponent(context: Context): OnBoardingComponent = from(context)
        fun getAppComponent(context: Context): OnBoardingComponent = from(context)
        fun appComponent(context: Context): OnBoardingComponent = from(context)
    }
}
