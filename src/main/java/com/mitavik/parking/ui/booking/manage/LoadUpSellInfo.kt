/*
 * Loads reservation up-sell data on the IO context and emits a banner event only when the data
 * says to show it.
 */
package com.mitavik.parking.ui.booking.manage

import kotlinx.coroutines.withContext

suspend fun BookingManageViewModel.loadUpSellInfo() {
    val resource = withContext(coroutineContextProvider.io()) {
        membershipsUpSellInfoResource()
    }

    // Missing data ends here with no event.
    val membershipsUpSellInfo = resource.value ?: return
    if (membershipsUpSellInfo.showUpSellMembership) {
        events.value = BookingManageEvent.DisplayMembershipUpSellBanner(membershipsUpSellInfo)
    }
}
