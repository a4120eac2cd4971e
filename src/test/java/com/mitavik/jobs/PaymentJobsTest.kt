package com.mitavik.jobs

import backend.ParkingAction
import backend.Vehicle
import com.mitavik.AppRun
import com.mitavik.account.ui.bottomnavigationbar.AccountActivity
import com.mitavik.account.ui.invoices.InvoicesActivity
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
        println("BANKS " + visibleText(banks))
    }

    @Test
    fun viewInvoices() {
        val account = signedIn()
        val car = Vehicle(backend.id(), "12ABC3", "NL").apply { default = true }.also { account.vehicles += it }
        val day = 24 * 3600_000L
        listOf(40 * day, 5 * day).forEach { ago ->
            backend.actions += ParkingAction(backend.id(), account, backend.zones.first(), car, backend.clock() - ago)
                .apply { stopUtc = startUtc + 2 * 3600_000L }
        }
        val home = start(AccountActivity::class.java)
        click(home, "Invoices")
        val invoices = next(home, InvoicesActivity::class.java)
        find(invoices, "€ 15,35")
        assertEquals(2, visibleText(invoices).count { it.startsWith("${account.clientId}-") })
    }
}
