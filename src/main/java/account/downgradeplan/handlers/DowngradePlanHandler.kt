/*
 * Drives the downgrade-plan screen through one (Any) -> Unit class whose kind picks its role: the
 * two click roles push DowngradePlanEvent values into the view model's events, and the observer
 * role turns each event into UI work on the activity. A confirm click either closes the screen or
 * emits ConfirmPlanDowngrade, which opens a dialog whose positive button is handled by
 * DowngradePlanConfirmClickListener. The observer fills in the plan title, benefit and warning
 * rows and the button label. It also toggles the button's loading state, opens the success or
 * error screen, and finishes the activity.
 */
package account.downgradeplan.handlers

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.mitavik.account.R
import com.mitavik.account.databinding.ItemMembershipDescriptionBinding
import com.mitavik.account.ui.downgradeplan.DowngradePlanActivity
import com.mitavik.account.ui.downgradeplan.DowngradePlanConfirmClickListener
import com.mitavik.account.ui.downgradeplan.DowngradePlanEvent
import com.mitavik.core.presentation.screens.SuccessActivity
import com.mitavik.core.presentation.utils.LabelText
import app.dialog.listeners.DialogDismissListener

// kind 0: close click, 1: event observer, otherwise: confirm click.
class DowngradePlanHandler(
    val activity: DowngradePlanActivity,
    val kind: Int
) : (Any) -> Unit {
    /**
     * The value is only read for kind 1, where it must be a DowngradePlanEvent or the cast throws
     * ClassCastException.
     */
    override fun invoke(value: Any) {
        when (kind) {
            0 -> activity.viewModel.events.setValue(DowngradePlanEvent.CloseScreen)
            1 -> handleEvent(value as DowngradePlanEvent)
            else -> {
                val model = activity.viewModel
                val events = model.events
                // Choosing the plan already held skips the dialog: when both ids match, the screen
                // just closes.
                if (model.currentMembership.id == model.selectedMembership.id) {
                    events.setValue(DowngradePlanEvent.CloseScreen)
                } else {
                    // If packageDescription or its title is null, an empty title is passed on to
                    // the dialog.
                    events.setValue(
                        DowngradePlanEvent.ConfirmPlanDowngrade(
                            model.currentMembership.packageDescription?.title ?: ""
                        )
                    )
                }
            }
        }
    }

    private fun handleEvent(event: DowngradePlanEvent) {
        when (event) {
            is DowngradePlanEvent.DisplayContent -> {
                val displayInfo = event.displayInfo
                // The title and the confirm button label are both formatted with planName.
                activity.binding.titleText.text = activity.getString(
                    R.string.account_downgrade_flow_title,
                    displayInfo.planName
                )

                val benefitsContainer = activity.binding.benefitsContainer
                // Clearing first keeps a repeated DisplayContent from stacking duplicate rows, and
                // a null benefits list leaves the container empty.
                benefitsContainer.removeAllViews()
                // Each benefit gets its own inflated row, and the row's root is added to the
                // container explicitly.
                displayInfo.benefits?.forEach { benefit ->
                    ItemMembershipDescriptionBinding.inflate(
                        activity.layoutInflater,
                        benefitsContainer
                    ).apply {
                        descriptionText.text = benefit
                        benefitsContainer.addView(root)
                    }
                }

                val warningsContainer = activity.binding.warningsContainer
                warningsContainer.removeAllViews()
                // Warning rows use the same row layout and steps as the benefit rows.
                displayInfo.warnings?.forEach { warning ->
                    ItemMembershipDescriptionBinding.inflate(
                        activity.layoutInflater,
                        warningsContainer
                    ).apply {
                        descriptionText.text = warning
                        warningsContainer.addView(root)
                    }
                }

                activity.binding.confirmButton.setText(
                    activity.getString(
                        R.string.account_downgrade_flow_button,
                        displayInfo.planName
                    )
                )
            }
            is DowngradePlanEvent.Loading -> {
                // The button stays loading until a Failed event returns it to idle or the screen
                // moves on.
                activity.binding.confirmButton.startLoading()
            }
            is DowngradePlanEvent.ConfirmPlanDowngrade -> {
                // The negative button dismisses through DialogDismissListener, and the positive
                // one hands confirmation to DowngradePlanConfirmClickListener.
                AlertDialog.Builder(activity, R.style.CoreDialogTheme)
                    .setTitle(
                        activity.getString(
                            R.string.account_downgrade_flow_dialog_title,
                            event.membershipTitle
                        )
                    )
                    .setPositiveButton(
                        activity.getString(R.string.account_downgrade_flow_dialog_button),
                        DowngradePlanConfirmClickListener(activity)
                    )
                    .setNegativeButton(
                        R.string.account_cancel_trial_dialog_button_close,
                        DialogDismissListener(5)
                    )
                    .show().apply {
                        // These tweaks run after show() because AlertDialog creates its title view
                        // and buttons only once it is shown. The title is allowed to wrap so a
                        // long membership title is not cut to one line.
                        findViewById<TextView>(R.id.alertTitle)?.isSingleLine = false
                        getButton(AlertDialog.BUTTON_POSITIVE).isAllCaps = false
                        getButton(AlertDialog.BUTTON_NEGATIVE).run {
                            isAllCaps = false
                            setTextColor(ContextCompat.getColor(activity, R.color.accentBrand))
                        }
                        // The confirming action is colored as destructive and the cancel action in
                        // the brand accent.
                        getButton(AlertDialog.BUTTON_POSITIVE)
                            .setTextColor(ContextCompat.getColor(activity, R.color.accentDestructive))
                    }
            }
            is DowngradePlanEvent.Success -> {
                // The subtitle is formatted with both the membership title and dateToChange
                // carried by the event.
                val intent = SuccessActivity.createIntent(
                    context = activity,
                    title = LabelText.FromResource(R.string.account_downgrade_flow_success_title),
                    content = LabelText.FromResourceWithArgs(
                        R.string.account_downgrade_flow_success_subtitle,
                        event.membershipTitle,
                        event.dateToChange
                    ),
                    buttonText = LabelText.FromResource(R.string.general_switch_membership_button_close),
                    showConfetti = true
                )
                // The success screen is launched through resultLauncher, while the error screen
                // below is started without a result callback.
                activity.resultLauncher.launch(intent)
            }
            is DowngradePlanEvent.Failed -> {
                // This undoes the loading state set on Loading before the error screen opens.
                activity.binding.confirmButton.setIdleState(true)
                activity.startActivity(
                    SuccessActivity.createIntent(
                        context = activity,
                        title = LabelText.FromResource(R.string.account_membership_details_change_membership_error_title),
                        content = LabelText.FromResource(R.string.general_switch_membership_error),
                        buttonText = LabelText.FromResource(R.string.general_switch_membership_button_close),
                        showConfetti = false
                    )
                )
            }
            is DowngradePlanEvent.CloseScreenWithSuccess -> {
                // RESULT_OK is set before finishing so the caller receives it, whereas CloseScreen
                // finishes without setting a result.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            is DowngradePlanEvent.CloseScreen -> activity.finish()
        }
    }
}
