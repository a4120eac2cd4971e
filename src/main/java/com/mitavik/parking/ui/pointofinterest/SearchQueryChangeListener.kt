/*
 * Forwards each changed query text to the activity's section list view model.
 */
package com.mitavik.parking.ui.pointofinterest

class SearchQueryChangeListener(private val activity: SearchPointOfInterestActivity) : (String) -> Unit {
    override fun invoke(query: String) {
        activity.sectionListViewModel.onSearchQueryChanged(query)
    }
}
