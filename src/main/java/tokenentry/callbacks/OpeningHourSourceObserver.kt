/*
 * Derives the value of a MediatorLiveData from upstream data, with an integer mode choosing one of
 * four derivations. Mode 0 decides whether token entry applies, mode 1 builds the opening-hours
 * view state, mode 2 swaps one item in the current account list, and any other mode reports active
 * parking actions. Only mode 1 uses the private builders.
 */
package tokenentry.callbacks

import androidx.lifecycle.MediatorLiveData
import com.mitavik.account.ui.models.bottomnavigationbar.AccountItemUiModel
import com.mitavik.core.domain.models.parking.AccessMethodType
import com.mitavik.core.domain.models.parking.OpeningHourCategory
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.models.service.ServiceParkingActionsStatus
import com.mitavik.parking.ui.model.OpeningHourCategoryItemUiModel
import com.mitavik.parking.ui.model.OpeningHourItemVisibility
import com.mitavik.parking.ui.model.OpeningHourSectionUiModel
import com.mitavik.parking.ui.model.OpeningHourTitleUiModel
import com.mitavik.parking.ui.pdp.component.openinghours.OpeningHoursViewState

/**
 * Derives a value for [liveData] from the observed sources; [mode] selects the derivation.
 */
internal class OpeningHourSourceObserver(
    private val liveData: MediatorLiveData<Any?>,
    private val mode: Int,
) : (Any?) -> Unit {
    
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // p1 is read as an array with the service at index 0 and a list at index 1; wrong
                // types or a short array give nulls, and elements that aren't ParkingAction are
                // dropped.
                val (service, parkingActions) = (p1 as Array<*>).let { it.getOrNull(0) as? Service to (it.getOrNull(1) as? List<*>)?.filterIsInstance<ParkingAction>() }
                if (service != null && parkingActions != null) {
                    // True only when no action shares the service zone's signage code and the zone
                    // prefers Token access; a null code on both sides counts as a match.
                    liveData.value = if (parkingActions.none { it.zone?.signageCode == service.zone?.signageCode }) {
                        service.zone?.preferredAccessMethodType == AccessMethodType.Token
                    } else {
                        // A parking action already exists in the service's zone
                        false
                    }
                } else liveData.value = false
            }
            1 -> {
                // Destructuring needs at least two elements; if either value is null or of another
                // type, nothing is assigned and the previous value stays.
                val (serviceValue, isExpandedValue) = p1 as Array<Any?>
                val service = serviceValue as? Service
                val isExpanded = isExpandedValue as? Boolean
                if (service != null && isExpanded != null) {
                    val sections = service.openingHours?.let { hours ->
                        mutableListOf<OpeningHourSectionUiModel>().apply {
                            if (isExpanded) {
                                // Only the first drive-in or general category with a currently
                                // applicable entry shows entries; if none qualifies, indexOfFirst
                                // returns -1 and every category is built with all entries hidden.
                                val indexOfFirstApplicableCategory = hours.categories
                                    .indexOfFirst { (it.isDriveIn() || it.isGeneral()) && it.hasCurrentlyApplicableEntry() }
                                hours.categories.forEachIndexed { index, category ->
                                    if (index == indexOfFirstApplicableCategory) add(createFirstCategoryModel(category, category.isGeneral(), hours.hasInfoLines()))
                                    else add(createCategoryModel(category))
                                }
                            } else {
                                val iterator = hours.categories.iterator()
                                while (iterator.hasNext()) {
                                    val category = iterator.next()
                                    // A category's last item gets a divider when another category
                                    // or an info line follows: for categories A and B with no info
                                    // lines, A ends with a divider and B without.
                                    val hasDivider = iterator.hasNext() || hours.hasInfoLines()
                                    add(createCollapsedCategoryModel(category, hasDivider))
                                }
                            }
                            addAll(hours.infoLines.map { infoLine -> OpeningHourSectionUiModel.OpeningHourInfoLineUiModel(infoLine, OpeningHourItemVisibility.VisibleWithoutDivider) })
                        }
                    } ?: emptyList()
                    // The third flag is true only when opening hours exist and report a currently
                    // applicable hour.
                    liveData.value = OpeningHoursViewState(sections, isExpanded, service.openingHours?.hasCurrentlyApplicableHour() == true)
                }
            }
            2 -> {
                val newItem = p1 as AccountItemUiModel.AccountOptionItemUiModel
                (liveData.value as List<AccountItemUiModel>?)?.let { currentItems ->
                    currentItems.toMutableList().let { mutableList ->
                        val itemToUpdateIndex = mutableList.indexOfFirst { it.action == newItem.action }
                        // Items are matched by action, and only an existing
                        // AccountOptionItemUiModel is replaced, so a null list, no match or
                        // another item type leaves the value untouched.
                        if (itemToUpdateIndex != -1) {
                            (mutableList[itemToUpdateIndex] as? AccountItemUiModel.AccountOptionItemUiModel)?.let {
                                mutableList[itemToUpdateIndex] = newItem
                                liveData.value = mutableList
                            }
                        }
                    }
                }
            }
            else -> {
                val activeParkingActions = p1 as List<*>
                // For example, three active actions give ServiceHasParkingActions(3), and an empty
                // list gives ServiceHasNoParkingActions.
                val parkingActionStatus = if (activeParkingActions.isNotEmpty()) {
                    ServiceParkingActionsStatus.ServiceHasParkingActions(activeParkingActions.size)
                } else {
                    ServiceParkingActionsStatus.ServiceHasNoParkingActions
                }
                // Posting only on change avoids re-emitting an equal status, and postValue also
                // works off the main thread.
                if (liveData.value != parkingActionStatus) {
                    liveData.postValue(parkingActionStatus)
                }
            }
        }
    }

    // Only currently applicable entries are shown; the last shown one gets a divider when info lines follow
    private fun createFirstCategoryModel(
        category: OpeningHourCategory,
        isGeneral: Boolean,
        hasInfoLines: Boolean,
    ): OpeningHourSectionUiModel.OpeningHourCategoryUiModel {
        val title = OpeningHourTitleUiModel(category.title, false)
        val items = category.entries.map { openingHour ->
            OpeningHourCategoryItemUiModel(
                openingHour.label,
                openingHour.time,
                when {
                    // Entries that aren't currently applicable are hidden; applicable ones get a
                    // divider only in a general category.
                    openingHour.currentlyApplicable && isGeneral -> OpeningHourItemVisibility.VisibleWithDivider
                    openingHour.currentlyApplicable && !isGeneral -> OpeningHourItemVisibility.VisibleWithoutDivider
                    else -> OpeningHourItemVisibility.NotVisible
                }
            )
        }
        // The last visible item is then overridden: in a general category with applicable entries
        // 2 and 3 and no info lines, entry 3 loses its divider; with no visible entry nothing
        // changes.
        items.lastOrNull { it.visibility != OpeningHourItemVisibility.NotVisible }?.visibility =
            if (hasInfoLines) OpeningHourItemVisibility.VisibleWithDivider else OpeningHourItemVisibility.VisibleWithoutDivider
        return OpeningHourSectionUiModel.OpeningHourCategoryUiModel(title, items)
    }

    /**
     * Builds a category whose entries are all hidden; used for every category except the first
     * applicable one when expanded.
     */
    private fun createCategoryModel(category: OpeningHourCategory): OpeningHourSectionUiModel.OpeningHourCategoryUiModel {
        val title = OpeningHourTitleUiModel(category.title, false)
        val items = category.entries.map { openingHour ->
            OpeningHourCategoryItemUiModel(openingHour.label, openingHour.time, OpeningHourItemVisibility.NotVisible)
        }
        return OpeningHourSectionUiModel.OpeningHourCategoryUiModel(title, items)
    }

    private fun createCollapsedCategoryModel(
        category: OpeningHourCategory,
        hasDivider: Boolean,
    ): OpeningHourSectionUiModel.OpeningHourCategoryUiModel {
        val isGeneral = category.isGeneral()
        val title = OpeningHourTitleUiModel(category.title, category.title.isNotEmpty() && !isGeneral)
        val items = category.entries.map { openingHour ->
            OpeningHourCategoryItemUiModel(
                openingHour.label,
                openingHour.time,
                if (isGeneral) OpeningHourItemVisibility.VisibleWithDivider else OpeningHourItemVisibility.VisibleWithoutDivider
            )
        }
        // Requires at least one entry, since last() throws on an empty list; hasDivider replaces
        // the category default for this item.
        items.last().visibility =
            if (hasDivider) OpeningHourItemVisibility.VisibleWithDivider else OpeningHourItemVisibility.VisibleWithoutDivider
        return OpeningHourSectionUiModel.OpeningHourCategoryUiModel(title, items)
    }
}
