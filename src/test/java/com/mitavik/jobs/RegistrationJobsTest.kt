package com.mitavik.jobs

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import com.mitavik.AppRun
import com.mitavik.onboarding.R
import com.mitavik.onboarding.ui.authentication.LoginActivity
import com.mitavik.onboarding.ui.registration.accountdetails.AccountDetailsActivity
import com.mitavik.onboarding.ui.registration.frontdesk.FrontDeskActivity
import com.mitavik.onboarding.ui.registration.galrarex.GalraRexActivity
import org.junit.Assert.assertEquals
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
}
