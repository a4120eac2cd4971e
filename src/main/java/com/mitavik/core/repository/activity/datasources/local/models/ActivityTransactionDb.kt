/*
 * Room entity for one row of activity_transactions, keyed by id. The DAO filters rows on the
 * client_id and user_id columns. Room type converters must turn the nested objects and the
 * parkingActions list into column values.
 */
package com.mitavik.core.repository.activity.datasources.local.models

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "activity_transactions")
data class ActivityTransactionDb(
    @PrimaryKey
    val id: Long?,
    @ColumnInfo(name = "transactionZone")
    val transactionZone: ActivityTransactionZoneDb?,
    val activation: ActivityTransactionActivationDb?,
    val info: ActivityTransactionInfoDb?,
    val profile: ActivityTransactionProfileDb?,
    val time: ActivityTransactionTimeDb?,
    val price: ActivityTransactionPriceDb?,
    val parkingActions: List<ActivityTransactionActionDb>?,
    @ColumnInfo(name = "client_id")
    val clientId: Long?,
    @ColumnInfo(name = "user_id")
    val userId: Long?,
    val booking: ActivityTransactionBookingDb?
) {
    /**
     * Builds an entity with every field null, including the primary key.
     */
    constructor(): this(null, null, null, null, null, null, null, null, null, null, null)
}
