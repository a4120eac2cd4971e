package com.mitavik.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Account
import backend.Vehicle
import backend.createAccount
import com.mitavik.AppRun
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.onboarding.domain.model.AuthCredentials
import com.mitavik.onboarding.domain.usecase.login.LoginUseCase
import com.mitavik.parking.ui.model.SignageCodeSelectionParcelable
import com.mitavik.parking.ui.pdp.PdpStandaloneActivity
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Section G, parking sessions: each job from a zone's detail page against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ParkingSessionJobsTest : AppRun() {

    /** A user with a card and a car, logged in through the app's own login use case. */
    private fun driver(): Account {
        val account = backend.createAccount("anna@example.com", "Secret123!", "+31612345678")
        account.active = true; account.verified = true; account.firstName = "Anna"
        account.card = mapOf("cardNumber" to "**** 4242", "expiryDate" to "12/30")
        account.vehicles += Vehicle(backend.id(), "AB123C", "NL").also { it.default = true }
        val splash = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).let { start(startedBy(it)) }
        val countries = start(startedBy(splash))
        click(countries, "Netherlands")
        click(countries, com.mitavik.onboarding.R.id.country_selection_button)
        startedBy(countries)
        val component = app.getOnBoardingComponent()
        val field = component.javaClass.getField("loginUseCaseProvider").also { it.isAccessible = true }
        val login = (field.get(component) as Provider<*>).get() as LoginUseCase
        java.util.concurrent.Executors.newSingleThreadExecutor().submit<Any> {
            login.login(AuthCredentials(account.email, account.password, ClientType.PRIVATE, CountryConfiguration.NL))
        }.get()
        return account
    }

    private fun pdp(signageCode: String): Activity =
        start(PdpStandaloneActivity.createIntent(app, SignageCodeSelectionParcelable(signageCode, null)))

    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun dialogRoot(): View = ShadowDialog.getLatestDialog()!!.window!!.decorView

    /** Waits for the dialog on top to show the view showing [text] (or the view [id]), and taps it. */
    private fun tapInDialog(text: String? = null, id: Int = 0) {
        repeat(60) {
            val root = ShadowDialog.getLatestDialog()?.window?.decorView
            var view = root?.let { all(it) }?.firstOrNull { if (text != null) it is TextView && it.isShown && it.text.toString() == text else it.id == id }
            if (view != null) {
                view = all(view).firstOrNull { it.hasOnClickListeners() } ?: view
                while (!view!!.hasOnClickListeners()) view = view.parent as View
                view.performClick()
                idle(1000)
                return
            }
            idle(100)
        }
        throw AssertionError("no ${text ?: id} in ${ShadowDialog.getShownDialogs().map { visibleText(it.window!!.decorView) }}")
    }

    private fun describe(page: Activity) = "page=${visibleText(page)} dialogs=${ShadowDialog.getShownDialogs().size} dialog=${ShadowDialog.getLatestDialog()?.let { visibleText(it.window!!.decorView) }} " +
        "fragments=${(page as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.flatMap { f -> listOf(f) + f.childFragmentManager.fragments.flatMap { c -> listOf(c) + c.childFragmentManager.fragments } }.map { it.javaClass.simpleName }}"

    @Test
    fun payBySpaceNumberOnAMovableStopZone() {
        driver()
        val page = pdp("1003")
        idle(1500)
        try {
            click(page, "Start parking")
            tapInDialog("AB123C")
            idle(2000)
            all(dialogRoot()).filterIsInstance<android.widget.EditText>().first().setText("17")
            tapInDialog(id = com.mitavik.parking.R.id.input_bottom_sheet_button)
            idle(1500)
        } catch (e: Throwable) {
            throw AssertionError("1003: ${describe(page)}", e)
        }
        val action = backend.actions.singleOrNull { it.zone.signageCode == "1003" }
        assertNotNull("not started: ${describe(page)}", action)
        assertEquals("17", action!!.spaceNumber)
    }
}
