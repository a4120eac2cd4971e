package com.mitavik.onboarding.ui.registration.countryselection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.models.onboarding.DetachedRegistrationModelParcelable
import com.mitavik.core.presentation.utils.LabelText
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.onboarding.R
import com.mitavik.onboarding.databinding.ActivityOnboardingCountrySelectionBinding
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import com.mitavik.onboarding.ui.registration.countryselection.model.CountrySelectionUiModel
import javax.inject.Inject

class CountrySelectionActivity : BaseActivity() {

    private lateinit var binding: ActivityOnboardingCountrySelectionBinding
    private lateinit var adapter: CountryConfigurationSelectionAdapter

    @Inject
    lateinit var navigation: OnBoardingNavigation

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel by viewModels<CountrySelectionViewModel> { viewModelFactory }

    /**
     * The adapter hands over only the composite id; the view model works out which country it
     * means.
     */
    private val onCountrySelected: (String) -> Unit = { compositeId ->
        viewModel.onAction(CountrySelectionAction.CountrySelected(compositeId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is set before the lazily
        // created viewModel can be requested.
        OnBoardingApplication.get(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingCountrySelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.onboardingHeader.title.text = getString(R.string.onboarding_country_selection_title)
        binding.onboardingHeader.subtitle.text = getString(R.string.onboarding_country_selection_subtitle)

        setupToolbar(
            activity = this,
            toolbar = binding.toolbarLayout.toolbar,
            buttonMode = ToolbarButtonMode.NONE,
            onBackPressed = { backAction() }
        )

        binding.countrySelectionButton.setOneClickListener({ continueAction() })

        binding.countrySelectionCountryRecycleView.layoutManager = LinearLayoutManager(this)
        adapter = CountryConfigurationSelectionAdapter(onCountrySelected)
        binding.countrySelectionCountryRecycleView.adapter = adapter

        viewModel.getUiModels().observe(this, ::render)
        viewModel.getEvents().observe(this, ::handleEvent)

        // The key must match the one used in createIntent. When the extra is absent, the value is
        // null and a null detached model is passed on.
        val detachedRegistrationModel: DetachedRegistrationModelParcelable? = intent.getParcelableExtra(
            "DETACHED_REGISTRATION_EXTRAS"
        )

        viewModel.handleExtras(
            CountrySelectionExtras(
                detachedRegistrationModel = detachedRegistrationModel?.getRegistrationModel(),
                isLaunchedForSignUpFlow = intent.getBooleanExtra("IS_SIGN_UP_FLOW_EXTRAS", false)
            )
        )
    }

    /*
    **********************************
    *       Callbacks Handlers       *
    **********************************
    */

    private fun backAction() = viewModel.onAction(CountrySelectionAction.BackScreen)

    private fun continueAction() = viewModel.onAction(CountrySelectionAction.ContinueToPreSignup)

    private fun render(items: List<CountrySelectionUiModel>) {
        adapter.submitList(items)
    }

    private fun handleEvent(event: CountrySelectionEvent) {
        // ShowNoCountryAvailableForSignUpDialog, GoToForceUpdate, CountrySelectedAndGoToFrontDesk,
        // CountrySelectedAndGoToGuestMode, MembershipsLoadingFailed and ShowBackButton fall
        // through and do nothing on this screen.
        when (event) {
            is CountrySelectionEvent.ShowLoading -> binding.countrySelectionButton.isLoading = true
            is CountrySelectionEvent.HideLoading -> binding.countrySelectionButton.isLoading = false
            is CountrySelectionEvent.ShowCountryConfigurationFee -> showCountryConfigurationFeeLabel(
                event.feeLabel
            )
            is CountrySelectionEvent.GoToPreRegistration -> navigateToPreRegistration(
                event.removeFromStack
            )
            is CountrySelectionEvent.GoToEasyParkObveNex -> navigation.navigateToObveNexBlocking(this)
            else -> Unit
        }
    }

    /**
     * Forwards this activity's own intent together with the detached model the view model kept
     * from the extras.
     */
    private fun navigateToPreRegistration(removeFromStack: Boolean) {
        navigation.navigateToPreRegistration(
            this,
            intent,
            removeFromStack,
            viewModel.getExtras().detachedRegistrationModel
        )
    }
    private fun showCountryConfigurationFeeLabel(feeLabel: LabelText) {
        binding.countrySelectionFee.text = feeLabel.getText(this)
    }

    companion object {
        /**
         * Only the detached model is put on the intent. The sign-up flag is left unset, so it
         * reads as false in onCreate.
         */
        fun createIntent(
            context: Context,
            detachedRegistrationModel: DetachedRegistrationModelParcelable?
        ): Intent {
            return Intent(context, CountrySelectionActivity::class.java).apply {
                putExtra("DETACHED_REGISTRATION_EXTRAS", detachedRegistrationModel)
            }
        }
    }
}
