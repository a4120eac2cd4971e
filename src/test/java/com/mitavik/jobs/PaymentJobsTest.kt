/*
 * Robolectric tests that drive the account screens through changing the payment method, listing
 * and downloading invoices, and paying overdue invoices, checking both the visible text and the
 * account fields that `backend` holds. Each test signs in, starts a screen with start, acts with
 * click, type or tap, and follows the activity the screen opened with next or startedBy. Where a
 * flow leaves the app (bank page, credit check page, hosted card page), the test fetches the URL
 * the app opened over HTTP. It then returns the link that page gives back to the app's
 * link-handling activity or web view client. Several tests first run such a flow before setting
 * backend.paymentsApproved, assert the refusal, then set it to true and repeat the return.
 */
package com.mitavik.jobs

import backend.ParkingAction
import backend.Vehicle
import android.content.Intent
import com.mitavik.AppRun
import com.mitavik.account.ui.bottomnavigationbar.AccountActivity
import com.mitavik.account.ui.invoices.InvoicesActivity
import com.mitavik.account.ui.legacypaymentmethod.ValtaTraMethodActivity
import com.mitavik.core.presentation.screens.webfragment.WebFragment
import com.mitavik.account.ui.paymentmethod.PaymentMethodActivity
import com.mitavik.account.ui.paymentmethod.bankselection.BankSelectionActivity
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.app.DatePickerDialog
import android.app.DownloadManager
import android.content.DialogInterface
import android.net.Uri
import android.widget.CheckBox
import com.mitavik.account.ui.paymentmethod.allaren.DorreNexAccountActivity
import com.mitavik.account.ui.paymentmethod.allaren.result.DorreNexResultActivity
import com.mitavik.core.presentation.applink.DranoZoAppLinkHandlerActivity
import android.webkit.WebResourceRequest
import android.webkit.WebView
import backend.createAccount
import backend.openInvoices
import com.mitavik.account.R
import com.mitavik.account.ui.paymentmethod.creditcard.CreditCardActivity
import com.mitavik.account.ui.paymentmethod.directdebit.DirectDebitActivity
import com.mitavik.account.ui.paymentmethod.result.PaymentMethodChangedActivity
import com.mitavik.account.ui.pendingPayments.PendingPaymentsActivity
import com.mitavik.account.ui.pendingPayments.result.PendingPaymentsResultActivity
import com.mitavik.core.presentation.customview.payments.IBANInputEditText
import com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandlerActivity
import com.mitavik.core.domain.models.service.SignageCodeSelection
import com.mitavik.integration.parking.ParkingExternalSteps
import com.mitavik.parking.ui.bottomnavigationbar.parking.ParkingActivity
import com.mitavik.parking.ui.model.ParkingSelectionParcelable
import com.mitavik.parking.ui.pdp.PdpStandaloneActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDownloadManager

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class PaymentJobsTest : AppRun() {

    @Test
    fun seeOrChangeThePaymentMethod() {
        val account = signedIn()
        // A stored direct debit makes its IBAN show on the method list, which is checked below
        // before the method is changed.
        account.directDebit = mapOf("accountHolder" to "A. Jansen", "iban" to "NL91ABNA0417164300", "countryCode" to "NL")
        val home = start(AccountActivity::class.java)
        click(home, "Payment method")
        val methods = next(home, PaymentMethodActivity::class.java)
        find(methods, "NL91ABNA0417164300")
        assertTrue(visibleText(methods).containsAll(listOf("Direct debit", "Credit card")))
        click(methods, "Direct debit")
        val banks = next(methods, BankSelectionActivity::class.java)
        click(banks, "ING")
        // With ING picked, the empty-list message must not be shown.
        assertFalse(visibleText(banks).contains("No banks available"))
        // The bank's iDEAL page gives the mandate and hands back by the app's link.
        click(banks, "Continue with ING")
        // startedBy gives the intent the bank screen opened; its data is the backend's iDEAL
        // session URL with the chosen bank in the query.
        val bankPage = startedBy(banks).data.toString()
        assertTrue(bankPage, bankPage.startsWith("${backend.baseUrl}ideal/session/") && bankPage.contains("selectedBank=INGBNL2A"))
        // Set before the page is fetched, so this session returns an approved result.
        backend.paymentsApproved = true
        // The body of the bank page is the link the app is handed back.
        val back = java.net.URL(bankPage).readText()
        // The return link is wrapped as the link parameter of a dynamic link and sent straight to
        // DynamicLinkHandlerActivity, which must lead on to PaymentMethodChangedActivity.
        next(start(Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/?link=" + Uri.encode(back))).setClass(app, DynamicLinkHandlerActivity::class.java)),
            PaymentMethodChangedActivity::class.java)
        // After the mandate the stored IBAN matches NL, two digits, INGB and ten digits, so the
        // backend replaced the earlier IBAN with one at the chosen bank.
        assertTrue(account.directDebit!!["iban"].toString().matches(Regex("NL\\d\\dINGB\\d{10}")))
    }

    /** Adding PayPal is offered in this brand only to the other brand's countries; an agreement the backend holds is shown. */
    @Test
    fun aPayPalAgreementTheBackendHoldsIsShownAndPayPalIsNotOfferedToAdd() {
        signedIn().payPal = "anna@paypal.example"
        val methods = paymentMethods()
        find(methods, "anna@paypal.example")
        // Only the offered-methods list is read, not the whole screen, because the held PayPal
        // agreement is also shown on the screen and would mask the check.
        val offered = visibleText(methods.findViewById<android.view.View>(R.id.payment_methods_rv)!!)
        assertTrue(offered.toString(), offered.contains("Credit card") && !offered.contains("PayPal"))
    }

    /** The invoices are listed, and an invoice's download request reaches its document. */
    @Test
    fun viewInvoices() {
        val account = accountWithInvoices(2)
        val home = start(AccountActivity::class.java)
        click(home, "Invoices")
        val invoices = next(home, InvoicesActivity::class.java)
        // The rows are read only after this amount has appeared on the screen.
        find(invoices, "€ 15,35")
        // Invoice rows are the texts that start with the account's client id and a dash; two
        // months of parking give two rows.
        val rows = visibleText(invoices).filter { it.startsWith("${account.clientId}-") }
        assertEquals(2, rows.size)
        click(invoices, rows.first())
        // The row click queues a DownloadManager request; Robolectric's shadow returns it by the
        // id the screen's downloader kept.
        val download = Shadow.extract<ShadowDownloadManager.ShadowRequest>(
            shadowOf(app.getSystemService(DownloadManager::class.java)).getRequest(invoices.invoiceDownloader!!.downloadId))
        // The download is replayed with the same URL and the same headers the app set on the
        // request.
        val request = Request.Builder().url(download.uri.toString()).apply { download.requestHeaders.forEach { header(it.first, it.second) } }.build()
        val document = OkHttpClient().newCall(request).execute().body!!.string()
        // The document must start with the PDF marker and name the invoice by the part of the row
        // text before " - ".
        assertTrue(document, document.startsWith("%PDF") && document.contains("Invoice ${rows.first().substringBefore(" - ")}"))
    }

    /** An account with a finished parking action in each of [months] months, one invoice a month. */
    private fun accountWithInvoices(months: Int): backend.Account {
        val account = signedIn()
        // A default vehicle is added to the account, and every parking action below uses it.
        val car = Vehicle(backend.id(), "12ABC3", "NL").apply { default = true }.also { account.vehicles += it }
        // One day in milliseconds: 86,400,000.
        val day = 24 * 3600_000L
        // Month m starts (5 + 31 m) days before the backend clock: m = 0 is 5 days ago, m = 1 is
        // 36, m = 7 is 222. Starts 31 days apart always fall in different calendar months, and
        // each action lasts two hours.
        repeat(months) { month ->
            backend.actions += ParkingAction(backend.id(), account, backend.zones.first(), car, backend.clock() - (5 + 31 * month) * day)
                .apply { stopUtc = startUtc + 2 * 3600_000L }
        }
        return account
    }

    @Test
    fun invoicesShowTheNewestPageAndPointToThePersonalPage() {
        val account = accountWithInvoices(8)
        val home = start(AccountActivity::class.java)
        click(home, "Invoices")
        val invoices = next(home, InvoicesActivity::class.java)
        find(invoices, "€ 15,35")
        // Eight invoices exist but only six rows are listed; the rest are pointed to by the line
        // checked next.
        assertEquals(6, visibleText(invoices).count { it.startsWith("${account.clientId}-") })
        assertTrue(visibleText(invoices).contains("Older invoices are on ${backend.baseUrl}support/nl/nl-NL/account"))
    }

    @Test
    fun legacyWebPageForPaymentMethod() {
        signedIn()
        // These two extras make the account screen go straight to the legacy payment method screen
        // with the given web address.
        val home = start(
            Intent(app, AccountActivity::class.java)
                .putExtra(AccountActivity.CHANGE_PAYMENT_METHOD_FLOW, true)
                .putExtra(AccountActivity.CHANGE_PAYMENT_METHOD_FLOW_URL, "${backend.baseUrl}support/nl/nl-NL/account")
        )
        val legacy = next(home, ValtaTraMethodActivity::class.java)
        // Gives the web fragment time to load before its URL is read.
        idle(1000)
        val web = legacy.supportFragmentManager.findFragmentById(com.mitavik.account.R.id.fragment_container) as WebFragment
        // The loaded address is the given one plus c, u and s query parameters, with the spaces in
        // s encoded as +.
        assertEquals("${backend.baseUrl}support/nl/nl-NL/account?c=nl-NL&u=nl-NL&s=PM+Android+v1.0.0(1)", shadowOf(web.binding.webview).lastLoadedUrl)
    }

    /** A signed-in user whose account is in [country]: its profile decides which payment methods are offered. */
    private fun signedInFrom(country: String): backend.Account {
        // A new account is created here instead of using signedIn, so that its country can be set
        // before signing in.
        val account = backend.createAccount("anna@example.com", "Secret123!", "+31612345678")
        account.firstName = "Anna"; account.lastName = "Jansen"; account.verified = true; account.active = true; account.country = country
        // Signing in comes after the profile fields are set, so the session sees the chosen
        // country.
        signIn()
        // The started screens then find notification and location permissions already granted.
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        return account
    }

    /**
     * Reaches the payment method screen the way a user does, from the account home.
     */
    private fun paymentMethods(): PaymentMethodActivity {
        val home = start(AccountActivity::class.java)
        click(home, "Payment method")
        return next(home, PaymentMethodActivity::class.java)
    }

    @Test
    fun directDebitIsStoredByIbanAndAWrongIbanIsRefused() {
        // For a BE account, the direct debit choice opens the IBAN form rather than bank
        // selection.
        val account = signedInFrom("BE")
        val methods = paymentMethods()
        click(methods, "Direct debit")
        val form = next(methods, DirectDebitActivity::class.java)
        type(form, R.id.account_holder_input, "A. Jansen")
        // The text is set on the IBAN field directly, unlike the holder name, which goes through
        // type.
        form.findViewById<IBANInputEditText>(R.id.iban_input)!!.setText("BE68539007547035")
        click(form, R.id.submit_button)
        // This IBAN differs from the accepted one below only in its last digit; the form refuses
        // it on the input layout and stores nothing.
        assertEquals("BE68539007547035 is not a valid IBAN", form.findViewById<IBANInputEditText>(R.id.iban_input)!!.inputLayout.error.toString())
        assertEquals(null, account.directDebit)

        form.findViewById<IBANInputEditText>(R.id.iban_input)!!.setText("BE68539007547034")
        click(form, R.id.submit_button)
        next(form, PaymentMethodChangedActivity::class.java)
        // Once accepted, both the IBAN and the holder name reach the backend's account.
        assertEquals("BE68539007547034", account.directDebit!!["iban"])
        assertEquals("A. Jansen", account.directDebit!!["accountHolder"])
    }

    @Test
    fun cardIsAddedOnTheHostedPage() {
        val account = signedIn()
        val methods = paymentMethods()
        click(methods, "Credit card")
        val card = next(methods, CreditCardActivity::class.java)
        val web = card.findViewById<WebView>(R.id.credit_card_webview)!!
        val page = shadowOf(web).lastLoadedUrl
        // The hosted page is the backend's card registration page for this client.
        assertTrue(page, page.startsWith("${backend.baseUrl}card/register?client=${account.clientId}"))
        // The page is loaded with the app's authentication header.
        assertTrue(shadowOf(web).lastAdditionalHttpHeaders.containsKey("PmAuthenticationToken"))
        // The provider refuses the first card: the screen says so and nothing is stored; the next card is added.
        fillInHostedCardPage(web)
        find(next(card, PaymentMethodChangedActivity::class.java), "Payment method not added")
        assertEquals(null, account.card)
        // The method list is still there after the failure result, so the same screen is used for
        // the second attempt.
        click(methods, "Credit card")
        backend.paymentsApproved = true
        fillInHostedCardPage(next(methods, CreditCardActivity::class.java).findViewById(R.id.credit_card_webview)!!)
        // The added card is shown masked with its last four digits on a freshly opened method
        // list.
        find(paymentMethods(), "•••• •••• •••• 1111")
    }

    @Test
    fun overdueInvoicesArePaidByIdeal() {
        // The pending payments screen is only reached with this remote flag on.
        remoteConfig("enable_in_app_pending_payments" to true)
        // 75 minutes make an invoice of € 9,73, whose float amount (972.99994 cents) the total must not truncate.
        val account = accountWithInvoices(1).also { backend.actions.last().apply { stopUtc = startUtc + 75 * 60_000L } }
        val pending = start(PendingPaymentsActivity.newIntent(app))
        find(pending, "€ 9,73")
        // The amount must appear exactly twice, so a total truncated to € 9,72 would fail this
        // count.
        assertEquals(visibleText(pending).toString(), 2, visibleText(pending).count { it == "€ 9,73" })
        click(pending, "Pay now")
        click(pending, "ING")
        // Started activities are drained until the first VIEW intent, skipping any started before
        // the bank page. returnFromBank below resolves the returned link through the package
        // manager, as a browser would, and starts the matching activity explicitly.
        val bankPage = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }.data.toString()
        assertTrue(bankPage, bankPage.startsWith("${backend.baseUrl}ideal/invoices/${account.clientId}?source=PendingPayments&selectedBank=INGBNL2A"))
        // The bank's page hands its return link to the browser, which hands it on to the app's activity whose filter takes it.
        val returnFromBank = {
            val back = Intent(Intent.ACTION_VIEW, Uri.parse(java.net.URL(bankPage).readText())).addCategory(Intent.CATEGORY_BROWSABLE)
            val handler = app.packageManager.resolveActivity(back, 0)!!.activityInfo
            next(start(back.setClassName(handler.packageName, handler.name)), PendingPaymentsResultActivity::class.java)
        }
        // The bank refuses: the failure is shown and the invoices stay open; then it pays.
        find(returnFromBank(), "Payment failed")
        // After the refusal the single invoice is still open.
        assertEquals(1, backend.openInvoices(account).size)
        backend.paymentsApproved = true
        find(returnFromBank(), "Payment complete")
        assertTrue(backend.openInvoices(account).isEmpty())
    }

    @Test
    fun invoiceDebitIsSetUpInThreeStepsAfterTheCreditCheck() {
        // With this entry mode, choosing direct debit opens the DorreNex invoice-debit form
        // instead of the IBAN form.
        val account = signedIn().apply { directDebitEntryMode = "Allaren" }
        val methods = paymentMethods()
        click(methods, "Direct debit")
        val form = next(methods, DorreNexAccountActivity::class.java)
        // The credit check's page hands back to the app's result link.
        val back = Intent(Intent.ACTION_VIEW, Uri.parse(fillInDorreNexSteps(form)))
        // A refused credit check is shown as such and sets nothing up; a passed one sets the invoice debit up.
        find(next(start(Intent(back).setClass(app, DranoZoAppLinkHandlerActivity::class.java)), DorreNexResultActivity::class.java),
            "The credit check was not passed")
        // A refused credit check leaves the invoice debit off.
        assertFalse(account.invoiceDebit)
        backend.paymentsApproved = true
        // Intent(back) copies the intent, so setClass changes only the copy and back stays
        // reusable for each return.
        val result = next(start(Intent(back).setClass(app, DranoZoAppLinkHandlerActivity::class.java)), DorreNexResultActivity::class.java)
        find(result, "Invoice payment is set up")
        assertTrue(account.invoiceDebit)
    }

    /** A refused load shows its retry, which shows the progress overlay until the invoices are listed. */
    @Test
    fun invoicesRetryShowsTheProgressOverlayWhileTheyLoad() {
        accountWithInvoices(1)
        // The backend refuses requests to this path, the invoice list request, so the screen shows
        // its retry.
        backend.failingPath = "account/invoices/0/6"
        val invoices = start(InvoicesActivity::class.java)
        val retry = find(invoices, app.getString(R.string.layouts_core_retry))
        // Cleared before the tap, so the retried load succeeds.
        backend.failingPath = null
        tap(retry)
        // Checked right after the tap, while the retried load is still running.
        assertTrue(invoices.findViewById<android.view.View>(R.id.progress_overlay)!!.isShown)
        find(invoices, "€ 15,35")
        assertFalse(invoices.findViewById<android.view.View>(R.id.progress_overlay)!!.isShown)
    }

    /** A payment method added for a zone's page, which asked for one, leads back to that page over the parking screen. */
    @Test
    fun aPaymentMethodAddedForAZoneLeadsBackToTheZone() {
        signedInFrom("BE")
        // The zone selection intent for signage code 1001 opens a screen that offers payment
        // methods, since this account has none yet.
        val methods = start(ParkingExternalSteps(app).createParkingSelectionIntent(SignageCodeSelection("1001", null)))
        click(methods, "Direct debit")
        val form = next(methods, DirectDebitActivity::class.java)
        type(form, R.id.account_holder_input, "A. Jansen")
        form.findViewById<IBANInputEditText>(R.id.iban_input)!!.setText("BE68539007547034")
        click(form, R.id.submit_button)
        val result = next(form, PaymentMethodChangedActivity::class.java)
        click(result, R.id.success_button)
        // The started screens come newest first: the zone's page on top of the parking screen.
        val zone = startedBy(result)
        // The newest started screen is the zone's page.
        assertEquals(PdpStandaloneActivity::class.java.name, zone.component?.className)
        // The selection carried in the extra keeps the signage code it was started with.
        assertEquals("1001", zone.getParcelableExtra<ParkingSelectionParcelable<*>>("parkingSelection")!!.toParkingSelection().signageCode)
        // A second startedBy call gives the next older started intent, the parking screen.
        assertEquals(ParkingActivity::class.java.name, startedBy(result).component?.className)
    }
}

/** The user fills in the three steps of the DorreNex invoice-debit [form]; returns the link that the credit check's page hands back. */
fun AppRun.fillInDorreNexSteps(form: Activity): String {
    // The birth date field opens a date picker dialog instead of taking typed text.
    click(form, R.id.birth_date_edit)
    (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
        // DatePickerDialog months count from zero, so 2 is March.
        updateDate(1990, 2, 7)
        tap(getButton(DialogInterface.BUTTON_POSITIVE))
    }
    // Lets the picker's result reach the form before the next field is typed.
    idle()
    type(form, R.id.email_edit, "anna@example.com")
    // Continue leads from the first step to the address step; the second press below leads to the
    // consent step.
    click(form, R.id.continue_btn)
    type(form, R.id.street_text, "Damrak")
    type(form, R.id.house_number_text, "1")
    type(form, R.id.zip_code_text, "1012 LG")
    type(form, R.id.city_text, "Amsterdam")
    click(form, R.id.continue_btn)
    form.findViewById<CheckBox>(R.id.check_box)!!.isChecked = true
    click(form, R.id.button)
    // The last button opens the credit check page by a VIEW intent; reading that page returns its
    // return link.
    return java.net.URL(startedBy(form).data.toString()).readText()
}

/**
 * The user fills in the hosted card page (a provider stand-in) that [web] shows: the page sends the card and then opens its
 * result page, which the app's web view client takes.
 */
fun fillInHostedCardPage(web: WebView) {
    // The card number and expiry are posted as a form, as the page's submit would send them.
    val form = FormBody.Builder().add("number", "4111111111111111").add("expiry", "12/30").build()
    // The form is posted to the URL the web view last loaded; the response body is the address of
    // the result page.
    val result = OkHttpClient().newCall(Request.Builder().url(shadowOf(web).lastLoadedUrl).post(form).build()).execute().body!!.string()
    // A main-frame GET with a user gesture for the result address, as the web view itself would
    // pass it on.
    val request = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(result)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
    // The app's web view client must take this load itself (return true), which leads on to the
    // payment method result screen.
    assertTrue(web.webViewClient.shouldOverrideUrlLoading(web, request))
}
