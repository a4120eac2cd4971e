/*
 * Shows the confirmation screen after a vehicle is added or edited. onCreate injects the factory,
 * observes the view model's events, then passes the intent's screen mode to loadScreen. The
 * ScreenLoaded event that comes back picks the texts, and the back, close and accept actions all
 * end in finish().
 */
package com.mitavik.account.ui.vehicles.success

import android.os.Bundle
import androidx.activity.viewModels
import com.mitavik.account.R
import com.mitavik.account.databinding.ActivityVehicleSuccessBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import javax.inject.Inject

class VehicleSuccessActivity : BaseActivity() {
    lateinit var binding: ActivityVehicleSuccessBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Built on the first read of value, which calls the factory lambda, so viewModelFactory must
     * already be injected by then.
     */
    internal val viewModelLazy = viewModels<VehicleSuccessViewModel> { viewModelFactory }

    /**
     * Goes through the event stream rather than calling finish() directly; the observer set in
     * onCreate turns FinishScreen into finish(). The toolbar close button also calls this.
     */
    override fun onBackPressed() {
        viewModelLazy.value.events.value = VehicleSuccessEvent.FinishScreen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs first because the later reads of viewModelLazy.value need viewModelFactory set, and
        // reading a lateinit before it is set throws.
        AccountApplication.from(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityVehicleSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(
            activity = this,
            toolbar = binding.toolbarLayout.toolbar,
            mode = ToolbarButtonMode.CLOSE,
            onBackClick = { onBackPressed() }
        )
        // The accept button skips the view model and finishes straight through handleEvent.
        binding.vehicleSuccessAcceptButton.setOnClickListener {
            handleEvent(VehicleSuccessEvent.FinishScreen)
        }
        viewModelLazy.value.events.observe(this, ::handleEvent)

        // LOAD SCREEN
        val loadExtras = intent.getParcelableExtra<VehicleSuccessMode>("EXTRAS_SCREEN_MODE")
        // A missing extra yields null, which loadScreen accepts but ignores, so setTexts is never
        // called.
        viewModelLazy.value.loadScreen(VehicleSuccessExtras(loadExtras))
    }

    /**
     * Both modes use the same accept button text and differ only in title and subtitle.
     */
    private fun handleEvent(event: VehicleSuccessEvent) {
        when (event) {
            VehicleSuccessEvent.FinishScreen -> finish()
            is VehicleSuccessEvent.ScreenLoaded -> when (event.mode) {
                VehicleSuccessMode.SaveNewMode -> setTexts(
                    R.string.vehicle_success_added_title,
                    R.string.vehicle_success_added_subtitle,
                    R.string.vehicle_success_accept_button
                )
                VehicleSuccessMode.EditMode -> setTexts(
                    R.string.vehicle_success_edited_title,
                    R.string.vehicle_success_edited_subtitle,
                    R.string.vehicle_success_accept_button
                )
            }
        }
    }

    fun setTexts(titleResId: Int, subtitleResId: Int, buttonResId: Int) {
        binding.vehicleSuccessTitle.setText(titleResId)
        binding.vehicleSuccessSubtitle.setText(subtitleResId)
        binding.vehicleSuccessAcceptButton.setText(buttonResId)
    }
}
