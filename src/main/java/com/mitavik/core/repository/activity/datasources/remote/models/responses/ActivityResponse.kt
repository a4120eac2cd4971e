/*
 * Gson response model for the activity search, holding up to three paged sections: running parking
 * actions, bookings and transaction history.
 */
package com.mitavik.core.repository.activity.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mitavik.core.repository.activity.datasources.remote.models.responses.booking.PagedActivityBookingsResponse
import com.mitavik.core.repository.activity.datasources.remote.models.responses.parkingactions.PagedActivityRunningParkingActionsResponse

/**
 * Each section defaults to null, so any section missing from the JSON stays null and must be
 * null-checked by callers.
 */
data class ActivityResponse(
    @SerializedName("runningParkingActions")
    @Expose
    val parkingActions: PagedActivityRunningParkingActionsResponse? = null,

    @SerializedName("bookings")
    @Expose
    val bookings: PagedActivityBookingsResponse? = null,

    @SerializedName("transactionHistory")
    @Expose
    val transactionHistory: PagedActivityTransactionsResponse? = null
)
