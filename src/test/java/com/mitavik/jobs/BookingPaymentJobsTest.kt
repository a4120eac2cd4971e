package com.mitavik.jobs

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import backend.Vehicle
import backend.createAccount
import com.mitavik.AppRun
import com.mitavik.parking.R
import com.mitavik.parking.ui.booking.bankselection.BookingBankSelectionActivity
import com.mitavik.parking.ui.booking.overview.AlvaNoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Paying a booking by iDEAL: the bank the user picks opens the bank's page with the booking's link. */
@RunWith(RobolectricTestRunner::class)
class BookingPaymentJobsTest : AppRun() {

    @Test
    fun choosingABankOpensItsIdealPageForTheBooking() {
        val account = backend.createAccount("anna@example.com", "Secret123!", "+31612345678").apply { verified = true; active = true }
        account.vehicles += Vehicle(backend.id(), "AB-123-C", "NL").also { it.default = true }
        account.directDebit = mapOf("iban" to "NL91ABNA0417164300")
        signIn()
        val (result, _) = airportResults(48)
        tap(views(result).filterIsInstance<RecyclerView>().first { it.childCount > 0 }.getChildAt(0))
        val overview = next(result, AlvaNoActivity::class.java)
        find(overview, "AB-123-C")
        find(overview, "€ 12,80")
        click(overview, R.id.alva_no_confirmation_button)
        val banks = next(overview, BookingBankSelectionActivity::class.java)

        click(banks, "ABN AMRO")
        val page = startedBy(banks)
        val booking = backend.bookings.single()
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("${backend.baseUrl}ideal/booking/${booking.id}?source=Android&bank=ABNANL2A", page.dataString)
        // The bank's page (a stand-in) leaves the booking unpaid, and hands back the app's return link.
        assertEquals("https://mitavik.nl/booking?action=bookingideal&parkingreservationid=${booking.id}", java.net.URL(page.dataString).readText())
        assertFalse(booking.paid)
        // Back from the bank list closes it.
        banks.onBackPressed()
        assertTrue(banks.isFinishing)
    }
}
