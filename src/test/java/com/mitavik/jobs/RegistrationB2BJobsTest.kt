package com.mitavik.jobs

import android.app.Activity
import android.widget.CheckBox
import android.widget.EditText
import com.mitavik.AppRun
import com.mitavik.onboarding.R
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.onboarding.ui.registration.frontdesk.FrontDeskActivity
import com.mitavik.onboarding.ui.registration.membershipdetails.MembershipDetailsActivity
import com.mitavik.onboarding.ui.registration.newregistrationaddvehicle.NewRegistrationAddVehicleActivity
import com.mitavik.onboarding.ui.registration.newregistrationaccountdetails.NewRegistrationAccountDetailsActivity
import com.mitavik.onboarding.ui.registration.newregistrationmembership.NewRegistrationChooseMembershipActivity
import com.mitavik.onboarding.ui.registration.phoneverification.newphoneverification.NewPhoneVerificationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Section C's new-registration plans and the business (B2B) registration with its dual-account link. */
@RunWith(RobolectricTestRunner::class)
class RegistrationB2BJobsTest : AppRun() {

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
        find(plans, "Monthly")
        val row = plans.findViewById<RecyclerView>(R.id.plan_selection_recycler_view)!!.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.first { visibleText(it).contains("Monthly") }
        }
        row.findViewById<View>(R.id.choose_account_list_select)!!.performClick()
        idle()
        val detailsIntent = startedBy(plans)
        val details = start(detailsIntent)
        assertEquals(MembershipDetailsActivity::class.java, details.javaClass)
        click(details, R.id.membership_details_action_button)
        shadowOf(plans).receiveResult(detailsIntent, shadowOf(details).resultCode, shadowOf(details).resultIntent)
        idle()
        assertEquals(NewRegistrationAddVehicleActivity::class.java.name, startedBy(plans).component?.className)
        assertEquals("Monthly", backend.accounts.single().membership)
    }
}
