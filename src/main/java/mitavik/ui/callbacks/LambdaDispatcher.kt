/*
 * Routes one shared callback object to many screens: each instance carries a numeric kind that
 * picks a branch in invoke, plus an owner (usually a view model, activity, service or fragment)
 * and a captured value (usually the MediatorLiveData to write, or a lookup list). Multi-source
 * branches expect p1 to be an Array whose slots hold the latest source values. They cast those
 * slots, derive a UI model or a filtered list, and assign it to the captured live data. Selection
 * branches receive a key string and apply the matching entry to a screen. A private distance
 * helper supports the map-overlay branch's proximity check.
 */
package mitavik.ui.callbacks

import android.content.Intent
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import com.mitavik.account.domain.model.bottomnavigationbar.AccountItemAction
import com.mitavik.account.ui.accountcancel.reasons.AccountCancelReasonsAdapter
import com.mitavik.account.ui.bottomnavigationbar.AccountViewModel
import com.mitavik.account.ui.migration.phoneinput.ui.MigrationPhoneInputFragment
import com.mitavik.account.ui.mobileverification.input.PhoneNumberInputFragment
import com.mitavik.account.ui.models.bottomnavigationbar.AccountItemUiModel
import com.mitavik.core.domain.models.account.AccountWithUserProfile
import com.mitavik.core.domain.models.account.CountryMobilePrefix
import com.mitavik.core.domain.models.account.CountryVrn
import com.mitavik.core.domain.models.location.UserPreferredLocation
import com.mitavik.core.domain.models.mapoverlays.MapOverlayOption
import com.mitavik.core.domain.models.mapoverlays.kmls.KmlMap
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.models.parking.filterWithRemainingTime
import com.mitavik.core.domain.models.parking.getRemainingTime
import com.mitavik.core.domain.models.parking.UsableVehiclesForParking
import com.mitavik.core.domain.models.service.Section
import com.mitavik.core.domain.models.service.SectionType
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.applink.AppLinkHandlerActivity
import com.mitavik.core.presentation.applink.AppLinkHandlerEvent
import com.mitavik.core.presentation.bottomnavigationbar.BottomNavigationBarViewModel
import com.mitavik.core.presentation.forceUpdate.ForceUpdateActivity
import com.mitavik.core.presentation.utils.LabelText
import com.mitavik.core.utils.timer.TimerImpl
import com.mitavik.onboarding.ui.registration.addvehicle.AddVehicleActivity
import com.mitavik.parking.R
import com.mitavik.parking.domain.usecase.predictions.IsPredictionsFeatureEnabledUseCase
import com.mitavik.parking.ui.bottomnavigationbar.parking.listfragment.ParkingListViewModel
import com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment.MapLayersUiModel
import com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment.ParkingMapFulfilment
import com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment.ParkingMapViewModel
import com.mitavik.parking.ui.model.ParkAnotherCarUiModel
import com.mitavik.parking.ui.model.findability.FindabilityListItemUiModel
import com.mitavik.parking.ui.model.findability.toServiceItemUiModel
import com.mitavik.parking.ui.drarivik.active.ActiveParkingImmediateNotificationService
import com.mitavik.parking.ui.drarivik.active.ActiveDrariVikService
import com.mitavik.parking.ui.pdp.component.parkanothercar.ParkAnotherCarViewModel
import app.callbacks2.ActionRunnable

/**
 * Shared observer / listener body: [kind] selects which body runs, [owner] and [captured]
 * are the values that body works on.
 */
class LambdaDispatcher(
    val kind: Int,
    val owner: Any?,
    val captured: Any?
) : (Any?) -> Unit {

    /**
     * Takes a MediatorLiveData and a BaseViewModel, making the model the owner and the data the
     * captured value, so branches cast them back as owner equals view model and captured equals
     * live data.
     */
    constructor(data: MediatorLiveData<*>, model: BaseViewModel, kind: Int) : this(kind, model, data)

    /**
     * Each branch casts p1, owner and captured to the types its kind expects, and a mismatch
     * throws ClassCastException, so whoever creates an instance must pair the kind with matching
     * values. Any kind without its own branch, including values outside those listed, falls into
     * the final else branch.
     */
    @Suppress("UNCHECKED_CAST", "LongMethod", "CyclomaticComplexMethod")
    override fun invoke(p1: Any?) {
        when (kind) {
            // ParkingMapViewModel map layers
            2 -> {
                // Fixed slots: 0 is the KML list, 1 the selected overlay, 2 the max zoom and 3 the
                // reservation flag; the array needs at least four entries or indexing throws.
                val values = p1 as Array<*>
                val me = owner as ParkingMapViewModel
                val data = captured as MediatorLiveData<MapLayersUiModel>

                val reservationMode = (values[3] as? Boolean) ?: false
                val kmls = values[0] as? List<*>
                // Reservation mode forces NONE, and the else branch below can only turn a
                // FINDANDPARK selection into FINDANDPARK, so reservation mode always ends as NONE.
                val selected = if (reservationMode) {
                    MapOverlayOption.NONE
                } else {
                    values[1] as? MapOverlayOption
                }
                val maxZoom = values[2] as? Float ?: 0f
                // A missing or non-list KML slot, or a null selection outside reservation mode,
                // leaves the live data unchanged.
                if (kmls != null && selected != null) {
                    // Quick switching needs both the feature flag and a max zoom of at least 10.
                    // For example, 10f passes and 9.9f does not.
                    val featureZoomAllow =
                        me.featureEnableUseCase.isFeatureEnabled(Feature.ENABLE_EASILY_SWITCHING_MAP_OVERLAYS) &&
                        maxZoom >= 10f

                    val compliance = when (selected) {
                        MapOverlayOption.KML -> {
                            // KML is kept only at a current zoom of 10 or more, and a missing zoom
                            // counts as 0. So null or 9.5 gives NONE, and 12 gives KML.
                            val currentZoom = me.distanceLiveData.value ?: 0f
                            if (currentZoom < 10f) {
                                MapOverlayOption.NONE
                            } else {
                                MapOverlayOption.KML
                            }
                        }

                        else -> {
                            // Any other selection, NONE included, can only become FINDANDPARK, and
                            // only on an active map with a known user location.
                            if (me.mapState is ParkingMapFulfilment.ActiveMap) {
                                val userLocation = me.userLocation
                                if (userLocation != null && selected == MapOverlayOption.FINDANDPARK) {
                                    val cameraLat = userLocation.latitude
                                    val cameraLng = userLocation.longitude
                                    val cameraLatLng = LatLng(cameraLat, cameraLng)
                                    val currentZoom = me.distanceLiveData.value ?: 0f

                                    // Zones from the three sources are concatenated, and any
                                    // single zone within range is enough.
                                    val allPredictionZones =
                                        IsPredictionsFeatureEnabledUseCase.firstPredictionZones() +
                                            IsPredictionsFeatureEnabledUseCase.secondPredictionZones() +
                                            IsPredictionsFeatureEnabledUseCase.thirdPredictionZones()

                                    // Within 10 km of a prediction zone and zoomed in beyond level 10
                                    val inAtLeastOnePredictionZone = allPredictionZones.any { spot ->
                                        calculateDistanceApproxInKm(
                                            spot.latitude, spot.longitude,
                                            cameraLatLng
                                        ) < 10.0 &&
                                            currentZoom > 10f
                                    }

                                    // Example: a zone 4 km from the user at zoom 12 with the
                                    // predictions flag on gives FINDANDPARK. The same zone at
                                    // exactly zoom 10 gives NONE, because the zoom check is
                                    // strictly greater.
                                    if (inAtLeastOnePredictionZone &&
                                        me.featureEnableUseCase.isFeatureEnabled(Feature.ENABLE_PARKING_PREDICTIONS)
                                    ) {
                                        MapOverlayOption.FINDANDPARK
                                    } else {
                                        MapOverlayOption.NONE
                                    }
                                } else {
                                    MapOverlayOption.NONE
                                }
                            } else {
                                MapOverlayOption.NONE
                            }
                        }
                    }

                    // Only KmlMap elements are kept from the raw list, and elements of other types
                    // are dropped.
                    val ui = MapLayersUiModel(
                        selectedMapOverlay = compliance,
                        kmlMaps = kmls.filterIsInstance<KmlMap>(),
                        easilySwitchingEnabled = featureZoomAllow,
                        mapOverlayButtonTexts = me.mapOverlayButtonTextsUseCase.getMapOverlayButtonTextsOption(),
                        reservationMode = reservationMode
                    )
                    data.value = ui
                }
            }

            // PhoneNumberInputFragment country prefix selection
            4 -> {
                val code = p1 as String
                // In this branch the owner is the prefix list and captured is the fragment; a code
                // with no matching key does nothing.
                val fragment = captured as PhoneNumberInputFragment
                val _me = owner as List<CountryMobilePrefix>
                _me.find { it.key == code }?.let {
                    fragment.applyCountrySelection(it)
                }
            }

            // ParkingListViewModel findability list
            0 -> {
                // Slot 0 holds sections and slot 1 holds services. Which slot is read depends on
                // whether reservation date-time selection is available.
                val values = p1 as Array<*>
                val me = owner as ParkingListViewModel
                val data = captured as MediatorLiveData<List<FindabilityListItemUiModel>>
                val usecase = me.reservationDateTimeSelectionAvailableUseCase
                val selectionAvailable = usecase.isSelectionAvailable()
                val location =
                    me.userPreferredLocationUseCase.getUserPreferredLocation().value as UserPreferredLocation?
                val items = mutableListOf<FindabilityListItemUiModel>()
                if (!selectionAvailable) {
                    // Favorite sections are removed before storing, but the stored list keeps
                    // Spotlight sections. Example: a Spotlight with 2 services, another section
                    // with 3, and a Favorite give a recommended header, 2 recommended items, an
                    // others header and 3 items, 7 in all.
                    val recomended = (values[0] as? List<Section>)
                        ?.filter { it.type != SectionType.Favorite }
                        ?: emptyList()
                    me.sections = recomended
                    // A Spotlight section with no services adds neither a header nor items.
                    recomended
                        .find { it.type == SectionType.Spotlight }
                        ?.takeIf { it.services.isNotEmpty() }
                        ?.let {
                            items.add(
                                FindabilityListItemUiModel.HeaderItemUiModel(
                                    LabelText.FromResource(R.string.parking_findability_list_recommended_title)
                                )
                            )
                            it.services.forEach { service ->
                                items.add(
                                    FindabilityListItemUiModel.ServiceItemUiModel.asRecommended(
                                        service.toServiceItemUiModel(
                                            userPreferredLocation = location,
                                            selectionAvailable = false
                                        )
                                    )
                                )
                            }
                        }
                    // All non-Spotlight sections are flattened into one group, and its header is
                    // added only when that group has at least one service.
                    recomended
                        .filter { it.type != SectionType.Spotlight }
                        .flatMap { it.services }
                        .takeIf { it.isNotEmpty() }
                        ?.let {
                            items.add(
                                FindabilityListItemUiModel.HeaderItemUiModel(
                                    LabelText.FromResource(R.string.parking_findability_list_others_title)
                                )
                            )
                            it.forEach { service ->
                                items.add(
                                    service.toServiceItemUiModel(
                                        userPreferredLocation = location,
                                        selectionAvailable = false
                                    )
                                )
                            }
                        }
                } else {
                    // A non-list slot stores an empty list and emits an empty item list. Otherwise
                    // the services follow a header with empty text.
                    val list = values[1] as? List<Service>
                    me.services = list ?: emptyList()
                    // The availability flag is read from the use case again and passed to every
                    // service item.
                    val available = usecase.isSelectionAvailable()
                    if (list != null) {
                        items.add(
                            FindabilityListItemUiModel.HeaderItemUiModel(LabelText.FromText(""))
                        )
                        list.forEach {
                            items.add(
                                it.toServiceItemUiModel(
                                    userPreferredLocation = location,
                                    selectionAvailable = available
                                )
                            )
                        }
                    }
                }
                // toList emits a separate read-only list, so later edits to the builder list do
                // not reach observers.
                data.value = items.toList()
            }

            // AddVehicleActivity country selection
            6 -> {
                val value = p1 as String
                val activity = owner as AddVehicleActivity
                val countries = captured as List<CountryVrn>
                val viewModel = activity.viewModel
                // first throws NoSuchElementException when no country has the key. The prefix
                // branches differ: they ignore unknown keys.
                val country = countries.first { it.key == value }
                viewModel.vehicle.country = country.key
                viewModel.countryVrnLiveData.value = country
            }

            // BottomNavigationBarViewModel booking flow flag
            7 -> {
                // p1 is ignored, so every trigger re-reads the feature flag and emits it, even
                // when the value is unchanged.
                val value = captured as MediatorLiveData<Boolean>
                val _me = owner as BottomNavigationBarViewModel
                val isBookingFlowEpEnabled = _me.isFeatureEnableUseCase.isFeatureEnabled(
                    feature = Feature.ENABLE_BOOKING_FLOW_EP
                )
                value.value = isBookingFlowEpEnabled
            }

            // ActiveDrariVikService parking actions observer
            9 -> {
                val values = p1 as Array<*>
                val me = owner as ActiveDrariVikService
                val data = captured as MediatorLiveData<List<ParkingAction>>

                // One corrected timestamp serves the whole filtering pass.
                val currentTime = me.getCorrectedCurrentTimeMillisUseCase.getCorrectedCurrentTimeMillis()

                val filteredData = (values[0] as? List<*>)
                    ?.filterIsInstance<ParkingAction>()
                    ?.let {
                        filterWithRemainingTime(
                            currentTimeMillis = currentTime,
                            parkingActions = it
                        )
                    }

                // This is computed before data.value is replaced, so it holds actions emitted last
                // time that are missing now. Example: previous [A, B] and new [B] give [A]; a null
                // previous value gives an empty list.
                val removedActions = data.value
                    ?.filter {
                        filteredData?.contains(it) != true
                    }
                    ?: emptyList()

                // If slot 0 is not a list, nothing is emitted and the timer is left as it is.
                if (filteredData != null) {
                    data.value = filteredData
                    if (filteredData.isEmpty()) {
                        // Only removed actions whose zone is an on-street start-stop movable stop
                        // are tracked, and a missing id is reported as 0.
                        removedActions.filter {
                            it.zone?.isOnStreetStartStopMovableStop == true
                        }.forEach {
                            me.parkingAnalyticsManager.trackParkingStopped(
                                parkingActionId = it.id ?: 0L
                            )
                        }
                        // We don't need to schedule tasks to check remaining time anymore.
                        me.timer.cancel()
                    } else {
                        // While any action still has time left, the timer is scheduled with a
                        // runnable bound to this service, a 1000 ms period and the service's
                        // lifecycle scope. The branch above cancels it once the list becomes
                        // empty.
                        me.timer.schedule(
                            r = ActionRunnable(me, 25),
                            initialDelay = TimerImpl.INITIAL_DELAY,
                            period = 1000L,
                            lifecycleScope = me.lifecycleScope
                        )
                    }
                }
            }

            // ActiveParkingImmediateNotificationService parking actions observer
            8 -> {
                // This uses the same filtering, removal detection and stop tracking as the
                // previous branch. Here, however, a non-empty list does not schedule the timer,
                // which is only cancelled when the list empties.
                val values = p1 as Array<*>
                val me = owner as ActiveParkingImmediateNotificationService
                val data = captured as MediatorLiveData<List<ParkingAction>>

                val currentTime = me.getCorrectedCurrentTimeMillisUseCase.getCorrectedCurrentTimeMillis()

                val filteredData = (values[0] as? List<*>)
                    ?.filterIsInstance<ParkingAction>()
                    ?.let {
                        filterWithRemainingTime(
                            currentTimeMillis = currentTime,
                            parkingActions = it
                        )
                    }

                val removedActions = data.value
                    ?.filter {
                        filteredData?.contains(it) != true
                    }
                    ?: emptyList()

                if (filteredData != null) {
                    data.value = filteredData
                    if (filteredData.isEmpty()) {
                        removedActions.filter {
                            it.zone?.isOnStreetStartStopMovableStop == true
                        }.forEach {
                            me.parkingAnalyticsManager.trackParkingStopped(
                                parkingActionId = it.id ?: 0L
                            )
                        }
                        // We don't need to schedule tasks to check remaining time anymore.
                        me.timer.cancel()
                    }
                }
            }

            // AccountViewModel account items
            10 -> {
                // p1 may be null. The profile item then gets a null profile, and the free-or-trial
                // check receives null.
                val value = p1 as AccountWithUserProfile?
                val trialMembershipUpSellData =
                    captured as MediatorLiveData<List<AccountItemUiModel>>
                val _me = owner as AccountViewModel

                // Nothing happens until the live data already holds a list. A copy is edited and
                // emitted only if something changed.
                val accountItemUiModels = trialMembershipUpSellData.value?.toMutableList()
                    ?: return
                var shouldUpdateAccountItems = false

                val loggedUserProfileIndex = accountItemUiModels.indexOfFirst {
                    it.action == AccountItemAction.ProfileLoggedUser
                }

                if (loggedUserProfileIndex != -1) {
                    (accountItemUiModels[loggedUserProfileIndex] as? AccountItemUiModel.AccountProfileItemUiModel)?.let { accountItemUiModel ->
                        shouldUpdateAccountItems = true

                        // The profile item is rebuilt with a copy of the new profile. Because it
                        // is replaced in place, the list size and later indices stay the same.
                        accountItemUiModels[loggedUserProfileIndex] =
                            AccountItemUiModel.AccountProfileItemUiModel(
                                action = accountItemUiModel.action,
                                accountWithUserProfile = value?.copy()
                            )
                    }
                }

                // This search runs after the profile replacement, which does not shift any index.
                val trialMembershipUpSellIndex = accountItemUiModels.indexOfFirst {
                    it.action == AccountItemAction.TrialMembershipUpSell
                }

                // Drop the trial membership offer unless the user is in a free or trial membership
                if (trialMembershipUpSellIndex != -1 &&
                    !_me.isUserInFreeOrTrialMembershipUseCase.isInFreeOrTrialMembership(value)
                ) {
                    // Example: [Profile, Upsell, Settings] for a user outside a free or trial
                    // membership becomes [Profile, Settings] and is emitted.
                    accountItemUiModels.removeAt(trialMembershipUpSellIndex)
                    shouldUpdateAccountItems = true
                }

                // Update value just if any data were updated
                if (shouldUpdateAccountItems) {
                    trialMembershipUpSellData.value = accountItemUiModels
                }
            }

            // MigrationPhoneInputFragment country prefix selection
            1 -> {
                val value = p1 as String
                // This is the same lookup as the other prefix branch: the owner is the list,
                // captured is the fragment, and unknown keys are ignored.
                val _me = captured as MigrationPhoneInputFragment
                val _owner = owner as List<CountryMobilePrefix>
                _owner.find { it.key == value }
                    ?.let {
                        _me.applyCountrySelection(
                            countryMobilePrefix = it
                        )
                    }
            }

            // AppLinkHandlerActivity event observer
            5 -> {
                val event = p1 as AppLinkHandlerEvent
                val me = owner as AppLinkHandlerActivity
                val navigateNext = captured as () -> Unit
                when (event) {
                    // On the force-update path this activity starts ForceUpdateActivity and then
                    // finishes itself; navigateNext is not called here.
                    AppLinkHandlerEvent.GoToForceUpdate -> {
                        me.startActivity(Intent(me, ForceUpdateActivity::class.java))
                        me.finish()
                    }

                    AppLinkHandlerEvent.NavigateNext -> {
                        navigateNext()
                    }
                }
            }

            // AccountCancelReasonsAdapter other reason text change
            3 -> {
                val text = p1 as String
                val holder = owner as AccountCancelReasonsAdapter.OtherReasonViewHolder
                val adapter = captured as AccountCancelReasonsAdapter
                // A null otherReason drops the text and leaves the adapter unnotified. Otherwise
                // the adapter gets the reason with its current checked state.
                val reason = holder.otherReason
                reason?.text = text
                reason?.let {
                    it.text = text
                    adapter.onReasonChanged(it, it.isChecked)
                }
            }

            // ParkAnotherCarViewModel
            else -> {
                // Slots are read with getOrNull, so a short array yields null instead of throwing.
                val values = p1 as Array<*>
                val data = captured as MediatorLiveData<ParkAnotherCarUiModel>
                val me = owner as ParkAnotherCarViewModel
                // Only actions with remaining time above zero count, and the corrected clock is
                // read once per action. A missing or non-list slot 0 skips the update entirely.
                val activeParkingActions = (values.getOrNull(0) as? List<*>)
                    ?.filterIsInstance<ParkingAction>()
                    ?.filter { action ->
                        val now = me.getCorrectedCurrentTimeMillisUseCase.getCorrectedCurrentTimeMillis()
                        getRemainingTime(
                            parkingAction = action,
                            currentTimeMillis = now
                        ) > 0L
                    }

                val usableVehicleIds = (values.getOrNull(1) as? UsableVehiclesForParking)
                    ?.vehicles ?: emptyList()

                activeParkingActions?.let { parkingActions ->
                    val hasActiveParkingInCurrentZone = if (parkingActions.isNotEmpty()) {
                        parkingActions.any {
                            it.zone?.signageCode == me.signageCode
                        }
                    } else {
                        false
                    }
                    // postValue lets this update come from any thread. The bar shows only outside
                    // reservation mode, with an active action whose zone signage code equals this
                    // screen's, and with at least one usable vehicle. Example: one matching
                    // action, two vehicles and no reservation give true; with no vehicles the
                    // result is false.
                    data.postValue(
                        ParkAnotherCarUiModel(
                            showParkAnotherCarBar = !me.isReservation &&
                                hasActiveParkingInCurrentZone &&
                                usableVehicleIds.isNotEmpty()
                        )
                    )
                }
            }
        }
    }
}

/**
 * Haversine distance in kilometres between a point and [target], using a mean Earth radius
 * of 6 371 009 m.
 */
private fun calculateDistanceApproxInKm(latitude: Double, longitude: Double, target: LatLng): Double {
    // Every coordinate is converted from degrees to radians before the trigonometric calls.
    val lat = Math.toRadians(latitude)
    val lng = Math.toRadians(longitude)
    val targetLat = Math.toRadians(target.latitude)
    val deltaLng = lng - Math.toRadians(target.longitude)
    // The squared half-angle sines of the latitude and longitude differences form the haversine
    // term, and the longitude part is weighted by the cosines of both latitudes.
    val sinHalfLat = Math.sin((lat - targetLat) * 0.5)
    val sinHalfLng = Math.sin(deltaLng * 0.5)
    val lngTerm = Math.cos(lat) * (sinHalfLng * sinHalfLng)
    // Example: two equator points one degree of longitude apart give a central angle of about
    // 0.017453 rad, times 6371.009 km, about 111.2 km.
    return Math.asin(Math.sqrt(Math.cos(targetLat) * lngTerm + sinHalfLat * sinHalfLat)) * 2.0 *
        6.371009E06 / 1000
}
