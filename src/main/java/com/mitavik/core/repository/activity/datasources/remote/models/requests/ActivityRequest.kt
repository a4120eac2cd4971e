package com.mitavik.core.repository.activity.datasources.remote.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Data class defining the request model needed for getting activities.
 */
data class ActivityRequest(
    @SerializedName("RunningParkingActionsRequest")
    @Expose
    private val parkingActionListRequest: ActivitySubRequest? = null,

    @SerializedName("BookingRequest")
    @Expose
    private val bookingListRequest: ActivitySubRequest? = null,

    @SerializedName("TransactionsHistoryRequest")
    @Expose
    private val parkingActionHistoryRequest: ActivitySubRequest? = null
)
