/*
 * Hosts a company address form in which each of six text fields passes its text to the view model
 * after every change, and the view model reports back through the canContinue and events LiveData
 * observed here. onCreate injects dependencies, inflates the layout, sets up the toolbar and
 * header, then attaches listeners and observers, and only at the end initializes the view model.
 * setControlsEnabled turns the six inputs on or off together.
 */
package com.mitavik.onboarding.ui.registration.accountcompanyaddress

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import onboarding.accountcompanyaddress.callbacks.CompanyAddressCallback
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.adapters.AfterTextChangedAdapter
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.onboarding.R
import com.mitavik.onboarding.databinding.ActivityOnboardingAccountCompanyAddressBinding
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.ui.BaseOnBoardingActivity
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import javax.inject.Inject

class AccountCompanyAddressActivity : BaseOnBoardingActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigation: OnBoardingNavigation

    lateinit var binding: ActivityOnboardingAccountCompanyAddressBinding
    /**
     * Created lazily on first access using the injected factory, so it must not be read before
     * injection has filled viewModelFactory.
     */
    val viewModel by viewModels<AccountCompanyAddressViewModel> { viewModelFactory }

    @Suppress("ComplexMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Comes before super.onCreate and before any use of viewModel, because the lazy delegate
        // above reads the injected lateinit factory.
        OnBoardingApplication.from(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingAccountCompanyAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(
            this,
            binding.toolbarLayout.toolbar,
            mode = ToolbarButtonMode.BACK,
            onBackClick = { CompanyAddressCallback(this, 0)(it) }
        )
        binding.apply {
            // The button starts disabled before any input has been typed.
            continueButton.isEnabled = false
            onboardingHeader.title.text = getString(R.string.onboarding_account_address_title)
            onboardingHeader.subtitle.text =
                getString(R.string.onboarding_account_company_address_business_subtitle)
        }

        // Each listener forwards the field's text only after the change is applied, so the view
        // model sees the full current value.
        binding.companyNameEditText.addTextChangedListener(
            AfterTextChangedAdapter(viewModel::onCompanyNameChanged)
        )

        binding.kvkNumberEditText.addTextChangedListener(
            AfterTextChangedAdapter(viewModel::onKvkNumberChanged)
        )

        binding.cityNameEditText.addTextChangedListener(
            AfterTextChangedAdapter(viewModel::onCityNameChanged)
        )

        binding.streetNameEditText.addTextChangedListener(
            AfterTextChangedAdapter(viewModel::onStreetNameChanged)
        )

        binding.houseNumberEditText.addTextChangedListener(
            AfterTextChangedAdapter(viewModel::onHouseNumberChanged)
        )
        binding.zipCodeEditText.addTextChangedListener(
            AfterTextChangedAdapter(viewModel::onZipCodeChanged)
        )

        binding.continueButton.setOneClickListener(AccountCompanyAddressCallback(this, 1))

        viewModel.canContinue.observe(this) { CompanyAddressCallback(this, 1)(it) }
        // Events go through a separate observer from canContinue, so button state and one-off
        // events are handled by different callbacks.
        viewModel.events.observe(this, Observer(AccountCompanyAddressCallback(this, 0)))

        // Runs after the observers are registered, so any value it posts reaches them.
        viewModel.initialize(null)
    }

    /**
     * Changes only the six text inputs; the continue button and toolbar keep their current state.
     */
    fun setControlsEnabled(isEnabled: Boolean) {
        binding.apply {
            cityNameEditText.isEnabled = isEnabled
            streetNameEditText.isEnabled = isEnabled
            houseNumberEditText.isEnabled = isEnabled
            zipCodeEditText.isEnabled = isEnabled
            companyNameEditText.isEnabled = isEnabled
            kvkNumberEditText.isEnabled = isEnabled
        }
    }

}
