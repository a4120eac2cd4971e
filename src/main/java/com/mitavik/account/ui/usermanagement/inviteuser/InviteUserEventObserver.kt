/*
 * Turns each InviteUserEvent from the view model into changes on InviteUserActivity: binding
 * fields, visibility, button states, dialogs, toasts and finishing the page. The activity's view
 * model drives the flow, and this class only reacts to the events it receives. Two paths lead back
 * to view models. The delete confirmation dialog's positive button calls onDeleteUserConfirm
 * through DeleteUserConfirmClickListener. The country bottom sheet reports back through
 * bottomSheetViewModel.message to the lazily built selection observer. Loading and DisplayUserFee
 * work as a pair: the first hides the form, and the second shows it again.
 */
package com.mitavik.account.ui.usermanagement.inviteuser

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.inviteuser.InviteUserFieldChangeListener
import com.mitavik.account.R
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetDialogFragment
import com.mitavik.core.presentation.utils.showErrorDialog
import com.mitavik.core.utils.hideKeyboard

/**
 * Handles the InviteUserEvent events observed by InviteUserActivity.
 */
internal class InviteUserEventObserver(private val activity: InviteUserActivity) :
    (InviteUserEvent) -> Unit {

    /**
     * Built once per instance, so the same object can be removed and re-added each time the bottom
     * sheet opens.
     */
    private val countrySelectionObserver by lazy {
        Observer(InviteUserFieldChangeListener(activity, 1))
    }

    /**
     * This function is responsible for handling the different cases of InviteUserEvent when activity
     * observes LiveData and implements all corresponding actions.
     */
    @Suppress("detekt.ComplexMethod")
    override fun invoke(event: InviteUserEvent) {
        // Each event type maps to one UI change. The view model decides the order, and this
        // observer keeps no state between events other than the country selection observer.
        when (event) {
            is InviteUserEvent.InitFormData -> {
                // A null userContactData reaches every field as null through the safe calls, while
                // the country prefix comes from the event itself.
                val userContactData = event.userContactData
                with(activity) {
                    binding.firstNameEditText.setText(userContactData?.firstName)
                    binding.lastNameEditText.setText(userContactData?.lastName)
                    binding.emailEditText.setText(userContactData?.email)
                    showCountryPrefix(event.countryPrefix)
                    binding.mobileNationalNumberEditText.setText(userContactData?.mobileNumber?.phoneNumberLocal)
                }
            }
            is InviteUserEvent.Loading -> {
                with(activity) {
                    // The invite button stays disabled after DisplayUserFee reveals the content
                    // again. Only EnableSubmission sets it from a value.
                    binding.loadingLayout.root.visibility = View.VISIBLE
                    binding.inviteUserButton.isEnabled = false
                    binding.content.visibility = View.GONE
                }
            }
            is InviteUserEvent.IsEditMode -> {
                with(activity) {
                    // In edit mode the invite button is relabelled to resend the invite, the fee
                    // line is hidden and delete becomes reachable.
                    binding.inviteUserButton.setText(getString(R.string.account_invite_user_resend_invite_button))
                    binding.userFee.visibility = View.GONE
                    binding.deleteUserButton.visibility = View.VISIBLE
                }
            }
            is InviteUserEvent.DisplayUserFee -> {
                // The fee's formatted amount is placed into the cost string resource before the
                // form is shown.
                val cost =
                    String.format(activity.getString(R.string.account_invite_user_cost), event.fee?.formattedAmount)
                with(activity) {
                    binding.userFee.text = cost
                    binding.loadingLayout.root.visibility = View.GONE
                    binding.content.visibility = View.VISIBLE
                }
            }
            is InviteUserEvent.UserFeeError -> {
                // The error message appears in a short toast, and the page closes instead of
                // showing the form without a fee.
                Toast.makeText(activity, event.error?.message, Toast.LENGTH_SHORT).show()
                activity.finish()
            }
            is InviteUserEvent.DisplayMobileNumberSpecs -> {
                AlphabeticBottomSheetDialogFragment.newInstance(event.cells)
                    .show(activity.supportFragmentManager, InviteUserActivity.TAG)
                // Removing before observing keeps a single registration of this observer, however
                // many times the sheet is opened.
                activity.bottomSheetViewModel.message.removeObserver(countrySelectionObserver)
                activity.bottomSheetViewModel.message
                    .observe(activity, countrySelectionObserver)
            }
            is InviteUserEvent.UpdateCountrySelected -> activity.showCountryPrefix(event.prefix)
            is InviteUserEvent.InputError -> {
                // Only flagged fields get an error text, and this branch never clears errors
                // already set on other fields.
                activity.binding.inviteUserButton.isEnabled = false
                if (event.firstNameError) {
                    val errorMessage = activity.getString(R.string.account_general_required_field)
                    activity.binding.firstNameInputLayout.error = errorMessage
                }
                if (event.lastNameError) {
                    val errorMessage = activity.getString(R.string.account_general_required_field)
                    activity.binding.lastNameInputLayout.error = errorMessage
                }
                if (event.emailError) {
                    val errorMessage =
                        activity.getString(R.string.account_invite_user_invalid_email_warning)
                    activity.binding.emailInputLayout.error = errorMessage
                }
                if (event.mobileNumberError) {
                    val errorMessage =
                        activity.getString(R.string.account_invite_user_invalid_national_number_length)
                    activity.binding.mobileNationalNumberInputLayout.error = errorMessage
                }
            }
            is InviteUserEvent.EnableSubmission -> {
                // This branch re-enables submission after Loading or InputError disabled the
                // button.
                activity.binding.inviteUserButton.isEnabled = event.enabled
            }
            is InviteUserEvent.InviteUserSubmitting -> {
                // The keyboard is hidden through the mobile number field before the button shows
                // its loading state.
                activity.hideKeyboard(activity.binding.mobileNationalNumberEditText)
                activity.binding.inviteUserButton.startLoading()
            }
            is InviteUserEvent.InviteUserError -> {
                // The button returns to idle before the error dialog appears, and the empty
                // callback adds no action on dismissal.
                activity.binding.inviteUserButton.setIdleState(true)
                showErrorDialog(activity, event.error) {}
            }
            is InviteUserEvent.DeleteUserSubmitting -> {
                activity.hideKeyboard(activity.binding.mobileNationalNumberEditText)
                activity.binding.deleteUserButton.startLoading()
            }
            is InviteUserEvent.DisplayDeleteUserConfirmation -> {
                // The message joins the first and last name with a space, so first name A and last
                // name B give "A B". Only the positive button leads on to deletion.
                val userContactData = event.userContactData
                AlertDialog.Builder(activity)
                    .setMessage(
                        activity.getString(
                            R.string.account_user_management_delete_confirm_message,
                            "${userContactData.firstName} ${userContactData.lastName}"
                        )
                    )
                    .setPositiveButton(
                        R.string.account_user_management_delete_confirm_button,
                        DeleteUserConfirmClickListener(activity, userContactData)
                    )
                    .setNegativeButton(
                        R.string.general_dialog_button_cancel
                    ) { dialog, _ -> dialog.dismiss() }
                    .create().show()
            }
            is InviteUserEvent.DeleteUserError -> {
                // The delete button goes back to idle so the user can retry after seeing the
                // error.
                activity.binding.deleteUserButton.setIdleState(true)
                showErrorDialog(activity, event.error) {}
            }
            is InviteUserEvent.GoBack -> {
                // GoBack closes the page with no further UI change.
                activity.finish()
            }
        }
    }
}
