/*
 * Runs the phone number entry screen. Each text edit is pushed to the phone input view model, and
 * LiveData streams from that view model and the migration view model update the screen through
 * observers. All three view models are activity-scoped, so their state is shared with other
 * screens in the same activity and outlives this fragment's view. Views are reached through a
 * binding that exists only between onCreateView and onDestroyView.
 */
package com.mitavik.account.ui.migration.phoneinput.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.mitavik.account.databinding.MigrationPhoneInputFragmentBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.migration.MigrationViewModel
import com.mitavik.account.ui.migration.phoneinput.MigrationPhoneInputViewModel
import com.mitavik.core.domain.models.account.CountryMobilePrefix
import com.mitavik.core.domain.models.account.MobileNumber
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetViewModel
import com.mitavik.core.utils.graphics.FlagUtils
import javax.inject.Inject
import migration2.MigrationPhoneInputClickListener
import migration2.MigrationPhoneInputObserver

class MigrationPhoneInputFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory lambda reads viewModelFactory lazily, so these delegates may be touched only
     * after injection in onCreate.
     */
    val migrationViewModel: MigrationViewModel by activityViewModels(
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
        // Must run before any view model is accessed; otherwise the lateinit factory throws when a
        // delegate first resolves.
        AccountApplication.component(requireContext()).inject(this)
    }

    private var binding: MigrationPhoneInputFragmentBinding? = null
    fun requireBinding(): MigrationPhoneInputFragmentBinding {
        // Throws IllegalArgumentException if called before onCreateView or after onDestroyView,
        // for example from a late callback.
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
        // Cleared so the fragment holds no views once its view is destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every edit sends the raw text to the view model, which re-validates it through
        // displayedNumber.
        requireBinding().mobileNationalNumberEditText.doAfterTextChanged {
            phoneInputViewModel.updateNumber(it.toString())
        }
        with(requireBinding()) {
            backButton.setOnClickListener(MigrationPhoneInputClickListener(this@MigrationPhoneInputFragment, 1))
            closeButton.setOnClickListener(MigrationPhoneInputClickListener(this@MigrationPhoneInputFragment, 0))
        }

        with(phoneInputViewModel) {
            countryPrefixesMediator.observe(viewLifecycleOwner, MigrationPhoneInputObserver(this@MigrationPhoneInputFragment, 0))
            initialStateMediator.observe(viewLifecycleOwner, MigrationPhoneInputObserver(this@MigrationPhoneInputFragment, 1))
            mobileNumberMediator.observe(viewLifecycleOwner, MigrationPhoneInputObserver(this@MigrationPhoneInputFragment, 2))
            displayedNumber.observe(viewLifecycleOwner, MigrationPhoneInputObserver(this@MigrationPhoneInputFragment, 3))
            events.observe(viewLifecycleOwner, MigrationPhoneInputObserver(this@MigrationPhoneInputFragment, 4))
        }
        // entryPoint comes from the migration view model, not the phone input one.
        migrationViewModel.entryPoint.observe(viewLifecycleOwner, MigrationPhoneInputObserver(this, 5))

        // Runs only after every observer above is attached.
        phoneInputViewModel.loadPhoneData(null)
    }

    /**
     * Builds a MobileNumber from the prefix's key and prefix plus the trimmed text in the field.
     * It writes that value straight into the view model's backing LiveData, then mirrors the
     * choice in the UI. For prefix 44, the dropdown shows "+44".
     */
    fun applyCountrySelection(mobilePrefix: CountryMobilePrefix) {
        phoneInputViewModel._mobileNumber.value =
            MobileNumber(
                mobilePrefix.key,
                mobilePrefix.prefix,
                requireBinding().mobileNationalNumberEditText.text.toString().trim()
            )
        requireBinding().countryCodeSpinnerDropdown.setText("+${mobilePrefix.prefix}")
        with(FlagUtils) { requireBinding().countryCodeSpinner.setFlagIcon(mobilePrefix.key) }
        // Passing null removes any tint, so the flag is drawn in its own colours.
        requireBinding().countryCodeSpinner.setStartIconTintList(null)
    }

    companion object {
        /**
         * Used as the fragment manager tag when the country sheet is shown.
         */
        val TAG = MigrationPhoneInputFragment::class.simpleName
    }
}
