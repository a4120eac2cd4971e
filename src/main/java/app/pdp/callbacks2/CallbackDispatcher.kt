/*
 * Routes callbacks from Play services tasks, activity results, bottom navigation, Appboy, OkHttp,
 * Google Maps, NestedScrollView and Compose snapshots to one target, which each method casts to
 * the type it needs. Only onFailure and onActivityResult read kind. The other methods cast target
 * directly, so an instance works only through the interface that matches its target. A wrong
 * pairing shows up as a ClassCastException when the callback fires, and target and kind are the
 * only state.
 */
package app.pdp.callbacks2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.MutableLiveData
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.core.widget.NestedScrollView
import com.appboy.Appboy
import com.appboy.IAppboyEndpointProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mitavik.account.ui.renvovio.RenvoVioBottomSheetFragment
import com.mitavik.account.ui.upsell.focused.FocusedMembershipUpSellActivity
import com.mitavik.account.ui.upsell.focused.FocusedMembershipUpSellEvent
import com.mitavik.account.ui.upsell.trialfullpage.TrialFullPageUpSellActivity
import com.mitavik.account.ui.upsell.trialfullpage.TrialFullPageUpSellEvent
import com.mitavik.core.domain.models.parking.LocationStatus
import com.mitavik.core.domain.models.parking.PointOfInterestSelection
import com.mitavik.core.presentation.bottomnavigationbar.BottomNavigationActivity
import com.mitavik.core.presentation.bottomnavigationbar.BottomNavigationBarEvent
import com.mitavik.core.presentation.bottomnavigationbar.BottomNavigationBarTab
import com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandlerActivity
import com.mitavik.core.presentation.models.parking.PointOfInterestSelectionParcelable
import com.mitavik.onboarding.ui.registration.splash.SplashActivity
import com.mitavik.parking.ui.booking.manage.BookingManageActivity
import com.mitavik.parking.ui.booking.reservation.parking.result.map.ReservationParkingResultMapFragment
import com.mitavik.parking.ui.bottomnavigationbar.parking.behaviours.LockableBottomSheetBehavior
import com.mitavik.parking.ui.bottomnavigationbar.reservations.ReservationActivity
import com.mitavik.parking.ui.model.booking.reservation.parking.ReservationMapUpdate
import com.mitavik.parking.ui.pdp.component.dayweekmonthcard.DayWeekMonthCardCallToActionFragment
import com.mitavik.parking.ui.pdp.component.dayweekmonthcard.DayWeekMonthCardCallToActionFulfilment
import com.mitavik.parking.ui.pdp.component.fragments.PdpFragment
import com.mitavik.parking.ui.pdp.component.fragments.PdpPreviewFragment
import com.mitavik.parking.ui.pdp.component.linkserver.LinkServerPdpCallToActionFragment
import com.mitavik.parking.ui.pdp.component.linkserver.LinkServerPdpCallToActionFulfilment
import com.mitavik.parking.ui.pdp.component.startstop.StartStopCallToActionFragment
import com.mitavik.parking.ui.pdp.component.startstop.StartStopCallToActionFulfilment
import com.mitavik.parking.ui.pdp.component.startstopmovablestop.StartStopMovableStopCallToActionFragment
import com.mitavik.parking.ui.pdp.component.startstopmovablestop.StartStopMovableStopCallToActionFulfilment
import com.mitavik.ui.launcher.LauncherActivity
import okhttp3.Call
import okhttp3.EventListener

/**
 * General callback dispatcher for this module
 */
class CallbackDispatcher(
    private val target: Any,
    private val kind: Int
) : OnFailureListener, ActivityResultCallback<ActivityResult>, BottomNavigationView.OnNavigationItemSelectedListener,
    IAppboyEndpointProvider, EventListener.Factory, GoogleMap.OnMarkerClickListener,
    NestedScrollView.OnScrollChangeListener, ObserverHandle {
    /**
     * The target must be the same Function2 that was registered. The read and reassignment of the
     * snapshot apply observers happen under the snapshot lock, so a concurrent change between the
     * read and the write is not lost. Both are private to the Compose runtime, so they are reached
     * by reflection.
     */
    override fun dispose() {
        // A target that is not a Function2 fails here with ClassCastException before any
        // reflection runs.
        val observer = target as Function2<*, *, *>
        // A missing class or field throws ClassNotFoundException or NoSuchFieldException, and
        // neither is caught here.
        val snapshotKt = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt")
        val applyObservers = snapshotKt.getDeclaredField("applyObservers").apply { isAccessible = true }
        // getLock is static, so it is invoked with a null receiver, and the !! turns a null lock
        // into a NullPointerException.
        synchronized(snapshotKt.getMethod("getLock").invoke(null)!!) {
            // Drop the first registration of this observer
            applyObservers.set(null, (applyObservers.get(null) as List<*>).minus(observer))
        }
    }

    /**
     * OkHttp asks the factory once per call, and every call gets this same listener, so it
     * receives events from all calls, including concurrent ones.
     */
    override fun create(call: Call): EventListener = target as EventListener

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // If the parent fragment is not a PdpFragment, the safe cast yields null and the scroll is
        // ignored.
        val pdpFragment = (target as PdpPreviewFragment).parentFragment as? PdpFragment
        if (pdpFragment != null) {
            (BottomSheetBehavior.from(pdpFragment.view?.parent as ViewGroup) as? LockableBottomSheetBehavior)?.apply {
                // The sheet is found from the PdpFragment view's parent. Swipe is enabled only at
                // the top: scrollY 0 sets true, and scrollY 120 sets false.
                swipeEnabled = scrollY == 0
            }
        }
    }

    /**
     * The result is whatever Appboy.getApiEndpoint builds from the upload URI and the String held
     * in target.
     */
    override fun getApiEndpoint(deviceUploadUri: Uri): Uri = Appboy.getApiEndpoint(deviceUploadUri, target as String)

    /**
     * The kind selects both the target type and the recovery. Any kind not listed here treats
     * target as BookingManageActivity and opens the barrier without a coordinate.
     */
    override fun onFailure(e: Exception) {
        when (kind) {
            0 -> {
                // Kinds 0, 2, 3 and 14 share one recovery. When the state is StartParking, the
                // location becomes Provided(null) and processing resumes without a coordinate; in
                // any other state the failure is dropped.
                val fragment = target as DayWeekMonthCardCallToActionFragment
                val viewModel = fragment.viewModel
                val startParkingState = when (viewModel.fulfilment) {
                    is DayWeekMonthCardCallToActionFulfilment.StartParking -> {
                        // The when has no bound subject, so the property is read again and cast
                        // explicitly.
                        viewModel.fulfilment as DayWeekMonthCardCallToActionFulfilment.StartParking
                    }
                    else -> null
                }
                startParkingState?.let {
                    // Mark location as unavailable
                    viewModel.fulfilment = startParkingState.copy(
                        locationStatus = LocationStatus.Provided(null)
                    )
                    // Continue with the updated fulfilment
                    viewModel.processFulfilment()
                }
            }
            2 -> {
                val fragment = target as StartStopCallToActionFragment
                val viewModel = fragment.startStopViewModel
                val startParkingState = when (viewModel.fulfilment) {
                    is StartStopCallToActionFulfilment.StartParking -> {
                        viewModel.fulfilment as StartStopCallToActionFulfilment.StartParking
                    }
                    else -> null
                }
                startParkingState?.let {
                    // Mark location as unavailable
                    viewModel.fulfilment = startParkingState.copy(
                        locationStatus = LocationStatus.Provided(null)
                    )
                    // Continue with the updated fulfilment
                    viewModel.processFulfilment()
                }
            }
            3 -> {
                val fragment = target as StartStopMovableStopCallToActionFragment
                val viewModel = fragment.startStopViewModel
                val startParkingState = when (viewModel.fulfilment) {
                    is StartStopMovableStopCallToActionFulfilment.StartParking -> {
                        viewModel.fulfilment as StartStopMovableStopCallToActionFulfilment.StartParking
                    }
                    else -> null
                }
                startParkingState?.let {
                    // Mark location as unavailable
                    viewModel.fulfilment = startParkingState.copy(
                        locationStatus = LocationStatus.Provided(null)
                    )
                    // Continue with the updated fulfilment
                    viewModel.processFulfilment()
                }
            }
            5 -> {
                val activity = target as LauncherActivity
                // The exception is logged before the activity leaves, so its stack trace is kept.
                Log.e(LauncherActivity.TAG, "Failed to get dynamic link", e)
                // Navigate to splash screen
                activity.startActivity(
                    SplashActivity.createIntent(activity).apply {
                        // CLEAR_TOP together with SINGLE_TOP reuses an existing instance in the
                        // task through onNewIntent and removes everything above it.
                        flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    }
                )
                // Finishing after the start keeps this activity out of the back stack.
                activity.finish()
            }
            8 -> {
                val activity = target as DynamicLinkHandlerActivity
                Log.e(DynamicLinkHandlerActivity::class.simpleName, "Failed to get dynamic link", e)
                // Unlike kind 5, the fallback intent comes from the activity's navigation rather
                // than from the splash screen.
                activity.startActivity(
                    activity.navigation.buildIntent().apply {
                        flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    }
                )
                activity.finish()
            }
            14 -> {
                // This view model keeps its state in pendingFulfilment, so that property is
                // checked, replaced and then processed.
                val fragment = target as LinkServerPdpCallToActionFragment
                val viewModel = fragment.viewModel
                val startParkingState = when (viewModel.pendingFulfilment) {
                    is LinkServerPdpCallToActionFulfilment.StartParking -> {
                        viewModel.pendingFulfilment as LinkServerPdpCallToActionFulfilment.StartParking
                    }
                    else -> null
                }
                startParkingState?.let {
                    // Mark location as unavailable
                    viewModel.pendingFulfilment = startParkingState.copy(
                        locationStatus = LocationStatus.Provided(null)
                    )
                    // Continue with the updated fulfilment
                    viewModel.processFulfilment()
                }
            }
            else -> (target as BookingManageActivity).bookingManageViewModel.openBarrierForEnter(null)
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            9 -> {
                val activity = target as RenvoVioBottomSheetFragment
                // resultCode is not checked here, so a cancelled result also reports the screen as
                // closed.
                activity.viewModel.onVehiclesScreenClosed()
            }
            10 -> (target as FocusedMembershipUpSellActivity)
                .also {
                    // Only RESULT_OK posts success, and any other code leaves the screen open.
                    if (result.resultCode == Activity.RESULT_OK) {
                        it.getMembershipViewModel().events
                            .setValue(FocusedMembershipUpSellEvent.CloseScreenWithSuccess)
                    }
                }
            11 -> {
                val activity = target as ReservationActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    // Each safe-call step stops silently. No data, no extra under this key, or a
                    // selection other than PointOfInterestSelected leaves the view model
                    // untouched.
                    result.data
                        ?.getParcelableExtra<PointOfInterestSelectionParcelable>("SearchPointOfInterestResult")
                        ?.let { poi ->
                            activity.viewModel.apply {
                                val selection = poi.toDomain()
                                if (selection is PointOfInterestSelection.PointOfInterestSelected) {
                                    selectedArea = selection.pointOfInterest
                                    // selectedArea is set before the copied reservationParking is
                                    // posted, so observers see both changes.
                                    reservationParking = reservationParking.copy(
                                        area = selection.pointOfInterest.name
                                    )
                                    reservationParkingLiveData.setValue(reservationParking)
                                }
                            }
                        }
                }
            }
            else -> (target as TrialFullPageUpSellActivity)
                .also {
                    // Kinds other than 9, 10 and 11 land here, and only RESULT_OK posts
                    // CloseScreenWithSuccess.
                    if (result.resultCode == Activity.RESULT_OK) {
                        it.viewModel.events
                            .setValue(TrialFullPageUpSellEvent.CloseScreenWithSuccess)
                    }
                }
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        val fragment = target as ReservationParkingResultMapFragment
        // The index is the first service whose zone's signageCode equals the tag. With codes A, B
        // and C and tag B the index is 1; with no match it is -1, which is still stored and
        // posted.
        val viewModel = fragment.viewModel
        (marker.tag as? String)?.let { signageCode ->
            viewModel.selectedIndex =
                viewModel.allServices
                    .indexOfFirst { it.zone?.signageCode == signageCode }
            viewModel.selectedIndexEvent.setValue(viewModel.selectedIndex)
            viewModel.updateMap(ReservationMapUpdate.None)
        }
        // Returning true consumes the click, so the map skips its default centring and info
        // window.
        return true
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val activity = target as BottomNavigationActivity
        val viewModel = activity.bottomNavigationBarViewModel

        when (
            when (item.itemId) {
                // An id that matches none of the four tabs throws, so a new menu item needs a
                // branch here and below.
                BottomNavigationBarTab.ParkingActionsTab.itemId -> BottomNavigationBarTab.ParkingActionsTab
                BottomNavigationBarTab.ReservationTab.itemId -> BottomNavigationBarTab.ReservationTab
                BottomNavigationBarTab.ActivityTab.itemId -> BottomNavigationBarTab.ActivityTab
                BottomNavigationBarTab.AccountTab.itemId -> BottomNavigationBarTab.AccountTab
                else -> throw Exception("Tab not implemented")
            }
        ) {
            // The event is posted after events is cast to MutableLiveData.
            BottomNavigationBarTab.ParkingActionsTab -> BottomNavigationBarEvent.ToParking
            BottomNavigationBarTab.ReservationTab -> BottomNavigationBarEvent.ToReservation
            BottomNavigationBarTab.ActivityTab -> BottomNavigationBarEvent.ToActivity
            BottomNavigationBarTab.AccountTab -> BottomNavigationBarEvent.ToAccount
        }
            .also {
                (viewModel.events as MutableLiveData<BottomNavigationBarEvent>).setValue(it)
            }
        // Returning false keeps BottomNavigationView from showing the tapped item as selected.
        return false
    }
}
