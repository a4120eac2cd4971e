/*
 * Returns the FirebaseCrashlytics singleton from getInstance on each get; the held module is not
 * used.
 */
package com.mitavik.parking.di.modules

import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.internal.Provider

class ParkingModule_ProvideFirebaseCrashlyticsFactory(
    @JvmField val module: ParkingModule,
) : Provider<Any> {
    override fun get(): Any = FirebaseCrashlytics.getInstance()
}
