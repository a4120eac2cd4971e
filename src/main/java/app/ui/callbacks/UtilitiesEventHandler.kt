/*
 * Turns utilities screen events into changes on the activity when kind is 0, and goes back for any
 * other kind. For kind 0 it keeps three pieces of activity state in step per event: the shown view
 * flipper child, the progress overlay and the adapter's item list. Navigation events instead
 * launch the summary activity, open the order bottom sheet or show an access-revoked dialog.
 * Unmatched events throw.
 */
package app.ui.callbacks

import android.content.Intent
import android.os.Bundle
import com.mitavik.account.R
import com.mitavik.account.ui.utilities.IdentityParcelable
import com.mitavik.account.ui.utilities.UtilitiesActivity
import com.mitavik.account.ui.utilities.UtilitiesEvent
import com.mitavik.account.ui.utilities.ReloadDataAction
import com.mitavik.account.ui.utilities.order.ZalleZaBottomDialogFragment
import com.mitavik.account.ui.utilities.ordersummary.ZalleZaSummaryActivity
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.utils.DialogButton
import com.mitavik.core.utils.DialogUtils
import app.handlers.ActionInvoker
import kotlin.NoWhenBranchMatchedException

/**
 * [kind] 0 handles [UtilitiesEvent]s for the activity; any other kind navigates back.
 */
class UtilitiesEventHandler(
    val activity: UtilitiesActivity,
    val kind: Int
) : (Any?) -> Unit {
    /**
     * p1 is cast to UtilitiesEvent without a check, so any other value, null included, throws
     * before a branch is chosen.
     */
    override fun invoke(p1: Any?) { when (kind) {
        0 -> {
            val event = p1 as UtilitiesEvent
            // Events without data are compared with ==, while events that carry data are matched
            // with is so their fields are smart-cast inside the branch.
            when {
                event == UtilitiesEvent.ShowProgress -> {
                    // Child 1 shows during loading; DataLoaded switches to child 0 and
                    // LoadingFailed to child 2, each also hiding the overlay.
                    activity.binding.viewFlipper.setDisplayedChild(1)
                    activity.progressOverlayHelper.show()
                }
                event == UtilitiesEvent.HideProgress -> activity.progressOverlayHelper.hide()
                event is UtilitiesEvent.DataLoaded -> {
                    activity.binding.viewFlipper.setDisplayedChild(0)
                    activity.progressOverlayHelper.hide()
                    activity.utilitiesAdapter.apply {
                        // The list is cleared and refilled in place, and notifyDataSetChanged
                        // rebinds every row.
                        items.clear()
                        items.addAll(event.items)
                        this.notifyDataSetChanged()
                    }
                }
                event is UtilitiesEvent.LoadingFailed -> {
                    activity.progressOverlayHelper.hide()
                    activity.binding.viewFlipper.setDisplayedChild(2)
                    // The message comes from getErrorMessage for the event's exception, and the
                    // retry action wraps ReloadDataAction for this activity.
                    activity.binding.errorView.showError(
                        getErrorMessage(activity, event.exception, false),
                        ActionInvoker(ReloadDataAction(activity), 1)
                    )
                }
                event is UtilitiesEvent.NavigateToPaymentConfirmation -> activity.startActivity(
                    Intent(
                        activity,
                        ZalleZaSummaryActivity::class.java
                    ).apply {
                        // Values travel under the keys "Amount" and "Identity", and the identity
                        // is converted to an IdentityParcelable so it can go into the intent.
                        putExtra("Amount", event.amount)
                        putExtra(
                            "Identity",
                            IdentityParcelable.fromIdentificationAccessMedia(event.identificationAccessMedia)
                        )
                    }
                )
                event is UtilitiesEvent.ShowOrderPopup -> {
                    val fragment = ZalleZaBottomDialogFragment()
                    // The order sheet receives the identity under the same "Identity" key, as a
                    // fragment argument rather than an intent extra.
                    fragment.arguments = Bundle().apply {
                        putParcelable(
                            "Identity",
                            IdentityParcelable.fromIdentificationAccessMedia(event.identificationAccessMedia)
                        )
                    }
                    fragment.show(
                        activity.supportFragmentManager,
                        "ZalleZaBottomDialogFragment"
                    )
                }
                // The dialog has only an OK button, placed in the negative slot, and its click
                // runs a new ScreenInitializer built with 0.
                event == UtilitiesEvent.ShowAccessCardRevokedDialog -> with(DialogUtils) { activity.showDialog(
                    message = activity.getString(R.string.migration_card_access_revoked_dialog),
                    negativeButton = DialogButton(
                        activity.getString(R.string.general_dialog_button_ok),
                        { ScreenInitializer(0)() }
                    )
                ) }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        else -> {
            // Kinds other than 0 ignore p1 entirely.
            activity.onBackPressed()
        }
    } }
}
