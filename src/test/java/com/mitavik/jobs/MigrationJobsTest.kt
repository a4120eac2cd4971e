package com.mitavik.jobs

import android.content.ContentValues
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import backend.Account
import backend.createAccount
import com.mitavik.AppRun
import com.mitavik.account.R
import com.mitavik.account.ui.bottomnavigationbar.AccountActivity
import com.mitavik.account.ui.migration.MigrationActivity
import com.mitavik.account.ui.migration.failure.MigrationFailureActivity
import com.mitavik.account.ui.mobileverification.PhoneNumberVerificationActivity
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.parking.ui.bottomnavigationbar.parking.ParkingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Section E: moving the account to the partner app, and the phone verification it rests on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class MigrationJobsTest : AppRun() {

    /** A signed-in Belgian user whose account the backend offers to move, with the migration flow switched on. */
    private fun migrating(status: String = "SoftMigration"): Account {
        backend.createAccount("anna@example.com", "Secret123!", "+32412345678").apply { verified = true; active = true; country = "BE" }
        val account = signIn().first.apply { migrationStatus = status }
        while (shadowOf(app).nextStartedActivity != null) Unit
        app.getCoreComponent().configurationRepository.setCountry(CountryConfiguration.BE)
        remoteConfig("enable_migration_flow" to true)
        return account
    }

    @Test
    fun `move the account from the landing page through phone and SMS code to the transfer`() {
        val account = migrating()
        val flow = start(MigrationActivity.createIntent(app, MigrationActivity.EntryPoint.LANDING))
        find(flow, "Move your account")
        // A slow network: the stand-in's answers (the profile's among them) wait while the number is typed.
        synchronized(backend) {
            click(flow, R.id.start_migration_button)
            (1..100).firstNotNullOf { idle(100); flow.findViewById<View>(R.id.mobile_national_number_edit_text)?.takeIf { it.isShown } }
            type(flow, R.id.mobile_national_number_edit_text, "412345678")
        }
        // The phone step shows the account's country once its profile has loaded; one tap on it picks another.
        find(flow, "+32")
        pickCountry(flow, flow.findViewById(R.id.country_code_spinner_dropdown)!!, "NL")
        find(flow, "+31")
        click(flow, R.id.continue_button)
        idle(1000)
        val (to, code) = backend.outbox.last()
        assertEquals("31412345678", to)
        type(flow, com.mitavik.core.R.id.code_verification_edit_text, code)
        idle(1000)
        flow.findViewById<CheckBox>(R.id.terms_check_box)!!.isChecked = true
        click(flow, R.id.confirm_button)
        idle(3000)
        assertEquals("MigrationComplete", account.migrationStatus)
    }

    @Test
    fun `the account tab's migration banner opens the move`() {
        migrating()
        startedBy(start(startedBy(start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))))
        val home = start(AccountActivity::class.java)
        click(home, "Move your account")
        next(home, MigrationActivity::class.java)
    }

    @Test
    fun `a transfer the backend refuses opens the failure screen`() {
        val account = migrating()
        account.verified = false
        val flow = start(MigrationActivity.createIntent(app, MigrationActivity.EntryPoint.MIGRATION_CONFIRMATION))
        // On a busy machine the step's views exist before they show: wait until its button shows.
        (1..100).firstNotNullOf { idle(100); flow.findViewById<View>(R.id.confirm_button)?.takeIf { it.isShown } }
        flow.findViewById<CheckBox>(R.id.terms_check_box)!!.isChecked = true
        click(flow, R.id.confirm_button)
        val failure = next(flow, MigrationFailureActivity::class.java)
        assertEquals("SoftMigration", account.migrationStatus)
        click(failure, R.id.start_again_button)
        assertTrue(failure.isFinishing)
    }

    @Test
    fun `the partner app reads the one-time token through the content provider`() {
        val account = migrating("MigrationComplete").apply { epToken = "ep-token-1" }
        val splash = start(startedBy(start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)))
        startedBy(splash)
        val rows = app.contentResolver.query(Uri.parse("content://com.mitavik.provider/easypark_migration"), null, null, null, null)!!
        val tokens = rows.use { generateSequence { if (it.moveToNext()) it.getString(it.getColumnIndexOrThrow("oneTimeToken")) else null }.toList() }
        assertTrue(tokens.toString(), account.epToken in tokens)
        // Having used the token, the partner app hands it back; it is offered no more.
        val provider = Uri.parse("content://com.mitavik.provider/easypark_migration")
        app.contentResolver.update(provider, ContentValues().apply { put("oneTimeToken", account.epToken) }, null, null)
        assertEquals(0, app.contentResolver.query(provider, null, null, null, null)!!.use { it.count })
    }

    @Test
    fun `verify the mobile number of an existing account by SMS code, a wrong code refused`() {
        val account = backend.createAccount("anna@example.com", "Secret123!", "+31612345678").apply { active = true }
        val first = signIn().second as PhoneNumberVerificationActivity
        // X on the number input goes on to the parking map, as the SMS code step's X does, and leaves no screen under it.
        click(first, R.id.close_button)
        assertEquals(ParkingActivity::class.java.name, startedBy(first).component?.className)
        assertTrue(first.isFinishing)
        // The next start of the app asks again (the intent that its start routes to), on a slow network: the
        // stand-in's answers (the profile's among them) wait while the number is typed.
        val screen = synchronized(backend) {
            (start(PhoneNumberVerificationActivity.createIntent(app, isLoginFlow = true)) as PhoneNumberVerificationActivity)
                .also { type(it, R.id.mobile_national_number_edit_text, "612345670") }
        }
        // The number input shows the account's country once its profile has loaded; Send sends the code to the number
        // that the field then shows.
        find(screen, "+31")
        pickCountry(screen, screen.findViewById(R.id.country_code_spinner_dropdown)!!, "NL")
        val shown = screen.findViewById<EditText>(R.id.mobile_national_number_edit_text)!!.text.toString()
        click(screen, R.id.send_button)
        idle(1000)
        assertTrue(backend.outbox.last().first.endsWith("31$shown"))
        click(screen, R.id.back_button)
        assertEquals(R.id.phoneNumberInputFragment, screen.navController.currentDestination?.id)
        type(screen, R.id.mobile_national_number_edit_text, "612345679")
        click(screen, R.id.send_button)
        idle(1000)
        val sent = backend.outbox.size
        idle(61_000) // the resend link shows once the countdown ends
        click(screen, R.id.request_new_code_label)
        idle(1000)
        assertEquals(sent + 1, backend.outbox.size)
        val (to, code) = backend.outbox.last()
        val field = com.mitavik.core.R.id.code_verification_edit_text
        type(screen, field, if (code == "0000") "1111" else "0000")
        idle(1000)
        assertTrue(visibleText(screen).contains("This code is not correct"))
        assertEquals(false, account.verified)
        type(screen, field, code)
        idle(1000)
        assertTrue(account.verified)
        assertTrue(to.endsWith("612345679"))
        assertEquals(to, account.mobile)
        repeat(30) { if (screen.navController.currentDestination?.id != R.id.phoneNumberVerificationResultFragment) idle(100) }
        assertEquals(R.id.phoneNumberVerificationResultFragment, screen.navController.currentDestination?.id)
        find(screen, "Your number is verified")
        // In the login flow the result's close goes on to the parking map.
        click(screen, R.id.close_button)
        assertEquals(ParkingActivity::class.java.name, startedBy(screen).component?.className)
    }
}
