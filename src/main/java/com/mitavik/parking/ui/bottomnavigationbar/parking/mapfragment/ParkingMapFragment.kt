/*
 * Hosts the parking map: it adds a map child fragment, receives its gestures as a MapListener, and
 * turns them into updates of two view models that it shares with the activity. Most state changes
 * follow one pattern: read parkingMapViewModel.fulfilment, replace it with a changed copy only
 * when it has the expected subtype, then call processFulfilment. The view model asks for side
 * effects through mapEvents, and this fragment carries them out: permission prompts, the location
 * settings check, GPS updates, geocoding, marker and camera changes. onViewCreated builds the
 * location objects before it starts observing mapEvents, so events that need them find them ready.
 */
package com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.models.service.ServiceType
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.fragments.upsell.membership.MembershipUpsellNavigation
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.parking.R
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.bottomnavigationbar.components.MapInteractionViewModel
import com.mitavik.parking.ui.bottomnavigationbar.components.settings.MapSettingsFragment
import com.mitavik.parking.ui.bottomnavigationbar.parking.ParkingActivity
import com.mitavik.parking.ui.parkingmap.MapHandler
import com.mitavik.parking.ui.parkingmap.MapListener
import com.mitavik.parking.ui.parkingmap.google.GoogleMapsFragment
import com.mitavik.parking.ui.parkingmap.model.MapMarker
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The child map fragment reports camera moves, long presses and marker clicks here once
 * onAttachFragment has registered this fragment as its listener.
 */
class ParkingMapFragment : Fragment(), MapListener {
    /**
     * Filled by the injection in onCreate; the view model delegates below read it lazily, so
     * neither view model may be touched before onCreate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var membershipUpsellNavigation: MembershipUpsellNavigation

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    lateinit var settingsClient: SettingsClient

    lateinit var locationRequest: LocationRequest

    /**
     * Null until onViewCreated; startLocationUpdates, StopLocationUpdates and onDestroyView all
     * treat null as nothing to do.
     */
    private var locationCallback: LocationCallback? = null

    lateinit var locationSettingsRequest: LocationSettingsRequest

    /**
     * Set only by onAttachFragment; while it is null, marker and camera events are dropped through
     * the safe calls in handleMapEvent.
     */
    var mapHandler: MapHandler? = null
    var mapSettingsFragment: MapSettingsFragment? = null
    /**
     * Scoped to the activity, so the fulfilment state, the markers and the selected index outlive
     * this fragment's view.
     */
    internal val parkingMapViewModel by activityViewModels<ParkingMapViewModel> { viewModelFactory }

    private val mapInteractionViewModel by activityViewModels<MapInteractionViewModel> { viewModelFactory }

    /**
     * All three launchers are registered while the fragment is being constructed, as the Activity
     * Result API requires before the fragment is created.
     */
    private val requestPermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            // An empty result, such as a cancelled dialog, counts as denied.
            if (result.isNotEmpty() && !result.values.contains(false)) {
                // Granted only when every requested permission comes back true; for example fine
                // denied and coarse granted gives a map with a false value, which is handled as
                // denied.
                parkingMapViewModel.onPermissionsGranted()
            } else {
                onLocationUnavailable(MapLocationStatus.PermissionsDenied)
            }
        }

    /**
     * Shows the system dialog carried by a ResolvableApiException from the settings check; any
     * result other than RESULT_OK leaves location disabled.
     */
    private val intentSenderLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                parkingMapViewModel.onLocationTrackingEnabled()
            } else {
                onLocationUnavailable(MapLocationStatus.LocationDisabled)
            }
        }

    /**
     * Returns from the app details screen; the map refreshes only on RESULT_OK, and any other
     * result is ignored.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                parkingMapViewModel.refreshMap()
            }
        }

    @SuppressLint("SetTextI18n")
    override fun onZoomChanged(coordinate: Coordinate?, zoom: Float) {
        (activity as? ParkingActivity)?.let {
            // The overlay text is updated only when the host is a ParkingActivity, using that
            // activity's decimalFormat.
            it.binding.mapOverlay.zoomLevelText.text = "Zoom: ${it.decimalFormat.format(zoom)}"
        }
        parkingMapViewModel.mapZoomLevel.value = zoom
        // A null coordinate keeps the previous lastKnownCoordinate.
        coordinate?.let { parkingMapViewModel.lastKnownCoordinate = it }
    }

    override fun onMapReady() {
        // The markers are built from the services while the ready map observes them.
        parkingMapViewModel.servicesLiveData.observe(viewLifecycleOwner) { }
        val state = parkingMapViewModel.fulfilment
        // Only the PrepareMap state moves on when the map is ready; if the state is already
        // ActiveMap, a repeated ready call leaves it unchanged.
        if (state is ParkingMapFulfilment.PrepareMap) {
            parkingMapViewModel.fulfilment = state.copy(isMapReady = true)
            parkingMapViewModel.processFulfilment()
        }
    }

    /**
     * Returns a drawable resource id. A marker without a service has a null type and gets the zone
     * icon, so the service!! in the first branch always has a value.
     */
    override fun getMarkerIcon(mapMarker: MapMarker): Int {
        val service = mapMarker.service
        return when (service?.type) {
            ServiceType.PriraRexParking -> handleGarageType(
                service!!,
                mapMarker.isSelected
            )

            // Off-street parking is always drawn blue, whatever its active status.
            ServiceType.OffStreetParking -> if (mapMarker.isSelected) {
                R.drawable.ic_garage_map_blue_selected
            } else {
                R.drawable.ic_garage_map_blue_unselected
            }

            else -> if (mapMarker.isSelected) {
                R.drawable.ic_zone_map_selected
            } else {
                R.drawable.ic_zone_map_unselected
            }
        }
    }

    /**
     * Picks from a two-by-two table of selected and active; for example a selected but inactive
     * garage gets the gray selected icon.
     */
    private fun handleGarageType(service: Service, isSelected: Boolean): Int {
        return if (isSelected) {
            if (service.isActiveStatus) {
                R.drawable.ic_garage_map_blue_selected
            } else {
                R.drawable.ic_garage_map_gray_selected
            }
        } else {
            if (service.isActiveStatus) {
                R.drawable.ic_garage_map_blue_unselected
            } else {
                R.drawable.ic_garage_map_gray_unselected
            }
        }
    }

    override fun onMapMoved(
        coordinate: Coordinate?,
        byUser: Boolean,
        isZoomGesture: Boolean,
        zoom: Float
    ) {
        parkingMapViewModel.mapZoomLevel.value = zoom

        // Only moves made by the user leave automatic mode; camera moves made in code keep the
        // current mode.
        if (byUser) {
            val state = parkingMapViewModel.fulfilment
            if (state is ParkingMapFulfilment.ActiveMap) {
                parkingMapViewModel.fulfilment = state.withMapMode(MapMode.MANUAL)
                parkingMapViewModel.processFulfilment()
            }
        }

        coordinate?.let { parkingMapViewModel.lastKnownCoordinate = it }
        // Interaction tracking counts moves made by the user and zoom gestures; other camera moves
        // only update the coordinate.
        if (coordinate != null && (byUser || isZoomGesture)) {
            mapInteractionViewModel.onMoveStarted(coordinate, zoom)
        }
    }

    override fun onMapLongPress(coordinate: Coordinate) {
        parkingMapViewModel.parkingAnalyticsManager.trackEvent("MapLongPress")

        // Outside ActiveMap a long press is only tracked for analytics. Inside ActiveMap it
        // switches to manual mode, uses the pressed point as the tracked location and clears any
        // selected point of interest.
        val state = parkingMapViewModel.fulfilment
        if (state is ParkingMapFulfilment.ActiveMap) {
            parkingMapViewModel.fulfilment = state
                .withMapMode(MapMode.MANUAL)
                .withLastLocationTrackedManually(coordinate)
                .withLastPointOfInterestSelected(null)

            parkingMapViewModel.processFulfilment()
        }
    }

    override fun onCameraIdle(coordinate: Coordinate?, zoom: Float) {
        if (coordinate != null) {
            mapInteractionViewModel.onCameraIdle(coordinate, zoom)
        }
    }

    /**
     * Connects the map child, both the one added in onCreateView and one restored by the child
     * fragment manager, to this listener.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        if (childFragment is MapHandler) {
            childFragment.setMapListener(this)
            mapHandler = childFragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The injection runs before any view model delegate is read, which needs viewModelFactory.
        ParkingApplication.parkingComponent(requireContext()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_parking_map, container, false)
        // After recreation the child fragment manager has already restored the map fragment;
        // replacing it again would create a second map.
        if (childFragmentManager.findFragmentById(R.id.map_fragment) == null) {
            childFragmentManager.beginTransaction().replace(R.id.map_fragment, GoogleMapsFragment()).commit()
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        parkingMapViewModel.setupMapBanner()

        mapInteractionViewModel.analyticsManager.trackEvent("ViewMap")
    }

    override fun onStart() {
        super.onStart()
        mapInteractionViewModel.onViewStarted()
    }

    override fun onStop() {
        // The counts are read before onViewStopped is called, and a count of zero sends no event.
        val stats = mapInteractionViewModel.getSessionStats()

        with(mapInteractionViewModel.analyticsManager) {
            if (stats.zoomInActionCount > 0) {
                trackEventWithProperties("MapZoomIn", EventProperty("TotalActions", stats.zoomInActionCount))
            }
            if (stats.zoomOutActionCount > 0) {
                trackEventWithProperties("MapZoomOut", EventProperty("TotalActions", stats.zoomOutActionCount))
            }
            if (stats.dragActionCount > 0) {
                trackEventWithProperties("MapDrag", EventProperty("TotalActions", stats.dragActionCount))
            }
        }

        mapInteractionViewModel.onViewStopped()
        super.onStop()
    }

    override fun onDestroyView() {
        // Stops GPS delivery so the callback does not keep updating the view model after the view
        // is gone.
        locationCallback?.let { fusedLocationProviderClient.removeLocationUpdates(it) }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        settingsClient = LocationServices.getSettingsClient(requireActivity())

        // The API measures these in milliseconds, so updates are asked for about every 3.6 s and
        // accepted no faster than every 1.8 s.
        locationRequest = LocationRequest().apply {
            interval = 3600L
            fastestInterval = 1800L
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        // Built from the same locationRequest, so the settings check covers the exact updates that
        // startLocationUpdates asks for.
        locationSettingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest).build()

        locationCallback = object : LocationCallback() {
            override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                super.onLocationAvailability(locationAvailability)

                // Decided by the current permissions alone: true only when the fragment has a
                // context and both fine and coarse location are granted, and false when the
                // fragment is detached.
                val isLocationAvailable = context?.let { ctx ->
                    val permissionResults = listOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ).map { permission ->
                        permission to ContextCompat.checkSelfPermission(ctx, permission)
                    }

                    // Collects the permissions that are not granted; an empty array means all of
                    // them are granted.
                    permissionResults
                        .filter { it.second != PackageManager.PERMISSION_GRANTED }
                        .map { it.first }
                        .toTypedArray()
                        .isEmpty()
                } ?: false

                val state = parkingMapViewModel.fulfilment
                if (state is ParkingMapFulfilment.ActiveMap) {
                    // An available location only changes the status; an unavailable one also
                    // forces manual mode.
                    parkingMapViewModel.fulfilment = if (isLocationAvailable) {
                        state.withLocationStatus(MapLocationStatus.LocationEnabled)
                    } else {
                        state
                            .withMapMode(MapMode.MANUAL)
                            .withLocationStatus(MapLocationStatus.LocationDisabled)
                    }
                    parkingMapViewModel.processFulfilment()
                }
            }

            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                // A result without a lastLocation is ignored.
                locationResult.lastLocation?.let {
                    val newCoordinate = Coordinate(it.latitude, it.longitude)
                    with(parkingMapViewModel) {
                        lastKnownCoordinate = newCoordinate
                        // Works as a one-shot flag: the first fix after the flag is set sends
                        // CheckCountry and clears the flag, so later fixes do not geocode again.
                        if (gpsBannerEnabled) {
                            gpsBannerEnabled = false
                            mapEvents.value = ParkingMapEvent.CheckCountry(newCoordinate)
                        }
                    }

                    val state = parkingMapViewModel.fulfilment
                    // lastKnownCoordinate follows every fix, but the tracked location follows GPS
                    // only in automatic mode, so a place chosen by hand stays put.
                    if (state is ParkingMapFulfilment.ActiveMap && state.isAutomaticMode) {
                        parkingMapViewModel.fulfilment =
                            state.copy(lastLocationTrackedByGps = newCoordinate)
                        parkingMapViewModel.processFulfilment()
                    }
                }
            }
        }

        // Observed only after locationCallback and the clients exist, so StartLocationUpdates and
        // CheckIfLocationIsEnabled never find them uninitialized.
        parkingMapViewModel.mapEvents.observe(viewLifecycleOwner) { event ->
            event.handleMapEvent()
        }

        // Creates the shared interaction view model if it does not exist yet.
        mapInteractionViewModel
    }

    override fun onMarkerClick(index: Int, mapMarker: MapMarker) {
        parkingMapViewModel.parkingAnalyticsManager.trackEvent("MarkerClicked")
        // The marker list serves as the lock, so the selection swap and the index update are seen
        // together by any code that locks the same list.
        synchronized(parkingMapViewModel.mapMarkers) {
            val markers = parkingMapViewModel.mapMarkers
            val selectedIndex = parkingMapViewModel.lastSelectedIndex

            // Fallback when there is no valid previous selection or the clicked index is out of
            // range. Example: lastSelectedIndex -1 with 5 markers and index 2 selects the service
            // at 2 without a RefreshSelectedMarker event; index 7 with 5 markers does nothing.
            if (markers.size <= selectedIndex || markers.size <= index || selectedIndex < 0) {
                markers.getOrNull(index)?.service?.let { service ->
                    parkingMapViewModel.lastSelectedIndex = index
                    parkingMapViewModel.onServiceSelected(service, ArrayList(markers.mapNotNull { it.service }))
                }
                return
            }

            val currentSelectedMarker = markers[selectedIndex]
            val newSelectedMarker = markers[index]

            // The flags change before the refresh event, so the handler redraws both markers in
            // their new state; clicking the selected marker again leaves it selected.
            currentSelectedMarker.isSelected = false
            newSelectedMarker.isSelected = true

            parkingMapViewModel.mapEvents.value = ParkingMapEvent.RefreshSelectedMarker(
                currentSelectedMarker,
                newSelectedMarker,
                index,
                parkingMapViewModel.isReservationDateTimeSelectionAvailableUseCase.isSelectionAvailable(),
            )
            parkingMapViewModel.lastSelectedIndex = index

            newSelectedMarker.service?.let { service ->
                parkingMapViewModel.onServiceSelected(
                    service,
                    ArrayList(markers.mapNotNull { it.service }),
                )
            }
        }
    }

    /**
     * Runs each event from mapEvents on the main thread; marker and camera work goes to
     * mapHandler, and the rest starts system screens or location work here.
     */
    private fun ParkingMapEvent.handleMapEvent() {
        when (this) {
            is ParkingMapEvent.AddMapMarkers -> mapHandler?.handleMarkers(mapMarkers)

            is ParkingMapEvent.MoveCamera -> mapHandler?.moveCamera(coordinate)

            is ParkingMapEvent.RefreshSelectedMarker -> mapHandler?.onRefreshSelectedMarker(
                previousSelectedMapMarker,
                newSelectedMapMarker,
                newSelectedPosition,
                isInReservationMode,
            )

            is ParkingMapEvent.CheckCountry -> checkCountry(coordinate)

            // Any event type without a branch below falls through to else and is ignored.
            ParkingMapEvent.CheckPermissions -> checkPermissions()

            ParkingMapEvent.CheckIfLocationIsEnabled -> checkIfLocationIsEnabled()

            is ParkingMapEvent.AskForEnablingLocation ->
                intentSenderLauncher.launch(IntentSenderRequest.Builder(exception.resolution).build())

            is ParkingMapEvent.StartLocationUpdates -> startLocationUpdates()

            is ParkingMapEvent.StopLocationUpdates -> locationCallback?.let {
                fusedLocationProviderClient.removeLocationUpdates(it)
            }

            // Opens this app's system details page so the user can grant location there; the
            // launcher refreshes the map afterwards.
            ParkingMapEvent.ShowAppDetailsToGiveLocationPermissions -> activityResultLauncher.launch(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null))
            )

            // The shown dialog is kept in mapSettingsFragment and uses the child fragment manager,
            // so it belongs to this fragment.
            ParkingMapEvent.ShowSettingsScreen ->
                MapSettingsFragment().also { mapSettingsFragment = it }.show(childFragmentManager, "MapSettingsFragment")

            else -> Unit
        }
    }

    /**
     * True only when both permissions in LOCATION_PERMISSIONS are granted.
     */
    private fun hasLocationPermissions(): Boolean = LOCATION_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    private fun checkPermissions() {
        // When permission is already held, the view model is told directly and no dialog appears.
        if (hasLocationPermissions()) {
            parkingMapViewModel.onPermissionsGranted()
        } else {
            requestPermissionsLauncher.launch(LOCATION_PERMISSIONS)
        }
    }

    // The settings check needs the Play services app; without it location counts as disabled.
    private fun checkIfLocationIsEnabled() {
        try {
            // A passing check enables tracking. A fixable failure is sent back through mapEvents
            // so the resolution dialog starts from the event handler, and any other failure
            // disables location.
            settingsClient.checkLocationSettings(locationSettingsRequest)
                .addOnSuccessListener { parkingMapViewModel.onLocationTrackingEnabled() }
                .addOnFailureListener { exception ->
                    if (exception is ResolvableApiException) {
                        parkingMapViewModel.mapEvents.value = ParkingMapEvent.AskForEnablingLocation(exception)
                    } else {
                        onLocationUnavailable(MapLocationStatus.LocationDisabled)
                    }
                }
        } catch (e: Exception) {
            onLocationUnavailable(MapLocationStatus.LocationDisabled)
        }
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // Before onViewCreated there is no callback, so the call does nothing.
        val callback = locationCallback ?: return
        try {
            // Fixes arrive on the main looper, so the callback may set LiveData values directly.
            fusedLocationProviderClient.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper())
        } catch (e: Exception) {
            onLocationUnavailable(MapLocationStatus.LocationDisabled)
        }
    }

    // Without location the map leaves automatic mode and waits for a place chosen by hand.
    private fun onLocationUnavailable(status: MapLocationStatus) {
        val state = parkingMapViewModel.fulfilment
        // Only ActiveMap is changed; in any other state the status is not recorded.
        if (state is ParkingMapFulfilment.ActiveMap) {
            parkingMapViewModel.fulfilment = state.withMapMode(MapMode.MANUAL).withLocationStatus(status)
            parkingMapViewModel.processFulfilment()
        }
    }

    private fun checkCountry(coordinate: Coordinate) {
        // lifecycleScope cancels the lookup when the fragment is destroyed, and the context is
        // taken on the main thread before switching.
        lifecycleScope.launch {
            try {
                val context = requireContext()
                withContext(Dispatchers.IO) {
                    // The blocking Geocoder call runs on the IO dispatcher and asks for one
                    // result. A null or empty list, or an address without a country code, gives
                    // null and the view model is not called.
                    Geocoder(context, Locale.getDefault())
                        .getFromLocation(coordinate.latitude, coordinate.longitude, 1)
                        ?.firstOrNull()
                        ?.countryCode
                }?.let { countryCode ->
                    parkingMapViewModel.onDeviceCountryLocation(countryCode)
                }
            } catch (e: Exception) {
                // The country stays unknown when the geocoder fails.
            }
        }
    }

    companion object {
        /**
         * Used both to check whether permission is held and as the list for the permission prompt,
         * so both always cover the same two permissions.
         */
        private val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }
}
