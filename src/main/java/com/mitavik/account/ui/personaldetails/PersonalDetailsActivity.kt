/*
 * Runs the personal-details editing screen and routes its user input to PersonalDetailsViewModel.
 * onCreate injects dependencies, inflates the layout, starts observing the view model's events,
 * wires the buttons and text fields to small listener objects built around this activity, sets up
 * the toolbar and then starts loading user info. onResume re-reads a feature flag and posts it as
 * an event, which decides whether the deactivation button is shown. Validation results come back
 * through showValidationStatus, which marks a failed field and disables the OK button.
 */
package com.mitavik.account.ui.personaldetails

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import account.ui.callbacks.PersonalDetailsClickListener
import account.ui.callbacks.PersonalDetailsInputHandler
import account.ui.callbacks.TextInputFocusListener
import com.google.android.material.textfield.TextInputLayout
import com.mitavik.account.R
import com.mitavik.account.databinding.ActivityPersonalDetailsBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.adapters.AfterTextChangedAdapter
import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetViewModel
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticItem
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.core.utils.graphics.FlagUtils
import handlers.TextChangedHandler
import javax.inject.Inject

class PersonalDetailsActivity : BaseActivity() {
    companion object {
        val SIMPLE_NAME = PersonalDetailsActivity::class.simpleName

        // Forwards text and focus changes of the field's edit text to the given callback.
        fun bindValidation(
            textInputLayout: TextInputLayout,
            helperView: View?,
            viewModelCallback: (String) -> Unit,
        ) {
            // Both listeners are attached only when the layout has an edit text; otherwise the
            // safe calls skip them and the field is never validated. The helper view goes to the
            // text handler so it can be toggled alongside error display.
            textInputLayout.editText?.addTextChangedListener(
                AfterTextChangedAdapter(
                    TextChangedHandler(viewModelCallback, 5, textInputLayout, helperView),
                ),
            )
            textInputLayout.editText?.setOnFocusChangeListener(
                TextInputFocusListener(viewModelCallback, textInputLayout, 0),
            )
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Both view models are created lazily on first access, so viewModelFactory must already be
     * injected by then; the first access is the events observation in onCreate.
     */
    val viewModel: PersonalDetailsViewModel by viewModels { viewModelFactory }
    val alphabeticBottomSheetViewModel: AlphabeticBottomSheetViewModel by viewModels {
        viewModelFactory
    }
    /**
     * Assigned in onCreate; showValidationStatus and applyCountryCode read it, so they must not
     * run before onCreate.
     */
    lateinit var binding: ActivityPersonalDetailsBinding
    /**
     * Created in onCreate and used in onStop, so onStop relies on onCreate having run first.
     */
    lateinit var progressOverlayHelper: ProgressOverlayHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before any view model property is touched, since the lazy delegates
        // read viewModelFactory.
        AccountApplication.component(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The observer is registered before loadUserInfo is called, so it is in place for any
        // event the load posts.
        viewModel.events.observe(this, PersonalDetailsEventObserver(this))
        with(binding) {
            deleteAccountButton.setOnClickListener(
                PersonalDetailsClickListener(this@PersonalDetailsActivity, 0),
            )
            okBtn.setOnClickListener(PersonalDetailsClickListener(this@PersonalDetailsActivity, 1))
            countrySpinnerGroup.setOnClickListener(
                PersonalDetailsClickListener(this@PersonalDetailsActivity, 2),
            )

            progressOverlayHelper = ProgressOverlayHelper(progressView.accountProgressOverlay)

            // Only the mobile number field passes a helper view; the others pass null, so no
            // helper is hidden when they fail.
            bindValidation(
                emailTextInputLayout,
                null,
                PersonalDetailsInputHandler(this@PersonalDetailsActivity, 8),
            )
            bindValidation(
                invoiceEmailTextInputLayout,
                null,
                PersonalDetailsInputHandler(this@PersonalDetailsActivity, 11),
            )
            bindValidation(
                firstNameTextInputLayout,
                null,
                PersonalDetailsInputHandler(this@PersonalDetailsActivity, 12),
            )
            bindValidation(
                lastNameTextInputLayout,
                null,
                PersonalDetailsInputHandler(this@PersonalDetailsActivity, 13),
            )
            bindValidation(
                aliasTextInputLayout,
                null,
                PersonalDetailsInputHandler(this@PersonalDetailsActivity, 0),
            )
            bindValidation(
                mobileNationalNumberTextInputLayout,
                mobileNumberInfoText,
                PersonalDetailsInputHandler(this@PersonalDetailsActivity, 1),
            )
            bindValidation(
                companyNameTextInputLayout,
                null,
                PersonalDetailsInputHandler(this@PersonalDetailsActivity, 2),
            )
            bindValidation(
                registrationNumberTextInputLayout,
                null,
                PersonalDetailsInputHandler(this@PersonalDetailsActivity, 3),
            )
            bindValidation(
                streetTextInputLayout,
                null,
                PersonalDetailsInputHandler(this@PersonalDetailsActivity, 4),
            )
            bindValidation(
                cityTextInputLayout,
                null,
                PersonalDetailsInputHandler(this@PersonalDetailsActivity, 5),
            )
            bindValidation(
                houseNumberTextInputLayout,
                null,
                PersonalDetailsInputHandler(this@PersonalDetailsActivity, 9),
            )
            bindValidation(
                postalCodeTextInputLayout,
                null,
                PersonalDetailsInputHandler(this@PersonalDetailsActivity, 10),
            )

            setupToolbar(
                this@PersonalDetailsActivity,
                toolbarLayout.toolbar,
                getString(R.string.account_personal_details_title),
                mode = ToolbarButtonMode.BACK,
                onBackClick = PersonalDetailsInputHandler(this@PersonalDetailsActivity, 7),
            )

            viewModel.loadUserInfo(null)
        }
    }

    /**
     * This runs on every resume, so the feature flag is re-checked each time the screen returns to
     * the foreground.
     */
    override fun onResume() {
        super.onResume()
        val viewModel = viewModel
        // The value is set directly on the events LiveData, so this must run on the main thread;
        // the observer then receives it like any other event.
        viewModel.events.value =
            PersonalDetailsEvent.ShouldShowDeactivationButton(
                viewModel.isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_DEACTIVATE_ACCOUNT),
            )
    }

    override fun onStop() {
        // Cancels any pending hide of the progress overlay before the activity stops.
        progressOverlayHelper.cancelHide()
        super.onStop()
    }

    /**
     * Shows the chosen item as a dialing code and flag; for example an item titled 44 puts +44 in
     * the dropdown, and the item's key picks the flag icon.
     */
    internal fun applyCountryCode(item: AlphabeticItem) {
        binding.countryCodeSpinnerDropdown.setText("+" + item.title)
        with(FlagUtils) { binding.countryCodeSpinner.setFlagIcon(item.key) }
        // Below line makes the icon / flag show in correct colors
        binding.countryCodeSpinner.setStartIconTintList(null)
    }

    fun showValidationStatus(
        status: InvalidFieldValidationStatus,
        textInputLayout: TextInputLayout,
        helperView: View?,
    ) {
        // Only ValidationFailed is handled; any other status leaves the error text and the OK
        // button untouched here.
        when (status) {
            is InvalidFieldValidationStatus.ValidationFailed -> {
                val message = status.message
                val editText = textInputLayout.editText
                // The error is shown only when the field has lost focus, so the user is not shown
                // an error while still typing; the helper view is hidden so the error replaces it.
                if (editText != null && !editText.hasFocus()) {
                    textInputLayout.error = message
                    helperView?.setVisible(false)
                }
                // The OK button is disabled even when the error is held back for a focused field.
                binding.okBtn.isEnabled = false
            }
        }
    }
}
