/*
 * Shows the utilities list screen. It injects dependencies, inflates the layout, sets up a toolbar
 * with a back button and fills the recycler view through UtilitiesAdapter. Tapping an item asks
 * the view model to show an order popup for that media, and each event the view model emits goes
 * to a new UtilitiesEventHandler.
 */
package com.mitavik.account.ui.utilities

import app.ui.callbacks.UtilitiesEventHandler
import android.os.Bundle
import androidx.activity.viewModels
import com.mitavik.account.R
import com.mitavik.account.databinding.ActivityUtilitiesBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.core.domain.models.account.IdentificationAccessMedia
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import javax.inject.Inject

class UtilitiesActivity : BaseActivity() {
    lateinit var binding: ActivityUtilitiesBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The factory lambda runs only on the first read of viewModel, so that read must come after
     * the inject call in onCreate, or the lateinit factory throws.
     */
    val viewModel: UtilitiesViewModel by viewModels { viewModelFactory }
    lateinit var progressOverlayHelper: ProgressOverlayHelper

    /**
     * Lazy, so the listener that calls viewModel is built only when onCreate attaches the adapter.
     */
    internal val utilitiesAdapter by lazy {
        UtilitiesAdapter(
            object : UtilitiesAdapter.Listener {
                override fun onMediaSelected(item: IdentificationAccessMedia) {
                    viewModel.showOrderPopupDialog(identity = item)
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AccountApplication[this].inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityUtilitiesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(
            activity = this,
            toolbar = binding.toolbarLayout.toolbar,
            title = getString(R.string.account_utilities_title),
            mode = ToolbarButtonMode.BACK,
            onBackClick = { onBackPressed() }
        )
        binding.utilitiesRv.adapter = utilitiesAdapter
        // Built after setContentView because it wraps a view from the inflated binding; onStop
        // relies on this assignment having run.
        progressOverlayHelper =
            ProgressOverlayHelper(
                progressOverlay = binding.progressView.accountProgressOverlay
            )

        viewModel.events.observe(this) {
            UtilitiesEventHandler(this, 0).invoke(it)
        }
        viewModel.initialize(null)
    }

    override fun onStop() {
        progressOverlayHelper.cancelHide()
        super.onStop()
    }

    companion object {
        /** Tab the screen opens on. */
        const val initialTab = 0
    }
}
