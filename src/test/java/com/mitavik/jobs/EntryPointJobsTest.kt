/*
 * Drives the app's outside entry points under Robolectric: dynamic links, Assistant deep links,
 * app links and the parking slice, plus checks on image buttons in several layouts. Each link test
 * starts a handler activity with a VIEW intent and then checks the class and extras of the intent
 * that the handler starts. openLink wraps a deep link in a short link's link query value before it
 * goes to DynamicLinkHandlerActivity, while open hands a raw link to the named handler. parking()
 * seeds a signed-in account with one running parking, and runSliceWork runs SlicesService's fetch
 * so that a second onBindSlice shows fetched rows. PlayServicesLocation replaces LocationServices
 * only in the test whose Config names it.
 */
package com.mitavik.jobs

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import backend.ParkingAction
import backend.Vehicle
import backend.createAccount
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Tasks
import com.mitavik.AppRun
import com.mitavik.R
import com.mitavik.activity.ui.bottomnavigationbar.ActivityActivity
import com.mitavik.core.domain.models.parking.PdpPendingActions
import com.mitavik.account.ui.reminders.parking.ParkingSingleIntervalRemindersActivity
import com.mitavik.core.presentation.applink.DranoZoAppLinkHandlerActivity
import com.mitavik.core.presentation.assistant.AssistantDeeplinkHandlerActivity
import com.mitavik.core.presentation.deeplink.RemindersSettingsAppLinkHandlerActivity
import com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandlerActivity
import com.mitavik.core.presentation.forceUpdate.ForceUpdateActivity
import com.mitavik.core.slices.SlicesService
import com.mitavik.onboarding.ui.authentication.LoginActivity
import com.mitavik.onboarding.ui.registration.countryselection.CountrySelectionActivity
import com.mitavik.onboarding.ui.registration.forgotpassword.ForgotPasswordActivity
import com.mitavik.onboarding.ui.registration.resetpasswordold.ResetPasswordActivityOld
import com.mitavik.onboarding.ui.registration.splash.SplashActivity
import com.mitavik.parking.ui.model.ParkingSelectionParcelable
import com.mitavik.parking.ui.pdp.PdpStandaloneActivity
import com.mitavik.slices.SlicesProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.concurrent.thread
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy

/** Section B: links, Assistant actions, app links and the slice, opened from outside the app. */
@RunWith(RobolectricTestRunner::class)
class EntryPointJobsTest : AppRun() {

    /** A dynamic link as the system opens it: the short link's host wrapping the deep link. */
    private fun openLink(deepLink: String) = start(
        Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/?link=" + Uri.encode(deepLink)))
            .setClass(app, DynamicLinkHandlerActivity::class.java)
    )

    /**
     * Unlike openLink, this passes the link unwrapped, so the handler receives exactly this URI.
     * setClass makes the intent explicit, so no intent filter picks the receiving activity.
     */
    private fun open(type: Class<*>, link: String) =
        start(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, type))

    @Test
    fun zoneLinkOpensTheZonePage() {
        // The signagecode query value travels into the parkingSelection extra: 1001 in the link is
        // read back as the signage code "1001".
        val pdp = startedBy(openLink("https://mitavik.nl/parking/service?action=service&signagecode=1001"))
        assertEquals(PdpStandaloneActivity::class.java.name, pdp.component?.className)
        assertEquals("1001", pdp.getParcelableExtra<ParkingSelectionParcelable<*>>("parkingSelection")!!.toParkingSelection().signageCode)
    }

    @Test
    fun invoicesLinkSendsALoggedOutUserToLoginAndAResetLinkOpensPasswordReset() {
        // With nobody signed in, the invoices action does not open invoices: the first intent that
        // the handler starts targets LoginActivity.
        assertEquals(LoginActivity::class.java.name, startedBy(openLink("https://mitavik.nl/account?action=invoices")).component?.className)
        val reset = "https://mitavik.nl/reset?action=resetpassword&t=T1&username=anna@example.com&fullname=Anna&countrycode=NL&clienttype=Private"
        val resetScreen = startedBy(openLink(reset))
        assertEquals(ResetPasswordActivityOld::class.java.name, resetScreen.component?.className)
        // Back on the reset screen turns its button into "Log in", which takes the user to login.
        val resetting = start(resetScreen)
        resetting.onBackPressed()
        // idle() runs after the back press so that the button's new text is in place before click
        // looks for it.
        idle()
        // The button is found by the string resource's text rather than a literal, so the test
        // follows onboarding_login_button.
        click(resetting, resetting.getString(R.string.onboarding_login_button))
        assertEquals(LoginActivity::class.java.name, startedBy(resetting).component?.className)
        // The "openfromep" link's screen asks to agree to the terms before a password is set.
        find(next(openLink("https://mitavik.nl/x?action=openfromep"), ForgotPasswordActivity::class.java), "I agree to the terms of service")
    }

    @Test
    fun linksThatNoHandlerTakesFallBackToTheSplash() {
        assertEquals(SplashActivity::class.java.name, startedBy(openLink("https://mitavik.nl/x?action=unknown")).component?.className)
        // The Assistant handler shares the link handler's fallback: an action it does not know,
        // here "dance", also ends at SplashActivity.
        assertEquals(SplashActivity::class.java.name,
            startedBy(open(AssistantDeeplinkHandlerActivity::class.java, "assistant-mitavik://assistant?action=dance")).component?.className)
    }

    @Test
    fun assistantFindParkingSendsALoggedOutUserToCountrySelectionAndStartParkingOpensTheZone() {
        val find = "assistant-mitavik://assistant?action=find_parking"
        // With nobody signed in, find_parking goes to CountrySelectionActivity, the same place a
        // fresh launch reaches in the guest test of the garage suite.
        assertEquals(CountrySelectionActivity::class.java.name,
            startedBy(open(AssistantDeeplinkHandlerActivity::class.java, find)).component?.className)
        // The Assistant link names its code as signage_code, not signagecode as in the dynamic
        // link, and 1002 arrives as "1002" in the selection.
        val zone = startedBy(open(AssistantDeeplinkHandlerActivity::class.java, "assistant-mitavik://assistant?action=start_parking&signage_code=1002"))
        assertEquals("1002", zone.getParcelableExtra<ParkingSelectionParcelable<*>>("parkingSelection")!!.toParkingSelection().signageCode)
    }

    @Test
    fun remindersAppLinkOpensReminderSettingsUnlessTheAppIsOutdated() {
        val link = "https://mitavik.nl/app/reminders-settings"
        val handler = open(RemindersSettingsAppLinkHandlerActivity::class.java, link)
        assertEquals(ParkingSingleIntervalRemindersActivity::class.java.name, startedBy(handler).component?.className)
        // The handler must already be finishing once it has started the reminders screen. The
        // message says what a user would see if it were not.
        assertTrue("the link's handler stays below the reminders as a blank screen", handler.isFinishing)
        // With a minimum allowed version above the app's, the same reminders link now opens
        // ForceUpdateActivity instead of the reminders.
        remoteConfig("minimum_version_allowed" to "99.0.0")
        assertEquals(ForceUpdateActivity::class.java.name,
            startedBy(open(RemindersSettingsAppLinkHandlerActivity::class.java, link)).component?.className)
    }

    @Test
    fun paymentProviderReturnOpensTheResultScreen() {
        val result = startedBy(open(DranoZoAppLinkHandlerActivity::class.java, "https://mitavik.nl/app/dranozo?status=ok"))
        // The expected class is compared by its full name as a string, so this file needs no
        // import of it.
        assertEquals("com.mitavik.account.ui.paymentmethod.allaren.result.DorreNexResultActivity", result.component?.className)
    }

    @Test
    fun showMyParkingSliceAsksALoggedOutUserToLogIn() {
        // The provider is registered under the authority com.mitavik.slices, which matches the
        // authority of the slice URI below.
        val provider = Robolectric.setupContentProvider(SlicesProvider::class.java, "com.mitavik.slices")
        val uri = Uri.parse("content://com.mitavik.slices/parking?action=show_my_parking")
        // Before any fetch has run, binding gives a single row titled "Loading…".
        assertEquals("Loading…", provider.onBindSlice(uri)!!.rows.single().title.toString())
        runSliceWork()
        val slice = provider.onBindSlice(uri)!!
        // After the fetch, and with no account signed in, the single row asks the user to log in.
        assertEquals("Log in required", slice.rows.single().title.toString())
    }

    /** Runs the slice's queued fetch as the job scheduler would, on a worker thread. */
    private fun runSliceWork() {
        // The service is built and created through Robolectric so that its work method can be
        // called directly, without a job scheduler.
        val service = Robolectric.buildService(SlicesService::class.java).create().get()
        // These extras select the retrieve-parking work. The slice tests depend on no other
        // action.
        val work = Intent().putExtra("EXTRA_SLICE_ACTION", "ACTION_RETRIEVE_PARKING_ACTION")
        // onHandleWork is reached by reflection with isAccessible set. It runs on its own thread,
        // and join blocks the test until that thread ends, so the fetch has finished before the
        // slice is bound again.
        thread {
            SlicesService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
                .apply { isAccessible = true }.invoke(service, work)
        }.join()
        // idle() runs after the worker thread ends, so work it handed to the main thread runs
        // before the next bind.
        idle()
    }

    /** A signed-in user whose car parks in Centrum since half an hour. */
    private fun parking(): ParkingAction {
        // The account is marked verified and active before signIn, and its car is made the default
        // one.
        val account = backend.createAccount("anna@example.com", "Secret123!", "+31612345678").apply { verified = true; active = true }
        val car = Vehicle(backend.id(), "AB123C", "NL").also { it.default = true; account.vehicles += it }
        signIn()
        // The start time is the backend clock minus 1,800,000 ms, which is 30 minutes. That gives
        // the slice's "AB123C, 30 min" subtitle. zones[0] is the zone whose name the slice shows
        // as "Centrum".
        return ParkingAction(backend.id(), account, backend.zones[0], car, backend.clock() - 1_800_000L).also { backend.actions += it }
    }

    @Test
    fun assistantStopParkingOpensTheRunningParkingWithItsStopPending() {
        val parking = parking()
        val link = "assistant-mitavik://assistant?action=stop_parking"
        // With one running parking, stop_parking opens ActivityActivity first. That screen starts
        // the parking page, whose selection carries a pending stop for exactly that parking's id.
        val activity = next(open(AssistantDeeplinkHandlerActivity::class.java, link), ActivityActivity::class.java)
        val pdp = startedBy(activity)
        assertEquals(PdpStandaloneActivity::class.java.name, pdp.component?.className)
        val selection = pdp.getParcelableExtra<ParkingSelectionParcelable<*>>("parkingSelection")!!.toParkingSelection()
        assertEquals(PdpPendingActions.StopParkingAction(parking.id), selection.pendingPdpAction)
    }

    @Test
    @Config(shadows = [PlayServicesLocation::class], instrumentedPackages = ["com.google.android.gms.location"])
    fun assistantStopWithTwoRunningParkingsOpensTheNearestOne() {
        // This sets up two running parkings on the same account. The first is in zones[0] and
        // started 30 minutes ago. The second is in zone 1003 and started 600,000 ms (10 minutes)
        // ago, with a second car.
        val first = parking()
        val zuid = backend.zones.first { it.signageCode == "1003" }
        val car = Vehicle(backend.id(), "XY987Z", "NL").also { first.account.vehicles += it }
        val nearest = ParkingAction(backend.id(), first.account, zuid, car, backend.clock() - 600_000L).also { backend.actions += it }
        // The location clients report a position exactly on zone 1003's coordinates, so the
        // pending stop must name the newer parking near the user rather than the first one.
        PlayServicesLocation.position = Location("fused").apply { latitude = zuid.lat; longitude = zuid.lon }
        val activity = next(open(AssistantDeeplinkHandlerActivity::class.java, "assistant-mitavik://assistant?action=stop_parking"), ActivityActivity::class.java)
        val selection = startedBy(activity).getParcelableExtra<ParkingSelectionParcelable<*>>("parkingSelection")!!.toParkingSelection()
        assertEquals(PdpPendingActions.StopParkingAction(nearest.id), selection.pendingPdpAction)
    }

    @Test
    fun showMyParkingSliceShowsTheRunningParking() {
        parking()
        val provider = Robolectric.setupContentProvider(SlicesProvider::class.java, "com.mitavik.slices")
        val uri = Uri.parse("content://com.mitavik.slices/parking?action=show_my_parking")
        // As in the logged-out test, the slice is bound once before the fetch runs, and the second
        // bind reads the result.
        provider.onBindSlice(uri)
        runSliceWork()
        val row = provider.onBindSlice(uri)!!.rows.single()
        // The title is the zone's name and the subtitle joins the plate with the minutes elapsed
        // since the start.
        assertEquals("Centrum", row.title.toString())
        assertEquals("AB123C, 30 min", row.subtitle.toString())
    }

    @Test
    fun eachParkingInTheSliceHasAStopIconForItself() {
        val first = parking()
        val car = Vehicle(backend.id(), "XY987Z", "NL").also { first.account.vehicles += it }
        // The second parking shares the first's zone but uses another car and started 10 minutes
        // ago, so the slice has two rows.
        val second = ParkingAction(backend.id(), first.account, first.zone, car, backend.clock() - 600_000L).also { backend.actions += it }
        val provider = Robolectric.setupContentProvider(SlicesProvider::class.java, "com.mitavik.slices")
        val uri = Uri.parse("content://com.mitavik.slices/parking?action=show_my_parking")
        provider.onBindSlice(uri)
        runSliceWork()
        // Each row's single end item holds a PendingIntent. shadowOf reads the intent saved in it,
        // whose selection names the parking that the icon stops.
        val stops = provider.onBindSlice(uri)!!.rows.map { row ->
            shadowOf(row.endItems.single().action).savedIntent
                .getParcelableExtra<ParkingSelectionParcelable<*>>("parkingSelection")!!.toParkingSelection().pendingPdpAction
        }
        // The comparison uses sets, so row order does not matter, but both ids must appear. Two
        // icons stopping the same parking would give a one-element set and fail.
        assertEquals(setOf(first.id, second.id).map { PdpPendingActions.StopParkingAction(it) }.toSet(), stops.toSet())
    }

    /** Each image button that a screen taps or turns shows a drawable, so that a user can find it. */
    @Test
    fun eachImageButtonShowsAnImage() {
        // The layouts are inflated in a context themed with AppThemeBase, so that theme attributes
        // used by the layouts resolve.
        val context = ContextThemeWrapper(app, R.style.AppThemeBase)
        // Each pair is a layout and the id of an ImageView in it. The same id, such as
        // back_button, is checked separately in each layout that holds it.
        val buttons = listOf(
            R.layout.activity_onboarding_add_vehicle to R.id.lpr_enabler_info_button,
            R.layout.activity_vehicle to R.id.default_vehicle_info_button,
            R.layout.activity_vehicle to R.id.lpr_enabler_info_button,
            R.layout.activity_vehicle to R.id.temporary_vehicle_info_button,
            R.layout.dialog_payment_verification to R.id.payment_verification_close,
            R.layout.fragment_input_bottom_sheet to R.id.input_bottom_sheet_close,
            R.layout.fragment_migration_phone_verification to R.id.back_button,
            R.layout.fragment_mobile_number_input to R.id.back_button,
            R.layout.migration_phone_input_fragment to R.id.back_button,
            R.layout.phone_number_sms_check_fragment to R.id.back_button,
            R.layout.fragment_pdp_toolbar to R.id.back_button,
            R.layout.fragment_pdp_toolbar to R.id.share_button,
            R.layout.fragment_upsell_confirm_parking_header to R.id.upsell_parking_info_close,
            R.layout.item_booking_zone to R.id.booking_zone_expand_map,
            R.layout.item_eligibility_tariff_selection to R.id.show_more_icon,
            R.layout.item_overlay_selection to R.id.show_more_icon,
            R.layout.item_excluded_zone to R.id.excluded_zone_delete_button,
            R.layout.item_favorite_account to R.id.favorite_edit_menu,
            R.layout.layout_zalle_za to R.id.amount_decrease_btn,
            R.layout.layout_zalle_za to R.id.amount_increase_btn,
            R.layout.map_overlay_layout_above to R.id.map_menu_main_menu_button,
            R.layout.map_overlay_layout_below to R.id.map_menu_migration_handler_button,
            R.layout.map_overlay_layout_below to R.id.map_menu_profile_view_item,
            R.layout.view_banner to R.id.banner_close,
            R.layout.view_date_selector to R.id.date_selector_from_edit,
            R.layout.view_date_selector to R.id.date_selector_to_edit
        )
        // Each layout is inflated fresh into its own FrameLayout. A pair counts as blank when the
        // id is not found or the ImageView has no drawable.
        val blank = buttons.filter { (layout, id) ->
            val parent = FrameLayout(context).also { LayoutInflater.from(context).inflate(layout, it, true) }
            parent.findViewById<ImageView>(id)?.drawable == null
        }.map { (layout, id) -> app.resources.getResourceEntryName(layout) + " " + app.resources.getResourceEntryName(id) }
        // Comparing against an empty list, rather than asserting true, makes a failure print every
        // blank pair at once.
        assertEquals(emptyList<String>(), blank)
    }

    /** Back and close stand side by side on the SMS-code step: each shows in its own colour. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun backAndCloseShowInTheirOwnColours() {
        val context = ContextThemeWrapper(app, R.style.AppThemeBase)
        val step = LayoutInflater.from(context).inflate(R.layout.phone_number_sms_check_fragment, FrameLayout(context), false)
        // NATIVE graphics mode gives the bitmaps real pixels. Each button's drawable must be a
        // BitmapDrawable, or the cast fails, and the colour is the pixel at the bitmap's centre.
        fun colour(id: Int) = (step.findViewById<ImageView>(id)!!.drawable as BitmapDrawable).bitmap.let { it.getPixel(it.width / 2, it.height / 2) }
        assertNotEquals(colour(R.id.back_button), colour(R.id.close_button))
    }
}

/**
 * Play services' location as a device has it (the host lacks the Play services app, which the library's clients call):
 * LocationServices hands out clients for a device with location on, whose last known position is the one that the
 * test sets, and whose location updates start with that position.
 */
@Implements(LocationServices::class, isInAndroidSdk = false)
internal class PlayServicesLocation {
    /**
     * The state and factories live in the companion because the shadowed LocationServices methods
     * are static, and the tests set position here.
     */
    companion object {
        /**
         * Both clients read this position on every call. When it is null, the last location
         * resolves to null and location updates deliver an empty result.
         */
        var position: Location? = null

        /**
         * Builds a dynamic proxy for the interface. A call to requestLocationUpdates posts
         * onLocationResult with the current position to each LocationCallback argument on the main
         * looper, so delivery happens when the main looper next runs.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T> client(type: Class<T>, method: String, answer: () -> Any?): T =
            Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, called, args ->
                if (called.name == "requestLocationUpdates") args.filterIsInstance<LocationCallback>().forEach { callback ->
                    Handler(Looper.getMainLooper()).post { callback.onLocationResult(LocationResult.create(listOfNotNull(position))) }
                }
                // Only the method named by method returns answer(). Every other call,
                // requestLocationUpdates included, returns null.
                if (called.name == method) answer() else null
            } as T

        @JvmStatic
        @Implementation
        fun getSettingsClient(activity: Activity): SettingsClient = client(SettingsClient::class.java, "checkLocationSettings") {
            // checkLocationSettings returns a task that has already completed with a success
            // status, so a location-settings check passes at once without asking the user.
            Tasks.forResult(LocationSettingsResponse(LocationSettingsResult(Status.RESULT_SUCCESS, null)))
        }

        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient =
            client(FusedLocationProviderClient::class.java, "getLastLocation") { Tasks.forResult(position) }
    }
}
