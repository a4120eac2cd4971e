/*
 * Keeps the full cell list from extras and publishes it, or a filtered part of it, through cells.
 * Clicked keys are published through message for observers of the shared instance. setExtras must
 * run before onQueryChanged, because currentCells is a lateinit set only there.
 */
package com.mitavik.core.presentation.customview.alphabeticbottomsheet

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import livedata.mapLiveData

class AlphabeticBottomSheetViewModel : BaseViewModel() {

    private val _cells = MutableLiveData<List<AlphabeticCell>>()
    val cells = _cells.mapLiveData()

    private val _message = SingleLiveEvent<String>()
    val message: SingleLiveEvent<String> = _message

    private lateinit var currentCells: List<AlphabeticCell>

    override fun setExtras(extras: Extras?) {
        // Extras that are missing or of another type give an empty list instead of failing.
        val cells = (extras as? AlphabeticBottomSheetExtras)?.cells ?: emptyList()
        currentCells = cells
        _cells.value = cells
    }

    // Shows all cells for a blank query, otherwise only the items whose title matches.
    fun onQueryChanged(query: String) {
        _cells.value = if (query.isBlank()) {
            currentCells
        } else {
            // Header cells are always dropped, so matching rows appear without letter sections.
            // For example, "ger" matches both "Germany" and "Algeria".
            currentCells.filter { it is AlphabeticItem && it.title.contains(query, ignoreCase = true) }
        }
    }

    fun onItemClicked(key: String) {
        _message.value = key
    }
}
