/*
 * Hosts the onboarding consent screen, which blocks the back button and offers only a continue
 * action. In onCreate it injects dependencies, inflates the binding, sets up the header, toolbar,
 * continue button, consent list and progress overlay, and attaches observers to the view model's
 * consents and events LiveData. It then reads the launch extras written by createIntent and hands
 * them to viewModel.init. Observers are registered before init, so any value the view model
 * publishes during init is delivered once the activity is started.
 */
package com.mitavik.onboarding.ui.registration.talvebex

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.models.onboarding.UserConsentRequestExtras
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.onboarding.R
import com.mitavik.onboarding.databinding.ActivityOnboardingUserConsentBinding
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.ui.BaseOnBoardingActivity
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import javax.inject.Inject
import userconsent.observers.UserConsentObserver

class UserConsentActivity : BaseOnBoardingActivity() {

    companion object {
        private const val EXTRAS_REQUEST = "EXTRAS_REQUEST"

        /**
         * Builds the launch intent by putting the extras as a Parcelable under EXTRAS_REQUEST.
         * onCreate reads the extras back under the same key, so both places must keep using that
         * key.
         */
        fun createIntent(
            context: Context,
            userConsentRequestExtras: UserConsentRequestExtras
        ): Intent {
            val intent = Intent(context, UserConsentActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(EXTRAS_REQUEST, userConsentRequestExtras)
            intent.putExtras(bundle)
            return intent
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var onBoardingNavigation: OnBoardingNavigation

    /**
     * Created lazily on first access through the injected factory, so viewModelFactory must be
     * injected before the first read of viewModel.
     */
    val viewModel: UserConsentViewModel by viewModels { viewModelFactory }
    internal lateinit var binding: ActivityOnboardingUserConsentBinding
    internal lateinit var userConsentGroupAdapter: UserConsentGroupAdapter
    internal lateinit var progressOverlayHelper: ProgressOverlayHelper

    override fun onBackPressed() {
        // Override the back button to do nothing.
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that the lateinit fields are set before anything reads them.
        // Reading viewModel before this line would throw UninitializedPropertyAccessException from
        // the factory lambda.
        OnBoardingApplication.getInstance(this).inject(this)

        super.onCreate(savedInstanceState)

        binding = ActivityOnboardingUserConsentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding) {
            headerBinding.title.text = getString(R.string.onboarding_user_consent_title)
            headerBinding.subtitle.visibility = View.GONE

            setupToolbar(this@UserConsentActivity, toolbarBinding.toolbar)

            continueButton.setOneClickListener(
                ContinueButtonClickListener(this@UserConsentActivity),
            )

            // The adapter starts empty here. Consent data arrives later through the consents
            // observer.
            userConsentGroupAdapter = UserConsentGroupAdapter()
            with(consentListView) {
                layoutManager = LinearLayoutManager(this@UserConsentActivity)
                // Nested scrolling is turned off for the list, so it does not take part in nested
                // scrolling with its parent.
                isNestedScrollingEnabled = false
                adapter = userConsentGroupAdapter
            }
            val progressOverlay = progressOverlayBinding.root
            progressOverlayHelper = ProgressOverlayHelper(progressOverlay)
        }

        viewModel.consents.observe(this, UserConsentObserver(this, 0))
        viewModel.events.observe(this, UserConsentObserver(this, 1))

        // Both flags default to false. If the intent has no extras, or the key holds no
        // parcelable, getParcelable returns null and the elvis fallbacks keep false. For example,
        // an intent built without createIntent reaches init with (false, false).
        val userConsentExtras = UserConsentExtras()
        intent?.extras?.let { bundle ->
            bundle.getParcelable<UserConsentRequestExtras>(EXTRAS_REQUEST).let { extras ->
                userConsentExtras.isTriggeredOutOfRegistrationFlow =
                    extras?.isTriggeredOutOfRegistrationFlow ?: false
                userConsentExtras.goToActivity =
                    extras?.goToActivity ?: false
            }
        }
        viewModel.init(userConsentExtras)
    }

    override fun onStop() {
        // Cancels any pending overlay hide before the activity stops, so no hide is left queued
        // against a stopped screen.
        progressOverlayHelper.cancelHide()
        super.onStop()
    }

    fun setProgressVisible() {
        binding.continueButton.setIdleState(true)
    }
}
