/*
 * Hosts the direct debit form: it injects dependencies, inflates the binding, and wires field
 * edits, the toolbar, observers and the continue button to DirectDebitViewModel, then calls
 * initialize. IBAN edits are stored on viewModel.directDebit and revalidate the form, while the
 * holder name goes to onAccountHolderChanged. Events and country configuration come back through
 * DirectDebitObserver, and DirectDebitSubmitListener handles submission.
 */
package com.mitavik.onboarding.ui.registration.directdebit

import android.os.Bundle
import app.directdebit.DirectDebitObserver
import androidx.activity.viewModels
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.adapters.AfterTextChangedAdapter
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.onboarding.R
import com.mitavik.onboarding.databinding.ActivityOnboardingDirectDebitBinding
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.ui.BaseOnBoardingActivity
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import javax.inject.Inject

class DirectDebitActivity : BaseOnBoardingActivity() {

    internal lateinit var binding: ActivityOnboardingDirectDebitBinding

    @Inject internal lateinit var viewModelFactory: ViewModelFactory
    @Inject internal lateinit var navigation: OnBoardingNavigation

    /**
     * Created lazily on first access, so viewModelFactory must already be injected by then; the
     * delegate keeps the same instance across configuration changes.
     */
    val viewModel: DirectDebitViewModel by viewModels {
        viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set before any later
        // code reads them.
        OnBoardingApplication.get(this).inject(this)
        super.onCreate(savedInstanceState)

        // binding must be assigned before setupUI, which reads it throughout.
        binding = ActivityOnboardingDirectDebitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupUI()
    }

    private fun setupUI() {
        // Each IBAN change is written straight into the view model's directDebit, and then the
        // whole form is revalidated.
        binding.directDebitIbanTextInputLayout.setOnTextChangedListener { value ->
            viewModel.directDebit.iban = value
            viewModel.validateForm()
        }

        binding.directDebitNameEditText.addTextChangedListener(AfterTextChangedAdapter(viewModel::onAccountHolderChanged))

        setupToolbar(
            this,
            binding.toolbarLayout.toolbar,
            mode = ToolbarButtonMode.BACK,
        ) {
            // The toolbar back button goes through the dispatcher, so registered back callbacks
            // run just as they do for system back.
            onBackPressedDispatcher.onBackPressed()
        }

        binding.onboardingHeader.title.text = getString(R.string.onboarding_direct_debit_title)
        binding.onboardingHeader.subtitle.text = "" // remove subtitle

        // The observer shows validity, loading and errors, and hands a stored mandate on to the
        // account created step.
        viewModel.events.observe(this, DirectDebitObserver(this, 0))
        // The IBAN field takes the country's format, and the form is revalidated whenever the
        // country configuration is set, so the continue button reflects it.
        viewModel.countryConfiguration.observe(this) {
            DirectDebitObserver(this, 1)(it)
            viewModel.validateForm()
        }

        // Submission is handed to DirectDebitSubmitListener, which gets the activity.
        binding.continueButton.setOneClickListener(DirectDebitSubmitListener(this))

        // initialize runs last, after every observer is registered, so observers are in place
        // before it produces events.
        viewModel.initialize(null)
    }

}
