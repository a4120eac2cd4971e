package com.mitavik.account.ui.migration.phoneinput.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.mitavik.account.databinding.MigrationPhoneInputFragmentBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.migration.MigrationViewModel
import com.mitavik.account.ui.migration.phoneinput.MigrationPhoneInputViewModel
import com.mitavik.account.ui.migration.phoneinput.model.MigrationPhoneInputEvent
import com.mitavik.core.domain.models.account.CountryMobilePrefix
import com.mitavik.core.domain.models.account.MobileNumber
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetViewModel
import com.mitavik.core.utils.graphics.FlagUtils
import javax.inject.Inject
import timber.log.Timber

class MigrationPhoneInputFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val migrationViewModel: MigrationViewModel by activityViewModels(
        factoryProducer = { viewModelFactory }
    )

    val phoneInputViewModel: MigrationPhoneInputViewModel by activityViewModels(
        factoryProducer = { viewModelFactory }
    )

    val alphabeticSheetViewModel: AlphabeticBottomSheetViewModel by activityViewModels(
        factoryProducer = { viewModelFactory }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any view model is first used, because each factoryProducer reads
        // viewModelFactory.
        AccountApplication.component(requireContext()).inject(this)
    }

    /**
     * Set only between onCreateView and onDestroyView. requireBinding throws outside that window.
     */
    private var binding: MigrationPhoneInputFragmentBinding? = null
    fun requireBinding(): MigrationPhoneInputFragmentBinding {
        return requireNotNull(binding)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = MigrationPhoneInputFragmentBinding.inflate(layoutInflater).also {
        binding = it
    }.root

    override fun onDestroyView() {
        // Drops the view reference so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every edit sends the raw text to the view model, which may send a reformatted value back
        // through displayedNumber.
        requireBinding().mobileNationalNumberEditText.doAfterTextChanged {
            phoneInputViewModel.updateNumber(it.toString())
        }
        with(requireBinding()) {
            // Back finishes only this activity. Close also finishes the activities below it in the
            // task that share its affinity.
            backButton.setOnClickListener { activity?.finish() }
            closeButton.setOnClickListener { activity?.finishAffinity() }
        }

        with(phoneInputViewModel) {
            with(phoneInputViewModel) {
                // A new listener replaces the old one on each emission, so the sheet always lists
                // the latest prefixes.
                countryPrefixesMediator.observe(viewLifecycleOwner) { countryMobilePrefixes ->
                    countryMobilePrefixes?.let {
                        requireBinding().countrySpinnerGroup.setOnClickListener(
                            AlphabeticSheetClickListener(
                                it,
                                this@MigrationPhoneInputFragment
                            )
                        )
                    }
                }

                initialStateMediator.observe(viewLifecycleOwner) { initialState ->
                    initialState?.let {
                        initialState.selectedMobileNumber?.let {
                            requireBinding().mobileNationalNumberEditText.setText(
                                initialState.selectedMobileNumber
                            )
                        }
                    }
                }
                mobileNumberMediator.observe(viewLifecycleOwner) { mobileNumber ->
                    mobileNumber?.let {
                        requireBinding().countryCodeSpinnerDropdown.setText(it.countryCode)
                    }
                }

                displayedNumber.observe(viewLifecycleOwner) { value ->
                    value?.let {
                        // setText moves the cursor, so the old position is restored, clamped to
                        // the new length. For example, a cursor at 9 with 7 characters of new text
                        // lands at 7.
                        val cursorPosition =
                            requireBinding().mobileNationalNumberEditText.selectionStart
                        requireBinding().mobileNationalNumberEditText.setText(it)
                        requireBinding().mobileNationalNumberEditText.setSelection(
                            minOf(
                                cursorPosition,
                                requireBinding().mobileNationalNumberEditText.length()
                            )
                        )
                    }
                }
                publicEvents.observe(viewLifecycleOwner) { event: MigrationPhoneInputEvent? ->
                    when (event) {
                        is MigrationPhoneInputEvent.CodeSentSuccess -> {
                            findNavController().navigate(
                                MigrationPhoneInputFragmentDirections.actionPhoneInputFragmentToKeyboardFragment(
                                    event.mobileNumber
                                )
                            )
                        }

                        is MigrationPhoneInputEvent.CodeSentError -> {
                            Timber.e(event.error)
                        }

                        // Null events are ignored.
                        null -> {}
                    }
                }

                // Reset view model code attempts
                migrationViewModel.entryPoint.observe(viewLifecycleOwner) {
                    // Also runs for the current entryPoint value as soon as observation starts.
                    migrationViewModel.resetAttempts()
                }
            }
        }

        phoneInputViewModel.loadPhoneData(null)
    }

    fun applyCountrySelection(mobilePrefix: CountryMobilePrefix) {
        // Keeps the typed national number, trimmed, and pairs it with the newly chosen country's
        // key and prefix.
        phoneInputViewModel.mobileNumber.value =
            MobileNumber(
                mobilePrefix.key,
                mobilePrefix.prefix,
                requireBinding().mobileNationalNumberEditText.text.toString().trim()
            )
        requireBinding().countryCodeSpinnerDropdown.setText("+${mobilePrefix.prefix}")
        FlagUtils.setFlagIcon(requireBinding().countryCodeSpinner, mobilePrefix.key)
        // A null tint lets the flag icon keep its own colours instead of the theme tint.
        requireBinding().countryCodeSpinner.startIconTintList = null
    }

    companion object {
        /**
         * Also used as the fragment tag when showing the country sheet.
         */
        val TAG = MigrationPhoneInputFragment::class.simpleName
    }
}
