/*
 * Collects a company name, KvK number and street address on one screen, and hands each field's
 * text to the view model as it is typed. Every text watcher writes into the view model's
 * accountAddressData and then calls updateAddressComplete, so the view model holds the form state
 * and decides whether it is complete. Three LiveData streams feed back into the screen: loading
 * turns the text fields off, completeness enables the continue button, and events go to a
 * callback. Injection has to run before the view model is first read, because the view model
 * delegate uses the injected factory.
 */
package com.mitavik.onboarding.ui.registration.b2b.address

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.adapters.AfterTextChangedAdapter
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.onboarding.R
import com.mitavik.onboarding.databinding.ActivityOnboardingB2bAccountCompanyAddressBinding
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.ui.BaseOnBoardingActivity
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import javax.inject.Inject

class NewRegistrationB2BAddressActivity : BaseOnBoardingActivity() {

    @Inject
    lateinit var navigation: OnBoardingNavigation

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * This delegate is lazy, so the factory is read on first access, which happens only after
     * onCreate has injected it.
     */
    val viewModel by viewModels<NewRegistrationB2BAddressViewModel> { viewModelFactory }
    lateinit var binding: ActivityOnboardingB2bAccountCompanyAddressBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before any read of viewModel or navigation, because touching either lateinit
        // field earlier throws UninitializedPropertyAccessException.
        OnBoardingApplication.get(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingB2bAccountCompanyAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(
            this,
            binding.toolbarLayout.toolbar,
            mode = ToolbarButtonMode.BACK,
            onBackClick = { finish() }
        )
        // The button stays off until isAddressComplete emits true, so an empty form cannot be
        // submitted before the view model has judged it.
        binding.continueButton.isEnabled = false
        binding.onboardingHeader.title.text = getString(R.string.onboarding_account_address_title)
        binding.onboardingHeader.subtitle.text = getString(R.string.onboarding_account_company_address_business_subtitle)
        // Each watcher stores the field's latest text and recomputes completeness, so the check
        // reruns on every edit of any of the six fields.
        binding.companyNameEditText.addTextChangedListener(
            AfterTextChangedAdapter {
                viewModel.accountAddressData.companyName = it
                viewModel.updateAddressComplete()
            }
        )
        binding.kvkNumberEditText.addTextChangedListener(
            AfterTextChangedAdapter {
                viewModel.accountAddressData.kvkNumber = it
                viewModel.updateAddressComplete()
            }
        )

        binding.apply {
            cityNameEditText.addTextChangedListener(
                AfterTextChangedAdapter {
                    viewModel.accountAddressData.address.cityName = it
                    viewModel.updateAddressComplete()
                }
            )

            streetNameEditText.addTextChangedListener(
                AfterTextChangedAdapter {
                    viewModel.accountAddressData.address.streetName = it
                    viewModel.updateAddressComplete()
                }
            )

            houseNumberEditText.addTextChangedListener(
                AfterTextChangedAdapter {
                    viewModel.accountAddressData.address.houseNumber = it
                    viewModel.updateAddressComplete()
                }
            )
            zipCodeEditText.addTextChangedListener(
                AfterTextChangedAdapter {
                    viewModel.accountAddressData.address.zipCode = it
                    viewModel.updateAddressComplete()
                }
            )

            continueButton.setOneClickListener(NewRegistrationB2BAddressCallback(this@NewRegistrationB2BAddressActivity, 0))

            cancelTextButton.setOnClickListener { finish() }
        }

        // Only the six text fields follow loading, and the continue button keeps whatever
        // isAddressComplete last set.
        viewModel.distinctLoading.observe(this) { isLoading -> setControlsEnabled(!isLoading) }
        viewModel.isAddressComplete.observe(this) { binding.continueButton.isEnabled = it }
        // Only ShowMessage events are handled here; other event types are ignored.
        // One callback takes every event, so the field watchers it keeps are removed on the next.
        viewModel.events.observe(this, NewRegistrationB2BAddressCallback(this, 1)::invoke)

        // This is null when the intent carries no Account under this key, in which case initialize
        // receives null.
        val extras = intent.getParcelableExtra<Account>("EXTRA_LINKED_ACCOUNT")?.let {
            NewRegistrationB2BAddressExtras(it)
        }
        viewModel.initialize(extras)
    }

    /**
     * The toolbar, continue and cancel buttons are left untouched.
     */
    internal fun setControlsEnabled(enabled: Boolean) {
        binding.cityNameEditText.isEnabled = enabled
        binding.streetNameEditText.isEnabled = enabled
        binding.houseNumberEditText.isEnabled = enabled
        binding.zipCodeEditText.isEnabled = enabled
        binding.companyNameEditText.isEnabled = enabled
        binding.kvkNumberEditText.isEnabled = enabled
    }

    /**
     * The dialog is not cancelable, so only OK closes it. OK finishes the activity for a non-error
     * message and, for an error, just dismisses so the user can correct the form.
     */
    internal fun showMessageDialog(message: String, isError: Boolean) {
        AlertDialog.Builder(this, R.style.CoreDialogTheme)
            .setCancelable(false)
            .setMessage(message)
            .setPositiveButton(R.string.general_dialog_button_ok) { _, _ ->
                if (!isError) finish()
            }
            .create()
            .show()
    }

    companion object {
        const val defaultFlags = 0
    }
}
