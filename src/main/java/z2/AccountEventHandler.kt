/*
 * Routes events from the account screen of an AccountActivity to navigation, dialogs and list
 * updates, as one function object whose behaviour is fixed by an integer kind. Kind 0 takes an
 * AccountEvent and starts a screen, shows a dialog or bottom sheet, shows a toast, or ends the
 * task. Kind 1 takes a new item list for the activity's adapter. Any other kind takes a
 * SwitchAccountNavigationEvent. Each call casts its argument to the type its kind expects, so a
 * mismatched argument fails with ClassCastException, and many branches resolve intents for outside
 * steps through activity.accountNavigation.
 */
package z2

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.mitavik.account.R
import com.mitavik.account.ui.bottomnavigationbar.AccountActivity
import com.mitavik.account.ui.bottomnavigationbar.AccountEvent
import com.mitavik.account.ui.bottomnavigationbar.OpenLogoutDialogListener
import com.mitavik.account.ui.changeMembership.ChangeMembershipActivity
import com.mitavik.account.ui.favourites.FavoritesActivity
import com.mitavik.account.ui.invoices.InvoicesActivity
import com.mitavik.account.ui.legacypaymentmethod.ValtaTraMethodActivity
import com.mitavik.account.ui.mapoptions.MapOptionsActivity
import com.mitavik.account.ui.models.bottomnavigationbar.AccountItemUiModel
import com.mitavik.account.ui.marketingpush.parking.MarketingCommunicationOptionsActivity
import com.mitavik.account.ui.membershipdetails.MembershipDetailsActivity
import com.mitavik.account.ui.migration.MigrationActivity
import com.mitavik.account.ui.mobileverification.PhoneNumberVerificationActivity
import com.mitavik.account.ui.navigation.Step
import com.mitavik.account.ui.paymentmethod.PaymentMethodActivity
import com.mitavik.account.ui.pendingPayments.PendingPaymentsActivity
import com.mitavik.account.ui.personaldetails.PersonalDetailsActivity
import com.mitavik.account.ui.reminders.parking.ParkingRemindersActivity
import com.mitavik.account.ui.reminders.parking.ParkingSingleIntervalRemindersActivity
import com.mitavik.account.ui.settings.LanguageActivity
import com.mitavik.account.ui.switchaccount.SwitchAccountBottomSheetFragment
import com.mitavik.account.ui.switchaccount.SwitchAccountNavigationEvent
import com.mitavik.account.ui.switchaccount.models.SwitchAccountMode
import com.mitavik.account.ui.usermanagement.users.UserManagementActivity
import com.mitavik.account.ui.utilities.UtilitiesActivity
import com.mitavik.account.ui.vehicles.VehiclesActivity
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.customview.dialog.ConfirmationDialog
import com.mitavik.core.presentation.customview.dialog.ConfirmationDialogSpec
import com.mitavik.core.presentation.extensions.openUrl
import com.mitavik.core.presentation.fragments.suspended.AccountSuspendedDialogFragment
import com.mitavik.core.presentation.models.onboarding.UserConsentRequestExtras
import com.mitavik.core.presentation.screens.designsystem.CustomViewsActivity
import com.mitavik.core.utils.DialogUtils
import com.mitavik.core.utils.createDialIntent
import com.mitavik.core.utils.grantMigrationUriPermission
import kotlin.NoWhenBranchMatchedException

/**
 * The kind is set once at construction and is never checked against the argument later; the
 * activity supplies the fragment manager, adapter, binding and navigation that the branches use.
 */
class AccountEventHandler(val kind: Int, val activity: AccountActivity) : (Any?) -> Unit {
  override fun invoke(p1: Any?) { when (kind) {
    // Kind 0: anything that is not an AccountEvent fails the cast, and an event not matched below
    // reaches the else branch and throws.
    0 -> run { when (val event = p1 as AccountEvent) {
      AccountEvent.OpenSwitchAccounts -> {
        val mode = SwitchAccountMode.SWITCH
        val fragment = SwitchAccountBottomSheetFragment()
        // The sheet gets its mode as the enum's ordinal under EXTRA_MODE, not as the enum value,
        // so the order of SwitchAccountMode constants decides which mode an int stands for.
        fragment.arguments = Bundle().apply {
          putInt("EXTRA_MODE", mode.ordinal)
        }
        // The logout variant further down shows the same fragment class under this same tag.
        fragment.show(activity.supportFragmentManager, "SwitchAccountBottomSheetFragment")
      }
      AccountEvent.GoToMigrationFlow -> {
        activity.startActivity(MigrationActivity.createIntent(activity, entryPoint = MigrationActivity.EntryPoint.LANDING))
      }
      AccountEvent.GoToVehicles -> {
        activity.startActivity(Intent(activity, VehiclesActivity::class.java))
      }
      AccountEvent.GoToFavouriteLocations -> {
        activity.startActivity(Intent(activity, FavoritesActivity::class.java))
      }
      AccountEvent.GoToMyMembership -> {
        activity.startActivity(Intent(activity, ChangeMembershipActivity::class.java))
      }
      is AccountEvent.ShowAccountIsSuspendedError -> {
        // A plain error dialog whose OK handler is empty, so pressing it only closes the dialog.
        AlertDialog.Builder(activity)
            .setTitle(R.string.general_error_title)
            .setMessage(null)
            .setPositiveButton(R.string.general_dialog_button_ok) { _, _ ->
            }
            .show()
      }
      is AccountEvent.ShowAccountIsSuspendedCallToActionError -> {
        // Unlike the plain error above, this dialog fragment is built from the suspension details
        // carried by the event, and it is shown with no tag.
        AccountSuspendedDialogFragment.newInstance(event.accountSuspendedInfoUiModel)
            .show(activity.supportFragmentManager, null)
      }
      AccountEvent.GoToPersonalDetails -> {
        activity.startActivity(Intent(activity, PersonalDetailsActivity::class.java))
      }
      AccountEvent.GoToReminders -> {
        activity.startActivity(Intent(activity, ParkingRemindersActivity::class.java))
      }
      AccountEvent.GoToSingleIntervalReminders -> {
        activity.startActivity(Intent(activity, ParkingSingleIntervalRemindersActivity::class.java))
      }
      AccountEvent.GoToMarketingReminders -> {
        activity.startActivity(Intent(activity, MarketingCommunicationOptionsActivity::class.java))
      }
      AccountEvent.GoToPaymentMethod -> {
        activity.startActivity(Intent(activity, ValtaTraMethodActivity::class.java))
      }
      AccountEvent.GoToNativePaymentMethod -> {
        activity.startActivity(Intent(activity, PaymentMethodActivity::class.java))
      }
      AccountEvent.GoToInvoices -> {
        activity.startActivity(Intent(activity, InvoicesActivity::class.java))
      }
      AccountEvent.GoToLanguage -> {
        activity.startActivity(Intent(activity, LanguageActivity::class.java))
      }
      AccountEvent.OpenLogoutDialog -> {
        // Logout is not done in this branch; what happens on each button is left to the
        // OpenLogoutDialogListener set on the dialog, which is built with the activity.
        ConfirmationDialog.newInstance(
            ConfirmationDialogSpec(
            activity.getString(R.string.account_account_logout_dialog_title),
            activity.getString(R.string.account_account_logout_dialog_body),
            activity.getString(R.string.account_account_logout_dialog_button_positive),
            activity.getString(R.string.account_account_logout_dialog_button_negative),
            style = ConfirmationDialog.Style.DESTRUCTIVE
        )).apply {
          // The qualified this is needed because inside apply the receiver is the dialog, not the
          // handler.
          listener = OpenLogoutDialogListener(this@AccountEventHandler.activity)
        }.show(activity.supportFragmentManager, "ConfirmationDialog")
      }
      // Same sheet, argument key and tag as OpenSwitchAccounts; only the mode differs, LOGOUT
      // instead of SWITCH.
      AccountEvent.OpenSwitchAccountsForLogout -> {
        val mode = SwitchAccountMode.LOGOUT
        val fragment = SwitchAccountBottomSheetFragment()
        fragment.arguments = Bundle().apply {
          putInt("EXTRA_MODE", mode.ordinal)
        }
        fragment.show(activity.supportFragmentManager, "SwitchAccountBottomSheetFragment")
      }
      AccountEvent.RestartApp -> {
        // All activities of this task are finished before the logout step runs, so no account
        // screen stays on the back stack.
        activity.finishAffinity()
        activity.accountNavigation.externalSteps.logout()
      }
      is AccountEvent.GoToMapScreen -> {
        // NEW_TASK together with CLEAR_TASK makes the map the root of a fresh task, and
        // finishAffinity closes this task's activities before it starts.
        activity.accountNavigation.resolveIntent(Step.ParkingMap, null).apply {
          addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }.also {
          activity.finishAffinity()
          activity.startActivity(it)
        }
      }
      AccountEvent.GoToUtilities -> {
        activity.startActivity(Intent(activity, UtilitiesActivity::class.java))
      }
      AccountEvent.ShowAccountSubUserWarningDialog -> {
        AlertDialog.Builder(activity)
            .setTitle(R.string.account_account_deeplink_invoice_subuser_dialog_title)
            .setMessage(R.string.account_account_deeplink_invoice_subuser_dialog_text)
            .setPositiveButton(R.string.general_dialog_button_ok) { _, _ ->
            }
            .show()
      }
      is AccountEvent.GoToLegacyChangePaymentMethod -> {
        // Opens the legacy payment screen with the event's URL under
        // FINISH_CHANGE_PAYMENT_METHOD_URL; the GoToPaymentMethod branch opens the same screen
        // without that extra.
        Intent(activity, ValtaTraMethodActivity::class.java)
            .putExtra("FINISH_CHANGE_PAYMENT_METHOD_URL", event.url)
            .also { activity.startActivity(it) }
      }
      is AccountEvent.OpenWebView -> {
        event.url.openUrl(activity)
      }
      AccountEvent.GoToCustomViews -> {
        activity.startActivity(Intent(activity, CustomViewsActivity::class.java))
      }
      is AccountEvent.SyncPushNotificationAuditLogsResult -> {
        // Shows the raw success flag in a long toast, for example
        // "SyncPushNotificationAuditLogsResult: true".
        Toast.makeText(activity, "SyncPushNotificationAuditLogsResult: ${event.success}", Toast.LENGTH_LONG).show()
      }
      AccountEvent.GoToFrontDeskScreenFromGuestMode -> {
        // The three guest-mode branches differ only in the Step passed to resolveIntent, and each
        // passes no extras.
        activity.startActivity(activity.accountNavigation.resolveIntent(Step.FrontDeskFromGuestMode, null))
      }
      AccountEvent.GoToNewFrontDeskScreenFromGuestMode -> {
        activity.startActivity(activity.accountNavigation.resolveIntent(Step.NewFrontDeskFromGuestMode, null))
      }
      AccountEvent.GoToLoginScreenFromGuestMode -> {
        activity.startActivity(activity.accountNavigation.resolveIntent(Step.LoginFromGuestMode, null))
      }
      AccountEvent.GoToUserManagementScreen -> {
        activity.startActivity(Intent(activity, UserManagementActivity::class.java))
      }
      is AccountEvent.GoToTrialMembershipScreen -> {
        // The third argument, false, is passed by position after two named arguments.
        activity.startActivity(
            MembershipDetailsActivity.createRemoteIntent(
                context = activity,
                membershipType = event.membershipType,
                false
            )
        )
      }
      AccountEvent.GoToChangeMembership -> {
        activity.startActivity(Intent(activity, ChangeMembershipActivity::class.java))
      }
      is AccountEvent.GoToMembershipUpsellFlow -> {
        // Same screen as GoToChangeMembership, but with UPSELL_MEMBERSHIP_DEEPLINK_FLOW set to
        // true.
        Intent(activity, ChangeMembershipActivity::class.java).apply {
          putExtra("UPSELL_MEMBERSHIP_DEEPLINK_FLOW", true)
        }.also { activity.startActivity(it) }
      }
      AccountEvent.GoToMapOptionsGeneralInformation -> {
        activity.startActivity(Intent(activity, MapOptionsActivity::class.java))
      }
      is AccountEvent.LaunchEasyParkApp -> {
        // The grant uses the package name from the event and is made before the view intent for
        // the event's deep link is started.
        activity.grantMigrationUriPermission(event.epPackageName)
        Intent(Intent.ACTION_VIEW).apply {
          // Uri.parse does no validation. If no installed app handles the result, nothing opens.
          data = Uri.parse(event.deepLink)
        }.also {
          // The exception is caught and dropped, so nothing is shown to the user either.
          try { activity.startActivity(it) } catch (e: ActivityNotFoundException) { }
        }
      }
      AccountEvent.ShowItemDisabledDueToMigrationDialog -> {
        // showMigrationErrorDialog is an extension declared inside DialogUtils, and
        // with(DialogUtils) brings it into scope so it can be called on the activity.
        with(DialogUtils) { activity.showMigrationErrorDialog() }
      }
      is AccountEvent.OpenWebPortal -> {
        // No chooser is used, and a missing handler throws ActivityNotFoundException here.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
      }
      AccountEvent.GoToPendingPaymentsScreen -> {
        activity.startActivity(PendingPaymentsActivity.newIntent(activity))
      }
      is AccountEvent.CallHelpDesk -> {
        // Starts whatever intent createDialIntent builds from the phone number carried by the
        // event.
        activity.startActivity(createDialIntent(event.phoneNumber))
      }
      AccountEvent.GoToMobileVerification -> {
        // The same call, with false, is used for GoToMobileVerification in the switch-account
        // branch below.
        activity.startActivity(PhoneNumberVerificationActivity.createIntent(activity, false))
      }
      else -> throw NoWhenBranchMatchedException() } }
    // Kind 1: a non-list argument fails this cast, and the element type is only cast below, never
    // checked.
    1 -> run { val sortedList = p1 as List<*>
      // The count is read before submitList replaces the list; once the new list is in, the list
      // scrolls back to the top only if it grew.
      val oldSize = activity.adapter.itemCount
      @Suppress("UNCHECKED_CAST")
      activity.adapter.submitList(sortedList as List<AccountItemUiModel>) {
        // Example: going from 5 items to 7 scrolls smoothly to position 0 once the new list is
        // applied; going from 7 to 7, or from 7 to 5, keeps the current position.
        if (oldSize < sortedList.size) activity.binding.accountList.smoothScrollToPosition(0)
      } }
    else -> { val result = p1 as SwitchAccountNavigationEvent
      when (result) {
        is SwitchAccountNavigationEvent.GoToConsents -> {
          // Existing activities are closed first. The consent screen then starts as triggered out of
          // the registration flow.
          activity.finishAffinity()
          val requestExtras = UserConsentRequestExtras(
            isTriggeredOutOfRegistrationFlow = true,
            goToActivity = result.goToActivity
          )
          activity.startActivity(
            activity.accountNavigation.resolveIntent(Step.LoginToUserConsent, requestExtras)
          )
        }
        SwitchAccountNavigationEvent.OpenFrontDesk -> {
          // No activity is finished in this branch, so the account screen stays behind the
          // add-account step.
          activity.startActivity(activity.accountNavigation.resolveIntent(Step.SwitchAccountAddAccount, null))
        }
        SwitchAccountNavigationEvent.RestartApp -> {
          // Same steps in the same order as AccountEvent.RestartApp: finish the task, then log
          // out.
          activity.finishAffinity()
          activity.accountNavigation.externalSteps.logout()
        }
        is SwitchAccountNavigationEvent.GoToMapScreen -> {
          // Same as the AccountEvent map branch, so the map becomes the root of a fresh task.
          activity.accountNavigation.resolveIntent(Step.ParkingMap, null)
              .apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
              }
              .also {
                activity.finishAffinity()
                activity.startActivity(it)
              }
        }
        is SwitchAccountNavigationEvent.LoginFail -> {
          // The intent comes from the external steps and is built from the account with user
          // profile carried by the event and the text that getErrorMessage makes of its error.
          val intent = activity.accountNavigation.externalSteps.createAccountWithProfileIntent(
            userAccount = result.accountWithUserProfile,
            orgRemoteId = getErrorMessage(activity, result.error, false)
          )
          activity.startActivity(intent)
        }
        SwitchAccountNavigationEvent.Recreate -> {
          // This task's activities are finished first, and then a new AccountActivity is started,
          // so the account screen is rebuilt from scratch.
          activity.finishAffinity()
          Intent(activity, AccountActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
          }.also {
            activity.startActivity(it)
          }
        }
        SwitchAccountNavigationEvent.GoToMobileVerification -> {
          activity.startActivity(
            PhoneNumberVerificationActivity.createIntent(activity, false)
          )
        }
        is SwitchAccountNavigationEvent.DisplayDialogError -> {
          // getErrorMessage turns the exception into display text, with false as in the LoginFail
          // branch.
          val errorMessage = getErrorMessage(activity, result.resourceException, false)
          // lateinit lets the OK handler refer to dialog before create() assigns it; the handler
          // can only run after show, by which time the variable is set.
          lateinit var dialog: Dialog
          dialog = AlertDialog.Builder(activity, R.style.CoreDialogTheme).apply {
            setCancelable(true)
            setTitle(R.string.general_error_title)
            setMessage(errorMessage)
            setPositiveButton(android.R.string.ok) { _, _ -> dialog.dismiss() }
          }.create()
          dialog.show()
        }
        else -> throw NoWhenBranchMatchedException()
      }
    }
    } }
}
