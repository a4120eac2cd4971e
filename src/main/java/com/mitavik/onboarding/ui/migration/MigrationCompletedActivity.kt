package com.mitavik.onboarding.ui.migration

import android.os.Bundle

import androidx.activity.viewModels

import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.repository.configuration.Brand
import com.mitavik.onboarding.databinding.ActivityMigrationCompletedBinding
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation

import javax.inject.Inject

class MigrationCompletedActivity : BaseActivity() {

    companion object {
        const val defaultValue = 0
    }

    /**
     * Lazy: the factory is read on first access, so injection must run before viewModel is
     * touched.
     */
    private val viewModel by viewModels<MigrationCompletedViewModel> { viewModelFactory }
    private lateinit var binding: ActivityMigrationCompletedBinding

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    @Inject
    internal lateinit var navigation: OnBoardingNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must stay ahead of the observers and loadUiModel, which are the first reads of viewModel
        // and its factory.
        OnBoardingApplication.component(this).inject(this)

        binding = ActivityMigrationCompletedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The brand's app name is resolved from the abbreviation resource and formatted into the
        // button title.
        val title = getString(
            com.mitavik.core.R.string.migration_completed_screen_continue_button_title,
            Brand.fromAbbreviation(getString(com.mitavik.core.R.string.app_name_abbreviation)).appName
        )
        binding.continueButton.text = title

        binding.postMigrationActionButton.setOnClickListener { viewModel.onMigrationSummaryClicked() }
        binding.closeButton.setOnClickListener { viewModel.onCloseClicked() }
        binding.continueButton.setOnClickListener { viewModel.onContinueClicked() }

        viewModel.completedEvent.observe(this, ::handleEvent)
        viewModel.uiModel.observe(this, ::handleUiModel)
        viewModel.loadUiModel(null)
    }

    private fun handleEvent(event: MigrationCompletedEvent) {
        // MigrationCompletedEvent is sealed, so the else branch only receives
        // OpenMigrationSummary.
        when (event) {
            is MigrationCompletedEvent.CloseScreen -> {
                navigation.closeFlow()
            }
            is MigrationCompletedEvent.LaunchEasyPark -> {
                // The external app is started before the flow closes, so the hand-off happens
                // first.
                startActivity(navigation.launchEasyPark(event.deepLink, event.epPackageName))
                navigation.closeFlow()
            }
            is MigrationCompletedEvent.OpenWebPortal -> {
                // The flow stays open, so the user returns to this screen from the portal.
                startActivity(navigation.launchWebPortal(this, event.url))
            }
            else -> {
                startActivity(navigation.launchMigrationSummary(this))
            }
        }
    }

    private fun handleUiModel(uiModel: MigrationCompletedUiModel) {
        binding.migrationCompleteTitle.text = uiModel.titleText.render(this)
        binding.migrationCompleteSubtitle.text = uiModel.subtitleText.render(this)
        binding.migrationCompleteImage.setImageResource(uiModel.image)
        binding.postMigrationActionButton.text = uiModel.actionButtonText.render(this)
    }
}
