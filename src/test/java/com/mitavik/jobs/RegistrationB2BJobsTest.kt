package com.mitavik.jobs

import android.app.Activity
import android.widget.CheckBox
import android.widget.EditText
import backend.Account
import backend.createAccount
import com.mitavik.AppRun
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.mitavik.account.ui.bottomnavigationbar.AccountActivity
import com.mitavik.onboarding.ui.authentication.LoginActivity
import com.mitavik.onboarding.ui.registration.b2b.address.NewRegistrationB2BAddressActivity
import com.mitavik.onboarding.ui.registration.b2b.membership.NewRegistrationB2BMembershipActivity
import com.mitavik.onboarding.ui.registration.preregistration.PreRegistrationActivity
import com.mitavik.onboarding.R
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.mitavik.onboarding.ui.registration.frontdesk.FrontDeskActivity
import com.mitavik.onboarding.ui.registration.newregistrationaddvehicle.NewRegistrationAddVehicleActivity
import com.mitavik.onboarding.ui.registration.newregistrationaccountdetails.NewRegistrationAccountDetailsActivity
import com.mitavik.onboarding.ui.registration.newregistrationmembership.NewRegistrationChooseMembershipActivity
import com.mitavik.onboarding.ui.registration.phoneverification.newphoneverification.NewPhoneVerificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kotlin.coroutines.ContinuationInterceptor
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowChoreographer

/** Section C's new-registration plans and the business (B2B) registration with its dual-account link. */
@RunWith(RobolectricTestRunner::class)
class RegistrationB2BJobsTest : AppRun() {

    /**
     * Compose keeps one main dispatcher per JVM: it holds the Choreographer of the test that first used it, and a flag
     * left set when that test ended with a dispatch pending stops every later dispatch. Robolectric renews the
     * Choreographer for each test, so the dispatcher and its frame clock take the new one and start with nothing pending.
     */
    @Before
    fun renewComposeDispatcher() {
        fun set(target: Any, field: String, value: Any) = target.javaClass.getDeclaredField(field).apply { isAccessible = true }.set(target, value)
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        listOf(dispatcher, dispatcher.frameClock).forEach { set(it, "choreographer", Choreographer.getInstance()) }
        listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach { set(dispatcher, it, false) }
    }

    /** The new registration flow from the front desk: account details, the SMS code, and the plans it opens. */
    private fun newRegistrationPlans(): Activity {
        // Frames come only as the clock moves on: the screens' progress indicators animate for ever.
        ShadowChoreographer.setPaused(true)
        remoteConfig("enable_new_registration_flow" to true)
        val splash = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).let { start(startedBy(it)) }
        val countries = start(startedBy(splash))
        click(countries, "Netherlands")
        click(countries, R.id.country_selection_button)
        val desk = next(countries, FrontDeskActivity::class.java)
        click(desk, R.id.get_registered_button)
        val details = next(desk, NewRegistrationAccountDetailsActivity::class.java)
        type(details, R.id.first_name_edit_text, "Anna")
        type(details, R.id.last_name_edit_text, "de Vries")
        type(details, R.id.email_edit_text, "anna@example.com")
        type(details, R.id.password_edit_text, "Secret123!")
        type(details, R.id.mobile_national_number_edit_text, "612345678")
        details.findViewById<CheckBox>(R.id.legal_agreement_check_box)!!.isChecked = true
        click(details, R.id.continue_button)
        val verify = next(details, NewPhoneVerificationActivity::class.java)
        verify.findViewById<EditText>(com.mitavik.core.R.id.code_verification_edit_text)!!
            .setText(backend.outbox.last { it.first == "+31612345678" }.second)
        idle(1000)
        return next(verify, NewRegistrationChooseMembershipActivity::class.java)
    }

    /**
     * A plan's "select" opens its details; their action chooses the plan, which the backend stores
     * for the new account (POST account/membership), and the first vehicle comes next.
     */
    @Test
    fun newRegistrationPlanIsChosenAtTheBackend() {
        val plans = newRegistrationPlans()
        chooseMonthlyFromItsDetails(plans)
        assertEquals(NewRegistrationAddVehicleActivity::class.java.name, startedBy(plans).component?.className)
        assertEquals("Monthly", backend.accounts.single().membership)
    }

    /**
     * A user signed in with an account of the older platform ([clientType], phone +31612345678) adds another account: the
     * profile on the account tab opens the account switcher, "Add account" the login, its sign-up the country selection,
     * where the Netherlands is picked with the new registration flow on. Returns the screen that comes next.
     */
    private fun addAccountBeside(clientType: String): Activity {
        ShadowChoreographer.setPaused(true)
        backend.createAccount("anna@example.com", "Secret123!", "+31612345678", clientType)
            .apply { verified = true; active = true; userMigrated = true; firstName = "Anna"; lastName = "de Vries" }
        signIn()
        remoteConfig("enable_new_registration_flow" to true, "enable_epic_b2b_registration" to true)
        val home = start(AccountActivity::class.java)
        click(home, "anna@example.com")
        val sheet = (home as AppCompatActivity).supportFragmentManager.findFragmentByTag("SwitchAccountBottomSheetFragment") as DialogFragment
        tap(sheet.requireDialog().findViewById<View>(com.mitavik.account.R.id.button_action)!!)
        idle()
        val login = next(home, LoginActivity::class.java)
        click(login, R.id.sign_up_button)
        val countries = start(startedBy(login))
        click(countries, "Netherlands")
        click(countries, R.id.country_selection_button)
        return start(startedBy(countries))
    }

    /**
     * A stored business account of the older platform makes country selection open the pre-registration; "Private" offers
     * its phone number, and taking it links a private account to it at the backend (POST /registration/dualaccount), which
     * the app stores and identifies before the plans come next.
     */
    @Test
    fun privateAccountIsLinkedToTheStoredBusinessAccount() {
        val pre = addAccountBeside("Business")
        assertEquals(PreRegistrationActivity::class.java, pre.javaClass)
        composeClick(pre, "Private")
        composeClick(pre, "Use this number")
        assertEquals(NewRegistrationChooseMembershipActivity::class.java.name, startedBy(pre).component?.className)
        val private = backend.accounts.single { it.clientType == "Private" }
        assertEquals(listOf("anna@example.com", "+31612345678"), listOf(private.email, private.mobile))
    }

    /** A private account already linked to the business one: taking its number again is refused with the app's message. */
    @Test
    fun alreadyLinkedAccountIsRefused() {
        val pre = addAccountBeside("Business")
        backend.accounts += Account(backend.id(), backend.id(), "anna@example.com", "Secret123!", "+31612345678")
        composeClick(pre, "Private")
        composeClick(pre, "Use this number")
        assertTrue(dialogShows(pre.getString(R.string.registration_dual_account_failed_already_linked)))
        assertEquals(2, backend.accounts.size)
    }

    /**
     * A stored private account of the older platform: a business registration from the front desk shows the business plan,
     * whose Continue offers to link the private account's number, and the company details come next.
     */
    private fun companyDetails(): Activity {
        val desk = addAccountBeside("Private")
        click(desk, R.id.business_register_button)
        val plan = next(desk, NewRegistrationB2BMembershipActivity::class.java)
        composeClick(plan, "Continue")
        val link = next(plan, PreRegistrationActivity::class.java)
        composeClick(link, "Use this number")
        return next(link, NewRegistrationB2BAddressActivity::class.java)
    }

    /** Whether the dialog on top shows [text] once the backend has answered (the refusals' dialogs come with its answer). */
    private fun dialogShows(text: String): Boolean {
        val shown = { ShadowDialog.getLatestDialog()?.window?.decorView?.let { visibleText(it) }.orEmpty() }
        repeat(100) { if (text !in shown()) idle(100) }
        return text in shown()
    }

    private fun sendCompany(company: Activity, number: String) {
        type(company, R.id.company_name_edit_text, "Vries BV")
        type(company, R.id.kvk_number_edit_text, number)
        type(company, R.id.street_name_edit_text, "Damrak")
        type(company, R.id.house_number_edit_text, "1")
        type(company, R.id.zip_code_edit_text, "1012LG")
        type(company, R.id.city_name_edit_text, "Amsterdam")
        click(company, R.id.continue_button)
    }

    /** The company and its address register the business account beside the private one at the backend; the vehicle comes next. */
    @Test
    fun businessAccountIsLinkedWithItsCompanyAddress() {
        val company = companyDetails()
        sendCompany(company, "12345678")
        assertEquals(NewRegistrationAddVehicleActivity::class.java.name, startedBy(company).component?.className)
        val business = backend.accounts.single { it.clientType == "Business" }
        assertEquals(listOf("anna@example.com", "Vries BV", "12345678", "Damrak", "1", "1012LG"), listOf(business.email, business.companyName,
            business.companyRegistrationNumber, business.address["street"], business.address["houseNumber"], business.address["postalCode"]))
    }

    /** The backend refuses an invalid company number and one that another account holds; each shows its own message. */
    @Test
    fun companyNumberIsRefusedWhenInvalidOrInUse() {
        backend.createAccount("bv@example.com", "Secret123!", "+31687654321", "Business").companyRegistrationNumber = "87654321"
        val company = companyDetails()
        for ((number, message) in listOf("1234" to R.string.epic_b2b_registration_company_number_invalid,
                "87654321" to R.string.epic_b2b_registration_company_number_already_in_use)) {
            sendCompany(company, number)
            assertTrue(dialogShows(company.getString(message)))
            ShadowDialog.getLatestDialog().dismiss()
        }
        assertEquals(listOf("Private"), backend.accounts.filter { it.email == "anna@example.com" }.map { it.clientType })
    }

    /** The Compose nodes on [activity]'s screen, through the semantics that the screen's Compose root keeps. */
    private fun nodes(activity: Activity): List<SemanticsNode> {
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return views(activity.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun composeText(activity: Activity): List<String> =
        nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Clicks the Compose element that shows [text] (or the clickable element that holds it). */
    private fun composeClick(activity: Activity, text: String) {
        var node: SemanticsNode? = null
        repeat(100) {
            node = node ?: nodes(activity).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            if (node == null) idle(100)
        }
        var clickable = node ?: throw AssertionError("No \"$text\" on ${activity.javaClass.simpleName}: ${composeText(activity)}")
        while (clickable.config.getOrNull(SemanticsActions.OnClick) == null) clickable = clickable.parent ?: throw AssertionError("\"$text\" takes no click")
        clickable.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** The business plan fails to load: the error shows a labelled retry, whose tap loads the plan once the backend answers. */
    @Test
    fun businessPlanIsLoadedAgainFromItsRetry() {
        val desk = addAccountBeside("Private")
        backend.failingPath = "registration/memberships"
        click(desk, R.id.business_register_button)
        val plan = next(desk, NewRegistrationB2BMembershipActivity::class.java)
        backend.failingPath = null
        composeClick(plan, "Retry")
        composeClick(plan, "Continue")
        next(plan, PreRegistrationActivity::class.java)
    }
}
