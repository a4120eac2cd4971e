/*
 * Shows the screen used when consumer registration is disabled and reacts to its view model. Three
 * buttons forward clicks to view-model actions. Events from the view model become visibility
 * changes, navigation intents or a URL being opened. A loading indicator mirrors distinctLoading.
 * onCreate injects dependencies, then inflates the layout, registers observers and calls
 * loadConfiguration(null) last, after the observers exist.
 */
package com.mitavik.onboarding.ui.registration.disabledB2CRegistration

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.onboarding.databinding.ActivityDisabledB2cRegistrationBinding
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.ui.BaseOnBoardingActivity
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import javax.inject.Inject
import com.mitavik.core.presentation.extensions.openUrl
import com.mitavik.onboarding.ui.navigation.Step

class DisabledB2CRegistrationActivity : BaseOnBoardingActivity() {

    /**
     * viewModels is lazy, so the factory is read only on first access; that first access comes
     * after injection in onCreate.
     */
    internal val viewModel: DisabledB2CRegistrationViewModel by viewModels<DisabledB2CRegistrationViewModel> {
        viewModelFactory
    }

    internal lateinit var binding: ActivityDisabledB2cRegistrationBinding

    @Inject
    lateinit var navigation: OnBoardingNavigation

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the navigation and factory fields are set before
        // anything reads them.
        OnBoardingApplication.from(this).inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityDisabledB2cRegistrationBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        setupToolbar(this, binding.toolbarLayout.toolbar, mode = ToolbarButtonMode.BACK) {
            onBackPressed()
        }

        binding.openEpButton.setOneClickListener { viewModel.openEasyParkApp() }

        binding.businessButton.setOneClickListener { viewModel.openBusinessRegistration() }

        binding.footerLogin.setOneClickListener { viewModel.openLogin() }

        viewModel.events.observe(this) { event ->
            when (event) {
                is DisabledB2CRegistrationEvent.InitConfiguration -> {
                    // The business title, subtitle and button share one flag, so they always
                    // appear or hide together.
                    binding.businessTitle.isVisible = event.isB2BRegistrationEnabled
                    binding.businessSubtitle.isVisible = event.isB2BRegistrationEnabled
                    binding.businessButton.isVisible = event.isB2BRegistrationEnabled
                }
                // Both navigation events build their intents through OnBoardingNavigation, passing
                // null as the third argument.
                DisabledB2CRegistrationEvent.GoToBusinessRegistration -> startActivity(navigation.createIntent(this, Step.FrontDeskToAccountDetails, null))
                DisabledB2CRegistrationEvent.GoToLogin -> startActivity(navigation.createIntent(this, Step.FrontDeskToLogin, null))
                is DisabledB2CRegistrationEvent.GoToEasyPark -> event.deepLink.openUrl(this)
            }
        }
        viewModel.distinctLoading.observe(this) { isLoading ->
            binding.loading.isVisible = isLoading
        }

        viewModel.loadConfiguration(null)
    }
}
