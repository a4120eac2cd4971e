package com.mitavik.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.ParkingAction
import backend.Vehicle
import backend.createAccount
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment.ParkingMapFragment
import backend.day
import backend.nextMonth
import com.mitavik.AppRun
import com.mitavik.account.R
import com.mitavik.account.ui.downgradeplan.DowngradePlanActivity
import com.mitavik.account.ui.bottomnavigationbar.AccountActivity
import com.mitavik.account.ui.canceltrial.CancelTrialActivity
import com.mitavik.account.ui.changeMembership.ChangeMembershipActivity
import com.mitavik.account.ui.changeMembership.PackageDetailsActivity
import com.mitavik.account.ui.membershipdetails.MembershipDetailsActivity
import com.mitavik.account.ui.upsell.focused.FocusedMembershipUpSellActivity
import com.mitavik.account.ui.vehicles.VehiclesActivity
import com.mitavik.account.ui.welleto.WelleToOfferActivity
import com.mitavik.account.ui.upsell.trialfullpage.TrialFullPageUpSellActivity
import com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandlerActivity
import com.mitavik.core.presentation.screens.SuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class MembershipJobsTest : AppRun() {

    /** Clicks the view showing [text] in the dialog on top (a bottom sheet or an alert). */
    private fun clickInDialog(text: String) {
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        var view = all(dialog).firstOrNull { it is TextView && it.text.toString() == text } ?: throw AssertionError("No \"$text\" in ${visibleText(dialog)}")
        while (!view.hasOnClickListeners()) view = view.parent as View
        tap(view)
        idle()
    }

    /** The plans screen, opened from the account tab's "My plan". */
    private fun plansScreen(): ChangeMembershipActivity {
        val home = start(AccountActivity::class.java)
        click(home, "My plan")
        return next(home, ChangeMembershipActivity::class.java)
    }

    /** Hands the result that [child] finished with to [parent], which started it. */
    private fun returnResult(parent: Activity, child: Activity, started: Intent) {
        val shadow = shadowOf(child)
        shadowOf(parent).receiveResult(started, shadow.resultCode, shadow.resultIntent)
        idle(1000)
    }

    @Test
    fun changePlanWithItsPricingBreakdown() {
        val account = signedIn()
        val plans = plansScreen()
        // Each plan shows the fees that the backend gives it: pay per use its transaction fee, Monthly its monthly fee.
        find(plans, "Transaction fee: € 0,35")
        assertTrue(visibleText(plans).contains("€ 3,99"))
        click(plans, "Monthly")
        click(plans, "Upgrade")
        val started = startedBy(plans)
        val details = start(started) as PackageDetailsActivity
        assertTrue(visibleText(details).containsAll(listOf("Choose this plan", "Extra vehicle: € 1,00")))
        click(details, "Choose this plan")
        idle(1000)
        val breakdown = visibleText(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(breakdown.toString(), breakdown.contains("Monthly total: € 3,99"))
        clickInDialog("Upgrade")
        returnResult(plans, details, started)
        assertEquals("Monthly", account.scheduledMembership ?: account.membership)
    }

    /** Taps "Upgrade" on the row of [plan] in the plans list. */
    private fun upgradeTo(plans: Activity, plan: String) {
        var row = find(plans, plan)
        while (row.parent !is RecyclerView) row = row.parent as View
        var button = ArrayList<View>().also { row.findViewsWithText(it, "Upgrade", View.FIND_VIEWS_WITH_TEXT) }.first()
        while (!button.hasOnClickListeners()) button = button.parent as View
        tap(button)
        idle()
    }

    /**
     * A private account upgrades from a plan's row through the switch sheet, to Monthly and then to Premium; the sheet's
     * button reads "Upgrade" from pay per use to Monthly, and "Switch" from one monthly plan to another.
     */
    @Test
    fun upgradeFromARowThroughTheSwitchSheet() {
        val account = signedIn()
        for ((plan, button) in listOf("Monthly" to "Upgrade", "Premium" to "Switch")) {
            val plans = plansScreen()
            upgradeTo(plans, plan)
            clickInDialog(button)
            assertEquals(SuccessActivity::class.java.name, startedBy(plans).component?.className)
            assertEquals(plan, account.membership)
        }
    }

    /**
     * The switch sheet's vehicle row ("Edit") opens the vehicles screen in the switch flow and its rows load again on return;
     * its button reads as the plan asks ("Upgrade"), and a tap on it closes the sheet and switches the plan.
     */
    @Test
    fun switchSheetEditsTheVehiclesAndConfirms() {
        val account = signedIn()
        val plans = plansScreen()
        upgradeTo(plans, "Monthly")
        val sheet = ShadowDialog.getLatestDialog()
        clickInDialog("Edit")
        val started = startedBy(plans)
        assertEquals(VehiclesActivity::class.java.name, started.component?.className)
        assertTrue(started.getBooleanExtra("EXTRA_IS_SWITCH_MEMBERSHIP_FLOW", false))
        val vehicles = start(started)
        account.vehicles += Vehicle(backend.id(), "12ABC3", "NL")
        vehicles.finish()
        returnResult(plans, vehicles, started)
        assertEquals("1", sheet.findViewById<TextView>(R.id.vehicles_count_text_view)!!.text.toString())
        clickInDialog("Upgrade")
        assertTrue(!sheet.isShowing)
        assertEquals("Monthly", account.membership)
    }

    /** Prices the backend refuses leave the switch sheet open on the error and its retry, which loads them once it answers. */
    @Test
    fun switchSheetShowsARefusedLoadAndItsRetry() {
        signedIn()
        val plans = plansScreen()
        backend.failingPath = "account/membership/pricing"
        upgradeTo(plans, "Monthly")
        val sheet = ShadowDialog.getLatestDialog()
        idle(1000)
        assertTrue(sheet.isShowing)
        backend.failingPath = null
        clickInDialog(app.getString(R.string.layouts_core_retry))
        idle(1000)
        assertTrue(sheet.findViewById<TextView>(R.id.vehicles_count_text_view)!!.isShown)
    }

    /** With the trial flag on, the current plan's details offer no switch: "Your current plan" only closes the screen. */
    @Test
    fun theCurrentPlansDetailsStartNoChange() {
        remoteConfig("enable_trial_membership" to true)
        signedIn()
        val plans = plansScreen()
        click(plans, "Pay per use")
        val details = next(plans, MembershipDetailsActivity::class.java)
        find(details, "Your current plan")
        click(details, R.id.membership_details_action_button)
        assertEquals(null, ShadowDialog.getLatestDialog())
        assertTrue(details.isFinishing)
    }

    /**
     * A Dutch business account's plans come grouped: the tab bar's first tab lists the monthly plan, the second the
     * pay-per-use plan with its transaction fee.
     */
    @Test
    fun businessPlansComeInTabs() {
        backend.createAccount("anna@example.com", "Secret123!", "+31612345678", "Business").apply { verified = true; active = true }
        signIn()
        val plans = plansScreen()
        find(plans, "Business Monthly")
        assertTrue(visibleText(plans).containsAll(listOf("Monthly", "Pay per use", "€ 7,99")))
        tap(find(plans, "Pay per use").parent as View)
        idle()
        find(plans, "Business Pro")
        assertTrue(visibleText(plans).contains("Transaction fee: € 0,35"))
        assertTrue("Business Monthly" !in visibleText(plans))
    }

    /** A Monthly user picks Pay per use on the plans screen; returns the downgrade screen. */
    private fun downgradeToPayPerUse(): Activity {
        val plans = plansScreen()
        click(plans, "Pay per use")
        click(plans, "Upgrade")
        return next(plans, DowngradePlanActivity::class.java)
    }

    @Test
    fun downgradePlan() {
        val account = signedIn()
        account.membership = "Monthly"
        val downgrade = downgradeToPayPerUse()
        click(downgrade, "Switch plan")
        clickInDialog("Switch plan")
        idle(1000)
        assertEquals("Transactional", account.scheduledMembership)
        assertEquals("Monthly", account.membership)
    }

    @Test
    fun planChangeTheBackendRefuses() {
        val account = signedIn()
        account.membership = "Monthly"
        repeat(3) { account.vehicles += Vehicle(backend.id(), "AB${it}CD$it", "NL") }
        val downgrade = downgradeToPayPerUse()
        click(downgrade, R.id.downgrade_action_button)
        clickInDialog("Switch plan")
        idle(1000)
        // Pay per use allows 2 vehicles: the plan stays, and so does the screen.
        assertEquals(null, account.scheduledMembership)
        assertEquals("Monthly", account.membership)
        assertTrue(!downgrade.isFinishing)
    }

    @Test
    fun membershipDetailsFromTheTrialBanner() {
        remoteConfig("enable_trial_membership" to true)
        val account = signedIn()
        val home = start(AccountActivity::class.java)
        click(home, "Free trial")
        val details = next(home, MembershipDetailsActivity::class.java)
        find(details, "€ 3,99")
        click(details, R.id.membership_details_action_button)
        clickInDialog("Upgrade")
        idle(1000)
        assertEquals("Monthly", account.membership)
        assertEquals(SuccessActivity::class.java.name, startedBy(details).component?.className)
    }

    /**
     * Pay per use allows 2 vehicles: with 3 the backend refuses the cancellation and the error screen shows; with 2 it is done
     * and the success screen shows, whose button closes it, the cancel screen and the plans.
     */
    @Test
    fun cancelTrial() {
        remoteConfig("enable_trial_membership" to true)
        val account = signedIn()
        account.membership = "Monthly"
        account.trialEnds = System.currentTimeMillis() + 14 * 86_400_000L
        repeat(3) { account.vehicles += Vehicle(backend.id(), "AB${it}CD$it", "NL") }
        val plans = plansScreen()
        click(plans, "Cancel trial")
        val opened = startedBy(plans)
        val cancel = start(opened) as CancelTrialActivity
        fun confirm() {
            click(cancel, R.id.cancel_trial_action_button)
            tap(ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1)!!)
            idle(1000)
        }
        confirm()
        find(start(startedBy(cancel)), "Your plan could not be changed")
        account.vehicles.removeAt(0)
        confirm()
        val started = startedBy(cancel)
        val success = start(started)
        find(success, "Free trial cancelled")
        click(success, R.id.success_button)
        returnResult(cancel, success, started)
        assertTrue(cancel.isFinishing)
        returnResult(plans, cancel, opened)
        assertEquals("Transactional", account.scheduledMembership)
        assertTrue(plans.isFinishing)
    }

    @Test
    fun focusedTrialUpsell() {
        val account = signedIn()
        val upsell = start(Intent(app, FocusedMembershipUpSellActivity::class.java).putExtra("EXTRA_SHOULD_SHOW_SUCCESS", true))
        find(upsell, "Try Monthly")
        click(upsell, R.id.upgrade_button)
        tap(ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1)!!)
        idle(1000)
        assertEquals("Monthly", account.membership)
        assertEquals(SuccessActivity::class.java.name, startedBy(upsell).component?.className)
    }

    @Test
    fun fullPageTrialUpsell() {
        val account = signedIn()
        val upsell = start(Intent(app, TrialFullPageUpSellActivity::class.java))
        find(upsell, "Try Monthly")
        click(upsell, R.id.change_membership_button)
        clickInDialog("Upgrade")
        idle(1000)
        assertEquals("Monthly", account.membership)
    }

    @Test
    fun fullPageTrialUpsellOpensFromTheMap() {
        remoteConfig("enable_trial_full_page_upsell" to true)
        // A user on pay per use who has parked three times logs in; the map that login leads to has asked the backend about a
        // better plan, and opens the full-page trial offer once the user points the map somewhere.
        val account = backend.createAccount("anna@example.com", "Secret123!", "+31612345678").apply { verified = true; active = true }
        val car = Vehicle(backend.id(), "12ABC3", "NL").also { account.vehicles += it }
        repeat(3) { backend.actions += ParkingAction(backend.id(), account, backend.zones.first(), car, backend.clock() - (it + 1) * 86_400_000L).apply { stopUtc = startUtc + 3_600_000L } }
        val (_, map) = signIn()
        (map as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ParkingMapFragment>().single().onMapLongPress(Coordinate(52.3731, 4.8926))
        assertEquals(TrialFullPageUpSellActivity::class.java.name, startedBy(map).component?.className)
    }

    @Test
    fun changePlanLinkOpensThePlans() {
        signedIn()
        val link = start(Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/?link=" + Uri.encode("https://mitavik.nl/account?action=ChangeMembership")))
            .setClass(app, DynamicLinkHandlerActivity::class.java))
        val home = start(startedBy(link))
        next(home, ChangeMembershipActivity::class.java)
    }

    @Test
    fun acceptAPromoOffer() {
        remoteConfig("enable_proactive_win_back_offer" to true)
        val account = signedIn()
        account.membership = "Monthly"
        account.welleToOffer = true
        val plans = plansScreen()
        click(plans, "Pay per use")
        click(plans, "Upgrade")
        val offer = next(plans, WelleToOfferActivity::class.java)
        find(offer, "Welcome offer")
        click(offer, R.id.apply_promotion_button)
        idle(1000)
        assertEquals(backend.run { day(nextMonth()) }, account.promotionDate)
        assertEquals(SuccessActivity::class.java.name, startedBy(offer).component?.className)
    }
}
