/*
 * Turns input for a CancelTrialActivity into screen changes, with one class serving three callback
 * roles chosen by mode. In mode 0 it consumes CancelTrialEvent values and updates the layout,
 * shows the confirmation dialog or launches the result screen. In mode 1 it receives a View and
 * closes the screen. Any other mode also receives a View, compares the view model's current and
 * selected memberships, and posts a CancelTrialEvent to the view model's _uiEvent, the same event
 * type that mode 0 handles.
 */
package app.dialog.listeners

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.mitavik.account.R
import com.mitavik.account.databinding.ItemMembershipDescriptionBinding
import com.mitavik.account.ui.canceltrial.CancelTrialActivity
import com.mitavik.account.ui.canceltrial.CancelTrialEvent
import com.mitavik.account.ui.canceltrial.ConfirmMembershipChangeListener
import com.mitavik.core.presentation.screens.SuccessActivity
import com.mitavik.core.presentation.utils.LabelText
import com.mitavik.core.presentation.utils.resolveText

// mode 0 handles view model events, 1 closes the screen, anything else asks to confirm the cancellation
class CancelTrialEventHandler(
    val activity: CancelTrialActivity,
    val mode: Int
) : Function1<Any?, Unit> {

    /**
     * p1 is typed Any? because the same class serves all three roles, and it is cast per mode, so
     * input of the wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val event = p1 as CancelTrialEvent

                when (event) {
                    is CancelTrialEvent.CloseScreen -> activity.finish()
                    is CancelTrialEvent.ConfirmCancelTrial -> {
                        // The title is formatted with event.membershipTitle. The positive button
                        // passes the confirmation to ConfirmMembershipChangeListener, and the
                        // negative button uses DialogDismissListener(0).
                        val dialog = AlertDialog.Builder(
                            activity,
                            R.style.CoreDialogTheme
                        )
                            .setTitle(
                                activity.getString(
                                    R.string.account_cancel_trial_dialog_title,
                                    event.membershipTitle
                                )
                            )
                            .setPositiveButton(
                                R.string.account_cancel_trial_dialog_button_cancel_trial,
                                ConfirmMembershipChangeListener(
                                    activity
                                )
                            )
                            .setNegativeButton(
                                R.string.account_cancel_trial_dialog_button_close,
                                DialogDismissListener(0)
                            )
                            .show()

                        // Styling happens after show() because the dialog's title view and buttons
                        // exist only once it is shown. Turning off single-line mode lets a long
                        // title wrap onto more lines.
                        dialog.findViewById<TextView>(R.id.alertTitle)?.isSingleLine =
                            false
                        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE)
                            .isAllCaps = false
                        dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE)
                            .isAllCaps = false
                        // The dismiss button gets the brand colour and the cancel-trial button the
                        // destructive colour, which marks the positive button as the risky choice.
                        dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE)
                            .setTextColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.accentBrand
                                )
                            )
                        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE)
                            .setTextColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.accentDestructive
                                )
                            )
                    }
                    is CancelTrialEvent.DisplayContent -> {
                        val displayInfo = event.displayInfo
                        // A null title is replaced by empty text, so an earlier title does not
                        // stay on screen.
                        activity.binding.titleText.text =
                            resolveText(
                                displayInfo.title ?: LabelText.FromText(""),
                                activity
                            )
                        activity.binding.keptFeaturesLayout.removeAllViews()

                        // Each container is cleared before it is filled, so a repeated
                        // DisplayContent event replaces the list instead of appending to it.
                        val memberships = activity.binding.keptFeaturesLayout
                        memberships.removeAllViews()

                        // A null feature list leaves the container empty. inflate with a parent
                        // only uses it for layout parameters and does not attach the row, so
                        // addView below is what adds it.
                        displayInfo.keptFeatures?.forEach { feature ->
                            val membershipDescriptionItemBinding =
                                ItemMembershipDescriptionBinding.inflate(
                                    LayoutInflater.from(activity),
                                    memberships
                                )
                            membershipDescriptionItemBinding.descriptionText.setText(
                                feature
                            )
                            memberships.addView(membershipDescriptionItemBinding.root)
                        }

                        val features = activity.binding.lostFeaturesLayout
                        features.removeAllViews()

                        displayInfo.lostFeatures?.forEach { feature ->
                            val membershipDescriptionItemBinding =
                                ItemMembershipDescriptionBinding.inflate(
                                    LayoutInflater.from(activity),
                                    features
                                )
                            membershipDescriptionItemBinding.descriptionText.setText(
                                feature
                            )
                            features.addView(membershipDescriptionItemBinding.root)
                        }
                    }
                    is CancelTrialEvent.Loading -> {
                        // Loading only starts the progress state. The Failed branch resets it with
                        // setIdleState(true), while Success leaves it loading as the next screen
                        // opens.
                        activity.binding.progressButton.startLoading()
                    }
                    is CancelTrialEvent.Success -> {
                        val labelText =
                            LabelText.FromResource(R.string.account_cancel_trial_free_trial_cancelled)

                        // Success opens the result screen through activity.launcher, so its
                        // outcome returns to this activity, whereas the Failed branch uses
                        // startActivity and gets nothing back.
                        activity.launcher.launch(
                            SuccessActivity.createIntent(
                                activity,
                                labelText,
                                LabelText.FromResourceWithArgs(
                                    LabelText.FromResource(R.string.account_cancel_trial_changed_to).resource,
                                    arrayOf(event.membershipTitle)
                                ),
                                LabelText.FromResource(R.string.general_switch_membership_button_close),
                                true
                            )
                        )
                    }
                    is CancelTrialEvent.Failed -> {
                        activity.binding.progressButton.setIdleState(true)

                        activity.startActivity(
                            SuccessActivity.createIntent(
                                activity,
                                LabelText.FromResource(R.string.account_membership_details_change_membership_error_title),
                                LabelText.FromResource(R.string.general_switch_membership_error),
                                LabelText.FromResource(R.string.general_switch_membership_button_close),
                                false
                            )
                        )
                    }
                    is CancelTrialEvent.CloseScreenWithSuccess -> {
                        // -1 equals Activity.RESULT_OK, which reports success to the caller before
                        // the screen closes.
                        activity.setResult(-1)
                        activity.finish()
                    }
                }
            }
            1 -> {
                // The clicked view is not used, so a click in this mode only closes the screen.
                val view = p1 as View

                activity.finish()
            }
            else -> {
                val view = p1 as View

                val state = activity.viewModel
                // Matching names mean no different membership was selected, so the screen closes
                // without asking; for example, current "Trial" and selected "Trial" post
                // CloseScreen. Otherwise the confirmation carries the current membership's title,
                // or "" when it has no description.
                if (state.currentMembership.name == state.selectedMembership.name) {
                    state._uiEvent.setValue(CancelTrialEvent.CloseScreen)
                } else {
                    val membershipDescription =
                        state.currentMembership.membershipDescription

                    state._uiEvent.setValue(
                        CancelTrialEvent.ConfirmCancelTrial(
                            membershipDescription?.title ?: ""
                        )
                    )
                }
            }
        }
    }
}
