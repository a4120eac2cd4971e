/*
 * Hosts the country picker: it sets up the header, toolbar, confirm button and country list, then
 * hands its intent extras to the view model. Each user action and each observed uiModels or events
 * value is forwarded to a CountrySelectionCallback built with this activity and a distinct number,
 * so the screen's reactions live there rather than in this class.
 */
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
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.onboarding.R
import com.mitavik.onboarding.databinding.ActivityOnboardingCountrySelectionBinding
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import javax.inject.Inject
import app.countryselection.CountrySelectionCallback

class CountrySelectionActivity : BaseActivity() {

    lateinit var binding: ActivityOnboardingCountrySelectionBinding
    lateinit var adapter: CountryConfigurationSelectionAdapter

    @Inject
    lateinit var navigation: OnBoardingNavigation

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first read, which happens in onCreate after injection has set
     * viewModelFactory.
     */
    val viewModel by viewModels<CountrySelectionViewModel> { viewModelFactory }

    /**
     * The adapter hands over only the country code; the view model works out which country it
     * means.
     */
    private val onCountrySelected: (String) -> Unit = { code -> CountrySelectionCallback(this, 3)(code) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so viewModelFactory and navigation are set before anything in
        // onCreate reads them.
        OnBoardingApplication.get(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingCountrySelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.onboardingHeader.title.text = getString(R.string.onboarding_country_selection_title)
        binding.onboardingHeader.subtitle.text = getString(R.string.onboarding_country_selection_subtitle)

        setupToolbar(
            activity = this,
            toolbar = binding.toolbarLayout.toolbar,
            mode = ToolbarButtonMode.NONE,
            onBackClick = { CountrySelectionCallback(this, 2)(it) }
        )

        binding.countrySelectionButton.setOneClickListener { CountrySelectionCallback(this, 4)(it) }

        binding.countrySelectionCountryRecycleView.layoutManager = LinearLayoutManager(this)
        // A new ListAdapter holds no rows until a list is submitted to it.
        adapter = CountryConfigurationSelectionAdapter(onCountrySelected)
        binding.countrySelectionCountryRecycleView.adapter = adapter

        // Both observers are bound to this activity's lifecycle, so they fire only while it is at
        // least started and are removed when it is destroyed.
        viewModel.uiModels.observe(this) { CountrySelectionCallback(this, 0)(it) }
        viewModel.events.observe(this) { CountrySelectionCallback(this, 1)(it) }

        // A missing extra yields null, which reaches the view model as a null
        // detachedRegistrationModel; the sign-up flag reads false when absent.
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

    companion object {
        /**
         * Sets only the detached registration extra, under the same key onCreate reads;
         * IS_SIGN_UP_FLOW_EXTRAS is not set, so an activity started from this intent sees false
         * for it.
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
