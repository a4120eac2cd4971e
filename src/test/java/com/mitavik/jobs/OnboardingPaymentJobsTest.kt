/*
 * Drives a new user's registration up to each payment step and works that step against the
 * backend, then checks what the backend holds for the single account. registered walks the
 * launcher, country list, front desk and account-details screens, and only after the account
 * exists opens the requested onboarding step through the app's own navigation. Each payment path
 * leaves its screen by a different route: a started intent whose page answers with a link reopened
 * through openLink, a result handed back by hand to the methods screen, a card screen that moves
 * on by itself, or a link handler activity started directly. Backend flags such as
 * paymentsApproved and failingPath are set just before the step they must affect.
 */
package com.mitavik.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import com.mitavik.core.presentation.applink.AllarenRegistrationResultAppLinkHandlerActivity
import com.mitavik.core.presentation.customview.payments.IBANInputEditText
import com.mitavik.onboarding.ui.registration.creditcard.CreditCardActivity
import com.mitavik.onboarding.ui.registration.directdebit.DirectDebitActivity
import com.mitavik.onboarding.ui.registration.dranozo.DorreNexRegistrationResultActivity
import com.mitavik.onboarding.ui.registration.paymentmethods.dorrenex.DorreNexOnBoardingActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import backend.validIban
import com.mitavik.AppRun
import com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandlerActivity
import com.mitavik.onboarding.R
import com.mitavik.onboarding.ui.navigation.Step
import com.mitavik.onboarding.ui.registration.accountcreated.AccountCreatedActivity
import com.mitavik.onboarding.ui.registration.accountdetails.AccountDetailsActivity
import com.mitavik.onboarding.ui.registration.bankselection.BankSelectionActivity
import com.mitavik.onboarding.ui.registration.newregistrationaccountcreated.NewRegistrationAccountCreatedActivity
import com.mitavik.onboarding.ui.registration.newregistrationcreditcard.NewRegistrationCreditCardActivity
import com.mitavik.onboarding.ui.registration.newregistrationpaymentmethods.NewRegistrationPaymentMethodsActivity
import com.mitavik.onboarding.ui.registration.newregistrationuserconsents.NewRegistrationUserConsentActivity
import com.mitavik.onboarding.ui.registration.paymentmethods.PaymentMethodsActivity
import com.mitavik.services.FirebaseCloudMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Section C's payment steps, as a new user reaches them while registering. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class OnboardingPaymentJobsTest : AppRun() {

    /**
     * A new user registers in the Netherlands from the front desk (account details create the account), and the app then
     * opens the registration's [step].
     */
    private fun registered(step: Step = Step.AddVehicleToPaymentMethods, country: String = "Netherlands", mobile: String = "612345678",
                           allaren: Boolean = false): Activity {
        // Each start(startedBy(x)) opens the intent that screen x itself started, so the chain
        // follows the app's launch routing: the launcher activity leads to a splash, and the
        // splash leads to the country list.
        val splash = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).let { start(startedBy(it)) }
        val countries = start(startedBy(splash))
        // The country is chosen by its visible label, so the country argument must match the text
        // the list shows, such as "Netherlands" or "Belgium".
        click(countries, country)
        click(countries, R.id.country_selection_button)
        val desk = start(startedBy(countries))
        click(desk, R.id.get_registered_button)
        // next fails unless the front desk's button started AccountDetailsActivity.
        val details = next(desk, AccountDetailsActivity::class.java)
        type(details, R.id.first_name_edit_text, "Anna")
        type(details, R.id.last_name_edit_text, "de Vries")
        type(details, R.id.email_edit_text, "anna@example.com")
        type(details, R.id.password_edit_text, "Secret123!")
        // The national number goes in without a country prefix, and the caller passes one that
        // fits the chosen country, as the Belgian test does with its own number.
        type(details, R.id.mobile_national_number_edit_text, mobile)
        // The agreement box is checked in code rather than tapped, and idle() lets queued
        // main-looper work run before Continue reads the form.
        details.findViewById<CheckBox>(R.id.legal_agreement_check_box)!!.isChecked = true
        idle()
        click(details, R.id.continue_button)
        // The intent that Continue started is taken and dropped, because the test opens the step
        // it wants below instead of following that screen.
        startedBy(details)
        // The entry mode can be set only now, after Continue has created the account; single()
        // fails if the backend holds no account or more than one.
        if (allaren) backend.accounts.single().directDebitEntryMode = "Allaren"
        // The step's intent comes from the registration's own navigation, with the details screen
        // as context and no extra argument.
        return start(details.onBoardingNavigation.createIntent(details, step, null))
    }

    /** A link back into the app as the system opens it. */
    private fun openLink(link: String) =
        start(Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/?link=" + Uri.encode(link))).setClass(app, DynamicLinkHandlerActivity::class.java))

    /**
     * Chooses direct debit and a bank, follows the bank page that the app sent out, and comes back
     * into the app through the link that the page answers with.
     */
    @Test
    fun paymentMethodIsChosenAndAnIdealMandateGivenAtTheBank() {
        val methods = registered()
        assertEquals(PaymentMethodsActivity::class.java, methods.javaClass)
        find(methods, "Credit card")
        click(methods, "Direct debit")
        val banks = next(methods, BankSelectionActivity::class.java)
        click(banks, "ING")
        click(banks, R.id.continue_button)
        // The bank step leaves the app through a started intent whose data is the bank page; under
        // Robolectric nothing opens it, so the test reads the page itself below.
        val bankPage = startedBy(banks).data.toString()
        assertTrue(bankPage, bankPage.startsWith(backend.baseUrl + "ideal/session/"))
        // Approval is switched on before the session page is read, because that read is what hands
        // back the link into the app.
        backend.paymentsApproved = true
        // readText makes a real HTTP GET to the backend's base URL, and the whole body is used as
        // the link that openLink wraps.
        val back = java.net.URL(bankPage).readText()
        next(openLink(back), AccountCreatedActivity::class.java)
        val account = backend.accounts.single()
        // The holder is the first and last name typed during registration, joined by a space; the
        // IBAN is checked only for validity, not against a fixed value.
        assertEquals("Anna de Vries", account.directDebit!!["accountHolder"])
        assertTrue(validIban(account.directDebit!!["iban"] as String))
    }

    /**
     * An approved card goes on to the account-created screen, which registers the push token that the messaging service
     * received.
     */
    @Test
    fun cardIsAddedOnTheHostedPageWhileRegistering() {
        // The push token arrives through the service built by Robolectric before the user
        // registers; the check at the end requires that this token, and only it, is on the account
        // once the account-created screen has run.
        Robolectric.buildService(FirebaseCloudMessagingService::class.java).create().get().onNewToken("token-1")
        val methods = registered()
        click(methods, "Credit card")
        val card = next(methods, CreditCardActivity::class.java)
        val web = card.findViewById<WebView>(R.id.onboarding_credit_card_webview)!!
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith(backend.baseUrl + "card/register"))
        // A Robolectric WebView only records the URL it was told to load, so the page-finished
        // callback is called by hand, and the assert that follows checks that the card form then
        // shows.
        web.webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl) // the browser has loaded the page
        assertTrue("the loaded card form is shown", web.isShown)
        backend.paymentsApproved = true
        fillInHostedCardPage(web)
        assertEquals("1111", backend.accounts.single().card!!["last4Digits"])
        // Robolectric does not deliver activity results on its own: the card screen's result code
        // is passed to the methods screen here, which then starts the account-created screen.
        shadowOf(methods).receiveResult(card.intent, shadowOf(card).resultCode, null)
        val created = next(methods, AccountCreatedActivity::class.java)
        find(created, created.getString(R.string.onboarding_account_created_title))
        // setOf compares the whole set, so a missing or an extra token fails the check.
        assertEquals(setOf("token-1"), backend.accounts.single().pushIds)
    }

    @Test
    fun newRegistrationFlowChoosesACardAndAddsItOnTheHostedPage() {
        // The new-registration step opens a different methods screen, as the assert checks, and
        // its card screen moves on by itself.
        val methods = registered(Step.NewRegistrationAddVehicleToPaymentMethods)
        assertEquals(NewRegistrationPaymentMethodsActivity::class.java, methods.javaClass)
        // The first card session is refused: the error page's retry asks again, and the card page replaces it.
        backend.failingPath = "account/paymentmethods/cards/ccregistrationurl"
        click(methods, "Credit card")
        val card = next(methods, NewRegistrationCreditCardActivity::class.java)
        val web = card.findViewById<WebView>(R.id.onboarding_credit_card_webview)!!
        // find waits for the error page's Retry, and the failing path is cleared before the tap,
        // so only the first card-session call is refused.
        find(card, "Retry")
        backend.failingPath = null
        click(card, "Retry")
        // any stops at the first round in which the web view shows, after at most 50 rounds of 100
        // ms idle.
        assertTrue("the card page shows after the retry", (1..50).any { idle(100); web.isShown })
        backend.paymentsApproved = true
        fillInHostedCardPage(web)
        assertEquals("1111", backend.accounts.single().card!!["last4Digits"])
        // Here the next screen is asked of the card screen itself, with no result passed back by
        // hand as the older flow needs.
        val created = next(card, NewRegistrationAccountCreatedActivity::class.java)
        find(created, created.getString(R.string.onboarding_account_created_title))
        click(created, R.id.onboarding_feedback_start_parking)
        next(created, NewRegistrationUserConsentActivity::class.java)
    }

    @Test
    fun directDebitIbanIsStoredAndTheAccountCreatedStepFollows() {
        // The same registration in Belgium, with a Belgian national number.
        val methods = registered(country = "Belgium", mobile = "470123456")
        click(methods, "Direct debit")
        val form = next(methods, DirectDebitActivity::class.java)
        type(form, R.id.direct_debit_name_edit_text, "Anna de Vries")
        // The IBAN is set straight on the IBAN field found by its layout id, without typing.
        form.findViewById<IBANInputEditText>(R.id.direct_debit_iban_text_input_layout)!!.setText("BE68539007547034")
        click(form, R.id.continue_button)
        next(form, AccountCreatedActivity::class.java)
        // The stored IBAN must equal the entered string exactly, with no spaces or other
        // formatting added on the way.
        assertEquals("BE68539007547034", backend.accounts.single().directDebit!!["iban"])
    }

    @Test
    fun invoiceDebitIsRequestedInThreeStepsAndFinalizedAfterTheCreditCheck() {
        // allaren sets the account's direct-debit entry mode, which makes Direct debit open the
        // DorreNex form instead of DirectDebitActivity.
        val methods = registered(allaren = true)
        click(methods, "Direct debit")
        val form = next(methods, DorreNexOnBoardingActivity::class.java)
        type(form, R.id.first_name_edit, "Anna")
        type(form, R.id.last_name_edit, "de Vries")
        // fillInDorreNexSteps returns the link that the last step leads back with; approval is set
        // after the steps and before that link is opened.
        val back = fillInDorreNexSteps(form)
        backend.paymentsApproved = true
        // The link is opened with the Allaren result handler set as its class, as the system would
        // deliver that app link, rather than through openLink.
        val link = start(Intent(Intent.ACTION_VIEW, Uri.parse(back)).setClass(app, AllarenRegistrationResultAppLinkHandlerActivity::class.java))
        val result = next(link, DorreNexRegistrationResultActivity::class.java)
        // idle lets the result screen finish its work before its result code is read; both
        // RESULT_OK and the account's invoice-debit flag must then hold.
        idle(1000)
        assertEquals(Activity.RESULT_OK, shadowOf(result).resultCode)
        assertTrue(backend.accounts.single().invoiceDebit)
    }

    /** "Add later" skips the payment method, so it is not offered where skipping is off, as for this brand. */
    @Test
    fun addLaterIsNotOfferedWhereThePaymentMethodCannotBeSkipped() {
        // The cast fails if the default step opens another screen; the loop then also checks the
        // new registration's methods screen, started through the first screen's navigation.
        val first = registered() as PaymentMethodsActivity
        for (methods in listOf(first, start(first.onBoardingNavigation.createIntent(first, Step.NewRegistrationAddVehicleToPaymentMethods, null)))) {
            find(methods, "Credit card")
            // The visible text is the failure message, so a failure shows what the screen listed.
            assertTrue(visibleText(methods).toString(), "Add later" !in visibleText(methods))
        }
    }

    /** On a slow network the new registration's payment methods show the progress overlay until they come. */
    @Test
    fun newRegistrationPaymentMethodsShowTheProgressOverlayWhileTheyLoad() {
        val first = registered() as PaymentMethodsActivity
        // Holding the backend's lock keeps its answers waiting while the screen starts and idles
        // for a second, so the overlay is checked before the methods can arrive.
        val methods = synchronized(backend) {
            start(first.onBoardingNavigation.createIntent(first, Step.NewRegistrationAddVehicleToPaymentMethods, null))
                .also { idle(1000); assertTrue(it.findViewById<View>(R.id.progress_overlay_layout)!!.isShown) }
        }
        // Once the lock is released, find waits for the methods, and the overlay must then be
        // hidden.
        find(methods, "Credit card")
        assertFalse(methods.findViewById<View>(R.id.progress_overlay_layout)!!.isShown)
    }
}
