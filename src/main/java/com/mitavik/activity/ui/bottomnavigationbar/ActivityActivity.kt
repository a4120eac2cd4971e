package com.mitavik.activity.ui.bottomnavigationbar

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import com.mitavik.activity.R
import com.mitavik.activity.databinding.ActivityActivityBinding
import com.mitavik.activity.di.ActivityApplication
import com.mitavik.activity.ui.analytics.ActivityAnalyticsManager.ActivityElementClicked
import com.mitavik.activity.ui.bottomnavigationbar.adapter.bookings.ActivityBookingsAdapter
import com.mitavik.activity.ui.bottomnavigationbar.adapter.history.ActivityTransactionsAdapter
import com.mitavik.activity.ui.navigation.ActivityNavigation
import com.mitavik.core.domain.models.activity.ActivityAssistantAction
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.bottomnavigationbar.BottomNavigationActivity
import com.mitavik.core.presentation.extensions.setDividerDrawable
import com.mitavik.core.presentation.fragments.parking.timer.ParkingTimerFragment
import com.mitavik.core.presentation.fragments.parking.timer.ParkingTimerViewModel
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import javax.inject.Inject

/**
 * Activity tab screen with three sections: bookings, parking transactions and parking actions.
 * Each section appears when its view state arrives.
 */
class ActivityActivity : BottomNavigationActivity() {

    /**
     * Inflated on first access, so getContentLayout and onCreate share the same binding instance.
     */
    private val binding by lazy { ActivityActivityBinding.inflate(layoutInflater) }
    override fun getContentLayout() = binding.root
    override fun getSelectedItemId() = R.id.bottom_bar_navigation_activity
    override fun provideViewModelFactory(): ViewModelFactory = viewModelFactory

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Resolved lazily through viewModelFactory. It must not be touched before injection in
     * onCreate.
     */
    private val activityViewModel: ActivityViewModel by viewModels { viewModelFactory }
    private val parkingTimerViewModel: ParkingTimerViewModel by viewModels { viewModelFactory }

    /**
     * Only StopParking events are acted on. Any other action event from this adapter is ignored.
     */
    private val bookingsAdapter by lazy {
        ActivityBookingsAdapter(
            onActionClicked = { event ->
                if (event is ActivityRvAdapterActionEvent.OnStopParkingClickedEvent.StopParking) {
                    showBookingStopParkingActionDialog(event.bookingId)
                    activityViewModel.analyticsManager.trackElementClicked(ActivityElementClicked.ACTIVE_BOOKING)
                }
            },
            onBookingClicked = { bookingId ->
                activityViewModel.onViewBookingClicked(bookingId)
                activityViewModel.analyticsManager.trackElementClicked(ActivityElementClicked.PAST_BOOKING)
            }
        )
    }

    /**
     * An unmatched event type falls through the when and does nothing.
     */
    private val transactionsAdapter by lazy {
        ActivityTransactionsAdapter(
            onActionClicked = { event ->
                when (event) {
                    is ActivityRvAdapterActionEvent.OnStopParkingClickedEvent.StopParking -> {
                        showTransactionStopParkingActionDialog(event.transactionId, event.parkingActionId)
                        activityViewModel.analyticsManager.trackElementClicked(ActivityElementClicked.ACTIVE_PA)
                    }
                    is ActivityRvAdapterActionEvent.OnStartParkingClickedEvent -> {
                        activityViewModel.startParkingFromPastParking(
                            zoneCode = event.zoneCode,
                            vehicleType = event.vehicleType,
                            parkingGroupId = event.parkingGroupId,
                            lastParkedVehicleId = event.lastParkedVehicleId
                        )
                    }
                }
            },
            onTransactionClicked = { transactionId ->
                activityViewModel.onViewTransactionClicked(transactionId)
                activityViewModel.analyticsManager.trackElementClicked(ActivityElementClicked.PAST_PA)
            }
        )
    }

    /**
     * Only StopParking events lead to a dialog. Other events are ignored.
     */
    private val parkingActionsAdapter by lazy {
        ActivityParkingActionsAdapter(
            onActionClicked = { event ->
                if (event is ActivityRvAdapterActionEvent.OnStopParkingClickedEvent.StopParking) {
                    showParkingActionStopParkingActionDialog(event.parkingActionId)
                }
            }
        )
    }

    /**
     * Launchers are registered as fields because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    private val permissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            onLocationPermissionResult(permissions)
        }
    private val intentSenderLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                activityViewModel.onLocationSettingsEnabled()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as ActivityApplication).getActivityComponent().injectActivityActivity(this)
        super.onCreate(savedInstanceState)
        val scrollView = binding.contentScrollView
        scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
                if (!scrollView.canScrollVertically(1) && oldScrollY < scrollY) {
                    activityViewModel.onBottomScrollReached()
                }
            }
        )
        // A transparent divider used as spacing between horizontally laid-out bookings. Only the
        // bookings list gets it.
        val dividerDecoration = DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL).apply {
            setDividerDrawable(this@ActivityActivity, R.drawable.divider_transparent_big)
        }
        binding.bookingsRecyclerView.addItemDecoration(dividerDecoration)
        binding.bookingsRecyclerView.adapter = bookingsAdapter
        binding.transactionsRecyclerView.adapter = transactionsAdapter

        setupToolbar(
            activity = this,
            toolbar = binding.toolbarLayout.toolbar,
            title = getString(R.string.general_tab_activity),
            mode = ToolbarButtonMode.NONE,
        )

        binding.emptyState.tvEmptyStateTitle.text =
            resources.getString(R.string.activity_activity_empty_state_title)
        binding.emptyState.tvEmptyStateSubtitle.text =
            resources.getString(R.string.activity_activity_empty_state_body)

        // Observers are tied to this activity's lifecycle and are removed when it is destroyed.
        activityViewModel.events.observe(this, ::processEvent)
        activityViewModel.viewState.observe(this, ::onRefreshViewStateListener)
        parkingTimerViewModel.zoneEvent.observe(this, ::processZoneEvent)

        // extras is null when the screen is opened without any extras. assistantAction is then
        // null.
        with(intent?.extras) {
            activityViewModel.applyActivityExtras(
                ActivityExtras(
                    assistantAction = if (this != null) {
                        // The key must match the one written in createIntent.
                        @Suppress("DEPRECATION")
                        getParcelable("ACTIVITY_ASSISTANT_ACTION")
                    } else null
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // attach runs on every resume, not only on first creation.
        activityViewModel.attach()
    }

    private fun onRefreshViewStateListener(viewState: ActivityViewState?) {
        when (viewState) {
            null -> {
                /* DO NOTHING */
            }
            is ActivityViewState.DisplayLoading -> {
                // Loading only shows the spinner. Lists and the empty state keep their current
                // visibility.
                binding.progressBar.root.isVisible = true
            }
            is ActivityViewState.DisplayBookings -> {
                // Each Display state reveals only its own section and never hides the others.
                // Sections already shown stay visible until DisplayNoData.
                binding.emptyState.root.isVisible = false
                binding.progressBar.root.isVisible = false
                binding.bookingsLabelTextView.isVisible = true
                binding.bookingsRecyclerView.isVisible = true
                // The margin is set in the commit callback, after the new list has been applied.
                bookingsAdapter.submitList(viewState.bookings) {
                    (binding.bookingsRecyclerView.layoutParams as ConstraintLayout.LayoutParams).bottomMargin =
                        resources.getDimension(R.dimen.activity_last_item_margin).toInt()
                }
                dataLoaded()
            }
            is ActivityViewState.DisplayParkings -> {
                binding.emptyState.root.isVisible = false
                binding.progressBar.root.isVisible = false
                binding.transactionsLabelTextView.isVisible = true
                binding.transactionsRecyclerView.isVisible = true
                transactionsAdapter.submitList(viewState.transactions)
                dataLoaded()
            }
            is ActivityViewState.DisplayParkingActions -> {
                binding.emptyState.root.isVisible = false
                binding.progressBar.root.isVisible = false
                binding.parkingActionsLabelTextView.isVisible = true
                binding.parkingActionsRecyclerView.isVisible = true
                parkingActionsAdapter.submitList(viewState.parkingActions)
                dataLoaded()
            }
            is ActivityViewState.BookingCancelledSuccessfully -> {
                // The cancellation message changes no visibility. The list refreshes only through
                // a later view state.
                Toast.makeText(
                    this,
                    getString(R.string.activity_cancel_booking_successfully),
                    Toast.LENGTH_LONG
                ).show()
            }
            is ActivityViewState.DisplayNoData -> {
                numberOfRetriesZeroInitializer()
                // The only state that hides all three sections at once.
                binding.emptyState.root.isVisible = true
                binding.progressBar.root.isVisible = false
                binding.bookingsLabelTextView.isVisible = false
                binding.bookingsRecyclerView.isVisible = false
                binding.transactionsLabelTextView.isVisible = false
                binding.transactionsRecyclerView.isVisible = false
                binding.parkingActionsLabelTextView.isVisible = false
                binding.parkingActionsRecyclerView.isVisible = false
                dataLoaded()
            }
        }
    }

    private fun processZoneEvent(event: StandalonePdpEvent) {
        when (event) {
            is StandalonePdpEvent.NavigateOut.FromPdpToParkingResult -> {
                // Only a return from the standalone PDP with a parking result retries the swipe to
                // start parking. Other zone events are ignored.
                activityViewModel.onRetrySwipeToStartParking()
            }
            else -> {
                /* NOT USED */
            }
        }
    }

    private fun processEvent(event: ActivityEvent) {
        when (event) {
            is ActivityEvent.ShowStopParkingActionWarning -> showStopParkingActionWarningDialog()
            is ActivityEvent.GoToBookingDetailScreen -> activityNavigation.goToBookingDetailScreen(event.booking)
            is ActivityEvent.GoToTransactionDetailScreen -> activityNavigation.goToTransactionDetailScreen(event.transactionId)
            is ActivityEvent.CheckLocationPermissions -> permissionsRequester.requestLocationPermission(
                activity = this,
                permissionLauncher = permissionsLauncher,
                permissionResult = ::onLocationPermissionResult
            )
            is ActivityEvent.CheckIfLocationIsEnabled -> checkIfLocationIsEnabled()
            is ActivityEvent.GetUserLocation -> activityViewModel.onLocationSettingsEnabled()
            is ActivityEvent.AskForEnablingLocation -> askForEnablingLocation(
                exception = event.exception,
                intentSenderLauncher = intentSenderLauncher,
                permissionsRequester = permissionsRequester
            )
            is ActivityEvent.GoToStandalonePdp -> {
                val zoneCode = event.zone.code
                // A null pdpPendingActions leaves vehicle type, parking group and last vehicle
                // unset. The zone code doubles as the fragment tag.
                ParkingTimerFragment.getInstance(zoneCode).apply {
                    vehicleTypeId = event.pdpPendingActions?.vehicleTypeId
                    parkingGroupId = event.pdpPendingActions?.parkingGroupId
                    lastParkedVehicleId = event.pdpPendingActions?.lastParkedVehicleId
                }.also { parkingTimerFragment = it }
                    .show(supportFragmentManager, zoneCode.toString())
            }
        }
    }

    @Inject
    internal lateinit var activityNavigation: ActivityNavigation

    var parkingTimerFragment: ParkingTimerFragment? = null

    companion object {
        fun createIntent(
            context: Context,
            action: ActivityAssistantAction?
        ) = Intent(context, ActivityActivity::class.java).apply {
            // The extra is written only for a non-null action, so the reader in onCreate gets null
            // when none was passed.
            action?.let { putExtra("ACTIVITY_ASSISTANT_ACTION", it) }
        }
    }
}
