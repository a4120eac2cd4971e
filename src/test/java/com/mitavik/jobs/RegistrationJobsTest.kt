package com.mitavik.jobs

import android.app.Activity
import android.graphics.Rect
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.mitavik.AppRun
import com.mitavik.onboarding.R
import com.mitavik.onboarding.ui.authentication.LoginActivity
import com.mitavik.onboarding.ui.navigation.Step
import com.mitavik.onboarding.ui.registration.accountaddress.AccountAddressActivity
import com.mitavik.onboarding.ui.registration.accountdetails.AccountDetailsActivity
import com.mitavik.onboarding.ui.registration.frontdesk.FrontDeskActivity
import com.mitavik.onboarding.ui.registration.choosemembership.ChooseMembershipActivity
import com.mitavik.onboarding.ui.registration.galrarex.GalraRexActivity
import com.mitavik.onboarding.ui.registration.phoneverification.PhoneVerificationActivity
import com.mitavik.onboarding.ui.registration.addvehicle.AddVehicleActivity
import com.mitavik.onboarding.ui.registration.membershipdetails.MembershipDetailsActivity
import com.mitavik.onboarding.ui.registration.paymentmethods.PaymentMethodsActivity
import android.view.View
import com.mitavik.onboarding.ui.registration.newregistrationaccountcreated.NewRegistrationAccountCreatedActivity
import com.mitavik.onboarding.ui.registration.newregistrationuserconsents.NewRegistrationUserConsentActivity
import com.mitavik.onboarding.ui.registration.accountcompanyaddress.AccountCompanyAddressActivity
import android.content.Intent
import com.mitavik.onboarding.ui.registration.dalnoDex.DalnoDexActivity
import com.mitavik.onboarding.ui.registration.obvatec.ObvaTecFrontDeskActivity
import com.mitavik.onboarding.ui.registration.countryselection.CountrySelectionActivity
import com.mitavik.onboarding.ui.registration.newregistrationaccountdetails.NewRegistrationAccountDetailsActivity
import com.mitavik.onboarding.ui.registration.newregistrationaddvehicle.NewRegistrationAddVehicleActivity
import com.mitavik.onboarding.ui.registration.newregistrationmembership.NewRegistrationChooseMembershipActivity
import com.mitavik.onboarding.ui.registration.newregistrationpaymentmethods.NewRegistrationPaymentMethodsActivity
import com.mitavik.onboarding.ui.registration.phoneverification.newphoneverification.NewPhoneVerificationActivity
import android.view.ViewGroup
import android.widget.CompoundButton
import com.mitavik.onboarding.ui.registration.services.ServicesActivity
import com.mitavik.onboarding.ui.registration.talvebex.UserConsentActivity
import com.mitavik.onboarding.ui.registration.valrodex.ValroDexActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.presentation.customview.ProgressButton
import androidx.lifecycle.ViewModelProvider
import com.mitavik.onboarding.ui.registration.services.ServicesViewModel
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Locale
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The onboarding and registration jobs, as a new user does them from the launcher on. */
@RunWith(RobolectricTestRunner::class)
class RegistrationJobsTest : AppRun() {

    /** Launcher, splash and country selection; the user picks [country] and goes on to the front desk. */
    private fun frontDesk(country: String = "Netherlands"): Activity {
        val splash = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).let { start(startedBy(it)) }
        val countries = start(startedBy(splash))
        click(countries, country)
        click(countries, R.id.country_selection_button)
        return next(countries, FrontDeskActivity::class.java)
    }

    /** Front desk → "register" → account details, filled in; [send] takes Continue. */
    private fun accountDetails(email: String = "anna@example.com", password: String = "Secret123!", send: Boolean = true): Activity {
        val desk = frontDesk()
        click(desk, R.id.get_registered_button)
        return fill(next(desk, AccountDetailsActivity::class.java), email, password, send)
    }

    private fun fill(details: Activity, email: String = "anna@example.com", password: String = "Secret123!", send: Boolean = true,
                     mobile: String = "612345678", countryCode: String = "NL"): Activity {
        // Neither the old flow nor a private user's new one asks for a company.
        assertEquals(listOf(false, false), listOf(R.id.company_name_edit_text, R.id.company_number_edit_text).map { details.findViewById<View>(it)!!.isShown })
        type(details, R.id.first_name_edit_text, "Anna")
        type(details, R.id.last_name_edit_text, "de Vries")
        type(details, R.id.email_edit_text, email)
        type(details, R.id.password_edit_text, password)
        // This brand explains the password rules: the rows show with their words.
        find(details, "At least 8 characters")
        pickCountry(details, details.findViewById(R.id.country_code_spinner_dropdown)!!, countryCode)
        type(details, R.id.mobile_national_number_edit_text, mobile)
        details.findViewById<CheckBox>(R.id.legal_agreement_check_box)!!.isChecked = true
        idle()
        if (send) click(details, R.id.continue_button)
        return details
    }

    /** Account details and the private address, up to the plans. */
    private fun plans(): Activity {
        val address = next(accountDetails(), AccountAddressActivity::class.java)
        type(address, R.id.street_name_edit_text, "Damrak")
        type(address, R.id.house_number_nl_input, "1")
        type(address, R.id.zip_code_nl_input, "1012LG")
        type(address, R.id.city_name_edit_text, "Amsterdam")
        click(address, R.id.continue_button)
        return next(address, ChooseMembershipActivity::class.java)
    }

    /** The plans, the "Monthly" row taken, up to the first vehicle. */
    private fun addVehicle(): AddVehicleActivity {
        val plans = plans()
        click(plans, "Monthly")
        val screen = next(plans, AddVehicleActivity::class.java)
        // The form shows once the view model has loaded the vehicle and the plate countries.
        find(screen, "Add vehicle")
        return screen
    }

    @Test
    fun frontDeskLeadsToLogin() {
        val desk = frontDesk()
        assertTrue(visibleText(desk).toString(), visibleText(desk).isNotEmpty())
        click(desk, R.id.login_button)
        next(desk, LoginActivity::class.java)
    }

    @Test
    fun termsOfServiceOpenInTheWebPage() {
        val details = accountDetails(send = false)
        val legal = details.findViewById<TextView>(R.id.legal_agreement_check_box_title)!!
        (legal.text as Spanned).getSpans(0, legal.text.length, ClickableSpan::class.java).first().onClick(legal)
        val page = next(details, GalraRexActivity::class.java)
        idle(1000)
        assertEquals(listOf("Terms of service"), visibleText(page))
        assertEquals(backend.baseUrl + "support/nl/en-GB/terms", shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    /** The first wrong e-mail address typed shows its error at once; the corrected address clears it. */
    @Test
    fun wrongEmailAddressShowsAnErrorUntilCorrected() {
        val details = accountDetails(email = "anna.example.nl", send = false)
        val email = details.findViewById<TextInputLayout>(R.id.email_text_input_layout)!!
        assertEquals("Enter a valid email address", email.error?.toString())
        type(details, R.id.email_edit_text, "anna@example.nl")
        assertEquals(null, email.error)
    }

    /**
     * Account details create the account at the backend (this brand goes on to the address); the
     * user's address is stored with the profile, and the plans come next.
     */
    @Test
    fun privateAccountIsCreatedAndItsAddressStored() {
        plans()
        val account = backend.accounts.single()
        assertEquals(listOf("anna@example.com", "Anna", "de Vries", "+31612345678"),
            listOf(account.email, account.firstName, account.lastName, account.mobile))
        assertEquals(mapOf("street" to "Damrak", "houseNumber" to "1", "postalCode" to "1012LG", "city" to "Amsterdam"), account.address)
    }

    /**
     * The screen that account details open for a brand with phone verification: a wrong code is
     * refused and keeps the number unverified; the code that the backend sent verifies it and the
     * address comes next.
     */
    @Test
    fun phoneIsVerifiedBySmsCode() {
        val details = accountDetails() as AccountDetailsActivity
        startedBy(details)
        val account = backend.accounts.single()
        val verify = start(details.onBoardingNavigation.createIntent(details, Step.AccountDetailsToPhoneVerification, null))
        assertEquals(PhoneVerificationActivity::class.java, verify.javaClass)
        val code = verify.findViewById<EditText>(com.mitavik.core.R.id.code_verification_edit_text)!!
        code.setText(if (backend.outbox.last().second == "0000") "1111" else "0000")
        idle(1000)
        assertFalse(account.verified)
        code.setText(backend.outbox.last { it.first == account.mobile }.second)
        idle(1000)
        assertTrue(account.verified)
        next(verify, AccountAddressActivity::class.java)
    }

    /** A plan's "select" opens its details, whose action reads "Select plan"; it chooses the plan at the backend and the vehicle comes next. */
    @Test
    fun planIsChosenFromItsDetails() {
        val plans = plans()
        chooseMonthlyFromItsDetails(plans)
        next(plans, AddVehicleActivity::class.java)
        assertEquals("Monthly", backend.accounts.single().membership)
    }

    /**
     * The first vehicle is stored at the backend, and the payment methods come next. Plate recognition shows for a
     * Dutch registration, with its words, the exclude-zones message only with its flag; a tap on the shown country
     * opens its sheet.
     */
    @Test
    fun firstVehicleIsAdded() {
        val vehicle = addVehicle()
        assertEquals(listOf(true, false), listOf(R.id.lpr_enabler_switch, R.id.exclude_parking_locations_message).map { vehicle.findViewById<View>(it)!!.isShown })
        find(vehicle, "Licence plate recognition")
        tap(vehicle, find(vehicle, "NL"))
        val sheet = vehicle.supportFragmentManager.findFragmentByTag(AddVehicleActivity.TAG) as DialogFragment?
        assertTrue("A tap on the shown country opened no sheet", sheet != null)
        sheet!!.dismiss()
        type(vehicle, R.id.vrn_plate_view, "ab-123-c")
        click(vehicle, R.id.submit_vehicle_button)
        next(vehicle, PaymentMethodsActivity::class.java)
        assertEquals(listOf("AB123C"), backend.accounts.single().vehicles.map { it.vrn })
        assertEquals("Monthly", backend.accounts.single().membership)
    }

    /** A registration whose vehicle is in; the account-created screen that a stored payment method opens. */
    private fun accountCreated(): Activity {
        val vehicle = addVehicle()
        type(vehicle, R.id.vrn_plate_view, "AB123C")
        click(vehicle, R.id.submit_vehicle_button)
        val methods = next(vehicle, PaymentMethodsActivity::class.java)
        val created = start(methods.onBoardingNavigation.createIntent(methods, Step.DirectDebitToAccountCreated, null))
        find(created, created.getString(R.string.onboarding_account_created_title))
        return created
    }

    /** "Start parking" on the account-created screen opens the consents, shown once loaded. */
    private fun consents(created: Activity): Activity {
        click(created, R.id.onboarding_feedback_start_parking)
        return next(created, UserConsentActivity::class.java).also { find(it, "Push") }
    }

    /** The account is identified and shown as created; "start parking" goes on to the consents. */
    @Test
    fun accountIsCreatedAndActivated() {
        val created = accountCreated()
        click(created, R.id.onboarding_feedback_start_parking)
        next(created, UserConsentActivity::class.java)
    }

    /**
     * The consents not yet answered are shown; those switched on are stored, and a private account
     * goes on to the price summary (it skips the extra services).
     */
    @Test
    fun consentsAreAccepted() {
        val created = accountCreated()
        val consents = consents(created)
        views(consents.findViewById(R.id.user_consent_list)!!).filterIsInstance<CompoundButton>().forEach { it.isChecked = true }
        click(consents, R.id.continue_button)
        next(consents, ValroDexActivity::class.java)
        assertEquals(listOf(true, true), listOf("Sms", "Push").map { backend.accounts.single().consents[it] })
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The price summary shows what the backend priced for the account; confirming opens the parking map. */
    @Test
    fun priceSummaryFinishesTheRegistration() {
        val created = accountCreated()
        val consents = consents(created)
        click(consents, R.id.continue_button)
        val summary = next(consents, ValroDexActivity::class.java)
        find(summary, "No payment method yet")
        assertTrue(visibleText(summary).toString(), visibleText(summary).containsAll(listOf("Monthly", "€ 3,99 per month", "1 vehicle(s)")))
        click(summary, R.id.bottombar_primary_action_button)
        assertEquals("com.mitavik.parking.ui.bottomnavigationbar.parking.ParkingActivity", startedBy(summary).component?.className)
    }

    /**
     * The new registration flow: its account details ask for an SMS code, the code starts the session,
     * the account is stored and the plans come next.
     */
    private fun newRegistration(): Activity {
        // Frames come only as the clock moves on: the screens' progress indicators animate for ever.
        ShadowChoreographer.setPaused(true)
        remoteConfig("enable_new_registration_flow" to true)
        val desk = frontDesk()
        click(desk, R.id.get_registered_button)
        val details = fill(next(desk, NewRegistrationAccountDetailsActivity::class.java))
        val verify = next(details, NewPhoneVerificationActivity::class.java)
        val code = verify.findViewById<EditText>(com.mitavik.core.R.id.code_verification_edit_text)!!
        assertTrue(backend.accounts.isEmpty())
        code.setText(backend.outbox.last { it.first == "+31612345678" }.second)
        idle(1000)
        return next(verify, NewRegistrationChooseMembershipActivity::class.java)
    }

    @Test
    fun newRegistrationVerifiesThePhoneAndStartsTheSession() {
        newRegistration()
        val account = backend.accounts.single()
        assertEquals(listOf("anna@example.com", "Anna", "+31612345678", true), listOf(account.email, account.firstName, account.mobile, account.verified))
    }

    /** Belgium with registration disabled: front desk hands on to the blocked screen, which links to the partner app. */
    @Test
    fun blockedRegistrationLinksToThePartnerApp() {
        remoteConfig("disable_be_registration" to true)
        val desk = frontDesk("Belgium")
        val blocked = next(desk, DalnoDexActivity::class.java)
        assertTrue(desk.isFinishing)
        click(blocked, R.id.open_ep_button)
        val link = startedBy(blocked)
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertTrue(link.dataString, link.dataString!!.endsWith("-store"))
    }

    /**
     * The screens that the front desk builds when private or all registration is off: the first
     * starts a business registration, both lead to login and to the partner app.
     */
    @Test
    fun disabledRegistrationScreensLeadToBusinessLoginOrThePartnerApp() {
        val desk = frontDesk() as FrontDeskActivity
        val noPrivate = start(desk.onBoardingNavigation.createIntent(desk, Step.DisabledB2CRegistration, null))
        click(noPrivate, R.id.business_button)
        next(noPrivate, AccountDetailsActivity::class.java)
        click(noPrivate, R.id.footer_login)
        next(noPrivate, LoginActivity::class.java)
        click(noPrivate, R.id.open_ep_button)
        assertEquals(Intent.ACTION_VIEW, startedBy(noPrivate).action)
        val closed = start(desk.onBoardingNavigation.createIntent(desk, Step.SplashToNewFrontDesk, null))
        assertEquals(ObvaTecFrontDeskActivity::class.java, closed.javaClass)
        click(closed, R.id.login_button)
        next(closed, LoginActivity::class.java)
        click(closed, R.id.open_ep_button)
        assertEquals(Intent.ACTION_VIEW, startedBy(closed).action)
    }

    /** With guest mode on, a first start's country choice opens the parking map without an account. */
    @Test
    fun guestContinuesToTheMapWithoutAnAccount() {
        remoteConfig("enable_guest_mode_v1" to true)
        val splash = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).let { start(startedBy(it)) }
        val countries = start(startedBy(splash))
        click(countries, "Netherlands")
        click(countries, R.id.country_selection_button)
        assertEquals("com.mitavik.parking.ui.bottomnavigationbar.parking.ParkingActivity", startedBy(countries).component?.className)
        assertTrue(backend.accounts.isEmpty())
    }

    /**
     * "Register as a business" creates a business account; its company and address are stored, and the plans come next:
     * in the Netherlands grouped, the monthly business plan on the first tab, the pay-per-use one on the second.
     */
    @Test
    fun companyAddressIsStoredForABusinessAccount() {
        val plans = next(companyAddress(), ChooseMembershipActivity::class.java)
        val account = backend.accounts.single()
        assertEquals(listOf("Business", "Vries BV", "12345678", "Damrak"),
            listOf(account.clientType, account.companyName, account.companyRegistrationNumber, account.address["street"]))
        // The second tab lists the pay-per-use plan, the first the monthly one.
        tap(find(plans, "Pay per use").parent as View)
        find(plans, "Business Pro")
        tap(find(plans, "Monthly").parent as View)
        click(plans, "Business Monthly")
        next(plans, AddVehicleActivity::class.java)
        assertEquals("Monthly", account.membership)
    }

    /** A refused save of the company's address ends the Continue button's progress, and the address is sent again. */
    @Test
    fun companyAddressIsSentAgainAfterARefusedSave() {
        backend.failingPath = "registration/profile"
        val company = companyAddress()
        // The refusal shows in a dialog, whose OK gives the form back.
        val dialog = (1..50).firstNotNullOf { idle(100); (ShadowDialog.getLatestDialog() as AlertDialog?)?.takeIf { it.isShowing } }
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        idle()
        assertFalse("Continue still shows its progress after the refused save", company.findViewById<ProgressButton>(R.id.continue_button)!!.isLoading)
        backend.failingPath = null
        click(company, R.id.continue_button)
        next(company, ChooseMembershipActivity::class.java)
        assertEquals("Vries BV", backend.accounts.single().companyName)
    }

    /** "Register as a business" in [country], the account details and the company's address, sent. */
    private fun companyAddress(country: String = "Netherlands", mobile: String = "612345678", countryCode: String = "NL"): Activity {
        val desk = frontDesk(country)
        click(desk, R.id.business_register_button)
        val details = fill(next(desk, AccountDetailsActivity::class.java), mobile = mobile, countryCode = countryCode)
        val company = next(details, AccountCompanyAddressActivity::class.java)
        type(company, R.id.company_name_edit_text, "Vries BV")
        type(company, R.id.kvk_number_edit_text, "12345678")
        type(company, R.id.street_name_edit_text, "Damrak")
        // The Netherlands takes house number and postal code in the manual pair (address_lookup_nl), other countries in the lookup's.
        val manual = company.findViewById<View>(R.id.address_lookup_nl)!!.isShown
        type(company, if (manual) R.id.house_number_manual_input else R.id.house_number_edit_text, "1")
        type(company, if (manual) R.id.zip_code_manual_input else R.id.zip_code_edit_text, "1012LG")
        type(company, R.id.city_name_edit_text, "Amsterdam")
        click(company, R.id.continue_button)
        return company
    }

    /**
     * A business plan offers access media (in Belgium, whose business plans come ungrouped): after the
     * consents come the extra services; the service switched on is ordered at the backend, and the
     * parking map comes next.
     */
    @Test
    fun extraServicesAreOrderedForABusinessAccount() {
        val plans = next(companyAddress("Belgium", "470123456", "BE"), ChooseMembershipActivity::class.java)
        click(plans, "Business Pro")
        val vehicle = next(plans, AddVehicleActivity::class.java)
        find(vehicle, "Add vehicle")
        type(vehicle, R.id.vrn_plate_view, "AB123C")
        click(vehicle, R.id.submit_vehicle_button)
        val methods = next(vehicle, PaymentMethodsActivity::class.java)
        val created = start(methods.onBoardingNavigation.createIntent(methods, Step.DirectDebitToAccountCreated, null))
        find(created, created.getString(R.string.onboarding_account_created_title))
        val consents = consents(created)
        click(consents, R.id.continue_button)
        val services = next(consents, ServicesActivity::class.java)
        find(services, "Parking sticker")
        views(services.findViewById(R.id.registration_services_recycler)!!).filterIsInstance<CompoundButton>().first().isChecked = true
        click(services, R.id.continue_button)
        assertEquals("com.mitavik.parking.ui.bottomnavigationbar.parking.ParkingActivity", startedBy(services).component?.className)
        assertEquals(listOf("Token" to "PendingApproval"), backend.accounts.single().media.map { it.type to it.status })
    }

    /**
     * The backend refuses the registration's expired token while the vehicle is added: the restart
     * dialog shows, and its OK clears the registration and goes back to the front desk.
     */
    @Test
    fun registrationRestartsWhenItsSessionIsRefused() {
        val vehicle = addVehicle()
        backend.expireTokens()
        type(vehicle, R.id.vrn_plate_view, "AB123C")
        click(vehicle, R.id.submit_vehicle_button)
        val dialog = (1..50).firstNotNullOf { idle(100); ShadowDialog.getLatestDialog() as AlertDialog? }
        assertEquals(listOf(vehicle.getString(R.string.onboarding_restart_registration_dialog_message), "OK"), visibleText(dialog.window!!.decorView))
        // The registration as the app's use cases read it.
        val registration = ViewModelProvider(vehicle, vehicle.viewModelFactory)[ServicesViewModel::class.java].getRegistrationFlowUseCase
        assertTrue(registration.getRegistrationFlow().token != null)
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        idle()
        val desk = startedBy(vehicle)
        assertEquals(listOf(FrontDeskActivity::class.java.name, Intent.FLAG_ACTIVITY_CLEAR_TOP), listOf(desk.component?.className, desk.flags))
        assertTrue(vehicle.isFinishing)
        assertEquals(listOf(null, ClientType.UNKNOWN), registration.getRegistrationFlow().let { listOf(it.token, it.clientType) })
        assertTrue(backend.accounts.single().vehicles.isEmpty())
    }

    /** The moving front desk, opened from the app and not the splash: its sign-up link leads to picking a country to sign up in. */
    @Test
    fun movingFrontDeskOpenedInTheAppSignsUpThroughCountrySelection() {
        val desk = start(Intent(app, ObvaTecFrontDeskActivity::class.java))
        val footer = desk.findViewById<TextView>(R.id.footer_title)!!
        assertTrue(footer.isShown)
        (footer.text as Spanned).getSpans(0, footer.text.length, ClickableSpan::class.java).first().onClick(footer)
        val countries = startedBy(desk)
        assertEquals(listOf(CountrySelectionActivity::class.java.name, true), listOf(countries.component?.className, countries.getBooleanExtra("IS_SIGN_UP_FLOW_EXTRAS", false)))
    }

    /** On a slow network the price summary shows the progress overlay, not a blank page, until its prices come. */
    @Test
    fun priceSummaryShowsTheProgressOverlayWhileItLoads() {
        val consents = consents(accountCreated())
        click(consents, R.id.continue_button)
        val intent = startedBy(consents)
        val summary = synchronized(backend) {
            start(intent).also { idle(1000); assertTrue(it.findViewById<View>(R.id.progress_overlay_layout)!!.isShown) }
        }
        find(summary, "No payment method yet")
        assertFalse(summary.findViewById<View>(R.id.progress_overlay_layout)!!.isShown)
    }
}

/** On a plans screen, "select" on Monthly opens its details, whose action ("Select plan") chooses it and hands the result back. */
internal fun AppRun.chooseMonthlyFromItsDetails(plans: Activity) {
    find(plans, "Monthly")
    val row = plans.findViewById<RecyclerView>(R.id.plan_selection_recycler_view)!!.let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.first { visibleText(it).contains("Monthly") }
    }
    tap(row.findViewById<View>(R.id.choose_account_list_select)!!)
    idle()
    val detailsIntent = startedBy(plans)
    val details = start(detailsIntent)
    assertEquals(MembershipDetailsActivity::class.java, details.javaClass)
    assertTrue(visibleText(details).toString(), visibleText(details).containsAll(listOf("Monthly", "Select plan")))
    click(details, R.id.membership_details_action_button)
    assertTrue(details.isFinishing)
    shadowOf(plans).receiveResult(detailsIntent, shadowOf(details).resultCode, shadowOf(details).resultIntent)
    idle()
}

/** One finger tap on [prefix] opens the prefix sheet, where the user searches the country [countryCode] by its shown name and taps its row. */
internal fun AppRun.pickCountry(screen: Activity, prefix: View, countryCode: String) {
    val country = Locale("", countryCode).displayCountry
    // The user scrolls the prefix into view first.
    prefix.requestRectangleOnScreen(Rect(0, 0, prefix.width, prefix.height), true)
    idle()
    tap(screen, prefix)
    val sheet = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: throw AssertionError("One tap on the prefix opened no sheet")
    sheet.findViewById<EditText>(com.mitavik.core.R.id.search)!!.setText(country)
    idle()
    val rows = sheet.findViewById<RecyclerView>(com.mitavik.core.R.id.bottom_sheet_rv)!!
    tap((0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { visibleText(it).contains(country) }
        ?: throw AssertionError("No $country in the sheet: ${visibleText(sheet.window!!.decorView)}"))
    idle()
}
