/*
 * Picks the search bar placeholder string resource for each search bar text type.
 */
package com.mitavik.parking.utils

import androidx.annotation.StringRes
import com.mitavik.parking.R
import com.mitavik.parking.domain.model.search.SearchBarTextType

@StringRes
internal fun SearchBarTextType.getPlaceholderRes(): Int {
    // With no else branch, the when must list every type, so a new type fails to compile until it
    // is mapped here.
    return when (this) {
        SearchBarTextType.SearchBarTextDefault -> R.string.parking_search_bar_placeholder
        SearchBarTextType.SearchBarTextPN -> R.string.parking_search_bar_placeholder_pn
        SearchBarTextType.SearchBarTextUK -> R.string.parking_search_bar_placeholder_uk
        SearchBarTextType.SearchBarTextReservation -> R.string.parking_search_bar_plan_placeholder
    }
}
