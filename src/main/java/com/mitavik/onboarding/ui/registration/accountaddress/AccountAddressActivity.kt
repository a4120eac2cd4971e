/*
 * Runs the onboarding step where the user enters an account address. onCreate injects
 * dependencies, inflates the layout and sends street and city edits to AccountAddressViewModel. It
 * then observes two streams from the view model: addressComplete turns the continue button on or
 * off, and events go to processEvent. Each event either shows the loading state, shows an error
 * and re-enables the inputs, passes a loaded profile address to addressCallback, or starts one of
 * two next steps built by OnBoardingNavigation.
 */
package com.mitavik.onboarding.ui.registration.accountaddress

import android.os.Bundle
import androidx.activity.viewModels
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.adapters.AfterTextChangedAdapter
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.onboarding.R
import com.mitavik.onboarding.databinding.ActivityOnboardingAccountAddressBinding
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.domain.model.AccountAddress
import com.mitavik.onboarding.ui.BaseOnBoardingActivity
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import javax.inject.Inject
import com.mitavik.onboarding.ui.navigation.Step
import com.mitavik.onboarding.ui.widget.showRegistrationError

class AccountAddressActivity : BaseOnBoardingActivity() {

    /**
     * The lazy delegate reads viewModelFactory on first access, so this property must not be
     * touched before injection in onCreate.
     */
    val viewModel: AccountAddressViewModel by viewModels { viewModelFactory }

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    @Inject
    internal lateinit var onBoardingNavigation: OnBoardingNavigation

    lateinit var binding: ActivityOnboardingAccountAddressBinding

    /**
     * Built when the activity is constructed, and invoked for each DisplayProfileAddress event.
     */
    private val addressCallback = AccountAddressCallback(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set before anything
        // reads them. That includes the lazy viewModel, which would otherwise throw on an
        // uninitialized factory.
        OnBoardingApplication.get(this).inject(this)
        super.onCreate(savedInstanceState)

        binding =
            ActivityOnboardingAccountAddressBinding.inflate(
                layoutInflater,
                null,
                false
            )

        setContentView(binding.root)

        setupToolbar(
            activity = this,
            toolbar = binding.toolbarLayout.toolbar,
            mode = ToolbarButtonMode.BACK,
            onBackClick = { onBackPressed() }
        )

        binding.onboardingHeader.title.text = getString(R.string.onboarding_account_address_title)
        binding.onboardingHeader.subtitle.text =
            getString(R.string.onboarding_account_address_subtitle)

        // Only street and city edits reach the view model here; the house number and zip code
        // fields have no listener.
        binding.streetNameEditText.addTextChangedListener(
            AfterTextChangedAdapter(viewModel::onStreetNameChanged)
        )

        binding.cityNameEditText.addTextChangedListener(
            AfterTextChangedAdapter(viewModel::onCityNameChanged)
        )

        binding.continueButton.setOneClickListener(AccountAddressContinueClickListener(this))

        // The button starts disabled, and the addressComplete observer below then sets it from the
        // view model's value.
        binding.continueButton.isEnabled = false

        viewModel.addressComplete.observe(this) { binding.continueButton.isEnabled = it }
        viewModel.events.observe(this) { processEvent(it) }

        // The initial load starts after both observers are attached, and its results come back
        // through events.
        viewModel.loadAccountAddress(null)
    }

    private fun processEvent(event: AccountAddressEvent) {
        when (event) {
            is AccountAddressEvent.DisplayProfileAddress -> addressCallback(event)
            is AccountAddressEvent.AddressSavingError -> onAddressSavingFailed(event.exception)
            // Navigation and Loading events are singleton objects, so they are matched by equality
            // instead of with is.
            AccountAddressEvent.AddressSavedAndGoToAddVehicle -> onAddressSavedAndGoToAddVehicle()
            AccountAddressEvent.AddressSavedAndGoToMembershipSelection -> onAddressSavedAndGoToMembershipSelection()
            AccountAddressEvent.Loading -> showProgress()
        }
    }

    private fun onAddressSavedAndGoToAddVehicle() {
        startActivity(onBoardingNavigation.createIntent(this, Step.AccountAddressToAddVehicle, null))
    }

    private fun onAddressSavedAndGoToMembershipSelection() {
        startActivity(onBoardingNavigation.createIntent(this, Step.AccountAddressToChooseMembership, null))
    }

    private fun onAddressSavingFailed(exception: Exception?) {
        hideProgress()
        // showProgress disabled the fields, so a failed save turns them back on for editing and
        // resubmitting.
        setInputsEnabled(true)
        // The error's callback calls this activity's onResume() directly.
        showRegistrationError(exception) { onResume() }
    }

    private fun displayAddress(accountAddress: AccountAddress) {
        if (accountAddress.streetName.isNotEmpty()) {
            binding.streetNameEditText.setText(accountAddress.streetName)
        }

        if (accountAddress.houseNumber.isNotEmpty()) {
            binding.houseNumberEditText.setText(accountAddress.houseNumber)
        }

        if (accountAddress.zipCode.isNotEmpty()) {
            binding.zipCodeEditText.setText(accountAddress.zipCode)
        }

        if (accountAddress.cityName.isNotEmpty()) {
            binding.cityNameEditText.setText(accountAddress.cityName)
        }
    }

    /**
     * Handles the Loading event: the continue button shows its loading state and the address
     * fields are locked while the request runs.
     */
    fun showProgress() {
        binding.continueButton.startLoading()
        setInputsEnabled(false)
    }

    private fun hideProgress() {
        binding.continueButton.setIdleState(true)
    }

    /**
     * Covers the four address fields only; the continue button is handled by showProgress,
     * hideProgress and the addressComplete observer.
     */
    fun setInputsEnabled(enabled: Boolean) {
        binding.apply {
            streetNameEditText.isEnabled = enabled
            houseNumberEditText.isEnabled = enabled
            zipCodeEditText.isEnabled = enabled
            cityNameEditText.isEnabled = enabled
        }
    }
}
