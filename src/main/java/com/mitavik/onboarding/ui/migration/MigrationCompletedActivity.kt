/*
 * Shows the screen that follows a finished migration, filling its title, subtitle, image and
 * action button from a view model. onCreate must inject dependencies before viewModel is first
 * read, because the delegate builds it with the injected factory. Taps go to the migration
 * listener classes, and completedEvent values go to MigrationCompletedObserver.
 */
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
import com.mitavik.core.presentation.utils.resolveText
import migration.MigrationCompletedClickListener
import migration.MigrationCompletedDismissClickListener
import migration.MigrationCompletedObserver

class MigrationCompletedActivity : BaseActivity() {

    companion object {
        const val defaultValue = 0
    }

    /**
     * The delegate is lazy, so the factory lambda runs on first access, which comes after
     * injection in onCreate.
     */
    val viewModel by viewModels<MigrationCompletedViewModel> { viewModelFactory }
    lateinit var binding: ActivityMigrationCompletedBinding

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    @Inject
    internal lateinit var navigation: OnBoardingNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before any viewModel access, or viewModelFactory is still uninitialised.
        OnBoardingApplication.component(this).inject(this)

        binding = ActivityMigrationCompletedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The Brand is found from the app_name_abbreviation string, and its appName fills the
        // format argument of the button title.
        val title = getString(
            com.mitavik.core.R.string.migration_completed_screen_continue_button_title,
            Brand.fromAbbreviation(getString(com.mitavik.core.R.string.app_name_abbreviation)).appName
        )
        binding.continueButton.text = title

        binding.postMigrationActionButton.setOnClickListener(MigrationCompletedClickListener(this))
        // Closing and continuing both leave this screen for the app.
        binding.closeButton.setOnClickListener(MigrationCompletedDismissClickListener(this))
        binding.continueButton.setOnClickListener(MigrationCompletedDismissClickListener(this))

        viewModel.completedEvent.observe(this) { MigrationCompletedObserver(this)(it) }
        // Null updates are ignored, so the views keep their last values.
        viewModel.uiModel.observe(this) { it?.let(::handleUiModel) }
        // Requests the UI model with a null argument; the uiModel observer above applies the
        // result.
        viewModel.loadUiModel(null)
    }

    /**
     * Overwrites all four views from one model, resolving each label against this activity's
     * resources.
     */
    private fun handleUiModel(uiModel: MigrationCompletedUiModel) {
        binding.migrationCompleteTitle.text = uiModel.titleText.resolveText(this)
        binding.migrationCompleteSubtitle.text = uiModel.subtitleText.resolveText(this)
        binding.migrationCompleteImage.setImageResource(uiModel.image)
        binding.postMigrationActionButton.text = uiModel.actionButtonText.resolveText(this)
    }
}
