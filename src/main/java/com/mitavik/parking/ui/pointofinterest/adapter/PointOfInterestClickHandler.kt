/*
 * Turns a section-list point of interest into a view click listener that reports the item's
 * uiModel reference to onItemClicked, whichever view was clicked.
 */
package com.mitavik.parking.ui.pointofinterest.adapter

import android.view.View
import com.mitavik.parking.ui.pointofinterest.adapter.PointOfInterestSectionListAdapter.SectionListItem
import java.util.UUID

class PointOfInterestClickHandler(
    private val onItemClicked: (UUID) -> Unit,
    private val pointOfInterest: SectionListItem.PointOfInterest
) : (View) -> Unit {
    override fun invoke(view: View) {
        onItemClicked(pointOfInterest.uiModel.reference)
    }
}
