/*
 * Registration screen where the user reviews groups of consents before continuing. The view model
 * publishes the groups through talveBex, and the activity feeds them into the list adapter. It
 * reports progress and results through event, which NewRegistrationUserConsentObserver turns into
 * screen changes. Taps on the continue button go to ContinueButtonClickHandler.
 */
package com.mitavik.onboarding.ui.registration.newregistrationuserconsents

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.onboarding.R
import com.mitavik.onboarding.databinding.ActivityOnboardingUserConsentBinding
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.ui.BaseOnBoardingActivity
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import com.mitavik.onboarding.ui.registration.talvebex.UserConsentGroupAdapter
import javax.inject.Inject
import talvebex.NewRegistrationUserConsentObserver

class NewRegistrationUserConsentActivity : BaseOnBoardingActivity() {
    lateinit var binding: ActivityOnboardingUserConsentBinding

    @Inject
    lateinit var navigation: OnBoardingNavigation

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel: NewRegistrationUserConsentViewModel by viewModels { viewModelFactory }

    internal lateinit var userConsentGroupAdapter: UserConsentGroupAdapter
    lateinit var progressOverlayHelper: ProgressOverlayHelper

    // Back navigation is disabled on this screen
    override fun onBackPressed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so navigation and viewModelFactory are set before
        // anything reads them. The viewModels delegate is lazy and first uses the factory at the
        // observe call below.
        OnBoardingApplication.component(this).inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityOnboardingUserConsentBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)

        binding.headerBinding.title.text = getString(R.string.onboarding_user_consent_title)
        binding.headerBinding.rootLayout.visibility = View.GONE

        setupToolbar(this, binding.toolbarBinding.toolbar)

        binding.continueButton.setOneClickListener(ContinueButtonClickHandler(this))

        userConsentGroupAdapter = UserConsentGroupAdapter()
        binding.consentListView.layoutManager = LinearLayoutManager(this)
        // The list does not take part in nested scrolling.
        binding.consentListView.isNestedScrollingEnabled = false
        binding.consentListView.adapter = userConsentGroupAdapter

        progressOverlayHelper = ProgressOverlayHelper(binding.progressOverlayBinding.progressOverlay)

        viewModel.talveBex.observe(this) { userConsentGroups ->
            userConsentGroupAdapter.setConsents(userConsentGroups)
        }
        // A new observer object is built for each event and is called at once with that event.
        viewModel.event.observe(this) { event -> NewRegistrationUserConsentObserver(this)(event) }
        // Both observers are attached before the first load, so its results reach the adapter and
        // the event handler.
        viewModel.loadTalveBex(null)
    }

    override fun onStop() {
        // Any pending hide of the progress overlay is cancelled before the activity stops.
        progressOverlayHelper.cancelHide()
        super.onStop()
    }

    fun setContinueButtonLoading() {
        binding.continueButton.setIdleState(true)
    }
}
