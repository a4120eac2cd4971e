/*
 * Shows the registration services screen: a list of identification services, each with an on/off
 * switch, plus a continue button. onCreate inflates the view binding and wires the adapter
 * callbacks straight to ServicesViewModel. It then observes identificationItems, which feed the
 * adapter, and events, which go to a ServicesCallback built with this activity. Injection must run
 * before anything reads viewModel, and the services list is requested again on every onResume.
 */
package com.mitavik.onboarding.ui.registration.services

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.onboarding.R
import com.mitavik.onboarding.databinding.ActivityRegistrationServicesBinding
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.ui.BaseOnBoardingActivity
import com.mitavik.onboarding.ui.model.SupportedIdentificationUiModel
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import javax.inject.Inject
import app.ui.listener.ServicesCallback

class ServicesActivity : BaseOnBoardingActivity() {

    // region Properties
    @Inject
    lateinit var navigation: OnBoardingNavigation
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created lazily on first access; the delegate reads viewModelFactory at that moment, so
     * injection has to happen before the first use.
     */
    val viewModel: ServicesViewModel by viewModels { viewModelFactory }
    lateinit var binding: ActivityRegistrationServicesBinding
    lateinit var progressOverlayHelper: ProgressOverlayHelper
    lateinit var adapter: ServicesAdapter
    // endregion

    // region Overridden methods
    override fun onBackPressed() = viewModel.finishServicesResolution()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before any use of viewModel; reading viewModel
        // earlier would hit the unset lateinit viewModelFactory and throw
        // UninitializedPropertyAccessException.
        OnBoardingApplication.from(this).inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityRegistrationServicesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(
            activity = this,
            toolbar = binding.toolbarLayout.toolbar,
            mode = ToolbarButtonMode.CLOSE,
            onBackClick = ServicesCallback(this, 0)
        )

        binding.apply {
            header.title.setText(R.string.onboarding_services_title)
            header.subtitle.isGone = true

            continueButton.setOneClickListener(WelcomeClickListener(this@ServicesActivity))

            registrationServicesRecycler.apply {
                layoutManager = LinearLayoutManager(this@ServicesActivity)
                isNestedScrollingEnabled = false
            }
            // Adapter callbacks go straight to the view model: a switch toggle reports the row
            // position and its new state, while a tap on the sub-message link reports nothing
            // else.
            adapter = ServicesAdapter(
                onServiceSelectionChanged = viewModel::onServiceSelectionChanged,
                onLocationsInfoClicked = viewModel::onLocationsInfoUrlClicked
            )
            registrationServicesRecycler.adapter = adapter

            progressOverlayHelper = ProgressOverlayHelper(progressOverlayLayout.progressOverlay)
        }

        viewModel.apply {
            // Observers are attached only after adapter has been assigned above, because setupWith
            // writes to the lateinit adapter.
            identificationItems.observe(this@ServicesActivity, ::setupWith)

            events.observe(this@ServicesActivity, ::handleEvent)

            setupScreen(null)
        }
    }

    public override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so coming back to this screen requests the
        // service list again.
        viewModel.loadServices()
    }

    override fun onStop() {
        // Any pending hide of the progress overlay is cancelled before the stop is passed on to
        // the base class.
        progressOverlayHelper.cancelHide()
        super.onStop()
    }
    // endregion

    // region State listeners
    private fun setupWith(identificationItems: List<SupportedIdentificationUiModel>) {
        // submitList diffs the new list against the current one off the main thread and applies
        // only the differences; the adapter's nested ServicesCallback decides how items are
        // matched.
        adapter.submitList(identificationItems)
    }
    // endregion

    // region Event listeners
    private fun handleEvent(event: ServicesEvent?) {
        // A ServicesCallback built with this activity and 2 is invoked with the event, which may
        // be null.
        ServicesCallback(this, 2)(event)
    }
    // endregion

    // region UI helper methods
    fun setContinueButtonLoading() {
        // Public; neither this method nor hideLoading is called inside this class.
        binding.continueButton.setLoading(true)
    }

    fun hideLoading() {
        binding.continueButton.setIdleState(true)
    }
    // endregion

}
