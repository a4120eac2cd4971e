/*
 * Runs UpSellLocalDataSource on Robolectric's context with a plain Application, so none of the
 * app's own start-up code runs.
 */
package com.mitavik.core.repository.upsell

import android.app.Application
import com.mitavik.core.repository.upsell.datasources.local.UpSellLocalDataSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpSellLocalDataSourceTest {

    @Test
    fun upSellIsOfferedOnceAndItsDismissalIsKept() {
        val context = RuntimeEnvironment.getApplication()
        val dataSource = UpSellLocalDataSource(context)

        // The first call answers true and the second false, so asking is what uses up the offer.
        assertTrue(dataSource.shouldShowUpSell())
        assertFalse(dataSource.shouldShowUpSell())

        dataSource.storeDismissUpSellParkingFlow(1_700_000_000_000)
        // A second instance on the same context reads the timestamp back, so the dismissal
        // outlives the instance that stored it.
        assertEquals(1_700_000_000_000, UpSellLocalDataSource(context).lastUpSellTimestamp)
    }
}
