/*
 * Renders the activity screen's state and carries out its one-shot events, with kind choosing the
 * stream: 1 takes ActivityUiModel state and drives the view flipper, loaders, parking fragment and
 * lists; 0 takes ActivityEvent values and starts screens, shows a snackbar or steps the location
 * flow; any other kind takes a Zone click and emits GoToStandalonePdp. The location flow loops
 * through the view model's events stream. CheckIfLocationIsEnabled hands off to listeners that
 * post CheckLocationPermissions or AskForEnablingLocation. CheckLocationPermissions posts
 * GetUserLocation once nothing is denied. GetUserLocation's result ends at onLocationProvided.
 */
package app.activity.callbacks

import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import android.view.View
import androidx.activity.result.IntentSenderRequest
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.material.snackbar.Snackbar
import com.mitavik.activity.R
import com.mitavik.activity.ui.activitytransactiondetails.ActivityTransactionDetailsActivity
import com.mitavik.activity.ui.analytics.ActivityAnalyticsManager.ActivityElementClicked
import com.mitavik.activity.ui.bottomnavigationbar.ActivityActivity
import com.mitavik.activity.ui.bottomnavigationbar.ActivityEvent
import com.mitavik.activity.ui.bottomnavigationbar.ActivityEvent.AskForEnablingLocation
import com.mitavik.activity.ui.bottomnavigationbar.ActivityEvent.CheckIfLocationIsEnabled
import com.mitavik.activity.ui.bottomnavigationbar.ActivityEvent.CheckLocationPermissions
import com.mitavik.activity.ui.bottomnavigationbar.ActivityEvent.GetUserLocation
import com.mitavik.activity.ui.bottomnavigationbar.ActivityEvent.GoToBookingDetailScreen
import com.mitavik.activity.ui.bottomnavigationbar.ActivityEvent.GoToStandalonePdp
import com.mitavik.activity.ui.bottomnavigationbar.ActivityEvent.GoToTransactionDetailScreen
import com.mitavik.activity.ui.bottomnavigationbar.ActivityEvent.ShowStopParkingActionWarning
import com.mitavik.activity.ui.bottomnavigationbar.RetryClickListener
import com.mitavik.activity.ui.bottomnavigationbar.adapter.bookings.ActivityBookingsAdapter
import com.mitavik.activity.ui.bottomnavigationbar.adapter.history.ActivityTransactionsAdapter
import com.mitavik.activity.ui.models.ActivityStateUiModel
import com.mitavik.activity.ui.models.ActivityUiModel
import com.mitavik.core.domain.models.parking.Zone
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.fragments.parking.timer.ParkingTimerFragment
import app.handlers.ActionInvoker
import prirarex.TaskSuccessForwarder

/**
 * Shared observer for the activity screen's live data;
 * [kind] selects which stream this instance handles.
 */
class ActivityObserver(
    val activity: ActivityActivity,
    val kind: Int
) : Observer<Any> {

    /**
     * Each branch casts the value to the type its kind expects, so an instance must be registered
     * only on the matching stream or the cast throws ClassCastException.
     */
    override fun onChanged(stateHolder: Any) {
        when (kind) {
            1 -> {
                val model = stateHolder as ActivityUiModel
                val state = model.state
                // Flipper child 0 is used for the empty, next-page and loaded states, child 1 for
                // the first load, and child 2 with the error view.
                if (state == ActivityStateUiModel.Empty) {
                    activity.binding.viewFlipper.setDisplayedChild(0)
                    val loader = activity.binding.activityTransactionsLoader
                    loader.setVisibility(View.GONE)
                    // Empty hides the info container and shows the empty-state layout, and Loaded
                    // does the reverse, so after either state exactly one of the two is visible.
                    activity.progressOverlayHelper.hide()
                    val infoContainer = activity.binding.activityInfoContainer
                    infoContainer.setVisibility(View.GONE)
                    val emptyStateRoot = activity.binding.emptyStateLayout.root
                    emptyStateRoot.setVisibility(View.VISIBLE)
                } else if (state == ActivityStateUiModel.Loading) {
                    activity.binding.viewFlipper.setDisplayedChild(1)
                    val loader = activity.binding.activityTransactionsLoader
                    loader.setVisibility(View.GONE)
                    // Only this state calls scheduleHide. Every other state hides the overlay at
                    // once.
                    activity.progressOverlayHelper.scheduleHide()
                } else if (state == ActivityStateUiModel.LoadingNextPage) {
                    activity.binding.viewFlipper.setDisplayedChild(0)
                    val loader = activity.binding.activityTransactionsLoader
                    // A next-page load keeps the current content (child 0) on screen and only
                    // shows the inline transactions loader.
                    loader.setVisibility(View.VISIBLE)
                    activity.progressOverlayHelper.hide()
                } else if (state == ActivityStateUiModel.Loaded) {
                    activity.binding.viewFlipper.setDisplayedChild(0)
                    val loader = activity.binding.activityTransactionsLoader
                    loader.setVisibility(View.GONE)
                    activity.progressOverlayHelper.hide()
                    // The fragment is created once and kept on the activity, so later Loaded
                    // states remove or replace the same instance.
                    if (activity.parkingTimerFragment == null) {
                        activity.parkingTimerFragment = ParkingTimerFragment()
                    }
                    val fragment = activity.parkingTimerFragment
                    if (fragment != null) {
                        val transaction = activity.supportFragmentManager.beginTransaction()
                        // With no active parking the fragment is removed and the session header
                        // hidden. Otherwise the fragment is put in the parking actions container
                        // under its tag and the header shown. Because replace clears that
                        // container first, repeated Loaded states do not stack copies.
                        if (model.activeParking.isEmpty()) {
                            transaction.remove(fragment)
                            val view = activity.binding.parkingSessionHeader
                            view.setVisible(false)
                        } else {
                            transaction.replace(R.id.fragment_parking_actions_container, fragment, "PARKING_ACTIONS_FRAGMENT_TAG")
                            val view = activity.binding.parkingSessionHeader
                            view.setVisible(true)
                        }
                        // commit schedules the transaction rather than running it now, so the
                        // fragment change can land after the view updates below.
                        transaction.commit()
                    }
                    val adapter = activity.bookingsAdapter
                    val booking = model.booking
                    // Visibility is set in the submitList commit callback, which runs once the
                    // adapter has applied the new list. An empty list then hides the bookings
                    // group (VisibilityUpdater kind 1), and the transactions list (kind 0) is
                    // handled the same way.
                    adapter.submitList(booking) { VisibilityUpdater(activity, booking, 1).run() }
                    val adapter2 = activity.transactionsAdapter
                    val transactions = model.transactions
                    adapter2.submitList(transactions) { VisibilityUpdater(activity, transactions, 0).run() }
                    val emptyStateRoot = activity.binding.emptyStateLayout.root
                    emptyStateRoot.setVisibility(View.GONE)
                    val infoContainer = activity.binding.activityInfoContainer
                    infoContainer.setVisibility(View.VISIBLE)
                } else if (state is ActivityStateUiModel.Error) {
                    val error = state.exception
                    // The retry listener reaches the error view wrapped in an ActionInvoker, and
                    // the shown text comes from getErrorMessage for the state's exception.
                    val listener = RetryClickListener(activity)
                    val loader = activity.binding.activityTransactionsLoader
                    loader.setVisibility(View.GONE)
                    activity.progressOverlayHelper.hide()
                    activity.binding.viewFlipper.setDisplayedChild(2)
                    val message = getErrorMessage(activity, error, false)
                    activity.binding.errorView.showError(message, ActionInvoker(listener, 11))
                }
            }

            0 -> {
                val event = stateHolder as ActivityEvent
                when (event) {
                    is GoToTransactionDetailScreen -> {
                        val id = event.transactionId
                        val intent = Intent(activity, ActivityTransactionDetailsActivity::class.java)
                        // The details screen receives the id only under this extra key, so both
                        // sides must use the same key.
                        intent.putExtra("ACTIVITY_TRANSACTION_ID_EXTRA", id)
                        activity.startActivity(intent)
                    }
                    is GoToBookingDetailScreen -> {
                        activity.startActivity(activity.activityNavigation.createBookingIntent(event.booking))
                    }
                    is GoToStandalonePdp -> {
                        activity.startActivity(
                            activity.activityNavigation.createParkingActionIntent(
                                event.zone,
                                event.pdpPendingActions
                            )
                        )
                    }
                    is ShowStopParkingActionWarning -> {
                        // Anchoring to the bottom navigation bar places the snackbar above it
                        // instead of over it.
                        val snackbar = Snackbar.make(
                            activity.binding.snackbarContainer,
                            R.string.google_assistant_stop_parking_action_no_pa_warning,
                            Snackbar.LENGTH_LONG
                        )
                        snackbar.setAnchorView(activity.binding.bottomNavigationBarView.root)
                        snackbar.show()
                    }
                    is CheckIfLocationIsEnabled -> {
                        // Asks Play services whether the device settings satisfy a high-accuracy
                        // request. The success listener wraps an ActivityActionHandler of kind 3,
                        // whose else branch posts CheckLocationPermissions. The failure listener
                        // is a LocationResultHandler of kind 3, which casts the exception to
                        // ResolvableApiException and posts AskForEnablingLocation.
                        val request = LocationRequest.create()
                        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                        val client = LocationServices.getSettingsClient(activity)
                        val settingsRequest = LocationSettingsRequest.Builder().addLocationRequest(request).build()
                        val task = client.checkLocationSettings(settingsRequest)
                        val handler = ActivityActionHandler(activity, 3)
                        task.addOnSuccessListener(TaskSuccessForwarder(9, handler))
                        task.addOnFailureListener(LocationResultHandler(activity, 3))
                    }
                    is CheckLocationPermissions -> {
                        // Both fine and coarse location are checked, and only those not yet
                        // granted are requested. When none are missing, the flow goes straight to
                        // GetUserLocation.
                        val permissions = listOf<String>("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                        val statusList = mutableListOf<Pair<String, Int>>()
                        for (permission in permissions) {
                            statusList.add(permission to ContextCompat.checkSelfPermission(activity, permission))
                        }
                        val deniedPairs = mutableListOf<Pair<String, Int>>()
                        for (pair in statusList) {
                            if (pair.second != PackageManager.PERMISSION_GRANTED) {
                                deniedPairs.add(pair)
                            }
                        }
                        val deniedPermissions = mutableListOf<String>()
                        for (pair in deniedPairs) {
                            deniedPermissions.add(pair.first)
                        }
                        val deniedArray = deniedPermissions.toTypedArray()
                        // Example: fine denied and coarse granted gives a one-element array
                        // holding only the fine permission, and that array is what gets launched.
                        if (deniedArray.isEmpty()) {
                            activity.activityViewModel.events.postValue(ActivityEvent.GetUserLocation)
                        } else {
                            activity.permissionsLauncher.launch(deniedArray)
                        }
                    }
                    is AskForEnablingLocation -> {
                        val exception = event.exception
                        try {
                            // getResolution gives the PendingIntent for the system dialog that
                            // turns location on, and intentSenderLauncher returns that dialog's
                            // result to the activity. An exception while building or launching is
                            // only logged, and the flow ends there.
                            val intentSender = IntentSenderRequest.Builder(exception.getResolution()).build()
                            activity.intentSenderLauncher.launch(intentSender)
                        } catch (e: Exception) {
                            Log.e("javaClass", e.message, e)
                        }
                    }
                    is GetUserLocation -> {
                        val client = LocationServices.getFusedLocationProviderClient(activity)
                        // getLastLocation can complete with a null Location when none is cached.
                        // The success listener wraps an ActivityActionHandler of kind 0, whose
                        // branch then passes a null coordinate to onLocationProvided.
                        val location_ = client.getLastLocation()
                        val handler = ActivityActionHandler(activity, 0)
                        location_.addOnSuccessListener(TaskSuccessForwarder(8, handler))
                            .addOnFailureListener(LocationResultHandler(activity, 2))
                    }
                }
            }

            else -> {
                // An active parking zone click is routed through the events stream, so the
                // GoToStandalonePdp branch above starts the screen. The pending actions are null
                // on this path.
                val zone = stateHolder as Zone
                val viewModel = activity.activityViewModel
                viewModel.analyticsManager.trackElementClicked(ActivityElementClicked.ACTIVE_PA)
                viewModel.events.setValue(ActivityEvent.GoToStandalonePdp(zone, null))
            }
        }
    }
}
