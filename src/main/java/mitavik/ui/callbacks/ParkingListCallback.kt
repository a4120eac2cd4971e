/*
 * Dispatches on caseIndex to one of several handlers for the parking list screen: it renders the
 * loading state, handles a list item click by signage code, updates the search bar's text and
 * date-time display, and forwards map actions to the fragment's view models. Each instance is
 * bound to one fragment and one index, so the same class can serve as several distinct lambdas.
 * The payload's type depends on the index and is cast unchecked. ParkingListProvider builds index
 * 1 instances for the list adapter, and index 4 creates an index 0 instance as the search bar's
 * back-arrow listener.
 */
package mitavik.ui.callbacks

import android.view.View
import com.mitavik.core.domain.models.booking.ReservationDateTimeSelection
import com.mitavik.core.domain.models.service.Section
import com.mitavik.core.domain.models.service.SectionType
import com.mitavik.core.domain.models.service.indexOfServiceInSection
import com.mitavik.parking.R
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import com.mitavik.parking.ui.bottomnavigationbar.models.LoadingUIState
import com.mitavik.parking.ui.bottomnavigationbar.parking.ParkingMapSearchMode
import com.mitavik.parking.ui.bottomnavigationbar.parking.listfragment.ParkingListFragment
import com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment.ParkingMapEvent
import com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment.ParkingMapNavigationEvent
import com.mitavik.parking.utils.getServiceLabel
import com.mitavik.parking.utils.toServiceType

/**
 * caseIndex selects the branch in invoke; any value outside 0 through 7 falls through to the
 * map-view switch.
 */
class ParkingListCallback(
    val fragment: ParkingListFragment,
    val caseIndex: Int
) : (Any?) -> Unit {
    /**
     * data is cast to the type its branch expects: LoadingUIState for 2, a signage code String for
     * 1, a nullable String for 3 and a nullable ReservationDateTimeSelection for 4; the remaining
     * branches ignore it.
     */
    override fun invoke(data: Any?) {
        when (caseIndex) {
            2 -> {
                // Every state except PROGRESS_OVERLAY hides the header at once; the overlay state
                // only schedules the hide.
                when (data as LoadingUIState) {
                    LoadingUIState.PROGRESS_OVERLAY -> {
                        fragment.getHeaderAdapter().scheduleHide()
                    }

                    // On error the warning view replaces the result list, and its title and
                    // message are set before it becomes visible.
                    LoadingUIState.ERROR_VIEW -> {
                        fragment.getHeaderAdapter().hide()

                        fragment.getBinding().warningView.title.setText(R.string.parking_findability_list_error_title)
                        fragment.getBinding().warningView.message.setText(R.string.parking_findability_list_error_message)
                        fragment.getBinding().warningView.root.visibility = View.VISIBLE
                        fragment.getBinding().parkingListResult.visibility = View.GONE
                    }

                    LoadingUIState.EMPTY_VIEW,
                    LoadingUIState.CONTENT -> {
                        fragment.getHeaderAdapter().hide()
                    }

                    LoadingUIState.NONE -> {
                        fragment.getHeaderAdapter().hide()
                    }
                }
            }

            1 -> {
                // The clicked item is identified by its zone's signage code, so services without a
                // zone never match.
                val signageCode = data as String
                val listViewModel = fragment.getListViewModel()

                // When the use case returns true, the flat services list is searched and the match
                // is selected with an Undefined type and an empty section list, without analytics.
                // Otherwise the sections are searched, so the section's type can drive both
                // analytics and selection.
                if (listViewModel.useCase.execute()) {
                    // find returns the first match, so if signage codes are duplicated only the
                    // first service is selected; with no match nothing happens.
                    val service = listViewModel.services.find { it.zone?.signageCode == signageCode }
                    if (service != null) {
                        listViewModel.selectService(
                            type = SectionType.Undefined,
                            service = service,
                            sectionList = emptyList()
                        )
                    }
                } else {
                    // The section is found first because its type feeds the analytics source and
                    // position; the service is then looked up again inside that section.
                    val section = listViewModel.sections.find { section ->
                        section.services.any { it.zone?.signageCode == signageCode }
                    }
                    if (section != null) {
                        val service =
                            section.services.find { it.zone?.signageCode == signageCode }
                        if (service != null) {
                            val sectionType = section.type
                            // Favorite sections report the Favorites source, and every other
                            // section type reports ServiceList.
                            val source = when (sectionType) {
                                SectionType.Favorite -> ParkingAnalyticsManager.Source.Favorites
                                else -> {
                                    ParkingAnalyticsManager.Source.ServiceList
                                }
                            }
                            // The zone is non-null here because the match compared its signage
                            // code with a non-null String; rankedPosition comes from
                            // indexOfServiceInSection, given the section type and all sections.
                            listViewModel.analyticsManager.trackSelectedParkingLocation(
                                source = source,
                                findServiceFlowPosition = sectionType.label,
                                rankedPosition = indexOfServiceInSection(
                                    sectionType,
                                    service,
                                    listViewModel.sections
                                ),
                                serviceType = service.toServiceType(),
                                taxonomy = service.getServiceLabel(),
                                locationId = service.name,
                                zoneId = service.zone?.signageCode,
                                city = service.zone?.locationAddress?.city
                            )

                            // All sections' services are flattened in section order into one list;
                            // for example, sections holding 2 and 3 services give a 5-item list.
                            val sectionList =
                                listViewModel.sections.map(Section::services).flatten()
                            listViewModel.selectService(
                                type = section.type,
                                service = service,
                                sectionList = sectionList
                            )
                        }
                    }
                }
            }

            3 -> {
                // The right icon shows only while the text is non-empty; for example, an empty
                // string hides it.
                val newText = data as String?
                fragment.getBinding().searchBar.text = newText
                fragment.getBinding().searchBar.setRightIconVisibility(newText!!.isNotEmpty())
            }

            4 -> {
                // A selection shows its from and to dates, formatted with the fragment's context,
                // and replaces the left icon with a back arrow whose click goes to an index 0
                // callback, which calls onCenterOnLocationClick.
                val selection = data as ReservationDateTimeSelection?
                if (selection != null) {
                    fragment.getBinding().searchBar.setDateTimeText(
                        selection.formatFromDate(fragment.requireContext()),
                        selection.formatToDate(fragment.requireContext())
                    )
                    fragment.getBinding().searchBar.setLeftIcon(resId = R.drawable.ic_arrow_back)
                    fragment.getBinding().searchBar.setOnLeftIconClickListener(ParkingListCallback(fragment, 0))
                } else {
                    // Without a selection, the divider and the date-time area are hidden and the
                    // search icon is restored.
                    fragment.getBinding().searchBar.binding.divider.visibility = View.GONE
                    fragment.getBinding().searchBar.binding.dateTime.root.visibility = View.GONE
                    fragment.getBinding().searchBar.setLeftIcon(resId = R.drawable.ic_search)
                }
            }

            5 -> {
                // Posts a navigation event that asks the map to search for a point of interest.
                fragment.getParkingMapViewModel()
                    .navigationEvents
                    .setValue(ParkingMapNavigationEvent.SearchPointOfInterest)
            }

            6 -> {
                fragment.getParkingMapViewModel()
                    .onMapSearchClick()
            }

            0 -> {
                fragment.getParkingMapViewModel().onCenterOnLocationClick()
            }

            7 -> {
                with(fragment.getParkingMapViewModel()) {
                    // Both analytics events are tracked before the picker event is posted; the
                    // picker opens with whatever selection the date-time use case currently
                    // returns.
                    analyticsManager.trackEvent("MapDateTimeSelectionClicked")
                    analyticsManager.trackDateTimePickerShown(ParkingAnalyticsManager.DateTimePickerOrigin.MapDateTimeComponent)

                    mapEvents.setValue(
                        ParkingMapEvent.ShowReservationDateTimePicker(
                            selection = dateTimeSelectionUseCase.execute()
                        )
                    )
                }
            }

            else -> {
                // Reached by any index other than 0 through 7, this branch tracks a map view and
                // switches the shared search mode to MAP.
                with(fragment.getParkingViewModel()) {
                    analyticsManager.trackEvent("ViewMap")
                    mapSearchMode.setValue(ParkingMapSearchMode.MAP)
                }
            }
        }
    }
}
