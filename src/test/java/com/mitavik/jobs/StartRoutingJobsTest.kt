/*
 * Robolectric tests that launch the app from its launcher intent with a prepared backend account,
 * remote-config flags and onboarding preferences, then check which activity the start chain opens
 * first. Each test sets up state through the AppRun helpers, calls launch() or firstScreen(), and
 * reads the intent that the last screen started. closeLaunched() plays a screen that the splash
 * opened for a result back into the splash, so the chain can go on. Several tests launch more than
 * once. One-time screens record themselves in preferences, and the backend account is changed
 * between launches, so the order of launches and state changes is part of each test.
 */
package com.mitavik.jobs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import backend.Account
import backend.ParkingAction
import backend.Vehicle
import backend.createAccount
import com.mitavik.AppRun
import com.mitavik.activity.ui.bottomnavigationbar.ActivityActivity
import com.mitavik.R
import com.mitavik.account.ui.migration.MigrationActivity
import com.mitavik.account.ui.mobileverification.PhoneNumberVerificationActivity
import com.mitavik.onboarding.ui.migration.MigrationCompletedActivity
import com.mitavik.account.ui.pendingPayments.PendingPaymentsActivity
import com.mitavik.core.presentation.assistant.AssistantDeeplinkHandlerActivity
import com.mitavik.core.presentation.dorvebex.TemporaryVehicleInfoActivity
import com.mitavik.core.presentation.plwhatsnew.RebrandingWhatsNewActivity
import com.mitavik.core.presentation.vehicle.DefaultVehicleInfoActivity
import com.mitavik.onboarding.ui.whatsnew.WhatsNewActivity
import com.mitavik.parking.ui.bottomnavigationbar.parking.ParkingActivity
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.presentation.forceUpdate.ForceUpdateActivity
import com.mitavik.core.presentation.obvenex.ObveNexActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Section A: the app's start routes a user to the first screen that applies. */
@RunWith(RobolectricTestRunner::class)
class StartRoutingJobsTest : AppRun() {

    /** Launcher, then splash (which asks for the notification permission), then its first screen. */
    private fun launch() = start(startedBy(start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)))

    @Test
    fun outdatedVersionIsSentToForcedUpdateWhichOpensTheStore() {
        // A minimum version above the app's own makes it count as outdated, so the first screen
        // after the splash must be the forced update.
        remoteConfig("minimum_version_allowed" to "99.0.0")
        val update = next(launch(), ForceUpdateActivity::class.java)
        // The store is not opened here: the update button's intent is only read from the
        // activity's started-activity queue and checked as a VIEW intent with the market URI.
        tap(update.binding.button)
        val store = shadowOf(update).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.mitavik", store.dataString)
    }

    @Test
    fun sunsetScreenWinsOverForcedUpdateAndLeadsToThePartnerApp() {
        // Belgium plus both flags yields the sunset screen, not the forced update, so the start
        // chain has to check the sunset condition before the version.
        app.getCoreComponent().configurationRepository.setCountry(CountryConfiguration.BE)
        remoteConfig("enable_pm_be_obvenex_whatsnew" to true, "minimum_version_allowed" to "99.0.0")
        val sunset = next(launch(), ObveNexActivity::class.java)
        find(sunset, "We are moving")
        assertEquals("We are moving", sunset.binding.titleText.text.toString())
        click(sunset, "Move account")
        val partner = shadowOf(sunset).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, partner.action)
        // Only the scheme is checked, so the partner link's host and path can change without
        // failing the test.
        assertEquals("https", partner.data?.scheme)
        // Country selection, opened by a logged-out Assistant link, hands on to the sunset screen too.
        val assistant = start(Intent(Intent.ACTION_VIEW, Uri.parse("assistant-mitavik://assistant?action=find_parking"))
            .setClass(app, AssistantDeeplinkHandlerActivity::class.java))
        // The assistant handler's started intent is country selection, which is started by hand;
        // the intent that screen starts must name the sunset activity, and comparing class names
        // avoids starting it.
        assertEquals(ObveNexActivity::class.java.name, startedBy(start(startedBy(assistant))).component?.className)
    }

    /** A user whose phone number the backend has verified, signed in on this device. */
    private fun signedIn(verified: Boolean = true): Account {
        // verified comes from the parameter while active is always true, so callers vary only the
        // phone check.
        backend.createAccount("anna@example.com", "Secret123!", "+31612345678").apply { this.verified = verified; active = true }
        // Draining the application's started-activity queue drops every screen the sign-in opened,
        // so later reads see only what the launch under test starts.
        return signIn().first.also { while (shadowOf(app).nextStartedActivity != null) Unit }
    }

    /** Marks one-time screens as shown, in the onboarding prefs the app writes when they close. */
    private fun shown(vararg keys: String) = app.getSharedPreferences("ON_BOARDING_PREFERENCES", Context.MODE_PRIVATE)
        .edit().apply { keys.forEach { putBoolean("${it}_displayed", true) } }.commit()

    /**
     * Each call is a fresh launch that returns only the class name of the screen the splash
     * opened, or null if it opened none, so it reflects the current backend and preference state.
     */
    private fun firstScreen(): String? = startedBy(launch()).component?.className

    /** The splash opened [type] for a result; the user taps [button], and the splash goes on. */
    private fun closeLaunched(splash: Activity, type: Class<out Activity>, button: Int) {
        // The splash must have asked for [type]; Robolectric records started activities without
        // starting them, so the screen is started by hand.
        val intent = startedBy(splash)
        assertEquals(type.name, intent.component?.className)
        val screen = start(intent)
        click(screen, button)
        // A finishing screen shows that the button closed it; the result is then delivered to the
        // splash by hand and idle() lets the splash run its next step.
        assertTrue(screen.isFinishing)
        shadowOf(splash).receiveResult(intent, Activity.RESULT_OK, null)
        idle()
    }

    @Test
    fun signedInUserSeesTheAnnouncementThenTheVehicleInfoOnceEachThenTheMap() {
        signedIn()
        // The first launch shows only the announcement and then the map; the vehicle info waits
        // for a later start, so one one-time screen appears per launch.
        var splash = launch()
        closeLaunched(splash, RebrandingWhatsNewActivity::class.java, R.id.rebranding_whats_new_continue_button)
        assertEquals(ParkingActivity::class.java.name, startedBy(splash).component?.className)
        // The announcement's shown flag was written when it closed, so this second launch goes on
        // to the vehicle info.
        splash = launch()
        closeLaunched(splash, DefaultVehicleInfoActivity::class.java, R.id.default_vehicle_info_continue_button)
        assertEquals(ParkingActivity::class.java.name, startedBy(splash).component?.className)
        // With both screens recorded as shown, a third launch goes straight to the map.
        assertEquals(ParkingActivity::class.java.name, firstScreen())
    }

    @Test
    fun whatsNewCarouselIsShownUntilItsPagesAreSeenThenTheTemporaryVehicleInfo() {
        signedIn()
        // Marking the two earlier one-time screens as shown isolates the carousel; shown() appends
        // the _displayed suffix to each key.
        shown("rebranding_whats_new_info", "default_vehicle_info")
        remoteConfig("enable_whats_new_lpr" to true, "enable_temporary_vehicles" to true)
        val splash = launch()
        val intent = startedBy(splash)
        assertEquals(WhatsNewActivity::class.java.name, intent.component?.className)
        val whatsNew = start(intent) as WhatsNewActivity
        // The test expects three taps on next, each followed by idling, to pass the carousel's
        // pages and finish it.
        repeat(3) { tap(whatsNew.binding.nextButton); idle() }
        assertTrue(whatsNew.isFinishing)
        shadowOf(splash).receiveResult(intent, Activity.RESULT_OK, null)
        assertEquals(ParkingActivity::class.java.name, startedBy(splash).component?.className)
        // A new launch then shows the temporary vehicle info, which is enabled by its flag, and
        // the launch after that reaches the map.
        closeLaunched(launch(), TemporaryVehicleInfoActivity::class.java, R.id.temporary_vehicle_info_continue_button)
        assertEquals(ParkingActivity::class.java.name, firstScreen())
    }

    @Test
    fun unverifiedPhoneComesFirstThenOpenInvoicesGoToPendingPayments() {
        val account = signedIn(verified = false)
        remoteConfig("enable_in_app_pending_payments" to true)
        // This parking belongs to the account and has both its start and its stop before the
        // backend clock, so it has ended; the test relies on it counting as an open invoice.
        backend.actions += ParkingAction(backend.id(), account, backend.zones[0], Vehicle(backend.id(), "AB123C", "NL"), backend.clock() - 7_200_000)
            .apply { stopUtc = backend.clock() - 3_600_000 }
        // Phone verification ranks above open invoices: the same state with verified false gives
        // the verification screen.
        assertEquals(PhoneNumberVerificationActivity::class.java.name, firstScreen())
        // Changing the backend account between launches is enough, because the next launch reads
        // it again.
        account.verified = true
        assertEquals(PendingPaymentsActivity::class.java.name, firstScreen())
    }

    @Test
    fun unverifiedUserSeesTheNumberOnRecordPicksAnotherPrefixAndTheCodeGoesToThatNumber() {
        signedIn(verified = false)
        val screen = next(launch(), PhoneNumberVerificationActivity::class.java)
        idle(1000)
        // The message lists all visible text, so a failure shows what the screen held; the number
        // on record must appear as prefix and national part.
        assertTrue(visibleText(screen).toString(), visibleText(screen).containsAll(listOf("+31", "612345678")))
        // Choosing BE changes the prefix, so the code must go to +32 followed by the typed
        // national number, not to the number on record.
        pickCountry(screen, screen.findViewById(com.mitavik.account.R.id.country_code_spinner_dropdown)!!, "BE")
        type(screen, com.mitavik.account.R.id.mobile_national_number_edit_text, "412345679")
        click(screen, com.mitavik.account.R.id.send_button)
        idle(1000)
        // The first element of the backend outbox's last entry is the number that the code was
        // sent to.
        assertEquals("+32412345679", backend.outbox.last().first)
        // Closing without verifying still lets the user go on to the map.
        click(screen, com.mitavik.account.R.id.close_button)
        assertEquals(ParkingActivity::class.java.name, startedBy(screen).component?.className)
    }

    @Test
    fun mainUserWithAPlateRecognisedCarHasTheGarageRemindersSwitchedOnAtStart() {
        // The account is built here rather than through signedIn(), so that the default car with
        // automatic recognition exists before sign-in.
        val account = backend.createAccount("anna@example.com", "Secret123!", "+31612345678").apply { verified = true; active = true }
        account.vehicles += Vehicle(backend.id(), "AB123C", "NL").apply { default = true; automaticRecognition = true }
        signIn().also { while (shadowOf(app).nextStartedActivity != null) Unit }
        shown("rebranding_whats_new_info", "default_vehicle_info")
        val worker = "com.mitavik.onboarding.workers.EnableOffStreetParkingPushAndEmailRemindersWorker"
        // Counts the work queued under the worker's class name used as its tag; the same string is
        // later loaded with Class.forName to run the worker.
        val queued = { WorkManager.getInstance(app).getWorkInfosByTag(worker).get().size }
        assertEquals(ParkingActivity::class.java.name, firstScreen())
        // One start queues the worker exactly once.
        assertEquals(1, queued())
        assertEquals(ListenableWorker.Result.success(), runWorker(app, Class.forName(worker)))
        // Only reminders whose value has true as its first element are kept; the test expects
        // exactly Push and Email for each of the keys 96 and 97.
        assertEquals(setOf(96L to "Push", 96L to "Email", 97L to "Push", 97L to "Email"), account.reminders.filterValues { it.first }.keys)
        // With the reminders on, the next start queues nothing.
        assertEquals(ParkingActivity::class.java.name, firstScreen())
        // The count stays at one, so the second start queued nothing new.
        assertEquals(1, queued())
    }

    @Test
    fun signedInUserWithARunningParkingGoesToTheActivityTab() {
        val account = signedIn()
        shown("rebranding_whats_new_info", "default_vehicle_info")
        // No stopUtc is set, so this parking is still running, and that sends the user to the
        // activity tab instead of the map.
        backend.actions += ParkingAction(backend.id(), account, backend.zones[0], Vehicle(backend.id(), "AB123C", "NL"), backend.clock() - 600_000)
        assertEquals(ActivityActivity::class.java.name, firstScreen())
    }

    @Test
    fun belgianUserUnderMigrationIsSentToTheMigrationScreensBeforeTheAnnouncement() {
        // A Belgian sub-user, whose account moves with its main user's.
        val account = backend.createAccount("anna@example.com", "Secret123!", "+32412345678")
            .apply { verified = true; active = true; country = "BE"; migrationStatus = "ObveNex"; mainUser = false }
        // Screens opened by the sign-in are drained so that firstScreen() sees only the launch.
        signIn().also { while (shadowOf(app).nextStartedActivity != null) Unit }
        // The flag is set after sign-in, so only the launches below read it.
        remoteConfig("enable_migration_flow" to true)
        assertEquals(MigrationActivity::class.java.name, firstScreen())
        account.migrationStatus = "MigrationComplete"
        // Once the backend reports the migration as complete, the next launch shows the completion
        // screen instead.
        assertEquals(MigrationCompletedActivity::class.java.name, firstScreen())
    }
}
