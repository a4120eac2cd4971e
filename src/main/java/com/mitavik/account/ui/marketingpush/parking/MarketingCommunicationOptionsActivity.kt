package com.mitavik.account.ui.marketingpush.parking

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.mitavik.account.R
import com.mitavik.account.databinding.ActivityMarketingCommunicationOptionsBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.core.R as CoreR
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.core.presentation.utils.showErrorDialog
import javax.inject.Inject

class MarketingCommunicationOptionsActivity : BaseActivity() {
    val viewModel: MarketingCommunicationOptionsViewModel by viewModels { viewModelFactory }
    private lateinit var binding: ActivityMarketingCommunicationOptionsBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var progressOverlayHelper: ProgressOverlayHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // viewModelFactory must be injected before the lazily created viewModel is first read in
        // observeEvents.
        AccountApplication.getComponent(this).inject(this)

        super.onCreate(savedInstanceState)
        binding = ActivityMarketingCommunicationOptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(
            this,
            binding.appbar.toolbar,
            getString(R.string.account_marketing_communications_title),
            mode = ToolbarButtonMode.BACK,
            onBackClick = { onBackPressed() }
        )
        progressOverlayHelper = ProgressOverlayHelper(binding.progressOverlayContainer.progressOverlay)
        observeEvents()

        binding.marketingCommunicationConsent.optionSwitch.setOnCheckedChangeListener(ActivityNavigationAction(this))

        viewModel.loadOptions(null)
    }

    private fun observeEvents() {
        with(binding) {
            viewModel.events.observe(this@MarketingCommunicationOptionsActivity) { event ->
                when (event) {
                    is MarketingRemindersEvent.Loading -> {
                        // Flipper child 1: loading state
                        viewStateOptions.displayedChild = 1
                        progressOverlayHelper.scheduleHide()
                    }

                    is MarketingRemindersEvent.LoadingFailed -> {
                        progressOverlayHelper.hide()
                        // Flipper child 2: error state
                        viewStateOptions.displayedChild = 2

                        errorView.showError(
                            getString(CoreR.string.general_unknown_error_message)
                        ) { viewModel.loadOptions(null) }
                    }

                    is MarketingRemindersEvent.Success -> {
                        // Flipper child 0: options content
                        viewStateOptions.displayedChild = 0
                        progressOverlayHelper.hide()

                        // Without consent data the header, description and switch keep their
                        // previous text, state and visibility.
                        event.consent?.let { consent ->
                            marketingCommunicationConsent.optionHeader.text = consent.title
                            marketingCommunicationConsent.optionDescription.text = consent.subTitle
                            // Assigning isChecked here runs the checked-change listener set in
                            // onCreate, which sends nothing: the switch isn't pressed.
                            marketingCommunicationConsent.optionSwitch.isChecked = consent.consent
                            marketingCommunicationConsent.optionSwitch.visibility = View.VISIBLE
                        }
                    }

                    is MarketingRemindersEvent.RemindersUpdateFinished -> {
                        // A null value leaves the switch as the user set it.
                        event.value?.also { consent ->
                            consent.also { isEnabledReminder ->
                                if (marketingCommunicationConsent.optionSwitch.isChecked != isEnabledReminder) {
                                    // The reported value overrides the switch; the listener
                                    // sends nothing for this assignment.
                                    marketingCommunicationConsent.optionSwitch.isChecked =
                                        isEnabledReminder
                                }
                            }
                        }
                    }

                    is MarketingRemindersEvent.RemindersUpdateFailed -> {
                        // Flips the switch back to its state before the failed update. Android
                        // runs the checked-change listener on programmatic changes too, but it
                        // sends only a finger's change, so this sends nothing.
                        marketingCommunicationConsent.optionSwitch.isChecked =
                            !marketingCommunicationConsent.optionSwitch.isChecked
                        showErrorDialog(this@MarketingCommunicationOptionsActivity, null) {}
                    }

                    is MarketingRemindersEvent.ExitFromScreen -> {
                        // Calls the superclass directly: this class's onBackPressed would notify
                        // the view model and send ExitFromScreen again.
                        super.onBackPressed()
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Toolbar and system back both come here; as on the parking reminders, ExitFromScreen is
        // sent right away and closes the screen.
        viewModel.exitFromScreen()
        viewModel.events.value = MarketingRemindersEvent.ExitFromScreen
    }
}
