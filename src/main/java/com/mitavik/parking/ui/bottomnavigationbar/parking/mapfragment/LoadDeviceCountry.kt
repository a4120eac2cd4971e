/*
 * Suspends the caller while updateCountry runs with the given code on the Default dispatcher.
 */
package com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment

import kotlinx.coroutines.withContext

internal suspend fun ParkingMapViewModel.loadDeviceCountry(countryCode: String) {
    withContext(dispatcherProvider.Default) {
        updateCountry(countryCode)
    }
}
