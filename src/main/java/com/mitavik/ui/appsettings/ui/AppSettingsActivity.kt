/*
 * Hosts the app settings screen. After injection it builds a view model from the injected factory,
 * attaches two list adapters and sends clicks to AppSettingsActionHandler instances. The view
 * model pushes AppSettingsEvent values through a LiveData, and processActions turns each one into
 * title updates, list submissions, pick dialogs, clipboard copies or an app relaunch. The binding,
 * view model and adapters are lateinit and are only set in onCreate, so nothing may touch them
 * earlier.
 */
package com.mitavik.ui.appsettings.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.appsettings.AppSettingsActionHandler
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.repository.configuration.ApplicationMode
import com.mitavik.databinding.ActivityAppSettingsBinding
import com.mitavik.ui.appsettings.ManualBaseUrlDialog
import com.mitavik.ui.appsettings.di.AppSettingsApplication
import com.mitavik.ui.appsettings.ui.adapter.AppInfoAdapter
import com.mitavik.ui.appsettings.ui.adapter.FeatureToggleAdapter
import com.mitavik.ui.launcher.LauncherActivity
import javax.inject.Inject

class AppSettingsActivity : BaseActivity() {

    internal lateinit var binding: ActivityAppSettingsBinding

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    /**
     * Internal so that MigrationStatusSpinnerListener can reach the view model's use case. Reading
     * it before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: AppSettingsViewModel

    private lateinit var featureToggleAdapter: FeatureToggleAdapter
    private lateinit var appInfoAdapter: AppInfoAdapter

    /**
     * The cast throws ClassCastException unless the application object implements
     * AppSettingsApplication. Injection runs first so that viewModelFactory is set before the view
     * model is created below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as AppSettingsApplication).appSettingsComponent.injectAppSettingsActivity(
            this
        )
        super.onCreate(savedInstanceState)
        binding = ActivityAppSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this, viewModelFactory)[AppSettingsViewModel::class.java]

        // The feature rows share one handler. Like every other handler here, it is a fresh
        // instance told apart only by the integer it is built with.
        featureToggleAdapter = FeatureToggleAdapter(AppSettingsActionHandler(this, 10))
        binding.featureRecycler.adapter = featureToggleAdapter

        appInfoAdapter = AppInfoAdapter(AppInfoAdapter.AppInfoCallback())
        binding.appInfoRecycler.adapter = appInfoAdapter

        viewModel.events.observe(this) { event -> processActions(event) }
        // Any change in the manual base URL state rebinds every feature row, because
        // notifyDataSetChanged does not say which row changed.
        viewModel.manualBaseUrlState.observe(this) { featureToggleAdapter.notifyDataSetChanged() }

        // Each view gets its own handler instance, differing only in the integer passed in.
        binding.environmentTitle.setOneClickListener(AppSettingsActionHandler(this, 0))
        binding.predictionsEnvironmentTitle.setOneClickListener(AppSettingsActionHandler(this, 3))
        binding.appInfoClickableArea.setOneClickListener(AppSettingsActionHandler(this, 4))
        binding.relaunchAppButton.setOneClickListener(AppSettingsActionHandler(this, 5))
        binding.copyButton.setOneClickListener(AppSettingsActionHandler(this, 6))
        binding.testingCopyButton.setOneClickListener(AppSettingsActionHandler(this, 7))
        binding.resetBannerInteractions.setOneClickListener(AppSettingsActionHandler(this, 8))

        // Starts the screen with a null argument. Any events the view model emits reach
        // processActions through the observer attached above.
        viewModel.initScreen(null)
    }

    /** Reacts to the screen events emitted by the view model. */
    private fun processActions(event: AppSettingsEvent) {
        // The when handles every AppSettingsEvent subtype. For example, CopyToClipboard turns the
        // pairs (A, x) and (B, y) into the two lines "A: x" and "B: y" joined by a newline.
        when (event) {
            is AppSettingsEvent.InitScreen -> {
                binding.environmentTitle.text = event.selectedEnvironment.toString()
                binding.predictionsEnvironmentTitle.text = event.selectedPredictionsEnvironment
                featureToggleAdapter.submitList(event.features)
                appInfoAdapter.submitList(event.appInfo)
            }
            is AppSettingsEvent.UpdateEnvironment ->
                binding.environmentTitle.text = event.environment.toString()
            is AppSettingsEvent.UpdatePredictionsEnvironment ->
                binding.predictionsEnvironmentTitle.text = event.environmentName
            is AppSettingsEvent.OpenEnvironmentsList ->
                AlertDialog.Builder(this)
                    .setTitle(event.selectedEnvironmentName)
                    .setItems(event.environments.map { it.toString() }.toTypedArray()) { _, which ->
                        if (event.environments[which] == ApplicationMode.MANUAL) {
                            // The dialog rows are built from environments in the same order, so
                            // which indexes that list directly. For [X, MANUAL], tapping the
                            // second row gives index 1, which is MANUAL, and opens the base URL
                            // dialog instead of reporting a selection.
                            ManualBaseUrlDialog(event.selectedEnvironmentName, AppSettingsActionHandler(this, 2))
                                .show(supportFragmentManager, "ManualBaseUrlDialogFragment")
                        } else {
                            viewModel.onEnvironmentSelected(event.environments[which])
                        }
                    }
                    .show()
            is AppSettingsEvent.OpenPredictionsEnvironmentList ->
                AlertDialog.Builder(this)
                    .setItems(event.predictionsEnvironments.map { it.toString() }.toTypedArray()) { _, which ->
                        AppSettingsActionHandler(this, 1)(which)
                    }
                    .show()
            is AppSettingsEvent.AnimateAppInfo ->
                binding.appInfoRecycler.visibility = if (event.animate) View.VISIBLE else View.GONE
            is AppSettingsEvent.CopyToClipboard ->
                copyToClipboard(event.items.joinToString("\n") { "${it.first}: ${it.second}" })
            is AppSettingsEvent.CopyTokenToClipboard -> copyToClipboard(event.token)
            // NEW_TASK together with CLEAR_TASK discards the current task, so the launcher starts
            // on a fresh back stack; finish then closes this screen.
            AppSettingsEvent.RelaunchApp -> {
                startActivity(
                    Intent(this, LauncherActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
                finish()
            }
            // This event changes nothing on this screen.
            AppSettingsEvent.MapBannersReset -> Unit
        }
    }

    private fun copyToClipboard(text: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // The clip carries a null label and only the plain text.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
