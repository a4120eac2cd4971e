/*
 * Drives the app's login, password-reset, logout and one-time-code screens under Robolectric
 * against an in-process test backend. Each test checks what the screens show, what the backend
 * holds and what the app stored locally. A test first creates an account on the backend, then
 * opens screens, types and clicks through them, and runs the main looper with idle so that
 * requests and answers complete. Shared state lives on the backend: its accounts, the outbox of
 * sent messages as recipient and body pairs, and its reset tokens. The local account is read
 * through io, because Room refuses queries on the main thread.
 */
package com.mitavik.jobs

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import backend.createAccount
import com.google.android.material.textfield.TextInputLayout
import com.mitavik.AppRun
import com.mitavik.account.ui.bottomnavigationbar.AccountActivity
import com.mitavik.core.presentation.customview.ProgressButton
import com.mitavik.onboarding.R
import com.mitavik.onboarding.ui.authentication.otp.LoginOTPActivity
import com.mitavik.onboarding.ui.registration.forgotpassword.ForgotPasswordActivity
import com.mitavik.onboarding.ui.registration.passwordresetrequested.PasswordResetRequestedActivity
import com.mitavik.parking.ui.bottomnavigationbar.parking.ParkingActivity
import java.time.Duration
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The jobs of login, password and sessions (jobs.md section D). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class LoginJobsTest : AppRun() {

    /** Runs [block] off the main thread, as Room wants, and returns its result. */
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    /** Clicks the view under [root] that shows [text], such as a dialog's button. */
    private fun clickIn(root: View, text: String): Boolean =
        if (root is TextView && root.text.toString() == text && root.hasOnClickListeners()) tap(root)
        else (root as? ViewGroup)?.let { group -> (0 until group.childCount).any { clickIn(group.getChildAt(it), text) } } == true

    /**
     * Returns null while no one is logged in, so the refused-login, wrong-code and logout tests
     * assert null.
     */
    private fun storedAccount() = io { app.getCoreComponent().accountRepository.getAccountWithUserProfile() }

    @Test
    fun `log in with email and password`() {
        // signIn returns the backend account together with the screen that login ended on.
        val (account, screen) = signIn()
        assertTrue(screen is ParkingActivity)
        val stored = storedAccount()!!
        assertEquals(account.email, stored.account?.email)
        assertEquals(account.clientId, stored.account?.clientId)
        assertEquals(account.userId, stored.userProfile?.userId)
        // Each consent keeps the type name and version that the backend gave it.
        assertEquals(account.consents.keys.map { it to "1" }, stored.userProfile?.talveBex?.map { it.typeName to it.version })
    }

    @Test
    fun `country selection, the front desk and login show each button's word and each field's hint`() {
        // A ProgressButton is asked for its own text first. Any other view must be a TextView, or
        // the cast throws.
        fun word(screen: Activity, id: Int) =
            screen.findViewById<View>(id)!!.let { (it as? ProgressButton)?.text ?: (it as TextView).text }.toString()
        // The screen the launch intent opens hands on at once, so the screen it starts is the one
        // kept as the splash. The splash in turn starts country selection.
        val splash = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).let { start(startedBy(it)) }
        val countries = start(startedBy(splash))
        assertEquals("Continue", word(countries, R.id.country_selection_button))
        // A country must be picked before Continue leads on to the front desk.
        click(countries, "Netherlands")
        click(countries, R.id.country_selection_button)
        val frontDesk = start(startedBy(countries))
        assertEquals(
            listOf("Register", "Register as a business", "Register with PayPal", "I already have an account", "Park without registering"),
            listOf(R.id.get_registered_button, R.id.business_register_button, R.id.register_with_paypal_button, R.id.login_button, R.id.park_without_register_button)
                .map { word(frontDesk, it) }
        )
        click(frontDesk, R.id.login_button)
        val login = start(startedBy(frontDesk))
        assertEquals("Log in", word(login, R.id.authentication_login_button))
        assertEquals("Email address", login.findViewById<TextInputLayout>(R.id.authentication_login_email_container)!!.hint.toString())
        assertEquals("Password", login.findViewById<TextInputLayout>(R.id.authentication_login_password_container)!!.hint.toString())
    }

    @Test
    fun `a wrong password is refused with the server's message`() {
        // Verified and active, so the only thing wrong with the attempt is the password.
        backend.createAccount("anna@example.com", "Secret123!", "+31612345678").apply { verified = true; active = true }
        val login = openLogin()
        type(login, R.id.authentication_login_email, "anna@example.com")
        type(login, R.id.authentication_login_password, "Wrong123!")
        click(login, R.id.authentication_login_button)
        // Gives the login request and its answer time to run before the error is read. The
        // server's message lands on the email field's container, not the password's.
        idle(1000)
        assertEquals("E-mail or password is wrong", login.findViewById<TextInputLayout>(R.id.authentication_login_email_container)!!.error)
        assertNull(storedAccount())
    }

    @Test
    fun `request a password-reset mail and resend it`() {
        val account = backend.createAccount("anna@example.com", "Secret123!", "+31612345678")
        val login = openLogin()
        click(login, "Forgot password?")
        val forgot = next(login, ForgotPasswordActivity::class.java)
        type(forgot, R.id.reset_info_edit_text, account.email)
        click(forgot, R.id.send_button)
        val requested = next(forgot, PasswordResetRequestedActivity::class.java)
        // Outbox entries hold the recipient in first, so this counts only the mails to this
        // address: one after sending, two after the resend.
        assertEquals(1, backend.outbox.count { it.first == account.email })
        click(requested, "Resend link")
        // Waits for the "Link sent" confirmation before counting again.
        find(requested, "Link sent")
        assertEquals(2, backend.outbox.count { it.first == account.email })
    }

    @Test
    fun `set a new password from the mail link`() {
        val account = backend.createAccount("anna@example.com", "Secret123!", "+31612345678")
        // Binds the token that the link's t parameter carries to this account.
        backend.resetTokens["reset-1"] = account
        val link = Uri.parse("https://mitavik.example/?action=resetpassword&t=reset-1&username=${account.email}&fullname=Anna&countrycode=NL&clienttype=Private")
        var screen = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.setData(link))
        // Starts at most three further screens, stopping as soon as one whose class name begins
        // with ResetPassword is reached.
        repeat(3) { if (!screen.javaClass.simpleName.startsWith("ResetPassword")) screen = start(startedBy(screen)) }
        type(screen, R.id.reset_password_edit_text, "NewSecret42")
        // With ?. the confirm field is only filled where the layout has one. The idle below lets
        // both fields settle before Continue.
        screen.findViewById<android.widget.EditText>(R.id.reset_password_confirm_edit_text)?.setText("NewSecret42")
        idle()
        click(screen, R.id.continue_button)
        // The legacy screen (the app's default) logs the user in with the new password and opens the map.
        assertEquals(ParkingActivity::class.java.name, startedBy(screen).component?.className)
        // Reads the backend's copy of the account, so this proves the server received the new
        // password.
        assertEquals("NewSecret42", account.password)
    }

    @Test
    fun `log out`() {
        signIn()
        val home = start(AccountActivity::class.java)
        click(home, "Log out")
        // The logout confirmation is a DialogFragment found by its tag. Its buttons live in the
        // dialog's window, not the activity, so clickIn walks the dialog's decor view.
        val dialog = (home as AppCompatActivity).supportFragmentManager.findFragmentByTag("ConfirmationDialog") as DialogFragment
        clickIn(dialog.requireDialog().window!!.decorView, "Log out")
        idle(1000)
        assertNull(storedAccount())
    }

    @Test
    fun `log in with a one-time SMS code, a wrong code refused`() {
        // otpLogin makes the backend ask for an SMS code after the password is accepted.
        val account = backend.createAccount("anna@example.com", "Secret123!", "+31612345678")
            .apply { verified = true; active = true; otpLogin = true }
        val login = openLogin()
        type(login, R.id.authentication_login_email, account.email)
        type(login, R.id.authentication_login_password, account.password)
        click(login, R.id.authentication_login_button)
        val otp = next(login, LoginOTPActivity::class.java)
        val code = otp.findViewById<EditText>(com.mitavik.core.R.id.code_verification_edit_text)!!
        // Submits the way the keyboard does: set the digits, then fire the Done action.
        fun submit(digits: String) {
            code.setText(digits)
            code.onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        // "000000" is expected to be wrong. The refusal appears in the latest dialog, which is
        // dismissed before the real code is tried.
        submit("000000")
        idle(1000)
        assertTrue(visibleText(ShadowDialog.getLatestDialog().window!!.decorView).contains("This code is not correct."))
        ShadowDialog.getLatestDialog().dismiss()
        assertNull(storedAccount())
        // The real code is the body of the last message sent to the account's mobile number.
        submit(backend.outbox.last { it.first == account.mobile }.second)
        // The button's spinner turns until the screen is left, so the looper runs task by task rather than to idle.
        val looper = shadowOf(Looper.getMainLooper())
        // nextStartedActivity takes the intent off the queue, so it is kept in next and read again
        // only while still null.
        var next = shadowOf(otp).nextStartedActivity
        // Each round runs one due task, or sleeps 5 ms when nothing is scheduled so that the
        // background reply can arrive. It stops checking once a screen has been started. At worst
        // that is 20,000 rounds, for example 20,000 × 5 ms = 100 s of sleeping.
        repeat(20_000) { if (next == null) { if (looper.nextScheduledTaskTime == Duration.ZERO) Thread.sleep(5) else looper.runOneTask(); next = shadowOf(otp).nextStartedActivity } }
        assertEquals(ParkingActivity::class.java.name, next?.component?.className)
        assertEquals(account.email, storedAccount()?.account?.email)
    }

    @Test
    fun `a one-time code sent while the server can't be reached is answered with the network error`() {
        val account = backend.createAccount("anna@example.com", "Secret123!", "+31612345678")
            .apply { verified = true; active = true; otpLogin = true }
        val login = openLogin()
        type(login, R.id.authentication_login_email, account.email)
        type(login, R.id.authentication_login_password, account.password)
        click(login, R.id.authentication_login_button)
        val otp = next(login, LoginOTPActivity::class.java)
        val code = otp.findViewById<EditText>(com.mitavik.core.R.id.code_verification_edit_text)!!
        // Stopped only after the OTP screen is open, so the code is already in the outbox but
        // submitting it cannot reach the server.
        backend.stop()
        code.setText(backend.outbox.last { it.first == account.mobile }.second)
        code.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idle(1000)
        // Collects the text of every shown dialog, not only the latest, and puts it in the failure
        // message when the network error is missing.
        val shown = ShadowDialog.getShownDialogs().flatMap { visibleText(it.window!!.decorView) }
        assertTrue("Dialogs show $shown", "No internet connection. Check your connection and try again." in shown)
    }
}
