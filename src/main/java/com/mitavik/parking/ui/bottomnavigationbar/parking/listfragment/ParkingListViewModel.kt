/*
 * Drives the parking list screen. listItems reads the latest sections and reservable services from
 * the live-data use cases, chooses which set to show, and caches both in sections and services. A
 * click looks up the cached service by signage code and hands it to selectService. selectService
 * posts exactly one event on events: a ServiceSelection (built from the stored date-time
 * selection, or from the section with an optional nearby off-street recommendation), a garage
 * failure, or an unsupported-flow screen. onServiceClicked searches only the cached lists, so
 * listItems has to have run first.
 */
package com.mitavik.parking.ui.bottomnavigationbar.parking.listfragment

import androidx.lifecycle.map
import com.mitavik.core.domain.models.parking.ParkingFlowType
import com.mitavik.core.domain.models.parking.ZoneType
import com.mitavik.core.domain.models.service.RecommendedOffStreetService
import com.mitavik.core.domain.models.service.Section
import com.mitavik.core.domain.models.service.SectionType
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.models.service.ServiceSelection
import com.mitavik.core.domain.models.service.ServiceType
import com.mitavik.core.domain.models.service.indexOfServiceInSection
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.parking.GetRecommendedServiceRadiusInMetersUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.distanceMeters
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.core.utils.type.toCalendar
import com.mitavik.parking.domain.exception.StartParkingInGarageNotSupportedException
import com.mitavik.parking.domain.model.search.SearchBarTextType
import com.mitavik.parking.domain.usecase.booking.IsReservationDateTimeAvailableUpdateUseCase
import com.mitavik.parking.domain.usecase.booking.IsReservationDateTimeSelectionAvailableUseCase
import com.mitavik.parking.domain.usecase.booking.RetrieveDateTimeSelectionUseCase
import com.mitavik.parking.domain.usecase.search.GetReservableServicesLiveDataUseCase
import com.mitavik.parking.domain.usecase.search.GetSearchTermLiveDataUseCase
import com.mitavik.parking.domain.usecase.search.GetServicesSectionsLiveDataUseCase
import com.mitavik.parking.domain.usecase.search.RetrieveUserPreferredLocationUseCase
import com.mitavik.parking.domain.usecase.searchexperiment.RetrieveSearchBarTextTypeUseCase
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import com.mitavik.parking.ui.bottomnavigationbar.models.LoadingUIState
import com.mitavik.parking.ui.model.findability.FindabilityListItemUiModel
import com.mitavik.parking.ui.model.findability.toServiceItemUiModel
import com.mitavik.parking.utils.from
import com.mitavik.parking.utils.getPlaceholderRes

internal class ParkingListViewModel(
    internal val servicesSectionsUseCase: GetServicesSectionsLiveDataUseCase,
    private val preferredLocationUseCase: RetrieveUserPreferredLocationUseCase,
    internal val searchTermUseCase: GetSearchTermLiveDataUseCase,
    private val searchBarTextTypeUseCase: RetrieveSearchBarTextTypeUseCase,
    val dateTimeSelectionUseCase: RetrieveDateTimeSelectionUseCase,
    internal val reservableServicesUseCase: GetReservableServicesLiveDataUseCase,
    val reservationDateTimeSelectionAvailableUseCase: IsReservationDateTimeSelectionAvailableUseCase,
    private val analyticsManager: ParkingAnalyticsManager,
    isReservationDateTimeAvailableUpdateUseCase: IsReservationDateTimeAvailableUpdateUseCase,
    private val recommendedServiceRadiusUseCase: GetRecommendedServiceRadiusInMetersUseCase,
    private val featureEnableUseCase: IsFeatureEnableUseCase,
) : BaseViewModel() {

    /**
     * One-shot events for the screen. Each outcome of setupSearchBar and selectService is
     * delivered by assigning value here rather than being returned.
     */
    internal val events = SingleLiveEvent<ParkingListEvent>()

    internal val reservationDateTimeAvailable = isReservationDateTimeAvailableUpdateUseCase
        .observeAvailability()

    /**
     * Cache overwritten on every listItems call. onServiceClicked and selectService read it, so
     * before the first listItems it is empty and clicks find nothing.
     */
    var sections: List<Section> = emptyList()
    /**
     * Holds exactly the services shown as rows, in row order. It is either the reservable list or
     * all sections flattened, so it may contain services that belong to no section.
     */
    var services: List<Service> = emptyList()

    /**
     * Loading until the sections and the reservable services of the last search have arrived.
     */
    internal fun getLoadingState(): LoadingUIState =
        if (servicesSectionsUseCase.getServicesSections().value == null ||
            reservableServicesUseCase.getReservableServices().value == null) LoadingUIState.LOADING else LoadingUIState.NONE

    /**
     * The rows of the list, one for each service of the last search, section by section. As on the map, in
     * reservation mode with a reservation bar (or the default bar without the new design) only the reservable
     * services are listed.
     */
    internal fun listItems(): List<FindabilityListItemUiModel> {
        // The value is null until the first search result arrives. orEmpty turns that into no rows
        // instead of a failure.
        sections = servicesSectionsUseCase.getServicesSections().value.orEmpty()
        val searchBarTextType = searchBarTextTypeUseCase.retrieveSearchBarTextType()
        // Example: with the reservation bar shown but isSelectionAvailable false, the condition
        // fails and every section's services are listed in section order. With the default bar,
        // selection available and the new design feature off, only the reservable services are
        // listed.
        services = if (reservationDateTimeSelectionAvailableUseCase.isSelectionAvailable() &&
            (searchBarTextType == SearchBarTextType.SearchBarTextReservation || (searchBarTextType == SearchBarTextType.SearchBarTextDefault &&
                !featureEnableUseCase.isFeatureEnabled(Feature.ENABLE_NEW_SEARCH_BAR_DESIGN)))
        ) reservableServicesUseCase.getReservableServices().value.orEmpty() else sections.flatMap { it.services }
        // Every row is built with no location and with details not hidden.
        return services.map { it.toServiceItemUiModel(location = null, hideDetails = false) }
    }

    internal fun onServiceClicked(signageCode: String) {
        // Only services with a zone can match. If several share a signage code, the first in row
        // order wins, and an unknown code returns without posting any event.
        val service = services.firstOrNull { it.zone?.signageCode == signageCode } ?: return
        // The section is the first one that contains the service. If the service came from the
        // reservable list and sits in no section, SectionType.Undefined is used. All listed
        // services become candidates for the off-street recommendation.
        selectService(sections.firstOrNull { service in it.services }?.type ?: SectionType.Undefined, service, services)
    }

    internal fun setupSearchBar(callingExtras: Extras?) {
        val searchBarType = searchBarTextTypeUseCase.retrieveSearchBarTextType()

        // The placeholder resource is derived from the current search bar type.
        events.value = ParkingListEvent.SetupSearchBar(searchBarType.getPlaceholderRes())
    }

    internal fun selectService(
        selectedSection: SectionType,
        selectedService: Service,
        allServices: List<Service>,
    ) {
        val selectedZone = selectedService.zone
        // A non-null date-time selection takes precedence below. The service is then opened as a
        // reservation, with no section index and no recommendation.
        val dateTimeSelection = dateTimeSelectionUseCase.retrieveDateTimeSelection()

        val isParkingFlowSupported = selectedService.isParkingFlowTypeSupported
        if (isParkingFlowSupported) {
            val selection = run {
                if (dateTimeSelection != null) {
                    // The stored from and to dates are converted to Calendar for the reservation
                    // selection.
                    ServiceSelection.FromReservation(
                        service = selectedService,
                        startDate = dateTimeSelection.fromDate.toCalendar(),
                        endDate = dateTimeSelection.toDate.toCalendar(),
                        pendingPdpAction = null
                    )
                } else {
                    // Stays null unless the recommended-offstreet feature is on, the selected
                    // service is on-street or a day card, and the radius is positive.
                    var recommendedOffStreetService: RecommendedOffStreetService? = null
                    if (featureEnableUseCase.isFeatureEnabled(Feature.ENABLE_SHOW_RECOMMENDED_OFFSTREET) &&
                        selectedService.isOnStreetOrDayCard
                    ) {
                        val recommendedServiceRadius = recommendedServiceRadiusUseCase.getRecommendedServiceRadiusInMeters()
                        // A radius of zero or less turns the recommendation off entirely.
                        if (recommendedServiceRadius > 0) {
                            val offStreetServices = allServices.filter { it.isOffStreetOrPriraRex }
                            // Off-street candidates lacking a coordinate, or a selected service
                            // lacking one, are dropped. Distances are truncated to whole metres by
                            // toInt.
                            val recommendedOffStreet = offStreetServices.mapNotNull { offStreetService ->
                                    val origin = selectedService.coordinate
                                    val destination = offStreetService.coordinate
                                    if (origin == null || destination == null) return@mapNotNull null
                                    // Example with a radius of 300: candidate A at 300.9 m becomes
                                    // 300 and is kept, B at 120.4 m becomes 120, C at 410 m is
                                    // filtered out, so B is recommended as the minimum.
                                    RecommendedOffStreetService(
                                        origin.distanceMeters(destination).toInt(),
                                        offStreetService
                                    )
                                }
                            // Closest off-street service within the recommended radius
                            recommendedOffStreetService = recommendedOffStreet
                                .filter { it.distance <= recommendedServiceRadius }
                                .minByOrNull { it.distance }
                        }
                    }
                    // indexInSection is computed against the cached sections. For
                    // SectionType.Undefined the result depends on indexOfServiceInSection.
                    ServiceSelection.FromSection(
                        service = selectedService,
                        sectionType = selectedSection,
                        indexInSection = sections.indexOfServiceInSection(selectedSection, selectedService),
                        pendingPdpAction = null,
                        recommendedOffStreetService = recommendedOffStreetService,
                    )
                }
            }
            // The selection event is posted first, then a SearchSelectService analytics event is
            // tracked with the section's label as origin.
            events.value = ParkingListEvent.ShowSelectedService(selection)
            analyticsManager.trackEventWithProperties(
                "SearchSelectService",
                EventProperty(
                    "origin",
                    ParkingAnalyticsManager.SectionType.from(selectedSection).label
                )
            )
        } else {
            // The flow is unsupported here. Only an off-street service whose zone is a garage but
            // not an off-street ticket garage fails. A null zone fails the null-safe zoneType
            // check and falls through to the unsupported screen.
            if (selectedService.type == ServiceType.OffStreetParking &&
                (selectedZone?.zoneType == ZoneType.Garage && !selectedZone.isOffStreetTicketGarage())
            ) {
                events.value = ParkingListEvent.Failed(StartParkingInGarageNotSupportedException())
            } else {
                // Uses the zone's parking flow label, or the Undefined label when the zone or its
                // flow type is missing.
                val zoneParkingFlow =
                    selectedService.zone?.parkingFlowType?.label ?: ParkingFlowType.Undefined.label
                events.value =
                    ParkingListEvent.ShowUnsupportedPdp(type = zoneParkingFlow)
            }
        }
    }
}
