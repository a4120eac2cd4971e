/*
 * Holds a target and a mode fixed at construction. When called with a value, mode 5 rebuilds an
 * opening-hours fragment's list from the state and updates its expand-collapse toggle; any other
 * mode does nothing.
 */
package ui.observers

import android.view.View
import com.mitavik.parking.R
import com.mitavik.parking.ui.model.OpeningHourSectionUiModel
import com.mitavik.parking.ui.pdp.component.openinghours.OpeningHoursAdapter
import com.mitavik.parking.ui.pdp.component.openinghours.OpeningHoursFragment
import com.mitavik.parking.ui.pdp.component.openinghours.OpeningHoursViewState

/**
 * Shows a parking screen's state; mode 5 expects an OpeningHoursViewState for an OpeningHoursFragment.
 */
internal class ParkingEventObserver(private val target: Any, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            5 -> {
                // Both casts throw ClassCastException if the value or the target is of another
                // type.
                val state = p1 as OpeningHoursViewState
                val fragment = target as OpeningHoursFragment
                // Only the visible titles, entries and info lines become rows.
                fragment.adapter.items = state.openingHours.flatMapTo(arrayListOf()) { section ->
                    when (section) {
                        is OpeningHourSectionUiModel.OpeningHourCategoryUiModel ->
                            listOfNotNull(section.title.takeIf { it.isVisible }?.let { OpeningHoursAdapter.Item.SectionHeader(it) }) +
                                section.items.filter { it.isVisible }.map { OpeningHoursAdapter.Item.SectionOpeningHourItem(it) }
                        is OpeningHourSectionUiModel.OpeningHourInfoLineUiModel ->
                            listOf(OpeningHoursAdapter.Item.SectionOpeningHourInfoItem(section)).filter { section.visibility.isVisible }
                    }
                }
                // A category with a shown title and two of its three items visible gives three
                // rows, and a hidden info line gives none. The list is replaced whole, so the
                // adapter is told that everything changed.
                fragment.adapter.notifyDataSetChanged()
                fragment.requireBinding().toggleCollapseTextView.apply {
                    visibility = if (state.showExpandCollapseAction) View.VISIBLE else View.GONE
                    // A collapsed list offers "view more", an expanded one "view less".
                    setText(if (state.isCollapsed) R.string.view_more else R.string.view_less)
                }
            }
        }
    }
}
