/*
 * Turns each PersonalDetailsEvent into changes on the personal details screen. It switches the
 * view state flipper between content, progress and error, and fills and locks form fields from a
 * loaded profile. It also shows per-field validation errors, and opens dialogs, the bottom sheet
 * or the account cancel screen. Being a function type, the class can be passed wherever an event
 * callback is expected. Every branch runs inside with(activity), so the activity's binding, view
 * model and helpers resolve directly. The only state kept is a flag so the prefix-selection
 * LiveData observer is attached once per instance. Profile load failures hand retrying to
 * ProfileRetryAction.
 */
package com.mitavik.account.ui.personaldetails

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import account.ui.callbacks.PersonalDetailsInputHandler
import com.mitavik.account.R
import com.mitavik.account.ui.accountcancel.AccountCancelActivity
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetDialogFragment
import com.mitavik.core.presentation.extensions.makeReadOnly
import com.mitavik.core.presentation.extensions.setHintText
import com.mitavik.core.presentation.utils.showErrorDialog
import com.mitavik.core.presentation.utils.showErrorWithRetry
import com.mitavik.core.utils.DialogUtils

internal class PersonalDetailsEventObserver(private val activity: PersonalDetailsActivity) :
    (PersonalDetailsEvent) -> Unit {
    /**
     * Set on the first DisplayMobileNumberPrefixesList event and never reset. It belongs to this
     * instance, so a new observer instance would register its own LiveData observer again.
     */
    private var isPrefixObserverRegistered = false

    /**
     * Inside with(activity), this is the activity, which is why the dialog helpers below receive
     * this as their activity argument.
     */
    override fun invoke(event: PersonalDetailsEvent): Unit = with(activity) {
        when (event) {
            is PersonalDetailsEvent.ShowProgress -> {
                // Flipper children: 0 = content, 1 = progress, 2 = error
                binding.viewStateFlipper.displayedChild = 1
                // The flipper stays on child 1 until a ProfileLoaded, ProfileLoadingFailed or
                // ProfileUpdateFailed event sets another child. HideProgress only touches the
                // overlay helper.
                progressOverlayHelper.scheduleHide()
            }
            is PersonalDetailsEvent.HideProgress -> {
                // Does not change the flipper's displayed child, so the progress child stays shown
                // if no other event switches it.
                progressOverlayHelper.hide()
            }
            is PersonalDetailsEvent.NavigateToAccountCancelFlow -> startActivity(
                Intent(activity, AccountCancelActivity::class.java)
            )
            is PersonalDetailsEvent.ProfileLoaded -> {
                // Switches back to content (child 0) before the fields are filled.
                binding.viewStateFlipper.displayedChild = 0
                val uiModel = event.uiModel
                val mobileNumber = uiModel.mobileNumber
                // With a null mobile number the mobile layout's hint is left untouched, so any
                // earlier hint stays.
                if (mobileNumber != null) {
                    binding.mobileNationalNumberTextInputLayout.setHintText(mobileNumber.phoneNumberLocal)
                }
                binding.firstNameTextInputLayout.setHintText(uiModel.firstName)
                binding.lastNameTextInputLayout.setHintText(uiModel.lastName)
                binding.aliasTextInputLayout.setHintText(uiModel.alias)
                // The alias hint is set even when the alias layout is then hidden.
                binding.aliasTextInputLayout.visibility =
                    if (uiModel.isAliasVisible) View.VISIBLE else View.GONE
                binding.emailTextInputLayout.setHintText(uiModel.email)
                binding.invoiceEmailTextInputLayout.setHintText(uiModel.invoiceAlertEmail)
                binding.streetTextInputLayout.setHintText(uiModel.addressLine1)
                binding.houseNumberTextInputLayout.setHintText(uiModel.addressNumber)
                binding.postalCodeTextInputLayout.setHintText(uiModel.zipCode)
                binding.cityTextInputLayout.setHintText(uiModel.city)
                val isBusinessUser = uiModel.isBusinessUser
                // Company name and registration number hints are only set for business users; for
                // others the whole company block is hidden and its hints are left as they were.
                if (isBusinessUser) {
                    binding.companyInfoLl.visibility = View.VISIBLE
                    binding.companyNameTextInputLayout.setHintText(uiModel.companyName)
                    binding.registrationNumberTextInputLayout.setHintText(uiModel.companyRegistrationNumber)
                } else {
                    binding.companyInfoLl.visibility = View.GONE
                }
                // Business users always get company fields locked, both as read-only edit texts
                // and as disabled layouts.
                if (isBusinessUser) {
                    binding.companyNameEditText.makeReadOnly()
                    binding.registrationNumberEditText.makeReadOnly()
                    binding.companyNameTextInputLayout.isEnabled = false
                    binding.registrationNumberTextInputLayout.isEnabled = false
                }
                // Non-main users get address, company and invoice email fields read-only and the
                // invoice alerts group hidden, whether or not they are business users. Nothing in
                // this branch reverses makeReadOnly, isEnabled = false or GONE, so a later
                // ProfileLoaded with other flags leaves them as they are.
                if (!uiModel.isMainUser) {
                    binding.streetEditText.makeReadOnly()
                    binding.cityEditText.makeReadOnly()
                    binding.postalCodeEditText.makeReadOnly()
                    binding.houseNumberEditText.makeReadOnly()
                    binding.companyNameEditText.makeReadOnly()
                    binding.registrationNumberEditText.makeReadOnly()
                    binding.invoiceEmailEditText.makeReadOnly()
                    binding.invoiceAlertsGroup.visibility = View.GONE
                }
                // Applies a country code only when the profile carries a selected prefix.
                // applyCountryCode is the same method the UpdateSelectedCountry event uses.
                uiModel.selectedMobilePrefix?.let { mobilePrefix ->
                    applyCountryCode(mobilePrefix)
                }
                // The scroll content is made visible only after all fields have been filled and
                // locked.
                binding.contentSv.visibility = View.VISIBLE
            }
            is PersonalDetailsEvent.ProfileLoadingFailed -> {
                val exception = event.exception
                // A new retry action is built for each failure. It holds the activity, so tapping
                // retry reloads the profile through the current view model.
                val profileRetryAction = ProfileRetryAction(activity)
                // Child 2 is the error view, replacing content or progress.
                binding.viewStateFlipper.displayedChild = 2
                // The message text comes from the shared getErrorMessage helper with the activity
                // as context.
                val message = getErrorMessage(this, exception, false)
                // The retry lambda defers the call, so the reload only happens when the user taps
                // retry in the error view.
                binding.errorView.showError(message) { profileRetryAction() }
            }
            is PersonalDetailsEvent.EnableSubmission -> {
                // Re-enables Save after an earlier DisableSubmission or ProfileValidationFailed
                // turned it off.
                binding.okBtn.isEnabled = true
            }

            is PersonalDetailsEvent.DisableSubmission -> {
                binding.okBtn.isEnabled = false
            }

            is PersonalDetailsEvent.ProfileValidationFailed -> {
                // Any validation failure disables okBtn (Save) until EnableSubmission arrives.
                binding.okBtn.isEnabled = false
                // Each field status is nullable. A null status skips that field, so its layout
                // keeps whatever state an earlier showValidationStatus call left on it.
                val validationStatus = event.validationStatus
                validationStatus.firstNameValidationStatus?.let { status ->
                    showValidationStatus(
                        status = status,
                        textInputLayout = binding.firstNameTextInputLayout,
                        helperView = null
                    )
                }
                validationStatus.lastNameValidationStatus?.let { status ->
                    showValidationStatus(
                        status = status,
                        textInputLayout = binding.lastNameTextInputLayout,
                        helperView = null
                    )
                }
                validationStatus.emailValidationStatus?.let { status ->
                    showValidationStatus(
                        status = status,
                        textInputLayout = binding.emailTextInputLayout,
                        helperView = null
                    )
                }
                validationStatus.invoiceEmailValidationStatus?.let { status ->
                    showValidationStatus(
                        status = status,
                        textInputLayout = binding.invoiceEmailTextInputLayout,
                        helperView = null
                    )
                }
                // The mobile number is the only field that also passes a helper view
                // (binding.helperText); every other field passes null.
                validationStatus.mobileNumberValidationStatus?.let { status ->
                    showValidationStatus(
                        status = status,
                        textInputLayout = binding.mobileNationalNumberTextInputLayout,
                        helperView = binding.helperText
                    )
                }
                validationStatus.streetNameValidationStatus?.let { status ->
                    showValidationStatus(
                        status = status,
                        textInputLayout = binding.streetTextInputLayout,
                        helperView = null
                    )
                }
                validationStatus.postalCodeValidationStatus?.let { status ->
                    showValidationStatus(
                        status = status,
                        textInputLayout = binding.postalCodeTextInputLayout,
                        helperView = null
                    )
                }
                validationStatus.houseNumberValidationStatus?.let { status ->
                    showValidationStatus(
                        status = status,
                        textInputLayout = binding.houseNumberTextInputLayout,
                        helperView = null
                    )
                }
                validationStatus.cityValidationStatus?.let { status ->
                    showValidationStatus(
                        status = status,
                        textInputLayout = binding.cityTextInputLayout,
                        helperView = null
                    )
                }
                validationStatus.companyNameValidationStatus?.let { status ->
                    showValidationStatus(
                        status = status,
                        textInputLayout = binding.companyNameTextInputLayout,
                        helperView = null
                    )
                }
            }

            is PersonalDetailsEvent.ProfileUpdateFailed -> {
                // Shows the form again (child 0) so the user's entries are visible behind the
                // error dialog.
                binding.viewStateFlipper.displayedChild = 0
                val retryable = event.retryable
                val exception = event.exception

                // The event's retryable flag chooses between a dialog offering retry and a plain
                // dialog with only OK.
                if (retryable) {
                    // Retrying resubmits through onSubmitButtonClicked, the same view model entry
                    // point as the Save button. Cancel does nothing and leaves the form as it is.
                    val retryUpdate = { viewModel.onSubmitButtonClicked() }
                    showErrorWithRetry(
                        activity = this,
                        exception = exception,
                        onRetry = { retryUpdate() },
                        onCancel = {}
                    )
                } else {
                    // A non-retryable failure only informs the user; OK does nothing further.
                    showErrorDialog(
                        activity = this,
                        exception = exception,
                        onOk = {}
                    )
                }
            }

            is PersonalDetailsEvent.ProfileUpdateSuccess ->
                AlertDialog.Builder(activity, R.style.CoreDialogTheme)
                    .setCancelable(false)
                    .setTitle(R.string.account_personal_details_success_title)
                    .setMessage(R.string.account_personal_details_success_message)
                    .setPositiveButton(R.string.general_dialog_button_ok) { _, _ -> finish() }
                    .create()
                    .show()

            is PersonalDetailsEvent.ShouldShowDeactivationButton -> {
                // Shows or hides the delete account button from the event's flag.
                binding.deleteAccountButton.visibility =
                    if (event.shouldShow)
                        View.VISIBLE
                    else
                        View.GONE
            }

            is PersonalDetailsEvent.ShowMigrationCompletedDialog ->
                with(DialogUtils) { activity.showMigrationErrorDialog() }

            is PersonalDetailsEvent.DisplayMobileNumberPrefixesList -> {
                // A new bottom sheet is created and shown on every prefix-list event, tagged with
                // the activity's SIMPLE_NAME.
                AlphabeticBottomSheetDialogFragment.newInstance(event.prefixes)
                    .show(supportFragmentManager, PersonalDetailsActivity.SIMPLE_NAME)

                // Selections made in the bottom sheet reach this screen through the sheet view
                // model's message LiveData. Each selected item is applied as the country code. The
                // observer is bound to the activity's lifecycle and registered only once.
                if (!isPrefixObserverRegistered) {
                    isPrefixObserverRegistered = true
                    // With the activity as lifecycle owner, LiveData delivers selections only
                    // while the activity is at least started and removes the observer when it is
                    // destroyed.
                    alphabeticBottomSheetViewModel
                        .message
                        .observe(
                            /* owner = */ activity,
                            /* observer = */
                            Observer(PersonalDetailsInputHandler(activity, 6))
                        )
                }
            }

            is PersonalDetailsEvent.UpdateSelectedCountry ->
                applyCountryCode(event.selectedCountry)
        }
    }
}
