package com.mitavik.jobs

import com.mitavik.AppRun
import com.mitavik.parking.ui.bottomnavigationbar.parking.ParkingActivity
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The jobs of login, password and sessions (jobs.md section D). */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest : AppRun() {

    /** Runs [block] off the main thread, as Room wants, and returns its result. */
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    @Test
    fun `log in with email and password`() {
        val (account, screen) = signIn()
        assertTrue(screen is ParkingActivity)
        val stored = io { app.getCoreComponent().accountRepository.getAccountWithUserProfile() }!!
        assertEquals(account.email, stored.account?.email)
        assertEquals(account.clientId, stored.account?.clientId)
        assertEquals(account.userId, stored.userProfile?.userId)
    }
}
