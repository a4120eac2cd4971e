/*
 * Holds one stored action of a transaction. Gson reads and writes it under the SerializedName
 * keys, and stores prices under "details".
 */
package com.mitavik.core.repository.activity.datasources.local.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mitavik.core.repository.parking.datasources.local.parkingaction.models.PriceDetailBreakdownDb

@Keep
data class ActivityTransactionActionDb(
    @SerializedName("time")
    val time: ActivityTransactionTimeDb?,
    @SerializedName("isExtension")
    val isExtension: Boolean?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("note")
    var note: String?,
    @SerializedName("details")
    val prices: List<PriceDetailBreakdownDb>?
) {
    /**
     * Builds an action with every field null.
     */
    constructor(): this(null, null, null, null, null)
}
