/*
 * Screen where the user picks a country prefix and types a national number to receive a
 * verification code. The fragment forwards each text change to the input view model and renders
 * its live data: the prefix list, the initial selection, the assembled number, helper text
 * visibility and one-off events. All three view models are scoped to the activity, so their state
 * is shared with the rest of the verification flow. On a successful send, the number is handed to
 * the verification view model before navigating to the SMS code screen. Loading starts only after
 * every observer is attached.
 */
package com.mitavik.account.ui.mobileverification.input

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import account.mobileverification.input.VerifyClickListener
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.mitavik.account.R

import com.mitavik.account.databinding.FragmentMobileNumberInputBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.mobileverification.PhoneNumberVerificationViewModel
import com.mitavik.core.domain.models.account.CountryMobilePrefix
import com.mitavik.core.domain.models.account.MobileNumber
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetViewModel
import com.mitavik.core.utils.graphics.FlagUtils

import javax.inject.Inject

class PhoneNumberInputFragment : Fragment() {

    /**
     * Set in onCreate. The activity view model delegates read it lazily, so none of them may be
     * touched before injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val verificationViewModel: PhoneNumberVerificationViewModel by activityViewModels { viewModelFactory }
    val inputViewModel: PhoneNumberInputViewModel by activityViewModels { viewModelFactory }
    val alphabeticBottomSheetViewModel: AlphabeticBottomSheetViewModel by activityViewModels { viewModelFactory }

    /**
     * Valid only between onCreateView and onDestroyView; access goes through requireBinding.
     */
    private var binding: FragmentMobileNumberInputBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AccountApplication.from(requireContext()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMobileNumberInputBinding.inflate(layoutInflater)
        return requireBinding().root
    }

    override fun onDestroyView() {
        // Drops the binding so the fragment does not keep the destroyed view; any later
        // requireBinding call throws.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().mobileNationalNumberEditText.doAfterTextChanged {
            inputViewModel.updateNumber(it.toString())
        }

        requireBinding().backButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        requireBinding().closeButton.setOnClickListener(VerifyClickListener(this, 0))

        inputViewModel.mobilePrefixes.observe(viewLifecycleOwner) { prefixes ->
            requireBinding().countryCodeSpinner.isEnabled = prefixes.isNotEmpty()
            // The listener holds the latest prefixes; it opens the picker and applies the choice.
            requireBinding().countryCodeSpinnerDropdown.setOnClickListener(PhoneNumberInputClickListener(prefixes, this))
        }

        // Restores a previous selection. The country comes first, which rebuilds the number with
        // the current text. The national digits follow, and setting them fires the text listener,
        // so updateNumber runs again.
        inputViewModel.initialState.observe(viewLifecycleOwner) { prefix ->
            prefix.selectedMobileCountry?.let { updateCountryPrefix(it) }
            prefix.selectedMobileNumber?.let { requireBinding().mobileNationalNumberEditText.setText(it) }
        }
        inputViewModel.mobileNumber.observe(viewLifecycleOwner) { mobileNumber ->
            requireBinding().sendButton.isEnabled = mobileNumber != null
            // The listener holds the number to send the code to.
            mobileNumber?.let { requireBinding().sendButton.setOnClickListener(PhoneNumberInputClickListener(this, it)) }
        }
        inputViewModel.phoneNumberDisplay.observe(viewLifecycleOwner) { display ->
            requireBinding().mobileNationalNumberTextInputLayout.isHelperTextEnabled = display
        }

        // Observe uiEvents
        inputViewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is PhoneNumberInputEvent.UpdateLoading -> requireBinding().sendButton.isEnabled = !event.show
                is PhoneNumberInputEvent.CodeSentSuccess -> {
                    // Stores the number in the shared verification view model before the SMS code
                    // screen is opened.
                    verificationViewModel.onCodeSent(event.mobileNumber)
                    findNavController().navigate(R.id.phoneNumberSmsCodeFragment)
                }
                is PhoneNumberInputEvent.CodeSentError ->
                    requireBinding().mobileNationalNumberTextInputLayout.error = event.error.message
            }
        }

        inputViewModel.loadPhoneData(null)
    }

    fun requireBinding(): FragmentMobileNumberInputBinding {
        return binding ?: throw IllegalArgumentException("Required value was null.")
    }

    /**
     * Stores a number built from the chosen country and the trimmed field text, then shows the
     * prefix with a plus sign and the country flag; for example, prefix 44 is shown as "+44". A
     * null start icon tint keeps the flag in its own colors.
     */
    fun updateCountryPrefix(prefix: CountryMobilePrefix) {
        inputViewModel.mutableMobileNumber.value = MobileNumber(
            prefix.key, prefix.prefix,
            requireBinding().mobileNationalNumberEditText.text.toString().trim()
        )
        requireBinding().countryCodeSpinnerDropdown.setText("+" + prefix.prefix)
        with(FlagUtils) { requireBinding().countryCodeSpinner.setFlagIcon(prefix.key) }
        requireBinding().countryCodeSpinner.setStartIconTintList(null)
    }

    companion object {
        val TAG = PhoneNumberInputFragment::class.simpleName
    }
}
