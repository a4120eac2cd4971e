package com.mitavik.jobs

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
        val details = next(desk, AccountDetailsActivity::class.java)
        type(details, R.id.first_name_edit_text, "Anna")
        type(details, R.id.last_name_edit_text, "de Vries")
        type(details, R.id.email_edit_text, email)
        type(details, R.id.password_edit_text, password)
        type(details, R.id.mobile_national_number_edit_text, "612345678")
        details.findViewById<CheckBox>(R.id.legal_agreement_check_box)!!.isChecked = true
        idle()
        if (send) click(details, R.id.continue_button)
        return details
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

    /**
     * Account details create the account at the backend (this brand goes on to the address); the
     * user's address is stored with the profile, and the plans come next.
     */
    @Test
    fun privateAccountIsCreatedAndItsAddressStored() {
        val details = accountDetails()
        val address = next(details, AccountAddressActivity::class.java)
        val account = backend.accounts.single()
        assertEquals(listOf("anna@example.com", "Anna", "de Vries", "+31612345678"),
            listOf(account.email, account.firstName, account.lastName, account.mobile))
        type(address, R.id.street_name_edit_text, "Damrak")
        type(address, R.id.house_number_nl_input, "1")
        type(address, R.id.zip_code_nl_input, "1012LG")
        type(address, R.id.city_name_edit_text, "Amsterdam")
        click(address, R.id.continue_button)
        next(address, ChooseMembershipActivity::class.java)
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
}
