/*
 * Hosts an empty placeholder view and coordinates the call-to-action flow through view models
 * shared with the host activity. After injection in onCreate, it subscribes to events from six of
 * those view models. Each source gets its own PriraRexEventObserver bound to this fragment and a
 * distinct index. On each resume it resets and reloads the up-sell info. A location permission
 * result either fetches the last known location or reports denial to the view model.
 */
package com.mitavik.parking.ui.pdp.component.parkbeegarage

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.mitavik.core.domain.models.upsell.AggregatedUpSellInfo
import com.mitavik.core.error.buildAnalyticsError
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionViewModel
import com.mitavik.parking.di.ParkingApplication
import prirarex.PriraRexCallToActionCallbacks
import prirarex.PriraRexEventObserver
import com.mitavik.parking.ui.pdp.component.humandoor.HumanDoorSelectionViewModel
import com.mitavik.parking.ui.pdp.component.prerequisite.PdpPrerequisiteViewModel
import com.mitavik.parking.ui.upsell.dialog.ConfirmParkingUpSellPrerequisiteViewModel
import com.mitavik.parking.ui.upsell.pdp.header.ConfirmParkingHeaderUpSellViewModel
import com.mitavik.parking.ui.upsell.pdp.start.StartParkingUpSellViewModel
import com.mitavik.parking.utils.presentation.handleGenericError
import javax.inject.Inject

class PriraRexCallToActionFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Each view model is scoped to the activity, so the same instance is shared with other
     * fragments of that activity. The factory lambda reads the lateinit viewModelFactory, so no
     * view model may be touched before onCreate injects it.
     */
    private val priraRexCallToActionViewModel: PriraRexCallToActionViewModel by activityViewModels { viewModelFactory }
    private val confirmParkingUpSellPrerequisiteViewModel: ConfirmParkingUpSellPrerequisiteViewModel by activityViewModels { viewModelFactory }
    private val confirmParkingHeaderUpSellViewModel: ConfirmParkingHeaderUpSellViewModel by activityViewModels { viewModelFactory }
    private val startParkingUpSellViewModel: StartParkingUpSellViewModel by activityViewModels { viewModelFactory }
    private val vehicleSelectionViewModel: VehicleSelectionViewModel by activityViewModels { viewModelFactory }
    private val humanDoorSelectionViewModel: HumanDoorSelectionViewModel by activityViewModels { viewModelFactory }
    internal val pdpPrerequisiteViewModel: PdpPrerequisiteViewModel by activityViewModels { viewModelFactory }

    /**
     * Exposes the view model internally so the confirmation listeners can reach it through the
     * fragment.
     */
    internal val priraRexViewModel: PriraRexCallToActionViewModel get() = priraRexCallToActionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before any view model access, since every delegate above depends on
        // viewModelFactory.
        ParkingApplication.parkingAppComponent(requireContext()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This fragment has no UI of its own; it only coordinates the call-to-action flow.
        return View(requireContext())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not stack duplicate subscriptions.
        priraRexViewModel.events.observe(viewLifecycleOwner, PriraRexEventObserver(this, 0))
        confirmParkingUpSellPrerequisiteViewModel.dialogTypeEvent.observe(viewLifecycleOwner, PriraRexEventObserver(this, 1))
        confirmParkingHeaderUpSellViewModel.singleEvent.observe(viewLifecycleOwner, PriraRexEventObserver(this, 2))
        startParkingUpSellViewModel.events().observe(viewLifecycleOwner, PriraRexEventObserver(this, 3))
        vehicleSelectionViewModel.vehicleSelectionEvent.observe(viewLifecycleOwner, PriraRexEventObserver(this, 4))
        humanDoorSelectionViewModel.events.observe(viewLifecycleOwner, PriraRexEventObserver(this, 5))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (PERMISSIONS_REQUEST_CODE == requestCode) {
            // Any single grant is enough: grantResults [DENIED, GRANTED] gives index 1 and fetches
            // the location. An empty array, as on a cancelled request, gives -1 and counts as
            // denial.
            if (grantResults.indexOf(PackageManager.PERMISSION_GRANTED) >= 0) {
                requestLastLocation()
            } else {
                priraRexViewModel.onLocationDenied()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Both up-sell fields are cleared before reloading, so the view model holds no earlier
        // result until loadUpSellInfo supplies one.
        priraRexViewModel.upSellInfo = AggregatedUpSellInfo(null, null)
        priraRexViewModel.loadUpSellInfo()
    }

    /**
     * The lint check is suppressed; callers are expected to hold the location permission, as the
     * grant branch above does.
     */
    @SuppressLint("MissingPermission")
    fun requestLastLocation() {
        val fusedLocationClient: FusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(requireActivity())
        // The fused client may deliver a null location on success, and it is passed on unchanged.
        // A failed lookup takes the same path as a denied permission.
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location ->
                PriraRexCallToActionCallbacks(this, 0).invoke(location)
            }
            .addOnFailureListener {
                priraRexViewModel.onLocationDenied()
            }
    }

    fun handleError(error: Exception?) {
        // A null error is replaced by IllegalStateException for the user-facing handler, while
        // analytics still receives the original, possibly null, error.
        handleGenericError(requireActivity(), error ?: IllegalStateException())
        priraRexViewModel.parkingAnalyticsManager.trackParkingError(
            buildAnalyticsError(requireActivity(), error, false)
        )
    }

    private companion object {
        /**
         * Results carrying any other request code are only passed to super and otherwise ignored.
         */
        const val PERMISSIONS_REQUEST_CODE = 1
    }
}
