package com.mitavik.jobs

import backend.ParkingAction
import backend.Vehicle
import android.content.Intent
import com.mitavik.AppRun
import com.mitavik.account.ui.bottomnavigationbar.AccountActivity
import com.mitavik.account.ui.invoices.InvoicesActivity
import com.mitavik.account.ui.legacypaymentmethod.ValtaTraMethodActivity
import com.mitavik.core.presentation.screens.webfragment.WebFragment
import com.mitavik.account.ui.paymentmethod.PaymentMethodActivity
import com.mitavik.account.ui.paymentmethod.bankselection.BankSelectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class PaymentJobsTest : AppRun() {

    @Test
    fun seeOrChangeThePaymentMethod() {
        val account = signedIn()
        account.directDebit = mapOf("accountHolder" to "A. Jansen", "iban" to "NL91ABNA0417164300", "countryCode" to "NL")
        val home = start(AccountActivity::class.java)
        click(home, "Payment method")
        val methods = next(home, PaymentMethodActivity::class.java)
        find(methods, "NL91ABNA0417164300")
        assertTrue(visibleText(methods).containsAll(listOf("Direct debit", "Credit card")))
        click(methods, "Direct debit")
        val banks = next(methods, BankSelectionActivity::class.java)
        click(banks, "ING")
        click(banks, "Continue with ING")
        assertTrue(banks.isFinishing)
    }

    @Test
    fun viewInvoices() {
        val account = accountWithInvoices(2)
        val home = start(AccountActivity::class.java)
        click(home, "Invoices")
        val invoices = next(home, InvoicesActivity::class.java)
        find(invoices, "€ 15,35")
        assertEquals(2, visibleText(invoices).count { it.startsWith("${account.clientId}-") })
    }

    /** An account with a finished parking action in each of [months] months, one invoice a month. */
    private fun accountWithInvoices(months: Int): backend.Account {
        val account = signedIn()
        val car = Vehicle(backend.id(), "12ABC3", "NL").apply { default = true }.also { account.vehicles += it }
        val day = 24 * 3600_000L
        repeat(months) { month ->
            backend.actions += ParkingAction(backend.id(), account, backend.zones.first(), car, backend.clock() - (5 + 31 * month) * day)
                .apply { stopUtc = startUtc + 2 * 3600_000L }
        }
        return account
    }

    @Test
    fun invoicesShowTheNewestPageAndPointToThePersonalPage() {
        val account = accountWithInvoices(8)
        val home = start(AccountActivity::class.java)
        click(home, "Invoices")
        val invoices = next(home, InvoicesActivity::class.java)
        find(invoices, "€ 15,35")
        assertEquals(6, visibleText(invoices).count { it.startsWith("${account.clientId}-") })
        assertTrue(visibleText(invoices).contains("Older invoices are on ${backend.baseUrl}support/nl/nl-NL/account"))
    }

    @Test
    fun legacyWebPageForPaymentMethod() {
        signedIn()
        val home = start(
            Intent(app, AccountActivity::class.java)
                .putExtra(AccountActivity.CHANGE_PAYMENT_METHOD_FLOW, true)
                .putExtra(AccountActivity.CHANGE_PAYMENT_METHOD_FLOW_URL, "${backend.baseUrl}support/nl/nl-NL/account")
        )
        val legacy = next(home, ValtaTraMethodActivity::class.java)
        idle(1000)
        assertTrue(legacy.supportFragmentManager.findFragmentById(com.mitavik.account.R.id.fragment_container) is WebFragment)
    }
}
