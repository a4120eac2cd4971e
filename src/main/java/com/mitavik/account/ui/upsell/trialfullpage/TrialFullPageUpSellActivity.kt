/*
 * Hosts the trial full-page upsell screen: it injects dependencies, inflates the layout and wires
 * the toolbar, the change button and two view models' event streams to handler objects built with
 * integer codes. Bottom-sheet confirmations are routed back into the main view model by
 * TrialFullPageRenvoVioListener.
 */
package com.mitavik.account.ui.upsell.trialfullpage

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.mitavik.account.databinding.ActivityTrialFullPageUpsellBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.renvovio.RenvoVioBottomSheetViewModel
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import app.pdp.callbacks2.CallbackDispatcher
import javax.inject.Inject
import app.ui.handlers2.ClickHandler
import app.ui.handlers2.TrialFullPageEventHandler
import app.ui.handlers2.ViewModelFactoryProvider

class TrialFullPageUpSellActivity : BaseActivity() {

    lateinit var binding: ActivityTrialFullPageUpsellBinding

    /**
     * Registered in a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires; results are passed to CallbackDispatcher.
     */
    internal val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CallbackDispatcher(this, 13)
    )

    lateinit var progressOverlayHelper: ProgressOverlayHelper

    /**
     * The JvmName keeps this property's generated getter from clashing with the explicit
     * getViewModel() below.
     */
    @get:JvmName("viewModelLazy")
    internal val viewModel: TrialFullPageUpSellViewModel by viewModels(
        factoryProducer = ViewModelFactoryProvider(this@TrialFullPageUpSellActivity, 0)
    )

    private val renvoVioViewModel: RenvoVioBottomSheetViewModel by viewModels(
        factoryProducer = ViewModelFactoryProvider(this@TrialFullPageUpSellActivity, 1)
    )

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    internal fun getViewModel(): TrialFullPageUpSellViewModel = viewModel

    /**
     * Super is not called, so the default back handling never runs and only a Close event is
     * emitted.
     */
    override fun onBackPressed() {
        viewModel.events.setValue(TrialFullPageUpSellEvent.Close)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so the @Inject fields are populated before the rest of creation.
        AccountApplication.component(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityTrialFullPageUpsellBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(
            activity = this,
            toolbar = binding.trialFullPageUpsellToolbar.toolbar,
            mode = ToolbarButtonMode.CLOSE,
            onBackClick = TrialFullPageEventHandler(this, 1)
        )
        progressOverlayHelper = ProgressOverlayHelper(binding.progressLayout.progressOverlay)
        // Observers are attached before start(null) so events emitted during start reach the
        // handler.
        viewModel.events.observe(this, TrialFullPageEventHandler(this, 0))
        renvoVioViewModel.apply {
            events.observe(this@TrialFullPageUpSellActivity, TrialFullPageRenvoVioListener(this@TrialFullPageUpSellActivity))
        }

        binding.changeMembershipButton.setOnClickListener(ClickHandler(this, 0))
        viewModel.start(null)
    }
}
