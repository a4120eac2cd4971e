package com.mitavik.jobs

import backend.Account
import backend.createAccount
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import backend.Vehicle
import com.mitavik.AppRun
import com.mitavik.account.R
import com.mitavik.account.ui.favourites.FavoritesActivity
import com.mitavik.account.ui.favourites.detail.EditFavoriteActivity
import com.mitavik.account.ui.licenseplate.LicensePlateRecognitionInfoActivity
import com.mitavik.account.ui.mobileverification.PhoneNumberVerificationActivity
import com.mitavik.account.ui.personaldetails.PersonalDetailsActivity
import com.mitavik.core.domain.models.parking.FavoriteService
import com.mitavik.core.domain.models.parking.FavoriteType
import com.mitavik.account.ui.settings.LanguageActivity
import com.mitavik.account.ui.vehicles.VehiclesActivity
import com.mitavik.account.ui.vehicles.detail.VehicleActivity
import com.mitavik.account.ui.vehicles.excluded.result.WelbeRexResultActivity
import com.mitavik.account.ui.vehicles.excluded.zones.WelbeRexActivity
import com.mitavik.parking.ui.pointofinterest.SearchPointOfInterestActivity
import com.mitavik.account.ui.vehicles.success.VehicleSuccessActivity
import com.mitavik.account.ui.vehicles.summary.AddVehicleSummaryActivity
import com.mitavik.account.ui.bottomnavigationbar.AccountActivity
import com.mitavik.core.domain.models.parking.SupplierType
import com.mitavik.core.presentation.customview.banner.BannerView
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A user with a named, verified account who has signed in from the app's start (AppRun.signIn)
 * and allowed the app's notifications and location, as asked on the way.
 */
fun AppRun.signedIn(email: String = "anna@example.com"): Account {
    val account = backend.createAccount(email, "Secret123!", "+31612345678")
    account.firstName = "Anna"; account.lastName = "Jansen"; account.verified = true; account.active = true
    signIn(email, "Secret123!")
    shadowOf(app).grantPermissions(POST_NOTIFICATIONS, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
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

    @Test
    fun aDutchUsersAccountShowsItsTrialAndDeleteAccount() {
        remoteConfig("enable_trial_membership" to true)
        signedIn()
        val stored = inBackground { app.getCoreComponent().accountRepository.getAccountWithUserProfile() }
        assertEquals(SupplierType.MITAVIK_NL.code, stored?.account?.supplierId)
        val home = start(AccountActivity::class.java)
        find(home, "Free trial")
        find(home, "Try a plan for free: start your free trial now.")
        click(home, "Personal details")
        val details = next(home, PersonalDetailsActivity::class.java)
        // The form shows once the account's profile has loaded, with its email.
        find(details, "anna@example.com")
        assertTrue(details.findViewById<View>(R.id.delete_account_button)!!.isShown)
    }

    @Test
    fun theBannerVerifiesTheMobileNumberAndDoneEndsTheFlow() {
        val (account, screen) = codeStep()
        type(screen, com.mitavik.core.R.id.code_verification_edit_text, backend.outbox.last().second)
        find(screen, "Your number is verified")
        assertTrue(account.verified)
        click(screen, "Close")
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aCheckThatFailsOtherwiseThanAWrongCodeShowsTheFailureScreenWhoseRetryAndCloseGoBack() {
        val (account, screen) = codeStep()
        val code = backend.outbox.last().second
        repeat(2) {
            type(screen, com.mitavik.core.R.id.code_verification_edit_text, "%04d".format((code.toInt() + 1 + it) % 10_000))
            find(screen, "This code is not correct")
        }
        backend.failingPath = "phone-verification/verify-phone-number"
        type(screen, com.mitavik.core.R.id.code_verification_edit_text, code)
        find(screen, "Your number could not be verified")
        click(screen, "Retry")
        find(screen, "Enter the code")
        backend.stop()
        type(screen, com.mitavik.core.R.id.code_verification_edit_text, code)
        find(screen, "Your number could not be verified")
        click(screen, R.id.close_button)
        find(screen, "Enter the code")
        assertFalse(account.verified)
    }

    /** A signed-in account's mobile-verification banner, through the number sent, to the verification's code step. */
    private fun codeStep(): Pair<Account, Activity> {
        val account = backend.createAccount("anna@example.com", "Secret123!", "+31612345678").apply { active = true }
        signIn()
        while (shadowOf(app).nextStartedActivity != null) Unit
        val home = start(AccountActivity::class.java)
        click(home, "Verify your mobile number")
        val screen = next(home, PhoneNumberVerificationActivity::class.java)
        // The number input shows the account's country once its profile has loaded.
        find(screen, "+31")
        type(screen, R.id.mobile_national_number_edit_text, "612345679")
        click(screen, R.id.send_button)
        idle(1000)
        return account to screen
    }

    /** The account tab's [item], opened from the tab as the user does it. */
    private fun <T : Activity> fromAccountTab(item: String, type: Class<T>): T {
        val home = start(AccountActivity::class.java)
        click(home, item)
        return next(home, type)
    }

    @Test
    fun editPersonalDetails() {
        val account = signedIn()
        val details = fromAccountTab("Personal details", PersonalDetailsActivity::class.java)
        // The form shows once the account's profile has loaded, with its email.
        find(details, account.email)
        // A private user sees no company fields.
        assertFalse(listOf(R.id.company_name_edit_text, R.id.registration_number_edit_text).any { details.findViewById<View>(it)!!.isShown })
        // One tap on the shown prefix opens the prefix sheet; België, searched and tapped there, sets +32 for the number.
        pickCountry(details, find(details, "+31"), "BE")
        find(details, "+32")
        val number = details.findViewById<View>(R.id.mobile_number_input)!!
        tap(details, number)
        assertTrue(number.hasFocus())
        type(details, R.id.mobile_number_input, "471234567")
        // A name emptied by mistake disables Save after the one-second validation wait; typed again, Save takes it.
        type(details, R.id.first_name_input, "")
        idle(1500)
        type(details, R.id.first_name_input, "Annet")
        type(details, R.id.invoice_email_edit_text, "invoices@example.com")
        type(details, R.id.street_edit_text, "Damrak")
        type(details, R.id.house_number_edit_text, "1")
        type(details, R.id.postal_code_edit_text, "1012LG")
        type(details, R.id.city_edit_text, "Amsterdam")
        idle(1500)
        click(details, R.id.ok_btn)
        idle(1000)
        assertEquals("Annet", account.firstName)
        assertEquals("Amsterdam", account.address["city"])
        assertEquals("+32471234567", account.mobile)
    }

    @Test
    fun vehicleListAndDefaultVehicle() {
        val account = signedIn()
        account.vehicles += Vehicle(backend.id(), "12ABC3", "NL").apply { default = true }
        val second = Vehicle(backend.id(), "34XYZ5", "NL").also { account.vehicles += it }
        val vehicles = fromAccountTab("Vehicles", VehiclesActivity::class.java)
        find(vehicles, "34XYZ5")
        assertEquals(listOf("12ABC3", "34XYZ5"), visibleText(vehicles).filter { it == "12ABC3" || it == "34XYZ5" }.distinct())
        click(vehicles, "34XYZ5")
        val vehicle = next(vehicles, VehicleActivity::class.java)
        idle(1000)
        type(vehicle, R.id.vrn_plate_view, "34XYZ6")
        vehicle.findViewById<CompoundButton>(R.id.default_vehicle_switch)!!.isChecked = true
        click(vehicle, R.id.submit_vehicle_button)
        idle(1000)
        assertEquals("34XYZ6", second.vrn)
        val core = app.getCoreComponent()
        assertEquals(second.vehicleId, core.vehicleRepository.getDefaultVehicle(core.accountRepository.getCurrentAccount())?.vehicleId)
    }

    @Test
    fun addEditOrDeleteVehicle() {
        val account = signedIn()
        account.vehicles += Vehicle(backend.id(), "12ABC3", "NL").apply { default = true }
        val vehicles = fromAccountTab("Vehicles", VehiclesActivity::class.java)
        val add = addVehicle(vehicles)
        // Temporary vehicles are off, so their switch doesn't show.
        assertFalse(add.findViewById<View>(R.id.temporary_vehicle_switch)!!.isShown)
        type(add, R.id.vrn_plate_view, "56-DEF-7")
        // The plate's country, picked by one tap on the shown field from the countries the backend accepts for the app's supplier.
        tap(add, add.findViewById(R.id.vrn_country_view)!!)
        val countries = checkNotNull(ShadowDialog.getLatestDialog()) { "One tap on the country opened no sheet" }.window!!.decorView
        assertEquals(listOf("België", "Duitsland", "Frankrijk", "Nederland", "Verenigd Koninkrijk"), visibleText(countries).filter { it.length > 1 })
        var belgium = dialogViews(countries).first { it is TextView && it.text == "België" }
        while (!belgium.hasOnClickListeners()) belgium = belgium.parent as View
        tap(belgium)
        idle()
        click(add, R.id.submit_vehicle_button)
        grantAskedPermissions(add)
        // The plan has room: the vehicle is added at once, with no summary and no word on reminders that nothing asked.
        val success = next(add, VehicleSuccessActivity::class.java)
        assertTrue(visibleText(success).contains("Vehicle added"))
        assertFalse(ShadowDialog.getShownDialogs().any { "Reminders off" in visibleText(it.window!!.decorView) })
        assertEquals(listOf("12ABC3" to "NL", "56DEF7" to "BE"), account.vehicles.map { it.vrn to it.country })
        // The plan is full: the next vehicle shows the summary with the backend's fee for it, and its confirm adds it.
        val full = addVehicle(fromAccountTab("Vehicles", VehiclesActivity::class.java), "Add vehicle (€ 1,00)")
        type(full, R.id.vrn_plate_view, "78GHJ9")
        click(full, R.id.submit_vehicle_button)
        val toSummary = startedBy(full)
        val summary = start(toSummary) as AddVehicleSummaryActivity
        find(summary, "€ 1,00")
        // The error banner shows only once a confirm is refused (here the plate was added elsewhere meanwhile), with the reason.
        val banner = summary.findViewById<BannerView>(R.id.feedback_error_label)!!
        assertFalse(banner.isShown)
        account.vehicles += Vehicle(backend.id(), "78GHJ9", "NL")
        click(summary, R.id.confirm_button)
        find(summary, "78GHJ9 is already added")
        assertTrue(banner.isShown)
        account.vehicles.removeAt(account.vehicles.lastIndex)
        idle(1000)
        click(summary, R.id.confirm_button)
        idle(1000)
        assertTrue(summary.isFinishing)
        shadowOf(full).receiveResult(toSummary, shadowOf(summary).resultCode, shadowOf(summary).resultIntent)
        next(full, VehicleSuccessActivity::class.java)
        assertEquals(listOf("12ABC3", "56DEF7", "78GHJ9"), account.vehicles.map { it.vrn })
        find(fromAccountTab("Vehicles", VehiclesActivity::class.java), "78GHJ9")
        deleteVehicle("56DEF7")
        assertEquals(listOf("12ABC3", "78GHJ9"), account.vehicles.map { it.vrn })
    }

    /** Allows what [activity] asks through the activity-result permission request, as the user would. */
    private fun grantAskedPermissions(activity: Activity) {
        idle(1000)
        val request = shadowOf(activity).peekNextStartedActivity()?.takeIf { it.action == PackageManager.ACTION_REQUEST_PERMISSIONS } ?: return
        shadowOf(activity).nextStartedActivity
        val names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        shadowOf(app).grantPermissions(*names)
        val answer = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { PackageManager.PERMISSION_GRANTED })
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, answer)
        idle(1000)
    }

    /** Opens the vehicle from the vehicle list and deletes it, confirming the dialog. */
    private fun deleteVehicle(vrn: String): VehicleActivity {
        val vehicles = fromAccountTab("Vehicles", VehiclesActivity::class.java)
        click(vehicles, vrn)
        val vehicle = next(vehicles, VehicleActivity::class.java)
        idle(1000)
        click(vehicle, "Delete vehicle")
        idle(500)
        val dialog = vehicle.supportFragmentManager.findFragmentByTag("ConfirmationDialog") as DialogFragment
        val button = visibleText(dialog.requireDialog().window!!.decorView).last()
        tap(dialogViews(dialog.requireDialog().window!!.decorView).first { it is TextView && it.text == button })
        idle(1000)
        return vehicle
    }

    /** The add-vehicle screen, opened once the list's pricing has loaded (the button ignores taps before it). */
    private fun addVehicle(vehicles: VehiclesActivity, button: String = "Add vehicle"): VehicleActivity {
        repeat(50) { if (vehicles.viewModel.vehiclePricing.value == null) idle(100) }
        click(vehicles, button)
        return next(vehicles, VehicleActivity::class.java).also { idle(1000) }
    }

    private fun dialogViews(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { dialogViews(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun vehicleRules() {
        remoteConfig("enable_temporary_vehicles" to true)
        val account = signedIn()
        account.membership = "Monthly"
        account.vehicles += Vehicle(backend.id(), "12ABC3", "NL").apply { default = true; endDate = "2031-03-14T10:00:00" }
        account.vehicles += Vehicle(backend.id(), "34XYZ5", "NL")
        // A plate shorter than three characters is refused with words that say so and is not sent (the plan has room for
        // it), and the screen stays open; the new vehicle has no end date, so no expiry banner.
        val vehicles = fromAccountTab("Vehicles", VehiclesActivity::class.java)
        val add = addVehicle(vehicles)
        type(add, R.id.vrn_plate_view, "HN")
        click(add, R.id.submit_vehicle_button)
        find(add, "Enter a valid licence plate")
        assertFalse(add.findViewById<View>(R.id.temporary_vehicle_expire_info)!!.isShown)
        assertEquals(2, account.vehicles.size)
        assertTrue(!add.isFinishing)
        // With temporary vehicles on, a valid plate is saved (the plan has room), and so are a vehicle's new name and colour.
        type(add, R.id.vrn_plate_view, "78GHJ9")
        click(add, R.id.submit_vehicle_button)
        next(add, VehicleSuccessActivity::class.java)
        assertEquals(listOf("12ABC3", "34XYZ5", "78GHJ9"), account.vehicles.map { it.vrn })
        val list = fromAccountTab("Vehicles", VehiclesActivity::class.java)
        click(list, "34XYZ5")
        val edit = next(list, VehicleActivity::class.java).also { idle(1000) }
        type(edit, R.id.vehicle_name_view, "Work car")
        // The icon sheet: X closes it; red and OK close it, the vehicle shows red, and Save sends it.
        fun iconSheet() = edit.supportFragmentManager.findFragmentByTag("VehicleIconSelectionBottomSheetDialogFragment") as DialogFragment?
        click(edit, R.id.edit_vehicle_label)
        tap(iconSheet()!!.requireDialog().findViewById<View>(R.id.close_button)!!)
        idle()
        assertEquals(null, iconSheet())
        click(edit, R.id.edit_vehicle_label)
        val colours = iconSheet()!!.requireDialog().findViewById<RecyclerView>(R.id.vehicle_color_recycle_view)!!
        tap(colours.findViewHolderForAdapterPosition(5)!!.itemView)
        tap(iconSheet()!!.requireDialog().findViewById<View>(R.id.submit_button)!!)
        idle()
        assertEquals(null, iconSheet())
        val red = PorterDuffColorFilter(ContextCompat.getColor(edit, R.color.vehicle_color_red), PorterDuff.Mode.SRC_IN)
        assertEquals(red, edit.findViewById<View>(R.id.vehicle_view)!!.findViewById<ImageView>(R.id.vehicle_model_color)!!.colorFilter)
        click(edit, R.id.submit_vehicle_button)
        idle(1000)
        assertEquals("Work car", account.vehicles[1].alias)
        assertEquals("red", account.vehicles[1].appColor)
        // The temporary default vehicle showed when it expires; deleting it makes the next vehicle the one selected.
        val expiry = deleteVehicle("12ABC3").findViewById<BannerView>(R.id.temporary_vehicle_expire_info)!!
        assertTrue(expiry.isShown)
        assertTrue(expiry.body, Regex("This temporary vehicle expires at \\d\\d:\\d\\d on 14 mrt 2031\\.").matches(expiry.body))
        assertEquals(listOf("34XYZ5", "78GHJ9"), account.vehicles.map { it.vrn })
        val core = app.getCoreComponent()
        assertEquals("34XYZ5", core.vehicleRepository.getSelectedVehicle(core.accountRepository.getCurrentAccount()!!)?.vrn)
    }

    @Test
    fun appLanguage() {
        val account = signedIn()
        val language = fromAccountTab("Language", LanguageActivity::class.java)
        click(language, "English")
        idle(1000)
        assertEquals("en-GB", account.uiCulture)
        // The app's texts and formats follow the chosen language and country.
        assertEquals(Locale("en", "GB"), app.resources.configuration.locales[0])
        // Back on the screen, the language chosen is the one ticked.
        val icon = (find(fromAccountTab("Language", LanguageActivity::class.java), "English").parent as View).findViewById<ImageView>(R.id.icon)!!
        assertEquals("English is ticked", R.drawable.ic_check_circle, shadowOf(icon.drawable).createdFromResId)
    }

    @Test
    fun manageFavouriteZones() {
        signedIn()
        val core = app.getCoreComponent()
        core.parkingRepository.saveFavoriteService(
            core.accountRepository.getCurrentAccount(),
            FavoriteService(favoriteType = FavoriteType.ZONE, objectIdentifier = "1001", description = "1001 Centrum", userAssignedDescription = "Home")
        )
        val favourites = fromAccountTab("Favourite zones", FavoritesActivity::class.java)
        find(favourites, "Home")
        click(favourites, R.id.favorite_edit_menu)
        val options = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Edit", options.listView.adapter.getItem(0))
        options.listView.performItemClick(null, 0, 0)
        idle()
        val edit = next(favourites, EditFavoriteActivity::class.java)
        // A cleared name can't be saved; a typed one can.
        type(edit, R.id.name_input, "")
        assertFalse(edit.findViewById<View>(R.id.save_button)!!.isEnabled)
        type(edit, R.id.name_input, "Work")
        click(edit, R.id.save_button)
        idle(1000)
        assertTrue(edit.isFinishing)
        assertEquals("Work", core.parkingRepository.getFavoriteService(core.accountRepository.getCurrentAccount()!!, "1001")?.userAssignedDescription)
    }

    /** A signed-in user's only car, and its vehicle screen opened from the account tab. */
    private fun carScreen(): Pair<Vehicle, VehicleActivity> {
        val account = signedIn()
        val car = Vehicle(backend.id(), "12ABC3", "NL").apply { default = true }.also { account.vehicles += it }
        val vehicles = fromAccountTab("Vehicles", VehiclesActivity::class.java)
        click(vehicles, "12ABC3")
        val vehicle = next(vehicles, VehicleActivity::class.java)
        idle(1000)
        return car to vehicle
    }

    @Test
    fun licencePlateRecognitionInfoAndToggle() {
        val (car, vehicle) = carScreen()
        click(vehicle, R.id.lpr_enabler_info_button)
        assertEquals(LicensePlateRecognitionInfoActivity::class.java.name, startedBy(vehicle).component?.className)
        vehicle.findViewById<CompoundButton>(R.id.lpr_enabler_switch)!!.isChecked = true
        click(vehicle, R.id.submit_vehicle_button)
        idle(1000)
        assertTrue(car.automaticRecognition)
    }

    @Test
    fun excludedZonesPerVehicle() {
        remoteConfig("enable_excluded_parking_locations" to true)
        val (car, vehicle) = carScreen()
        click(vehicle, R.id.exclude_parking_locations_group)
        val zones = next(vehicle, WelbeRexActivity::class.java)
        click(zones, R.id.welbe_rex_add_button)
        // The user searches the place and picks it; the search answers the excluded zones screen.
        val searching = startedBy(zones)
        val search = start(searching) as SearchPointOfInterestActivity
        type(search, com.mitavik.parking.R.id.search_editor, "Jordaan")
        idle(1000)
        var row = dialogViews(search.findViewById(com.mitavik.parking.R.id.search_points_results)!!).first { it is TextView && it.text == "Jordaan" }
        while (!row.hasOnClickListeners()) row = row.parent as View
        tap(row)
        idle()
        shadowOf(zones).receiveResult(searching, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        val results = next(zones, WelbeRexResultActivity::class.java)
        click(results, "1002")
        assertTrue(results.isFinishing)
        find(zones, "1002")
        zones.finish()
        click(vehicle, R.id.submit_vehicle_button)
        idle(1000)
        assertEquals(listOf("1002"), car.excludedZones)
    }

    @Test
    fun aVehicleTheAppAlreadyHoldsIsRefusedOnTheSummaryWithItsReason() {
        val account = signedIn()
        account.vehicles += Vehicle(backend.id(), "12ABC3", "NL").apply { default = true }
        account.vehicles += Vehicle(backend.id(), "34XYZ5", "NL")
        val add = addVehicle(fromAccountTab("Vehicles", VehiclesActivity::class.java), "Add vehicle (€ 1,00)")
        type(add, R.id.vrn_plate_view, "78GHJ9")
        click(add, R.id.submit_vehicle_button)
        val summary = start(startedBy(add)) as AddVehicleSummaryActivity
        find(summary, "€ 1,00")
        // The app already holds a vehicle under the id that the backend gives the new one.
        val core = app.getCoreComponent()
        val held = com.mitavik.core.domain.models.vehicle.Vehicle(vehicleId = backend.id() + 1, vrn = "90KLM1", country = "NL")
        inBackground { core.vehicleRepository.saveVehicles(core.accountRepository.getCurrentAccount()!!, listOf(held)) }
        click(summary, R.id.confirm_button)
        find(summary, "This licence plate is already registered")
        assertTrue(summary.findViewById<BannerView>(R.id.feedback_error_label)!!.isShown)
        assertFalse(summary.isFinishing)
    }
}
