/*
 * Shows the temporary-vehicle info screen and closes it in one of two ways: the continue button
 * finishes it directly, while back and the toolbar close button send a Close event through the
 * view model. onCreate injects the factory, inflates the layout, wires the toolbar and the button,
 * observes liveEvents and logs a display event, in that order.
 */
package com.mitavik.core.presentation.dorvebex

import android.os.Bundle
import androidx.activity.viewModels
import com.mitavik.core.databinding.ActivityTemporaryVehiclesInfoBinding
import com.mitavik.core.di.CoreApplication
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import javax.inject.Inject

class TemporaryVehicleInfoActivity : BaseActivity() {
    //region variables
    internal val viewModel: TemporaryVehicleInfoViewModel by viewModels {
        viewModelFactory
    }
    private lateinit var binding : ActivityTemporaryVehiclesInfoBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    //endregion

    //region LifeCycle
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run first because the lazy viewModels delegate reads viewModelFactory the
        // first time viewModel is used, and reading an unset lateinit throws.
        CoreApplication.Companion.component(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityTemporaryVehiclesInfoBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        val toolbar = binding.temporaryVehicleInfoToolbar.toolbar
        setupToolbar(
            this,
            toolbar,
            mode = ToolbarButtonMode.CLOSE,
            onBackClick = { onBackPressed() }
        )
        binding.temporaryVehicleInfoContinueButton.setOnClickListener { finish() }
        viewModel.liveEvents.observe(this) {
            when (it) {
                is TemporaryVehicleInfoEvent.Close -> finish()
            }
        }
        viewModel.trackDisplayed(extras = null)
    }
    //endregion

    //region OnBackPressed
    override fun onBackPressed() {
        // Back does not call super, so the screen finishes only when the liveEvents observer set
        // up in onCreate receives this Close. The close analytics event is logged here, so the
        // continue button never logs it.
        viewModel.events.value = TemporaryVehicleInfoEvent.Close
        viewModel.analyticsManager.logEvent("TempVehicleClosed")
    }
    //endregion
}
