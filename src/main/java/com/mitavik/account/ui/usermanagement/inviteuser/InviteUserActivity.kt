/*
 * Form screen for inviting a user or asking to delete one, from first name, last name, email and
 * mobile number. Each field re-runs a view-model check when it is edited or changes focus, and the
 * buttons pack the current field text into a UserContactData. All screen updates arrive as
 * InviteUserEvent values through viewModel.events. The view model is set up from intent extras in
 * onCreate, and onResume restarts the loads each time the screen comes back.
 */
package com.mitavik.account.ui.usermanagement.inviteuser

import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.material.textfield.TextInputLayout
import com.mitavik.account.R
import com.mitavik.account.databinding.ActivityInviteUserBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.core.domain.models.account.CountryMobilePrefix
import com.mitavik.core.domain.models.account.MobileNumber
import com.mitavik.core.domain.models.validation.UserContactData
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.adapters.AfterTextChangedAdapter
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetViewModel
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.core.utils.graphics.FlagUtils
import javax.inject.Inject

class InviteUserActivity : BaseActivity() {

    companion object {
        val TAG = InviteUserActivity::class.simpleName
    }

    lateinit var binding: ActivityInviteUserBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Both view models come from the same factory and are scoped to this activity; the bottom
     * sheet one is passed to the main one when the country picker opens.
     */
    val viewModel: InviteUserViewModel by viewModels { viewModelFactory }
    val bottomSheetViewModel: AlphabeticBottomSheetViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before any view model is read: the viewModels delegates are lazy and
        // read viewModelFactory on first use, which throws while that lateinit is still unset.
        AccountApplication.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityInviteUserBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        val toolbar = binding.toolbarLayout.toolbar

        setupToolbar(
            activity = this,
            toolbar = toolbar,
            title = resources.getString(R.string.account_invite_user_title),
            mode = ToolbarButtonMode.BACK,
            onBackClick = { viewModel.goBack() }
        )

        // Each call pairs a layout with its checker type and error message; names share the
        // required-field message, while email and phone each have their own.
        addInputHandlers(
            inputLayout = binding.firstNameTextInputLayout,
            onInputChanged = {
                viewModel.checkInputIsOnError(
                    it,
                    TypedInputErrorChecker.FirstName,
                    R.string.account_required_field_error
                )
            }
        )

        addInputHandlers(
            inputLayout = binding.lastNameTextInputLayout,
            onInputChanged = {
                viewModel.checkInputIsOnError(
                    it,
                    TypedInputErrorChecker.LastName,
                    R.string.account_required_field_error
                )
            }
        )

        addInputHandlers(
            inputLayout = binding.emailTextInputLayout,
            onInputChanged = {
                viewModel.checkInputIsOnError(
                    it,
                    TypedInputErrorChecker.Email,
                    R.string.account_email_validation_message
                )
            }
        )

        addInputHandlers(
            inputLayout = binding.mobileNationalNumberTextInputLayout,
            onInputChanged = {
                viewModel.checkInputIsOnError(
                    it,
                    TypedInputErrorChecker.PhoneNumber,
                    R.string.account_invalid_phone_number_error
                )
            }
        )

        binding.countrySpinnerGroup.setOnClickListener {
            viewModel.showCountries(bottomSheetViewModel)
        }

        // The data is built from the raw field text at tap time, and only the national part of the
        // number is read, so the chosen country prefix is not included here.
        binding.inviteUserButton.setOnClickListener {
            viewModel.inviteUser(
                UserContactData(
                    firstName = binding.firstNameEditText.text.toString(),
                    lastName = binding.lastNameEditText.text.toString(),
                    email = binding.emailEditText.text.toString(),
                    mobileNumber = MobileNumber(phoneNumberLocal = binding.mobileNationalNumberEditText.text.toString())
                )
            )
        }

        // Builds the same UserContactData as the invite button and passes it to the confirmation
        // step.
        binding.deleteUserButton.setOnClickListener {
            viewModel.showDeleteUserConfirmation(
                UserContactData(
                    firstName = binding.firstNameEditText.text.toString(),
                    lastName = binding.lastNameEditText.text.toString(),
                    email = binding.emailEditText.text.toString(),
                    mobileNumber = MobileNumber(phoneNumberLocal = binding.mobileNationalNumberEditText.text.toString())
                )
            )
        }

        // The activity is the lifecycle owner, so events are delivered only while it is at least
        // started.
        viewModel.events.observe(this, InviteUserEventObserver(this))

        // Without extras the defaults stay: editMode false and no contact data. A missing
        // EXTRAS_IS_EDIT_MODE key also reads as false.
        val extras = InviteUserExtras()
        intent?.extras?.let { bundle ->
            extras.userContactData = bundle.getParcelable<UserContactData>("EXTRAS_INVITE_USER_DATA")
            extras.editMode = bundle.getBoolean("EXTRAS_IS_EDIT_MODE")
        }
        viewModel.initFromExtras(extras)
    }

    override fun onResume() {
        super.onResume()
        viewModel.apply {
            // Loading is set before the three loads start, and IsEditMode is set after them;
            // LiveData.value must be set on the main thread.
            events.value = InviteUserEvent.Loading
            loadSupportedPrefixes()
            updateEnableSubmission()
            loadUserFee()
            if (isEditMode) {
                events.value = InviteUserEvent.IsEditMode
            }
        }
    }

    fun showCountryPrefix(prefix: CountryMobilePrefix) {
        // For example, prefix 44 shows as "+44". with(FlagUtils) brings setFlagIcon into scope for
        // the flag chosen by prefix.key.
        binding.countryCodeSpinnerDropdown.setText("+${prefix.prefix}")
        with(FlagUtils) { binding.countryCodeSpinner.setFlagIcon(prefix.key) }
        // A null tint list keeps the flag in its own colours.
        binding.countryCodeSpinner.setStartIconTintList(null)
    }

    // Runs the given check whenever the field's text changes or its focus changes.
    private fun addInputHandlers(
        inputLayout: TextInputLayout,
        onInputChanged: (TextInputLayout) -> Unit
    ) {
        // If the layout has no EditText, both safe calls do nothing and the field is never
        // checked.
        inputLayout.editText?.addTextChangedListener(
            AfterTextChangedAdapter {
                onInputChanged(inputLayout)
            }
        )

        // This fires on both gaining and losing focus, so a field the user only visits is still
        // checked. It also replaces any earlier focus listener on that EditText.
        inputLayout.editText?.setOnFocusChangeListener { _, _ ->
            onInputChanged(inputLayout)
        }
    }
}
