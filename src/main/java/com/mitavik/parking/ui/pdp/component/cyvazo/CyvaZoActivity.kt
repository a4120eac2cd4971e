/*
 * Shows the parking summary screen by injecting dependencies, inflating the view binding, wiring
 * the toolbar and buttons, and observing events from two ViewModels. It then passes the intent's
 * parking action to the summary ViewModel. Both ViewModels are created lazily from the injected
 * factory, so injection must finish before either is touched. Clicks and events go to handler
 * objects that each receive this activity plus a distinct integer. When the screen finishes for
 * good, the summary ViewModel schedules app-rating feedback.
 */
package com.mitavik.parking.ui.pdp.component.cyvazo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.fragments.parking.notes.ParkingNotesViewModel
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.parking.databinding.ActivityCyvaZoBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.navigation.ParkingNavigation
import cyvazo.CyvaZoClickHandler
import cyvazo.CyvaZoEventHandler

class CyvaZoActivity : BaseActivity() {
    /**
     * Set by the inject call in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var navigation: ParkingNavigation

    internal lateinit var binding: ActivityCyvaZoBinding
    /**
     * Built on first access through the factory below, and kept across configuration changes by
     * the viewModels delegate.
     */
    internal val summaryViewModel: CyvaZoViewModel by viewModels(
        factoryProducer = {
            viewModelFactory
        }
    )
    private val notesViewModel: ParkingNotesViewModel by viewModels(
        factoryProducer = {
            viewModelFactory
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is set before anything can
        // trigger the lazy ViewModel creation.
        ParkingApplication[this].inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityCyvaZoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolBar()

        observeSummaryViewModelEvents()
        observeNotesViewModelEvents()
        getParkingActionFromIntent()

        viewBindings()
    }

    private fun initToolBar() = with(binding) {
        setupToolbar(
            activity = this@CyvaZoActivity,
            toolbar = toolbarLayout.toolbar,
            mode = ToolbarButtonMode.CLOSE,
            onCloseClick = CyvaZoEventHandler(this@CyvaZoActivity, 2)
        )
    }

    private fun observeSummaryViewModelEvents() {
        // This is the first access to summaryViewModel, so this call creates it.
        summaryViewModel.events.observe(this, CyvaZoEventHandler(this, 0))
    }

    private fun observeNotesViewModelEvents() {
        notesViewModel.events.observe(this, CyvaZoEventHandler(this, 1))
    }

    private fun getParkingActionFromIntent() {
        // Null when the extra is missing or createIntent was given null; the null is passed on as
        // is.
        val parkingAction = intent.getParcelableExtra<ParkingAction>(INTENT_PARKING_ACTION)

        summaryViewModel.applyExtras(CyvaZoExtras(parkingAction))
    }

    private fun viewBindings() = with(binding) {
        closeButton.setOnClickListener(
            CyvaZoClickHandler(
                this@CyvaZoActivity,
                0
            )
        )
        restartParkingButton.setOnClickListener(
            RestartParkingClickListener(this@CyvaZoActivity)
        )
        customerNotesView.setOnClickListener(
            CyvaZoClickHandler(
                this@CyvaZoActivity,
                1
            )
        )
    }

    override fun onDestroy() {
        // Only when the screen is closed for good, not on configuration changes
        if (isFinishing) {
            summaryViewModel.scheduleAppRatingFeedback()
        }
        super.onDestroy()
    }

    companion object {
        /**
         * createIntent writes and getParkingActionFromIntent reads this key, so both sides stay in
         * step.
         */
        const val INTENT_PARKING_ACTION = "parkingAction"
        fun createIntent(context: Context, parkingAction: ParkingAction?): Intent {
            return Intent(context, CyvaZoActivity::class.java)
                .putExtra(INTENT_PARKING_ACTION, parkingAction)
        }
    }
}
