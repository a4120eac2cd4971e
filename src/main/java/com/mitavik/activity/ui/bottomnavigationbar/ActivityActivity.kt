/*
 * Hosts the Activity tab inside the bottom navigation shell. It shows a bookings list, a
 * transactions list, a scroll listener that loads more items, and empty state texts. Setup order
 * matters: Dagger injection comes first, then the base onCreate, then view and observer wiring.
 * After that, any assistant action carried by the launch intent is passed to the view model.
 * Location permission and location settings results come back through two result launchers and are
 * handed to LocationResultHandler. The view model is attached again on every resume.
 */
package com.mitavik.activity.ui.bottomnavigationbar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.activity.callbacks.ActivityActionHandler
import app.activity.callbacks.ActivityObserver
import app.activity.callbacks.LocationResultHandler
import com.mitavik.activity.R
import com.mitavik.activity.databinding.ActivityActivityBinding
import com.mitavik.activity.di.ActivityApplication
import com.mitavik.activity.ui.bottomnavigationbar.adapter.bookings.ActivityBookingsAdapter
import com.mitavik.activity.ui.bottomnavigationbar.adapter.history.ActivityTransactionsAdapter
import com.mitavik.activity.ui.navigation.ActivityNavigation
import com.mitavik.core.domain.models.activity.ActivityAssistantAction
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.bottomnavigationbar.BottomNavigationActivity
import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.core.presentation.fragments.parking.timer.ParkingTimerFragment
import com.mitavik.core.presentation.fragments.parking.timer.ParkingTimerViewModel
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import javax.inject.Inject

/**
 * Activity tab screen with three sections: bookings, running parkings and past transactions. The
 * observers and callbacks live in app.activity.callbacks.
 */
class ActivityActivity : BottomNavigationActivity() {

    /**
     * Inflated on first access, so contentLayout and onCreate share the same binding instance.
     */
    val binding by lazy { ActivityActivityBinding.inflate(layoutInflater) }
    /**
     * The base class uses this as the screen content; the lazy binding makes it the same view tree
     * that onCreate configures.
     */
    override val contentLayout get() = binding.root
    /**
     * Marks the Activity item as selected in the bottom bar.
     */
    override val selectedItemId get() = R.id.bottom_bar_navigation_activity

    /**
     * Set by injectActivityActivity in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var viewModelFactory: ViewModelFactory

    @Inject
    internal lateinit var activityNavigation: ActivityNavigation

    /**
     * viewModels resolves lazily, so the factory is read only on first access, which comes after
     * injection in onCreate.
     */
    val activityViewModel: ActivityViewModel by viewModels { viewModelFactory }
    private val parkingTimerViewModel: ParkingTimerViewModel by viewModels { viewModelFactory }

    /**
     * Built on first access in onCreate; each adapter gets its own ActivityActionHandler wrapping
     * this activity.
     */
    internal val bookingsAdapter by lazy { ActivityBookingsAdapter(ActivityActionHandler(this, 1)) }
    val transactionsAdapter by lazy { ActivityTransactionsAdapter(ActivityActionHandler(this, 2)) }
    val progressOverlayHelper by lazy { ProgressOverlayHelper(binding.loadingOverlay.root) }

    /**
     * registerForActivityResult must be called before the activity is started, and a property
     * initializer runs during construction, which meets that rule.
     */
    val permissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            LocationResultHandler(this, 0).onActivityResult(it)
        }
    val intentSenderLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            LocationResultHandler(this, 1).onActivityResult(it)
        }

    var parkingTimerFragment: ParkingTimerFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as ActivityApplication).getActivityComponent().injectActivityActivity(this)
        super.onCreate(savedInstanceState)

        setupToolbar(
            activity = this,
            toolbar = binding.toolbarLayout.toolbar,
            title = getString(R.string.general_tab_activity),
            mode = ToolbarButtonMode.NONE,
        )
        binding.bookingsList.adapter = bookingsAdapter
        binding.activityTransactionsList.adapter = transactionsAdapter
        // The listener is given the scroll container and this activity.
        binding.activityInfoContainer.setOnScrollChangeListener(
            ScrollLoadMoreListener(binding.activityInfoContainer, this)
        )

        binding.emptyStateLayout.tvEmptyStateTitle.text =
            resources.getString(R.string.activity_activity_empty_state_title)
        binding.emptyStateLayout.tvEmptyStateSubtitle.text =
            resources.getString(R.string.activity_activity_empty_state_body)

        // Observers are tied to this activity's lifecycle, so LiveData removes them when it is
        // destroyed.
        activityViewModel.events.observe(this, ActivityObserver(this, 0))
        activityViewModel.uiModel.observe(this, ActivityObserver(this, 1))
        parkingTimerViewModel.zoneEvent.observe(this, ActivityObserver(this, 2))

        // If the intent has no extras, or the key is absent, handleExtras still runs, with a null
        // assistant action.
        with(intent?.extras) {
            activityViewModel.handleExtras(
                ActivityExtras(
                    assistantAction = if (this != null) {
                        // The untyped getParcelable is deprecated from API 33, hence the
                        // suppression.
                        @Suppress("DEPRECATION")
                        getParcelable("ACTIVITY_ASSISTANT_ACTION")
                    } else null
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen calls attach again.
        activityViewModel.attach()
    }

    companion object {
        /**
         * The extra key must match the one onCreate reads, "ACTIVITY_ASSISTANT_ACTION".
         */
        fun createIntent(
            context: Context,
            action: ActivityAssistantAction?
        ) = Intent(context, ActivityActivity::class.java).apply {
            // A null action adds no extra, which onCreate turns into a null assistant action.
            action?.let { putExtra("ACTIVITY_ASSISTANT_ACTION", it) }
        }
    }
}
