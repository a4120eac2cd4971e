package com.mitavik.account.ui.migration.phoneverification.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.mitavik.account.R
import com.mitavik.account.databinding.FragmentMigrationPhoneVerificationBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.migration.MigrationViewModel
import com.mitavik.account.ui.migration.NavigateToConfirmation
import com.mitavik.account.ui.migration.phoneverification.MigrationPhoneVerificationViewModel
import com.mitavik.account.ui.migration.phoneverification.model.PhoneVerificationEvent
import com.mitavik.account.ui.migration.phoneverification.model.SmsCodeVerificationFailure
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.CodeVerificationView
import javax.inject.Inject

class MigrationPhoneVerificationFragment : Fragment() {
    /**
     * Activity-scoped, so these view models outlive this fragment and are shared across the
     * migration screens. The factory is read lazily, only after onCreate has injected it.
     */
    internal val migrationViewModel by activityViewModels<MigrationViewModel>{
        viewModelFactory
    }

    internal val phoneVerificationViewModel by activityViewModels<MigrationPhoneVerificationViewModel> {
        viewModelFactory
    }

    internal var binding: FragmentMigrationPhoneVerificationBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()
        // Must run before either view model delegate is first read, or viewModelFactory is still
        // uninitialised.
        AccountApplication.Companion.component(context).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMigrationPhoneVerificationBinding.inflate(layoutInflater)
        return requireBinding().root
    }

    override fun onDestroyView() {
        // Views are dropped here; later callbacks reach them through binding? and skip the update
        // once it is null.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireBinding()) {
            codeVerificationView.showKeyboard(requireActivity())

            backButton.setOnClickListener { requireActivity().onBackPressed() }
            closeButton.setOnClickListener { requireActivity().onBackPressed() }

            codeVerificationView.setCodeVerificationListener(
                object : CodeVerificationView.CodeVerificationListener {
                    override fun onCodeCleared() {
                        phoneVerificationViewModel.submitVerificationCode()
                    }

                    override fun onCodeChanged(code: String, isCompleted: Boolean) {
                        // Keystrokes are dropped while the state has no value yet. The state is
                        // written before verifying, so it already holds the completed code.
                        phoneVerificationViewModel.state.apply {
                            val currentState = value
                            if (currentState != null) {
                                val updatedState = currentState.copy(
                                    code = code,
                                    isCompleted = isCompleted
                                )
                                value = updatedState

                                if (isCompleted) {
                                    phoneVerificationViewModel.verifyPhoneNumber(updatedState.code)
                                }
                            }
                        }
                    }
                })

            doneButton.setOnClickListener{
                phoneVerificationViewModel.submitVerificationCode()
            }
        }

        // Observers are bound to the view lifecycle, so they detach when the view is destroyed.
        migrationViewModel.mobileNumber.observe(viewLifecycleOwner) { mobileNumber ->
            onMobileNumberChanged(mobileNumber?.fullPhoneNumber)
        }

        migrationViewModel.code.observe(
            viewLifecycleOwner,
            ::onCodeVerificationChanged
        )
        migrationViewModel.loading.observe(
            viewLifecycleOwner,
            ::onLoadingInputChanged
        )
        phoneVerificationViewModel.events.observe(
            viewLifecycleOwner,
            ::onEvent
        )
        // Observed so that distinctState follows state: the view model's updates copy its value.
        phoneVerificationViewModel.distinctState.observe(viewLifecycleOwner) { state ->
            state?.let { binding?.doneButton?.isEnabled = it.isCompleted }
        }

        phoneVerificationViewModel.startResendTimer(null)
    }

    // Throws IllegalArgumentException when used outside the view lifecycle
    private fun requireBinding(): FragmentMigrationPhoneVerificationBinding =
        requireNotNull(binding)

    private fun onMobileNumberChanged(mobileNumber: String?) {
        // A null or empty number leaves the current title in place.
        if (!mobileNumber.isNullOrEmpty()) {
            binding?.run {
                title.text = getString(
                    R.string.migration_phone_verification_title,
                    mobileNumber
                )
            }
        }
    }

    private fun onCodeVerificationChanged(code: String?) {
        // A null or empty code never clears what the user has typed.
        if (code.isNullOrEmpty()) {
            return
        }

        binding?.codeVerificationView?.setVerificationCode(code)
    }

    private fun onLoadingInputChanged(loading: Boolean?) {
        // Null leaves the button unchanged; otherwise it stays disabled while loading.
        if (loading == null) return
        binding?.run {
            doneButton.isEnabled = !loading
        }
    }

    private fun onEvent(event: PhoneVerificationEvent?) {
        when (event) {
            PhoneVerificationEvent.PhoneVerified -> {
                // A verified number moves the migration flow on to the confirmation step.
                migrationViewModel.flowEvent.value = NavigateToConfirmation
            }
            is PhoneVerificationEvent.ShowUnexpectedCallError -> showUnexpectedCallError()
            is PhoneVerificationEvent.ShowVerificationError -> showVerificationError(event)
            null -> {
            }
        }
    }

    private fun showUnexpectedCallError() {
        Toast.makeText(
            requireContext(),
            R.string.unexpected_call_error_message,
            Toast.LENGTH_LONG
        ).show()
    }

    private fun showVerificationError(event: PhoneVerificationEvent.ShowVerificationError) {
        val error = event.error
        when (error) {
            // Both failures show the same invalid-code error.
            SmsCodeVerificationFailure.INCOMPLETE_CODE, SmsCodeVerificationFailure.INCORRECT_CODE -> {
                binding?.codeVerificationView?.setErrorMessage(
                    getString(R.string.onboarding_phone_verification_incorrect_code_error)
                )
            }
        }
    }
}
