/*
 * Defines every one-shot signal the parking map screen can receive, as one sealed hierarchy, so a
 * `when` over it used as an expression must cover each case or add an else branch. Objects are
 * payload-free triggers such as permission checks, navigation and banner dismissal. Data classes
 * carry the values the handler needs, such as coordinates, links, markers or resource ids. The
 * subclasses neither share state nor impose a call order.
 */
package com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment

import androidx.annotation.StringRes
import com.google.android.gms.common.api.ResolvableApiException
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.domain.models.booking.ReservationDateTimeSelection
import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.presentation.models.account.AccountSuspendedInfoUiModel
import com.mitavik.parking.ui.parkingmap.model.MapMarker
import java.util.UUID

/**
 * Subclasses are declared only in this file, so the set of events is closed here.
 */
sealed class ParkingMapEvent {
    object CheckPermissions : ParkingMapEvent()
    object CheckIfLocationIsEnabled : ParkingMapEvent()
    object ShowLocationPermissionsDeniedPopUp : ParkingMapEvent()
    /**
     * Carries the Play services exception whose resolution can be started to ask the user to turn
     * on location.
     */
    data class AskForEnablingLocation(val exception: ResolvableApiException) : ParkingMapEvent()
    object ShowAppDetailsToGiveLocationPermissions : ParkingMapEvent()
    data class CallHelpDesk(val phoneNumber: String) : ParkingMapEvent()
    data class InitMap(
        val countryConfiguration: CountryConfiguration,
        val predictionsBaseUrl: String,
        val isMapZoomLevelEnabled: Boolean,
        @StringRes val searchBarTextResourceId: Int,
        val displaySeeListButton: Boolean,
        val displayPlanReservationButton: Boolean
    ) : ParkingMapEvent()
    object ShowSelectVehicle : ParkingMapEvent()
    object ShowPaymentMethods : ParkingMapEvent()
    object LaunchFrontDeskFlow : ParkingMapEvent()
    data class CheckCountry(val coordinate: Coordinate) : ParkingMapEvent()
    object LaunchMigrationFlowLanding : ParkingMapEvent()
    object LaunchNewFrontDeskFlow : ParkingMapEvent()
    object LaunchPendingPaymentsFlow : ParkingMapEvent()
    /**
     * The exception may be null, so any handler has to cover the case where no resource is
     * attached.
     */
    data class ShowErrorMessage(val exception: ResourceException?) : ParkingMapEvent()
    object ShowRingoMigrationInfo : ParkingMapEvent()
    data class LaunchMigrationWebPortal(val url: String) : ParkingMapEvent()
    data class OnBackPressed(val isReservationAvailable: Boolean) : ParkingMapEvent()
    data class ShowSummaryScreen(val parkingAction: ParkingAction) : ParkingMapEvent()
    data class ShowReservationFeedback(val feedbackId: UUID) : ParkingMapEvent()
    data class ShowStandalonePdp(val signageCode: String) : ParkingMapEvent()
    data class ShowReservationDateTimePicker(val dateTimeSelection: ReservationDateTimeSelection?) : ParkingMapEvent()
    object ShowSettingsScreen : ParkingMapEvent()
    data class OpenRoamingWeb(val link: String) : ParkingMapEvent()
    object DismissMapBanner : ParkingMapEvent()
    object DismissBannerAndLaunchFocusedMembershipUpsell : ParkingMapEvent()
    data class DismissBannerAndLaunchTrialMembershipScreen(val membershipType: MembershipType) : ParkingMapEvent()
    object OpenMobileVerification : ParkingMapEvent()
    /**
     * When built without an argument, this event carries a fixed default link.
     */
    data class OpenEpGlobalApp(val link: String = "https://invite.example/app-link") : ParkingMapEvent()
    object DisableUserCoordinate : ParkingMapEvent()
    data class OpenFindAndParkCitiesWebsite(val url: String? = null) : ParkingMapEvent()
    data class ShowReservationWithoutLocation(val isLocationPermissionGranted: Boolean) : ParkingMapEvent()
    object ShowReservationOnBoarding : ParkingMapEvent()
    /**
     * This is a plain class, not a data class, so two instances with equal fields are still
     * unequal and have no generated toString.
     */
    class LaunchEasyParkApp(val deepLink: String, val epPackageName: String) : ParkingMapEvent()
    object ShowTrialFullPageUpSellScreen : ParkingMapEvent()
    /**
     * The flag defaults to true here and to false on StopLocationUpdates, so each event reports
     * the matching state unless a caller overrides it.
     */
    data class StartLocationUpdates(val isLocationEnabled: Boolean = true) : ParkingMapEvent()

    data class StopLocationUpdates(val isLocationEnabled: Boolean = false) : ParkingMapEvent()

    data class ShowAccountSuspendedError(val accountSuspendedInfoUiModel: AccountSuspendedInfoUiModel) : ParkingMapEvent()
    /**
     * Carries both the previous and the new marker together with the new position, so one event
     * has what is needed to update both.
     */
    data class RefreshSelectedMarker(
        val previousSelectedMapMarker: MapMarker,
        val newSelectedMapMarker: MapMarker,
        val newSelectedPosition: Int,
        val isInReservationMode: Boolean
    ) : ParkingMapEvent()
    /**
     * A null zoomLevel is allowed, so the handler must deal with having no zoom value.
     */
    data class AddMapMarkers(
        val mapMarkers: List<MapMarker>,
        val zoomLevel: Float?,
        val lastSelectedIndex: Int
    ) : ParkingMapEvent()
    /**
     * The map's camera goes to the point whose zones are being loaded.
     */
    data class MoveCamera(val coordinate: Coordinate) : ParkingMapEvent()
    /**
     * Repeats InitMap's search bar text and plan-reservation flag and adds a nullable date-time
     * selection, so the search bar can be updated without setting up the map again.
     */
    data class RefreshSearchBar(
        @StringRes val searchBarTextResourceId: Int,
        val displayPlanReservationButton: Boolean,
        val dateTimeSelection: ReservationDateTimeSelection?
    ) : ParkingMapEvent()
}
