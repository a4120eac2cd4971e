package com.mitavik.jobs

import backend.Account
import backend.createAccount
import com.mitavik.AppRun
import com.mitavik.account.ui.bottomnavigationbar.AccountActivity
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.models.account.Account as AppAccount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A user who has signed in: the backend's session for the account, stored on this device as
 * login stores it (active account in Room, country and base URL) and identified (GET account/identify). Shared by the account area's tests.
 */
fun AppRun.signedIn(email: String = "anna@example.com"): Account {
    val account = backend.createAccount(email, "Secret123!", "+31612345678")
    account.firstName = "Anna"; account.lastName = "Jansen"; account.verified = true
    val session = backend.session(account)
    val core = app.getCoreComponent()
    core.configurationRepository.setCountry(CountryConfiguration.NL)
    core.coreRetrofit.updateBaseUrl(
        CountryConfiguration.NL, core.configurationRepository.getApplicationMode(), core.configurationRepository.getSessionToken()
    )
    val stored = AppAccount(
            session["refreshToken"] as String, session["token"] as String, System.currentTimeMillis() + 3_600_000,
            account.clientId, account.userId, account.supplierId, account.email, account.mobile,
            lastModified = System.currentTimeMillis(), isActive = true
    )
    core.accountRepository.saveAccountLocally(stored)
    core.accountRepository.refreshAccount(stored, true)
    return account
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class AccountJobsTest : AppRun() {

    @Test
    fun accountHomeShowsMenuAndSupportInfo() {
        signedIn()
        val home = start(AccountActivity::class.java)
        assertTrue(visibleText(home).containsAll(listOf("Vehicles", "Personal details", "Payment method", "Invoices", "Language")))
        click(home, "FAQ")
        assertEquals("${backend.baseUrl}support/nl/nl-NL/faq", startedBy(home).dataString)
    }
}
