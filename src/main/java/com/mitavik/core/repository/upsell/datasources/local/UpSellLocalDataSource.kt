/*
 * Keeps up-sell display state in two places: a persisted last-seen timestamp in private shared
 * preferences, and an in-memory one-shot flag that starts true again only when a new instance is
 * created.
 */
package com.mitavik.core.repository.upsell.datasources.local

import android.content.Context

import java.util.concurrent.atomic.AtomicBoolean

class UpSellLocalDataSource(private val context: Context) {

    private val upSellPending = AtomicBoolean(true)

    // region UpSellLocalDataSource implementation
    val lastUpSellTimestamp: Long
        get() = context.getSharedPreferences(LOCAL_DATA_SOURCE_NAME, Context.MODE_PRIVATE)
            .getLong("trial_full_page_upsell_last_seen_date", 0)

    fun storeDismissUpSellParkingFlow(timestamp: Long) {
        // apply() updates the in-memory preferences at once and writes to disk in the background;
        // until this runs, lastUpSellTimestamp reads 0.
        context.getSharedPreferences(LOCAL_DATA_SOURCE_NAME, Context.MODE_PRIVATE)
            .edit()
            .putLong("trial_full_page_upsell_last_seen_date", timestamp)
            .apply()
    }

    /**
     * getAndSet makes read-and-clear atomic, so only one caller ever gets true, even across
     * threads.
     */
    fun shouldShowUpSell(): Boolean = upSellPending.getAndSet(false)

    private companion object {
        const val LOCAL_DATA_SOURCE_NAME = "up_sell_local_data_source"
    }
    // endregion
}
