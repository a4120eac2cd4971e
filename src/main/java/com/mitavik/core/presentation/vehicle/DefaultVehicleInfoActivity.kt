/*
 * Shows the default vehicle info screen. onCreate injects the factory, inflates the layout, routes
 * the toolbar close button to onBackPressed and the continue button to finish, observes liveEvents
 * and logs a display event.
 */
package com.mitavik.core.presentation.vehicle

import android.os.Bundle
import androidx.activity.viewModels
import com.mitavik.core.databinding.ActivityDefaultVehiclesInfoBinding
import com.mitavik.core.di.CoreApplication
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import javax.inject.Inject

class DefaultVehicleInfoActivity : BaseActivity() {

    //region variables
    internal val viewModel: DefaultVehicleInfoViewModel by viewModels {
        viewModelFactory
    }

    private lateinit var binding : ActivityDefaultVehiclesInfoBinding
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    //endregion

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before any use of viewModel, because the lazy viewModels delegate
        // reads the lateinit viewModelFactory when viewModel is first accessed.
        CoreApplication.Companion.component(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityDefaultVehiclesInfoBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        val toolbar = binding.defaultVehicleInfoToolbar.toolbar
        setupToolbar(
            this,
            toolbar,
            mode = ToolbarButtonMode.CLOSE,
            onBackClick = { onBackPressed() }
        )
        binding.defaultVehicleInfoContinueButton.setOnClickListener { finish() }
        viewModel.liveEvents.observe(this) {
            when (it) {
                is DefaultVehicleInfoEvent.Close -> finish()
            }
        }
        viewModel.trackDisplayed(extras = null)
    }
    //endregion

    // region OnBackPressed
    override fun onBackPressed() {
        // Back skips super, so the screen finishes only when the liveEvents observer set up in
        // onCreate receives this Close. Unlike the temporary screen, no close event is logged
        // here.
        viewModel.events.value = DefaultVehicleInfoEvent.Close
    }
    // endregion
}
