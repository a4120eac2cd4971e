package com.mitavik.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import backend.createAccount
import com.google.android.material.textfield.TextInputLayout
import com.mitavik.AppRun
import com.mitavik.account.ui.bottomnavigationbar.AccountActivity
import com.mitavik.onboarding.R
import com.mitavik.onboarding.ui.authentication.LoginActivity
import com.mitavik.parking.ui.bottomnavigationbar.parking.ParkingActivity
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Several accounts on one device: switch, add, log out one or all (jobs.md section D). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class AccountSwitchJobsTest : AppRun() {

    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    /** The stored accounts (with their profiles), and the email of the one the app uses now. */
    private fun stored() = io { app.getCoreComponent().accountRepository.getAllAccountsWithUserProfile().map { it.account!!.email } }
    private fun current() = io { app.getCoreComponent().accountRepository.getAccountWithUserProfile()?.account?.email }
    private fun refreshToken(email: String) = io { app.getCoreComponent().accountRepository.getStoredAccounts().first { it.email == email }.refreshToken!! }

    /** The window of the dialog fragment [tag] that [activity] shows. */
    private fun dialog(activity: Activity, tag: String): View {
        idle(500)
        val fragment = (activity as AppCompatActivity).supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        return fragment.requireDialog().window!!.decorView
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the row or button in [root] that shows [text]. */
    private fun tap(root: View, text: String) {
        val shown = views(root).filter { it is TextView && it.isShown && it.text.toString() == text }
        var view = shown.firstOrNull { it.hasOnClickListeners() } ?: shown.firstOrNull()
            ?: throw AssertionError("No \"$text\" in ${visibleText(root)}")
        while (!view.hasOnClickListeners()) view = view.parent as View
        tap(view)
        idle()
    }

    /** The next activity of [type] that [activity] or the app starts, passing over others started on the way. */
    private fun startedOf(activity: Activity, type: Class<out Activity>) =
        generateSequence { startedBy(activity) }.first { it.component?.className == type.name }

    /** Opens the account tab and taps the signed-in user's row, which opens the switch sheet. */
    private fun switchSheet(email: String): Pair<Activity, View> {
        val home = start(AccountActivity::class.java)
        click(home, email)
        return home to dialog(home, "SwitchAccountBottomSheetFragment")
    }

    /** Adds an account from the switch sheet: "Add account", then the login screen. */
    private fun addAccount(signedInAs: String, email: String, mobile: String) {
        backend.createAccount(email, "Secret123!", mobile).apply { verified = true; active = true }
        val (home, sheet) = switchSheet(signedInAs)
        tap(sheet, "Add account")
        val login = next(home, LoginActivity::class.java)
        type(login, R.id.authentication_login_email, email)
        type(login, R.id.authentication_login_password, "Secret123!")
        click(login, R.id.authentication_login_button)
        assertEquals(ParkingActivity::class.java.name, startedBy(login).component?.className)
    }

    /** Confirms the account tab's "Log out", which asks which account to go on with when there are several. */
    private fun logoutSheet(): Pair<Activity, View> {
        val home = start(AccountActivity::class.java)
        click(home, "Log out")
        tap(dialog(home, "ConfirmationDialog"), "Log out")
        return home to dialog(home, "SwitchAccountBottomSheetFragment")
    }

    @Test
    fun `switch account, add an account, log out one or all`() {
        signIn("anna@example.com")
        addAccount("anna@example.com", "bob@example.com", "+31622222222")
        addAccount("bob@example.com", "carl@example.com", "+31633333333")
        assertEquals("carl@example.com", current())
        assertEquals(setOf("anna@example.com", "bob@example.com", "carl@example.com"), stored().toSet())

        // Switch back: Anna's stored refresh token gives a new session, and the account tab opens again as Anna.
        val annaRefreshToken = refreshToken("anna@example.com")
        val (home, sheet) = switchSheet("carl@example.com")
        tap(sheet, "anna@example.com")
        val again = start(startedBy(home))
        assertTrue(again is AccountActivity)
        assertEquals("anna@example.com", current())
        assertTrue(refreshToken("anna@example.com") != annaRefreshToken)
        assertTrue(visibleText(again).contains("anna@example.com"))

        // Log out one: Anna goes on as Bob, and Anna's account leaves the device.
        val (out, choose) = logoutSheet()
        assertTrue(!visibleText(choose).contains("anna@example.com"))
        tap(choose, "bob@example.com")
        startedBy(out)
        assertEquals("bob@example.com", current())
        assertEquals(setOf("bob@example.com", "carl@example.com"), stored().toSet())

        // Log out all: the app starts over with no account.
        val (last, sheetLast) = logoutSheet()
        tap(sheetLast.findViewById<View>(com.mitavik.account.R.id.button_action)!!)
        tap(dialog(last, "ConfirmationDialog"), "Log out all")
        idle(1000)
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, shadowOf(app).nextStartedActivity?.component)
        assertEquals(emptyList<String>(), stored())
        assertEquals(null, current())
    }

    @Test
    fun `switching to an account whose session ended elsewhere asks for its password`() {
        signIn("anna@example.com")
        addAccount("anna@example.com", "bob@example.com", "+31622222222")
        // Tapping the account in use does nothing.
        val (home, sheet) = switchSheet("bob@example.com")
        tap(sheet, "bob@example.com")
        assertEquals(null, shadowOf(home).nextStartedActivity)
        // Anna's session is refreshed on another device, so the refresh token stored here is refused.
        backend.refresh(refreshToken("anna@example.com"))
        tap(sheet, "anna@example.com")
        // The app's refresh answer to the 401 also starts it over (country selection); the sheet opens the login screen.
        val login = start(startedOf(home, LoginActivity::class.java))
        assertTrue(current() != "anna@example.com")
        assertEquals("anna@example.com", login.findViewById<EditText>(R.id.authentication_login_email)!!.text.toString())
        assertEquals(login.getString(com.mitavik.core.R.string.general_unknown_error_message),
            login.findViewById<TextInputLayout>(R.id.authentication_login_email_container)!!.error)
        // Logging in there makes Anna the account in use again.
        type(login, R.id.authentication_login_password, "Secret123!")
        click(login, R.id.authentication_login_button)
        startedOf(login, ParkingActivity::class.java)
        assertEquals("anna@example.com", current())
    }
}
