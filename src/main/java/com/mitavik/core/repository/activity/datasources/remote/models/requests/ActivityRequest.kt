package com.mitavik.core.repository.activity.datasources.remote.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Data class defining the request model needed for getting activities.
 */
internal data class ActivityRequest(
    @SerializedName("RunningParkingActionsRequest")
    @Expose
    private val runningParkingActionsRequest: ActivitySubRequest? = null,

    @SerializedName("BookingRequest")
    @Expose
    private val bookingRequest: ActivitySubRequest? = null,

    @SerializedName("TransactionsHistoryRequest")
    @Expose
    private val transactionHistoryRequest: ActivitySubRequest? = null
)
