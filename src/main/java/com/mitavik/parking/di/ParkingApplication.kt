/*
 * Resolves the ParkingComponent from any Context by asking the application object for it.
 */
package com.mitavik.parking.di

import android.content.Context

/**
 * The application class must implement this; parking screens reach their graph through the
 * companion's lookups, which all cast the application context to it.
 */
interface ParkingApplication {
    fun getParkingComponent(): ParkingComponent

    companion object {
        /**
         * Goes through applicationContext so an Activity or Service context gives the same
         * component; an application that does not implement this interface makes the cast throw
         * ClassCastException.
         */
        fun from(context: Context): ParkingComponent =
            (context.applicationContext as ParkingApplication).getParkingComponent()

        /**
         * These lookups all just call from and differ only in their names.
         */
        fun parkingComponent(context: Context): ParkingComponent = from(context)
        fun getComponent(context: Context): ParkingComponent = from(context)
        operator fun get(context: Context): ParkingComponent = from(context)
        fun component(context: Context): ParkingComponent = from(context)
        fun appComponent(context: Context): ParkingComponent = from(context)
        fun getInstance(context: Context): ParkingComponent = from(context)
        fun getAppComponent(context: Context): ParkingComponent = from(context)
        fun parkingAppComponent(context: Context): ParkingComponent = from(context)
        fun getPdpComponent(context: Context): ParkingComponent = from(context)
        fun getParkingApplication(context: Context): ParkingComponent = from(context)
        fun parkingInjector(context: Context): ParkingComponent = from(context)
        fun findabilityComponent(context: Context): ParkingComponent = from(context)
    }
}
