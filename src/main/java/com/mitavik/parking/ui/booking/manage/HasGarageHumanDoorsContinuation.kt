/*
 * Fetches garage info off the main thread; true only when a non-null, non-empty human-door list
 * comes back.
 */
package com.mitavik.parking.ui.booking.manage

import kotlinx.coroutines.withContext

suspend fun BookingManageViewModel.hasGarageHumanDoors(): Boolean {
    val resource = withContext(coroutineContextProvider.io()) {
        retrieveGarageInfoResource()
    }
    return resource.value?.humanDoors?.isNotEmpty() == true
}
