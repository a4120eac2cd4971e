/*
 * Reacts to values pushed into a MigrationActivity, with the constructor's kind choosing how the
 * value is read: 0 toggles the loading view, 1 handles a MigrationFlowEvent, and any other kind
 * may show an error dialog. Flow events swap the fragment in the container, start SMS code
 * reading, show confirmation dialogs, open documents or leave for another activity. Two activity
 * fields carry state between events: onBackPressedAction is replaced by each screen change, and
 * closeAction holds cleanup that the next landing navigation runs once. The casts assume each kind
 * only ever receives its matching value type.
 */
package app.migration

import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.view.View
import androidx.fragment.app.FragmentTransaction
import app.services.NotificationHelper2
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mitavik.account.R
import com.mitavik.account.ui.migration.CloseDialogListener
import com.mitavik.account.ui.migration.CloseMigrationFlow
import com.mitavik.account.ui.migration.GoToAccountDialogListener
import com.mitavik.account.ui.migration.MigrationActivity
import com.mitavik.account.ui.migration.MigrationFlowEvent
import com.mitavik.account.ui.migration.MigrationViewModel
import com.mitavik.account.ui.migration.NavigateToAccount
import com.mitavik.account.ui.migration.NavigateToConfirmation
import com.mitavik.account.ui.migration.NavigateToFailure
import com.mitavik.account.ui.migration.NavigateToLanding
import com.mitavik.account.ui.migration.NavigateToPhoneInput
import com.mitavik.account.ui.migration.NavigateToPhoneVerification
import com.mitavik.account.ui.migration.NavigateToPrivacyPolicy
import com.mitavik.account.ui.migration.NavigateToTermsAndConditions
import com.mitavik.account.ui.migration.ShowCloseDialog
import com.mitavik.account.ui.migration.ShowGoToAccountDialog
import com.mitavik.account.ui.migration.StartSmsCodeReading
import com.mitavik.account.ui.migration.confirmation.ui.MigrationConfirmationFragment
import com.mitavik.account.ui.migration.failure.MigrationFailureActivity
import com.mitavik.account.ui.migration.landing.ui.MigrationLandingFragment
import com.mitavik.account.ui.migration.phoneinput.ui.MigrationPhoneInputFragment
import com.mitavik.account.ui.migration.phoneverification.ui.MigrationPhoneVerificationFragment
import com.mitavik.account.ui.personaldetails.PersonalDetailsActivity
import com.mitavik.core.presentation.customview.dialog.ConfirmationDialog
import com.mitavik.core.presentation.customview.dialog.ConfirmationDialogSpec

/**
 * Implements the function type (Any?) -> Unit so an instance can be passed wherever a plain value
 * callback is expected.
 */
class MigrationActivityObserver(private val activity: MigrationActivity, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null or non-Boolean value makes this cast throw ClassCastException.
                val isVisible = value as Boolean
                with(activity) {
                    binding.loading.visibility =
                        if (isVisible) View.VISIBLE else View.GONE
                }
            }
            1 -> {
                // Events matched without is are singleton objects; the is cases carry data such as
                // a url.
                val migrationFlowEvent = value as MigrationFlowEvent
                with(activity) {
                    when (migrationFlowEvent) {
                        NavigateToLanding -> {
                            // Runs the cleanup stored by an earlier event, such as unregistering
                            // the SMS receiver, then resets it to a no-op so the same cleanup
                            // cannot run twice.
                            closeAction()
                            closeAction = {}
                            // No transaction adds to the back stack, so system back never pops a
                            // fragment; back handling comes only from the onBackPressedAction set
                            // after each commit.
                            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
                            transaction.replace(R.id.container, MigrationLandingFragment(), null)
                            transaction.commit()
                            // On the landing screen back ends the whole flow.
                            onBackPressedAction = { closeFlow() }
                        }
                        NavigateToPhoneInput -> {
                            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
                            transaction.replace(R.id.container, MigrationPhoneInputFragment(), null)
                            transaction.commit()
                            // From phone input and phone verification, back is routed to the view
                            // model with the current step so it decides where to go.
                            onBackPressedAction = { viewModel.handleBack(MigrationViewModel.Steps.PhoneInput) }
                        }
                        is NavigateToPhoneVerification -> {
                            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
                            transaction.replace(R.id.container, MigrationPhoneVerificationFragment(), null)
                            transaction.commit()
                            onBackPressedAction = { viewModel.handleBack(MigrationViewModel.Steps.PhoneVerification) }
                        }
                        NavigateToConfirmation -> {
                            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
                            transaction.replace(R.id.container, MigrationConfirmationFragment(), null)
                            transaction.commit()
                            // On confirmation, back is treated as a close request for that step
                            // rather than a step back.
                            onBackPressedAction = { viewModel.handleClose(MigrationViewModel.Steps.Confirmation) }
                        }
                        StartSmsCodeReading -> {
                            // A null sender lets a consent prompt appear for a matching message
                            // from any sender.
                            SmsRetriever.getClient(this).startSmsUserConsent(null)
                            // The receiver listens for SMS_RETRIEVED_ACTION either way; from API
                            // 26 registration goes through NotificationHelper2 instead of the
                            // direct call below.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                NotificationHelper2.registerSendReceiver(
                                    this, smsVerificationReceiver,
                                    IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
                                )
                            } else {
                                // the send permission restricts which senders may deliver the broadcast
                                registerReceiver(
                                    smsVerificationReceiver,
                                    IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                                    SmsRetriever.SEND_PERMISSION, null
                                )
                            }
                            // Stores the matching unregister call so that the next
                            // NavigateToLanding releases the receiver; it replaces whatever
                            // cleanup was pending.
                            closeAction = { unregisterReceiver(smsVerificationReceiver) }
                        }
                        // Both dialog events build the same destructive dialog from the same
                        // strings and tag; only the listener attached to it differs.
                        ShowCloseDialog -> {
                            ConfirmationDialog.newInstance(
                                ConfirmationDialogSpec(
                                    title = getString(R.string.migration_flow_close_dialog_title),
                                    message = getString(R.string.migration_flow_close_dialog_message),
                                    positiveButtonText = getString(R.string.migration_exit_warning_yes_button),
                                    negativeButtonText = getString(R.string.migration_exit_warning_no_button),
                                    style = ConfirmationDialog.Style.DESTRUCTIVE
                                )
                            ).apply {
                                // this@with is the activity, not the dialog that apply makes the
                                // receiver.
                                listener = CloseDialogListener(this@with)
                            }.show(supportFragmentManager, "ConfirmationDialog")
                        }
                        CloseMigrationFlow -> {
                            closeFlow()
                        }
                        ShowGoToAccountDialog -> {
                            ConfirmationDialog.newInstance(
                                ConfirmationDialogSpec(
                                    title = getString(R.string.migration_flow_close_dialog_title),
                                    message = getString(R.string.migration_flow_close_dialog_message),
                                    positiveButtonText = getString(R.string.migration_exit_warning_yes_button),
                                    negativeButtonText = getString(R.string.migration_exit_warning_no_button),
                                    style = ConfirmationDialog.Style.DESTRUCTIVE
                                )
                            ).apply {
                                listener = GoToAccountDialogListener(this@with)
                            }.show(supportFragmentManager, "ConfirmationDialog")
                        }
                        // Starting the next activity and then finishing removes the migration
                        // screen, so back from the new screen does not return to it.
                        NavigateToAccount -> {
                            startActivity(Intent(this, PersonalDetailsActivity::class.java))
                            finish()
                        }
                        is NavigateToTermsAndConditions -> {
                            // Terms pass 1 and the privacy policy passes 0 as downloadDocument's
                            // first argument, each with the url carried by its event.
                            downloadDocument(1, migrationFlowEvent.url)
                        }
                        is NavigateToPrivacyPolicy -> {
                            downloadDocument(0, migrationFlowEvent.url)
                        }
                        NavigateToFailure -> {
                            startActivity(Intent(this, MigrationFailureActivity::class.java))
                            finish()
                        }
                    }
                }
            }
            else -> {
                // Any kind other than 0 and 1 expects a Boolean error flag; false does nothing, so
                // an already shown dialog stays until OK is pressed.
                val isError = value as Boolean
                with(activity) {
                    if (isError) {
                        // The dialog cannot be dismissed by back or an outside tap; the OK button
                        // is the only way to close it.
                        MaterialAlertDialogBuilder(this)
                            .setCancelable(false)
                            .setMessage(getString(R.string.parking_migration_running_parking_error))
                            .setPositiveButton(
                                getString(R.string.general_dialog_button_ok),
                                { dialog, _ -> dialog.dismiss() }
                            )
                            .create()
                            .show()
                    }
                }
            }
        }
    }
}
