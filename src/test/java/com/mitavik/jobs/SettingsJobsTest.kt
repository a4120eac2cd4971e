/*
 * Robolectric tests that drive the account area's screens and then check the records of a test
 * backend that the tests also read and change directly. They cover marketing consent, business
 * users and their invitations, edits, removals, cards and vehicles, reminders and their workers,
 * ordering access media, and the account cancellation flow. Each test first calls signedInUser,
 * which creates a verified account at the backend and stores its session through the app's core
 * repositories, so screens start already signed in. Helpers run multi-step flows (inviteForm,
 * resendTheInvitation, cancelTheAccount, editUser) and return the activity or account for the
 * assertions. Setting backend.failingPath makes the backend refuse that one path until it is
 * cleared, which the tests use to reach error and retry screens.
 */
package com.mitavik.jobs

import android.app.Activity
import android.text.Spanned
import android.text.style.BulletSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import backend.Account
import backend.ConnectedUser
import backend.Medium
import backend.ParkingAction
import backend.Vehicle
import backend.createAccount
import com.google.android.material.textfield.TextInputLayout
import com.mitavik.AppRun
import com.mitavik.account.R
import androidx.fragment.app.DialogFragment
import com.mitavik.account.ui.accountcancel.AccountCancelActivity
import com.mitavik.account.ui.accountcancel.error.AccountCancelErrorFragment
import com.mitavik.account.ui.accountcancel.success.AccountCancelSuccessFragment
import com.mitavik.account.ui.deactivateAccount.DeactivateAccountFeedbackActivity
import com.mitavik.account.ui.marketingpush.parking.MarketingCommunicationOptionsActivity
import com.mitavik.account.ui.utilities.UtilitiesActivity
import com.mitavik.account.ui.utilities.ordersuccessful.ZalleZaSuccessfulActivity
import com.mitavik.account.ui.utilities.ordersummary.ZalleZaSummaryActivity
import com.mitavik.account.ui.reminders.parking.ParkingRemindersActivity
import com.mitavik.account.ui.reminders.parking.ParkingSingleIntervalRemindersActivity
import com.mitavik.account.ui.usermanagement.edituser.EditUserActivity
import com.mitavik.account.ui.usermanagement.inviteuser.InviteUserActivity
import com.mitavik.account.ui.usermanagement.users.UserManagementActivity
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.models.account.Account as AppAccount
import com.mitavik.core.workers.IdentifyWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Settings, business users, access media and cancelling the account, for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest : AppRun() {

    /** A signed-in user: the backend's session, stored on this device as login stores it. */
    private fun signedInUser(clientType: String = "Private"): Account {
        // The backend account is marked verified as it is created. The clientType default
        // "Private" suits the personal screens, while the business-user and media tests pass
        // "Business".
        val account = backend.createAccount("anna@example.com", "Secret123!", "+31612345678", clientType).apply { verified = true }
        // The session map supplies the token and refresh token that the stored account below
        // takes, with casts to String.
        val session = backend.session(account)
        val core = app.getCoreComponent()
        // The country is set before the base URL is updated. The update also reads the application
        // mode and the manual base URL from the same repository, so the screens' requests use the
        // NL setup.
        core.configurationRepository.setCountry(CountryConfiguration.NL)
        core.coreRetrofit.updateBaseUrl(CountryConfiguration.NL, core.configurationRepository.getApplicationMode(), core.configurationRepository.getManualBaseUrl())
        // The access token expires an hour after now (3_600_000 ms), and lastModified is now. The
        // identify test later marks the backend profile as modified after this stored time.
        val stored = AppAccount(
            session["refreshToken"] as String, session["token"] as String, System.currentTimeMillis() + 3_600_000,
            account.clientId, account.userId, account.supplierId, account.email, account.mobile,
            lastModified = System.currentTimeMillis(), isActive = true
        )
        // Saving runs before the refresh, both inside inBackground, so the repository holds the
        // session before the test starts any activity.
        inBackground { core.accountRepository.saveAccountLocally(stored); core.accountRepository.refreshAccount(stored, true) }
        return account
    }

    @Test
    fun marketingConsentSwitchedOnIsSavedAtTheBackend() {
        val account = signedInUser()
        val options = start(MarketingCommunicationOptionsActivity::class.java)
        find(options, "News and offers")
        // The switch is found by id and must exist. The idle after the tap lets the consent
        // request complete before the backend flag is read.
        tap(options, options.findViewById<CompoundButton>(R.id.toggle)!!)
        idle(1000)
        assertTrue(account.marketingConsent)
        // The toolbar's back arrow closes the options.
        click(options, R.id.appbar)
        assertTrue(options.isFinishing)
        // Opened again with the consent on, they write nothing: a refused write would show the error screen.
        backend.failingPath = "parkingbff/account/consent/marketing"
        val again = start(MarketingCommunicationOptionsActivity::class.java)
        find(again, "News and offers")
        idle(1000)
        // The toggle must be both shown and checked, so the reopened screen reflects the consent
        // already stored at the backend.
        assertTrue(again.findViewById<CompoundButton>(R.id.toggle)!!.run { isShown && isChecked })
    }

    @Test
    fun businessUsersAreListed() {
        val account = signedInUser("Business")
        // Users added straight to the backend account appear on the list, which joins first and
        // last name.
        account.users += ConnectedUser(backend.id(), "Bram", "de Vries", "bram@example.com", "+31687654321")
        val users = start(UserManagementActivity::class.java)
        find(users, "Bram de Vries")
    }

    private fun inviteForm(email: String, mobile: String = "687654321"): Activity {
        val invite = start(InviteUserActivity::class.java)
        // The form shows once the backend has answered the app's user fee.
        find(invite, "Each extra user costs € 1,50 per month.")
        type(invite, R.id.first_name_edit_text, "Bram")
        type(invite, R.id.last_name_edit_text, "de Vries")
        type(invite, R.id.email_edit_text, email)
        // The national number is typed without its prefix. For example, "687654321" reaches the
        // backend as "+31687654321".
        type(invite, R.id.mobile_national_number_edit_text, mobile)
        click(invite, R.id.invite_user_button)
        idle(1000)
        return invite
    }

    @Test
    fun aBusinessUserIsInvited() {
        val account = signedInUser("Business")
        val invite = inviteForm("bram@example.com")
        // A new invitation has no user to delete yet, so the form keeps its delete button gone.
        assertEquals(View.GONE, invite.findViewById<View>(R.id.delete_user_button)!!.visibility)
        assertTrue(invite.isFinishing)
        // A second user, with a number of their own; each reaches the backend with the country's prefix.
        inviteForm("carla@example.com", "611111111")
        // Both users are kept in the order they were invited, each with +31 put before the typed
        // national number.
        assertEquals(listOf("bram@example.com" to "+31687654321", "carla@example.com" to "+31611111111"), account.users.map { it.email to it.mobile })
        find(start(UserManagementActivity::class.java), "Bram de Vries")
    }

    /** Taps the pending [user] in the list, which opens the invite form with their details, and resends the invitation there. */
    private fun resendTheInvitation(user: ConnectedUser): Activity {
        val users = start(UserManagementActivity::class.java)
        // A pending user, when tapped, opens the invite form rather than the edit screen.
        click(users, user.displayName)
        val invite = next(users, InviteUserActivity::class.java)
        // The form shows the stored mobile without its country prefix, so "+31687654321" appears
        // as "687654321".
        find(invite, user.mobile.removePrefix("+31"))
        click(invite, R.id.invite_user_button)
        idle(1000)
        return invite
    }

    @Test
    fun theInvitationIsResentToEachPendingUser() {
        val account = signedInUser("Business")
        val pending = listOf(ConnectedUser(backend.id(), "Bram", "de Vries", "bram@example.com", "+31687654321"),
            ConnectedUser(backend.id(), "Carla", "Jansen", "carla@example.com", "+31611111111"))
        account.users += pending
        // Each pending user is resent through a fresh list screen, and each resend must finish its
        // form.
        pending.forEach { assertTrue(resendTheInvitation(it).isFinishing) }
        // The backend sends a reminder for each invitation resent with "ReInvite": true.
        assertEquals(pending.map { it.email to "Reminder: you are invited" }, backend.outbox.filter { it.second.startsWith("Reminder") })
    }

    @Test
    fun aResentInvitationKeepsTheUsersName() {
        val account = signedInUser("Business")
        account.users += ConnectedUser(backend.id(), "Bram", "de Vries", "bram@example.com", "+31687654321")
        // The resend must not blank the first and last name, which a fresh list then shows in
        // full.
        resendTheInvitation(account.users.single())
        find(start(UserManagementActivity::class.java), "Bram de Vries")
    }

    @Test
    fun anInviteWithAnInvalidEmailIsRefused() {
        val account = signedInUser("Business")
        val invite = inviteForm("bram@")
        // An invalid email stops the request, so no user is added and the email field's layout
        // carries an error.
        assertTrue(account.users.isEmpty())
        assertTrue(invite.findViewById<TextInputLayout>(R.id.email_text_input_layout)!!.error != null)
    }

    @Test
    fun periodicIdentifyRefreshesTheStoredProfile() {
        // Before any sign-in, exactly one work entry exists under the unique name
        // "IdentifyWorkerTask", so the periodic identify is already enqueued.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("IdentifyWorkerTask").get().size)
        val account = signedInUser()
        account.firstName = "Anne"
        // The backend profile is marked as modified one minute after the stored account's
        // lastModified, so it is newer and its new first name is what gets stored.
        account.modified = System.currentTimeMillis() + 60_000
        // Half an hour and more after the last identify, when the app asks again.
        app.getSharedPreferences("ACCOUNT_PREFERENCES", 0).edit().putLong("lastIdentifyCallSyncedTime", System.currentTimeMillis() - 3_600_000).commit()
        assertEquals(ListenableWorker.Result.success(), runWorker(app, IdentifyWorker::class.java))
        // The stored profile is read through the repository in the background, after the worker
        // has returned success.
        val stored = inBackground { app.getCoreComponent().accountRepository.getAccountWithUserProfile() }
        assertEquals("Anne", stored?.userProfile?.firstName)
    }

    @Test
    fun lprRemindersWorkerEnablesPushAndMailReminders() {
        val account = signedInUser()
        // The worker is loaded by name with Class.forName, so this test needs no compile-time
        // reference to its class.
        val worker = "com.mitavik.onboarding.workers.EnableOffStreetParkingPushAndEmailRemindersWorker"
        assertEquals(ListenableWorker.Result.success(), runWorker(app, Class.forName(worker)))
        // Each reminder value holds its enabled flag first. The enabled keys must be exactly ids
        // 96 and 97, each on Push and Email, with no other reminder enabled.
        assertEquals(setOf(96L to "Push", 96L to "Email", 97L to "Push", 97L to "Email"), account.reminders.filterValues { it.first }.keys)
    }

    @Test
    fun parkingRemindersAreListed() {
        signedInUser()
        val reminders = start(ParkingRemindersActivity::class.java)
        find(reminders, "Parking ends soon")
        find(reminders, "Parking still running")
        // The toolbar's back arrow finishes the reminders screen.
        click(reminders, R.id.appbar)
        assertTrue(reminders.isFinishing)
    }

    @Test
    fun singleIntervalRemindersShowTheirTogglesAndSaveThem() {
        val account = signedInUser()
        val reminders = start(ParkingSingleIntervalRemindersActivity::class.java)
        find(reminders, "Parking ends soon")
        // The first row's push toggle, of "Parking ends soon".
        val push = reminders.findViewById<View>(R.id.reminder_push_toggle)!!
        assertTrue(push.isShown)
        // A tap on the row turns it on, then a tap on its switch turns it off again.
        tap(push)
        idle(2000)
        // The push entry for reminder 10 must hold true once the row tap is saved. A missing entry
        // gives null and fails the check.
        assertEquals(true, account.reminders[10L to "Push"]?.first)
        tap(reminders.findViewById<View>(R.id.reminder_push_toggle)!!.findViewById<CompoundButton>(com.mitavik.R.id.reminder_switch)!!)
        idle(2000)
        assertEquals(false, account.reminders[10L to "Push"]?.first)
    }

    @Test
    fun backLeavesTheSingleIntervalReminders() {
        signedInUser()
        // The toolbar's back arrow, then system back, each on its own visit.
        for (back in listOf<(Activity) -> Unit>({ click(it, R.id.appbar) }, { it.onBackPressed() })) {
            val reminders = start(ParkingSingleIntervalRemindersActivity::class.java)
            find(reminders, "Parking ends soon")
            back(reminders)
            assertTrue(reminders.isFinishing)
        }
    }

    @Test
    fun accessMediaAreOrdered() {
        val account = signedInUser("Business")
        // The cast gives access to the support fragment manager, which the sheet lookup below
        // needs.
        val utilities = start(UtilitiesActivity::class.java) as UtilitiesActivity
        find(utilities, "Token")
        // The first row's Order button, the token's.
        click(utilities, "Order")
        // The order sheet is a DialogFragment found by its tag. Its views are looked up in its
        // dialog, not in the activity.
        val sheet = utilities.supportFragmentManager.findFragmentByTag("ZalleZaBottomDialogFragment") as DialogFragment
        // The sheet has no note to show, so its notes banner stays hidden.
        assertFalse(sheet.requireDialog().findViewById<View>(R.id.notes_tv)!!.isShown)
        // One is the least that can be ordered: taking one off leaves one, so one token is paid for below.
        tap(sheet.requireDialog().findViewById<View>(R.id.amount_decrease_btn)!!)
        idle()
        tap(sheet.requireDialog().findViewById<View>(R.id.checkout_btn)!!)
        idle()
        val summary = next(utilities, ZalleZaSummaryActivity::class.java)
        // A refused order shows its reason under the toolbar, and a tap on it orders again.
        backend.failingPath = "account/identifications/bulkorder"
        // The button text carries the price of the single token left in the order.
        click(summary, "Confirm and pay €7,50")
        idle(1000)
        find(summary, "Something went wrong")
        backend.failingPath = null
        // The failure is cleared before the tap, so the retried order succeeds.
        tap(summary.findViewById<View>(R.id.feedback_error_label)!!)
        idle(1000)
        // Exactly one Token medium ends up on the account, so the refused attempt added none.
        assertEquals(listOf("Token"), account.media.map { it.type })
        // The success screen is checked as the activity the summary started, read from that
        // intent's component.
        assertEquals(ZalleZaSuccessfulActivity::class.java.name, startedBy(summary).component?.className)
    }

    /** Account cancellation: two reasons and an other reason (or Skip), then the summary's confirmation and its button. */
    private fun cancelTheAccount(skip: Boolean = false): AccountCancelActivity {
        val cancel = start(AccountCancelActivity::class.java) as AccountCancelActivity
        idle(1000)
        // Skip goes straight to the summary without ticking any reason. skippedReasonsAreNotSent
        // relies on this to expect empty reasons.
        if (skip) click(cancel, R.id.skip_btn) else {
            // Each reason's row shows one checkbox, the reason's own.
            for (reason in listOf("I moved", "Too expensive")) {
                // A reason's label view has the reason's row as its parent, and only one child of
                // that row may be shown.
                val row = find(cancel, reason).parent as ViewGroup
                assertEquals(1, (0 until row.childCount).count { row.getChildAt(it).isShown })
            }
            for (reason in listOf("I moved", "Too expensive", "Other reason")) {
                // The view found by the reason's text is the checkbox itself, so the cast holds
                // and the tap toggles it.
                tap(find(cancel, reason) as CompoundButton)
                idle()
                // Each box must be checked after its own tap, one reason at a time.
                assertTrue((find(cancel, reason) as CompoundButton).isChecked)
            }
            // The ticked other reason opens its field.
            assertTrue(cancel.findViewById<View>(R.id.custom_reason_et)!!.isEnabled)
            type(cancel, R.id.custom_reason_et, "No car any more")
            click(cancel, R.id.continue_btn)
        }
        // The summary lists what deleting means, each point with its bullet.
        val bullets = cancel.findViewById<TextView>(R.id.bullet_points)!!.text as Spanned
        // The text between each BulletSpan's start and end must give these four points, in the
        // order getSpans returns them.
        assertEquals(
            listOf("Your parking history will be removed.", "Your vehicles and favourites will be removed.", "Open invoices still have to be paid.", "You can no longer log in with this account."),
            bullets.getSpans(0, bullets.length, BulletSpan::class.java).map { bullets.substring(bullets.getSpanStart(it), bullets.getSpanEnd(it)) }
        )
        // The confirmation checkbox is set directly rather than tapped, before the summary's
        // continue button is pressed.
        cancel.findViewById<CompoundButton>(R.id.confirmation_checkbox)!!.isChecked = true
        // continue_button belongs to the summary and is a different view from the reasons page's
        // continue_btn.
        click(cancel, R.id.continue_button)
        idle(1000)
        return cancel
    }

    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    fun theAccountIsCancelled() {
        val account = signedInUser()
        val cancel = cancelTheAccount()
        assertTrue(account.cancelled)
        // The two ticked reasons reach the backend as ids 1 and 2, paired with the text typed for
        // the other reason.
        assertEquals(listOf(1L, 2L) to "No car any more", account.cancellationReasons)
        // A successful cancellation puts the success fragment in the activity's container.
        assertTrue(cancel.supportFragmentManager.findFragmentById(R.id.container) is AccountCancelSuccessFragment)
    }

    /** After a rotation the back key still walks the flow: from the summary to the reasons, and from there out. */
    @Test
    fun backWalksTheCancellationAfterARotation() {
        signedInUser()
        // setup takes the activity through create, start and resume. The controller is kept so
        // recreate can rebuild the activity after the skip.
        val screen = Robolectric.buildActivity(AccountCancelActivity::class.java).setup()
        idle(1000)
        click(screen.get(), R.id.skip_btn)
        // recreate destroys and rebuilds the activity as a configuration change does. get returns
        // the new instance, which the rest of the test uses.
        val cancel = screen.recreate().get()
        idle(1000)
        // After recreation, the summary is still the page shown.
        assertTrue(cancel.findViewById<View>(R.id.bullet_points)!!.isShown)
        cancel.onBackPressed()
        // The first back returns to the reasons page, found by one of its reason texts. The second
        // back finishes the activity.
        find(cancel, "I moved")
        cancel.onBackPressed()
        assertTrue(cancel.isFinishing)
    }

    @Test
    fun skippedReasonsAreNotSent() {
        val account = signedInUser()
        cancelTheAccount(skip = true)
        assertTrue(account.cancelled)
        // Skipping sends an empty id list and empty text as the reasons.
        assertEquals(emptyList<Long>() to "", account.cancellationReasons)
    }

    @Test
    fun aRefusedCancellationShowsTheErrorScreen() {
        val account = signedInUser()
        val car = Vehicle(backend.id(), "AB123C", "NL").also { account.vehicles += it }
        // This parking action was begun ten minutes (600_000 ms) before the backend's clock. With
        // it, the backend refuses the cancellation with "Stop parking first".
        backend.actions += ParkingAction(backend.id(), account, backend.zones[0], car, backend.clock() - 600_000L)
        val cancel = cancelTheAccount(skip = true)
        assertTrue(cancel.supportFragmentManager.findFragmentById(R.id.container) is AccountCancelErrorFragment)
        find(cancel, "Stop parking first")
        // The refused cancellation leaves the account active.
        assertTrue(!account.cancelled)
        click(cancel, R.id.close_button)
        assertTrue(cancel.isFinishing)
    }

    /** A business account with one user who took the invitation; the user's screen opened from the list. */
    private fun editUser(account: Account = signedInUser("Business"), setUp: (ConnectedUser) -> Unit = {}): Pair<Account, Activity> {
        // With status "Activated", the list opens the edit screen for this user instead of the
        // invite form. setUp runs on the user before it joins the account, so callers can tie
        // vehicles to its id.
        account.users += ConnectedUser(backend.id(), "Bram", "de Vries", "bram@example.com", "+31687654321").apply { invitationStatus = "Activated" }.also(setUp)
        val users = start(UserManagementActivity::class.java)
        click(users, "Bram de Vries")
        val edit = next(users, EditUserActivity::class.java)
        idle(1000)
        return account to edit
    }

    @Test
    fun aBusinessUserIsEdited() {
        val (account, edit) = editUser()
        edit.findViewById<TextInputLayout>(R.id.display_name_text_input_layout)!!.editText!!.setText("Bram V.")
        click(edit, R.id.edit_user_save_button)
        idle(1000)
        assertEquals("Bram V.", account.users.single().displayName)
    }

    @Test
    fun aBusinessUserIsRemoved() {
        val (account, edit) = editUser()
        // A refused removal shows its error, after which the user's screen is back and removing again works.
        backend.failingPath = "account/user/${account.users.single().userId}"
        click(edit, R.id.edit_user_delete_button)
        // button1 is the dialog's positive button, which confirms the removal.
        tap(ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1)!!)
        idle(1000)
        // This second positive tap closes the dialog showing the refused removal.
        tap(ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1)!!)
        backend.failingPath = null
        click(edit, R.id.edit_user_delete_button)
        tap(ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1)!!)
        idle(1000)
        // The second attempt, made without a failing path, removes the only user.
        assertTrue(account.users.isEmpty())
    }

    @Test
    fun anAccessCardIsConnectedToAUser() {
        val account = signedInUser("Business")
        account.vehicles += Vehicle(backend.id(), "AB123C", "NL")
        // A card the backend approved for the account, that no user holds yet.
        account.media += Medium("Card", "CAR-000123", null, "Attached")
        val (_, edit) = editUser(account)
        find(edit, "CAR-000123")
        // The switch marks the card for this user, and the save that follows sends it.
        click(edit, R.id.access_media_enabler_switch)
        click(edit, R.id.edit_user_save_button)
        idle(1000)
        // After saving, the card carries the edited user's id and keeps its "Attached" status.
        assertEquals(account.users.single().userId, account.media.single().userId)
        assertEquals("Attached", account.media.single().status)
        assertTrue(edit.isFinishing)
    }

    @Test
    fun aCardAnotherUserHoldsIsNotOffered() {
        val account = signedInUser("Business")
        account.vehicles += Vehicle(backend.id(), "AB123C", "NL")
        val carla = ConnectedUser(backend.id(), "Carla", "Jansen", "carla@example.com", "+31611111111").also { account.users += it }
        account.media += Medium("Card", "CAR-000123", carla.userId, "Attached")
        val (_, edit) = editUser(account)
        // A card held by another user has no switch to connect it. A tap on its number opens a
        // dialog instead.
        assertTrue(!edit.findViewById<View>(R.id.access_media_enabler_switch)!!.isShown)
        click(edit, "CAR-000123")
        // visibleText collects the text from the dialog's decor view, which must include the
        // refusal.
        assertTrue("This access card is connected to another user." in visibleText(ShadowDialog.getLatestDialog().window!!.decorView))
    }

    @Test
    fun aVehicleIsTakenFromAUser() {
        val account = signedInUser("Business")
        // Two vehicles are made and destructured: car is the first and kept is the second, and
        // both join the account.
        val (car, kept) = listOf("AB123C", "XY987Z").map { Vehicle(backend.id(), it, "NL").also { account.vehicles += it } }
        // setUp ties the user to both vehicles before the list is opened.
        val (_, edit) = editUser(account) { car.users += it.userId; kept.users += it.userId }
        find(edit, "+31")
        find(edit, "AB123C")
        // The first row's switch, the first car's.
        click(edit, R.id.vehicle_enabler_switch)
        click(edit, R.id.edit_user_save_button)
        idle(1000)
        // Only the first car loses the user. The second keeps its single holder.
        assertTrue(car.users.isEmpty())
        assertEquals(1, kept.users.size)
        assertTrue(edit.isFinishing)
    }

    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    fun olderDeactivationFeedbackEndsThePaidPlan() {
        val account = signedInUser()
        account.membership = "Monthly"
        val feedback = start(DeactivateAccountFeedbackActivity::class.java)
        idle(1000)
        find(feedback, "Too expensive")
        click(feedback, R.id.skip_btn)
        // The positive button confirms skipping the feedback.
        tap(ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1)!!)
        idle(1000)
        // Instead of cancelling, the backend schedules the Transactional plan, and the account
        // stays active.
        assertEquals("Transactional", account.scheduledMembership)
        assertTrue(!account.cancelled)
    }

    /** A refused load shows its retry, which shows the progress overlay until the reminders are listed. */
    @Test
    fun remindersRetryShowsTheProgressOverlayWhileTheyLoad() {
        signedInUser()
        backend.failingPath = "account/reminders"
        val reminders = start(ParkingRemindersActivity::class.java)
        // The retry is found by the app's own string resource rather than by literal text.
        val retry = find(reminders, app.getString(R.string.layouts_core_retry))
        backend.failingPath = null
        tap(retry)
        // This is checked right after the tap, while the reminders are still loading.
        assertTrue(reminders.findViewById<View>(R.id.progress_overlay)!!.isShown)
        find(reminders, "Parking ends soon")
        // The overlay is hidden again once the reminders are listed.
        assertFalse(reminders.findViewById<View>(R.id.progress_overlay)!!.isShown)
    }
}
